package com.zalnerio.uav.education;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.data.AccountInfo;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.EducationHandler;
import stubserver.StubServer;
import stubserver.User;

/** Test set-up for the organisation screens: a signed-in organisation (or coach) of the stand-in server. */
final class EduSession {
    private static int next = 1000;

    private EduSession() {
    }

    /** Test classes start the server in @BeforeClass, before the application reads its addresses. */

    /** An organisation account ("D1", 晴空航校) signed in on the app's side, with the role chosen in the side bar. */
    static User signIn(String role) {
        StubServer.start();
        StubServer.reset();
        User u = user("机构管理员", "ROLE_SERVER");
        u.departName = "晴空航校";
        if (role.equals("ROLE_COACH")) u.roles.remove("ROLE_SERVER");
        if (!u.roles.contains(role)) u.roles.add(role);
        AccountInfo.setToken("Bearer " + StubServer.state().issueTokens(u).get("accessToken").getAsString());
        AccountInfo.setUserinfo(StubServer.GSON.toJson(u.detail()));
        AppConfig.roles = role;
        return u;
    }

    /** A member of organisation D1. */
    static User user(String name, String role) {
        User u = StubServer.state().addUser("1380000" + next++);
        u.username = name;
        u.departId = "D1";
        if (!u.roles.contains(role)) u.roles.add(role);
        return u;
    }

    /** A class of D1 with these dates (yyyy-MM-dd), head teacher and students. */
    static EducationHandler.TrainClass addClass(String name, String start, String end, User teacher, User... students) {
        EducationHandler.TrainClass c = new EducationHandler.TrainClass();
        c.id = "C" + next++;
        c.name = name;
        c.departId = "D1";
        c.startDate = start;
        c.endDate = end;
        c.teacherId = teacher.id;
        c.teacherName = teacher.username;
        for (User s : students) c.studentIds.add(s.id);
        data().classes.put(c.id, c);
        return c;
    }

    /** A task of D1 on bank 1's first two chapters, due at this time. */
    static EducationHandler.Task addTask(String title, String due) {
        EducationHandler.Task t = new EducationHandler.Task();
        t.id = "T" + next++;
        t.title = title;
        t.bankId = "1";
        t.bankName = "题库1";
        t.departId = "D1";
        t.dueTime = due;
        t.chapters.add("101");
        t.chapters.add("102");
        data().tasks.put(t.id, t);
        return t;
    }

    static String day(int offset) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + offset * 86_400_000L));
    }

    static EducationHandler.Data data() {
        return EducationHandler.data();
    }

    static <T extends Activity> T start(Class<T> type, Map<String, String> extras) throws InterruptedException {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        extras.forEach(i::putExtra);
        T a = Robolectric.buildActivity(type, i).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers from the server arrive there); fails after 10 s. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            Thread.sleep(20);
        }
    }

    /** Waits for a toast with this text. */
    static void tip(String text) throws InterruptedException {
        try {
            until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected tip " + text + ", last tip " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Clicks a view after the app's double-tap guard (ToolUtil.isFastClick, 500 ms) has passed. */
    static void click(View v) throws InterruptedException {
        Thread.sleep(550);
        v.performClick();
        idle();
    }

    /** Row i of a list as laid out on the screen (scrolled to), or its child with that id. */
    static View row(View list, int i, int childId) {
        RecyclerView rv = (RecyclerView) list;
        idle();
        if (rv.findViewHolderForAdapterPosition(i) == null) {
            rv.scrollToPosition(i);
            idle();
        }
        View row = rv.findViewHolderForAdapterPosition(i).itemView;
        return childId == 0 ? row : row.findViewById(childId);
    }

    /** Swipes row i of a swipe list open and taps its menu button at slot (0 = first); then the confirm dialog's 确定. */
    static void swipeMenu(View list, int i, int slot) throws InterruptedException {
        View row = row(list, i, 0);
        float y = row.getTop() + row.getHeight() / 2f;
        int w = list.getWidth();
        touch(list, MotionEvent.ACTION_DOWN, w - 40, y);
        for (int x = w - 60; x >= w / 3; x -= 20) touch(list, MotionEvent.ACTION_MOVE, x, y);
        touch(list, MotionEvent.ACTION_UP, w / 3, y);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        float menuLeft = row.getRight() + row.getTranslationX();
        float x = menuLeft + (slot + 0.5f) * (row.getRight() - menuLeft) / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
    }

    /** Clicks 确定 (the left button) of the dialog BaseActivity.showDialog shows. */
    static void confirm() throws InterruptedException {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.zalnerio.uav.R.id.btnLeft).performClick();
        idle();
    }

    /** Clicks the view showing this text inside the latest dialog (the date picker's 确定). */
    static void dialogButton(String text) throws InterruptedException {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** Clicks the view showing this text inside the latest popup window (the wheel picker's 确定). */
    static void popupButton(String text) throws InterruptedException {
        until(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        byText(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text).performClick();
        idle();
    }

    static View byText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = byText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void touch(View v, int action, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The activity the given one started last, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }
}
