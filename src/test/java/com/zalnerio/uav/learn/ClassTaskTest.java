/*
 * Tests class tasks end to end under Robolectric against StubServer: a task assigned in LearnData,
 * its chapter list and answer screen, and answers stored under the task. assign() seeds a task,
 * tapTheChapter() walks from the task list to the chapter list and taps its one chapter, and
 * untilLoaded() waits for a question page's options; each test then answers or changes server data
 * and waits for the result in LearnData or in a toast. The last test goes through EducationHandler
 * instead: an organisation shows a class invite QR, the learner scans the decoded link on the home
 * screen, joins, and finds the class's task in the task list. Activities a test keeps in the two
 * fields are torn down after each test.
 */
package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalnerio.uav.R;
import com.zalnerio.uav.education.AppConfigEducation;
import com.zalnerio.uav.education.activity.ClassDetailsActivity;
import com.zalnerio.uav.education.activity.TaskAnswerDetailsActivity;
import com.zalnerio.uav.education.activity.TaskChapterListActivity;
import com.zalnerio.uav.education.activity.TaskManagementListActivity;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.HomeTabsTest;
import com.zalnerio.uav.home.Ui;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.EducationHandler;
import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** A class task assigned to the student, its chapter, and an answer recorded against the task; a class joined by its invite QR brings its tasks. */
@RunWith(RobolectricTestRunner.class)
public class ClassTaskTest {
    /**
     * Set only by the test that opens the home screen, so close() can tear it down.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * Set only by the test that builds the answer screen itself, to survive its recreate.
     */
    private ActivityController<TaskAnswerDetailsActivity> answerScreen;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Both controllers are checked for null since most tests set neither.
     */
    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        if (answerScreen != null) answerScreen.pause().stop().destroy();
    }

    /** A task on chapter 101 of bank 1, due far ahead, assigned to the student. */
    private static void assign(LearnData data, String id, String title, User u) {
        // The task holds exactly one chapter and one student, so the list and chapter screens each
        // show one row.
        LearnData.Task task = new LearnData.Task();
        task.id = id;
        task.title = title;
        task.bankId = "1";
        task.dueTime = "2099-12-31 00:00:00";
        task.chapters.add("101");
        task.studentIds.add(u.id);
        data.tasks.put(task.id, task);
    }

    /** The task list, then the only task's only chapter tapped: the chapter screen, which starts the answer screen. */
    private static TaskChapterListActivity tapTheChapter() throws Exception {
        // Opens the task list, waits for its one row and taps it to reach the chapter list.
        TaskManagementListActivity tasks = LearnSession.open(TaskManagementListActivity.class, null);
        RecyclerView list = tasks.findViewById(R.id.rv_recyclerview1);
        LearnSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The row's clickable item view is tapped, not the row's root view.
        LearnSession.clickRow(list, 0, R.id.lay_item);
        // The chapter screen is the activity the task list started.
        TaskChapterListActivity chapters = LearnSession.next(tasks, TaskChapterListActivity.class);
        RecyclerView rows = chapters.findViewById(R.id.rv_recyclerview);
        LearnSession.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        Thread.sleep(550);   // past the app's double-tap guard (ToolUtil.isFastClick, 500 ms)
        LearnSession.clickRow(rows, 0, R.id.lay_item);
        return chapters;
    }

    /** The page's options, once its question has loaded. */
    private static void untilLoaded(Fragment page) throws InterruptedException {
        // The options list gets an adapter only once the question has loaded, so a null adapter
        // means not loaded yet.
        LearnSession.until(() -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.rv_recyclerview1)).getAdapter() != null);
    }

    @Test
    public void assignedTaskChapterIsAnsweredForTheTask() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        // The test's LearnData area is kept so the stored answers can be read back from it.
        LearnData data = StubServer.state().area(LearnData.class);
        assign(data, "T1", "法规专项", u);

        // Tapping the chapter starts the answer screen, which is then taken as the next started
        // activity.
        TaskAnswerDetailsActivity answer = LearnSession.next(tapTheChapter(), TaskAnswerDetailsActivity.class);
        untilLoaded(LearnSession.page(answer));
        LearnSession.choose(answer, 0);   // 1001, answer A
        // Answers are filed under the task id inside the student's study data for bank "1".
        LearnSession.until(() -> data.study(u.id, "1").taskAnswers.containsKey("T1"));
        // Result "1" is stored for question 1001 when option A is chosen.
        assertEquals("1", data.study(u.id, "1").taskAnswers.get("T1").get("1001").result);
    }

    @Test
    public void aTaskAnswerTheServerDidNotTakeIsShownAsNotSent() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        assign(StubServer.state().area(LearnData.class), "T1", "法规专项", u);
        TaskAnswerDetailsActivity answer = LearnSession.next(tapTheChapter(), TaskAnswerDetailsActivity.class);
        untilLoaded(LearnSession.page(answer));

        // An immutable empty map makes the server fail when it stores the next answer for this
        // task.
        StubServer.state().area(LearnData.class).study(u.id, "1").taskAnswers.put("T1", java.util.Map.of());   // the server fails as it stores the answer (HTTP 500)
        // Clears earlier toasts so only the toast from this answer can satisfy the wait.
        ShadowToast.reset();
        LearnSession.choose(answer, 0);
        // The screen is expected to report the answer as not sent and to ask for it again later.
        LearnSession.until(() -> ShadowToast.showedToast("答案未能提交，请稍后重新作答"));
    }

    @Test
    public void showingTheAnswerOnAPageWhoseQuestionDidNotLoadLeavesThePageAlone() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        assign(StubServer.state().area(LearnData.class), "T1", "法规专项", u);
        TaskChapterListActivity chapters = tapTheChapter();
        LearnSession.until(() -> shadowOf(chapters).peekNextStartedActivity() != null);
        // Removed after the chapter was tapped but before the answer screen loads, so page one's
        // question never arrives.
        StubServer.state().area(LearnData.class).banks.get("1").questions.removeIf(x -> x.code.equals("1001"));   // gone from the bank: the question does not load
        TaskAnswerDetailsActivity answer = LearnSession.next(chapters, TaskAnswerDetailsActivity.class);
        Fragment page = LearnSession.page(answer);

        // Showing the answer on a page with no question must not fill in its options.
        LearnSession.tap(answer.findViewById(R.id.lay_kandaan));   // 看答案
        LearnSession.tap(answer.findViewById(R.id.lay_kandaan));   // and hidden again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the screen is drawn again
        // The page's options list must still have no adapter after showing and hiding the answer
        // and a redraw.
        assertNull(((RecyclerView) page.getView().findViewById(R.id.rv_recyclerview1)).getAdapter());
    }

    @Test
    public void aRecreatedAnswerScreenKeepsEachPagesQuestionAndTask() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnData data = StubServer.state().area(LearnData.class);
        assign(data, "T1", "法规专项", u);
        TaskChapterListActivity chapters = tapTheChapter();
        LearnSession.until(() -> shadowOf(chapters).peekNextStartedActivity() != null);
        // The answer screen is built from the started intent here so its controller can recreate
        // it later.
        answerScreen = Robolectric.buildActivity(TaskAnswerDetailsActivity.class, shadowOf(chapters).getNextStartedActivity()).setup();
        untilLoaded(LearnSession.page(answerScreen.get()));
        // Answering 1001 correctly moves the screen on to the second page, question 1002.
        LearnSession.choose(answerScreen.get(), 0);   // 1001 right: the screen moves on to 1002
        LearnSession.until(() -> data.study(u.id, "1").taskAnswers.containsKey("T1"));

        // Recreate destroys and rebuilds the activity, so the pages must restore their question
        // and task.
        answerScreen.recreate();   // e.g. the phone is turned
        // FragmentPagerAdapter tags its fragments with the ViewPager id and position, so this
        // finds the second page after the rebuild.
        Fragment second = answerScreen.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        untilLoaded(second);
        // Option B, at index 1, is chosen on question 1002.
        LearnSession.clickRow(second.getView().findViewById(R.id.rv_recyclerview1), 1, R.id.lay_item);   // B
        LearnSession.until(() -> data.study(u.id, "1").taskAnswers.get("T1").containsKey("1002"));
        // The answer is still filed under task T1, which shows the page kept its task across the
        // recreate.
        assertEquals("1", data.study(u.id, "1").taskAnswers.get("T1").get("1002").result);
    }

    @Test
    public void scrollingToTheEndOfAFullPageOfTasksLoadsTheNextPage() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnData data = StubServer.state().area(LearnData.class);
        // Twelve tasks against a first page of ten, so one more page is needed.
        for (int i = 1; i <= 12; i++) assign(data, "T" + i, "任务" + i, u);

        TaskManagementListActivity tasks = LearnSession.open(TaskManagementListActivity.class, null);
        RecyclerView list = tasks.findViewById(R.id.rv_recyclerview1);
        // Only the first page of ten is shown before scrolling.
        LearnSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        NestedScrollView scroll = tasks.findViewById(R.id.scrollLayout);
        // The scroll position can move only once layout has finished and the content is taller
        // than the view.
        LearnSession.until(() -> !scroll.isLayoutRequested() && scroll.getChildAt(0).getHeight() > scroll.getHeight());
        // Scrolls to the largest offset, content height minus view height, which is the bottom
        // edge.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // Reaching the bottom is expected to fetch the second page, bringing the list to all
        // twelve tasks.
        LearnSession.until(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aClassJoinedByItsOwnInviteQrShowsItsTaskOnTheLearnTab() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnSession.importBank();
        // A separate organisation user whose department and role let it show the class invite.
        User boss = StubServer.state().addUser("13700000005");
        boss.departId = "D7";
        boss.departName = "云帆航校";
        boss.roles.add("ROLE_SERVER");
        // The class belongs to the same department and runs over a span that includes today.
        EducationHandler.TrainClass c = new EducationHandler.TrainClass();
        c.id = "C5";
        c.name = "春季班";
        c.departId = "D7";
        c.startDate = "2020-01-01";
        c.endDate = "2099-12-31";
        c.teacherId = boss.id;
        EducationHandler.data().classes.put(c.id, c);
        // The task lives in EducationHandler's data and reaches the class through the class's task
        // ids.
        EducationHandler.Task task = new EducationHandler.Task();
        task.id = "T5";
        task.title = "法规专项";
        task.bankId = "1";
        task.departId = "D7";
        task.dueTime = "2099-12-31 00:00:00";
        task.chapters.add("101");
        EducationHandler.data().tasks.put(task.id, task);
        c.taskIds.add(task.id);

        // the organisation shows the class's invite QR
        Ui.signIn(boss);
        // The class details screen is opened as the organisation user, and the class name fills in
        // once loaded.
        ClassDetailsActivity details = LearnSession.open(ClassDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassDetailsActivity.class).putExtra("id", c.id));
        LearnSession.until(() -> "春季班".contentEquals(((TextView) details.findViewById(R.id.ed_name)).getText()));
        // Cleared first so the wait below sees only the bitmap made by this tap.
        AppConfigEducation.qrWithLogo = null;
        LearnSession.tap(details.findViewById(R.id.mTvtitle_right));
        LearnSession.until(() -> AppConfigEducation.qrWithLogo != null);
        Bitmap qr = AppConfigEducation.qrWithLogo;
        // Reads every pixel as ARGB so ZXing can binarize the bitmap and decode its QR text.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The decoded text is the invite link the learner will scan.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();

        // the learner scans it on the home screen and joins
        Ui.signIn(u);
        // The learner's home screen is kept in the field so it is destroyed after the test.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Passes the link to the home screen as if it had been scanned.
        HomeTabsTest.scan(home, link);
        // Waits for the join card, the dialog that contains the institution field.
        LearnSession.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_institution) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("春季班", ((TextView) card.findViewById(R.id.tv_institution)).getText().toString());
        // Submitting the card joins the class; the server adds the learner to the class's
        // students.
        Ui.click(card.findViewById(R.id.tv_submit));
        LearnSession.until(() -> c.studentIds.contains(u.id));

        // Switches home tab, then the class button opens the task list.
        Ui.click(home.findViewById(R.id.mLnmain_02));
        LearnSession.tap(home.findViewById(R.id.im_class));
        TaskManagementListActivity tasks = LearnSession.next(home, TaskManagementListActivity.class);
        RecyclerView list = tasks.findViewById(R.id.rv_recyclerview1);
        LearnSession.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        LearnSession.clickRow(list, 0, R.id.lay_item);
        TaskChapterListActivity chapters = LearnSession.next(tasks, TaskChapterListActivity.class);
        // The chapter screen gets the task title as the "title" extra.
        assertEquals("法规专项", chapters.getIntent().getStringExtra("title"));
        RecyclerView rows = chapters.findViewById(R.id.rv_recyclerview);
        // The class's one task shows its one chapter.
        LearnSession.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }
}
