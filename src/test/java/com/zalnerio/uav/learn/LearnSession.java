/*
 * Shared steps for the learn tests, kept in static state: every screen built through open stays
 * listed in opened until the next signIn destroys it. A test calls signIn first, which resets
 * StubServer and the local tables. It then calls importBank where the bank is needed. From there
 * it opens screens and moves between them with next, tap, clickRow and choose, polling with until
 * for answers that arrive from worker threads. The 600 ms sleeps before taps keep each tap clear
 * of the screens' 500 ms repeat guard.
 */
package com.zalnerio.uav.learn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.util.FileUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

/** Test set-up for the learn screens: a signed-in user of the stand-in server with its bank imported. */
final class LearnSession {

    private LearnSession() {
    }

    /**
     * Static, so it outlives a single test; only signIn empties it.
     */
    private static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Builds and shows a screen; signIn closes the screens of the test before, so none of them still hears EventBus. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume, and the idle then runs what
        // those steps posted.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** A new user with the licence and drone type chosen, signed in on the app's side; the local bank is emptied. */
    static User signIn(String license, String drone) {
        // Tears down every screen of the earlier test before the server and tables are reset under
        // them.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
        StubServer.start();
        StubServer.reset();
        // The four digits come from 1000 + random*8999 truncated, giving 1000 to 9998, so numbers
        // run from 13900001000 to 13900009998.
        User u = StubServer.state().addUser("1390000" + (int) (1000 + Math.random() * 8999));
        u.licenseType = license;
        u.droneType = drone;
        AccountInfo.setToken("Bearer " + StubServer.state().issueTokens(u).get("accessToken").getAsString());
        AccountInfo.setUserinfo(StubServer.GSON.toJson(u.detail()));
        // AppConfig is set as well as AccountInfo, and myID is blanked.
        AppConfig.licenseType = license;
        AppConfig.myID = "";
        MyApplocation.baseHelper();
        // Clears answer records, chapters, banks and questions, each call passing 1, so an import
        // starts from empty tables.
        AnswerRecordManage.clearAnswerRecord(1);
        AnswerRecordManage.clearChapter(1);
        AnswerRecordManage.clearQuestionBank(1);
        AnswerRecordManage.clearQuestion(1);
        return u;
    }

    /** Downloads the user's bank from the server's update address and imports it with FileUtil.parseFile. */
    static void importBank() throws Exception {
        // The download goes to a temp file first because parseFile reads a path.
        File file = File.createTempFile("bank", ".sql");
        // The bank id comes from the user detail that signIn stored, and the address passes
        // through AppConfig.server before it is opened.
        String url = AppConfig.server("https://gw.training.example/eduTraining/app/sych/update?bankId="
                + AccountInfo.getUserInfoBean().getBankId());
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Only FileFinish counts down. After FileException the latch stays at 1, so the wait below
        // fails after 10 s.
        CountDownLatch done = new CountDownLatch(1);
        FileUtil.parseFile(MyApplocation.getContext(), file.getPath(), new FileUtil.FileCallBack() {
            public void FileFinish(String str) {
                done.countDown();
            }

            public void FileException() {
            }

            public void FileProgress(int prog, String s) {
            }
        });
        if (!done.await(10, TimeUnit.SECONDS)) throw new AssertionError("bank import did not finish");
    }

    /** Runs the main looper until the condition holds (answers from the server arrive there); fails after 10 s. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // The deadline is on the wall clock. Each round idles first, so work already queued is
        // handled before the first check.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            // The 20 ms sleep gives worker threads time to post.
            Thread.sleep(20);
        }
    }

    /** The activity the given one started last (waiting for it when a worker thread starts it), built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // peek waits without consuming. getNextStartedActivity then takes the intent off the
        // queue, so a second next call needs another start.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Any other started screen fails the test with its class name.
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return open(type, intent);
    }

    /** Clicks row i of a list (the row's own view or, when given, the child with that id). */
    static void clickRow(View list, int i, int childId) throws InterruptedException {
        Thread.sleep(600);   // rows drop taps within 500 ms of the last one too (ToolUtil.isFastClick), a tap of an earlier test included
        RecyclerView rv = (RecyclerView) list;
        // Measures and lays the list out at 1080x4000 px so that its rows exist as view holders
        // before one is looked up by position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(i).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The question page the answer screen shows. */
    static Fragment page(Activity answerScreen) {
        ViewPager vp = answerScreen.findViewById(R.id.viewPager);
        // The item at the pager's current position, taken from its FragmentPagerAdapter.
        return ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
    }

    /** Chooses option 0 (A), 1 (B) or 2 (C) on the page the answer screen shows. */
    static void choose(Activity answerScreen, int option) throws InterruptedException {
        // The options are rows of the page's rv_recyclerview1, so option 2 is the third row.
        clickRow(page(answerScreen).getView().findViewById(R.id.rv_recyclerview1), option, R.id.lay_item);
    }

    /** Taps a button; the screens drop taps that follow another within 500 ms (ToolUtil.isFastClick), so it waits first. */
    static void tap(View button) throws InterruptedException {
        // 600 ms leaves a 100 ms margin over the 500 ms guard.
        Thread.sleep(600);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
