/*
 * Exercises the learn tab of the home screen against StubServer. Each test signs a user in through
 * LearnSession and usually imports the question bank first. It then builds HomeActivity with
 * learnTab, taps tiles and follows each started screen with LearnSession.next. Checks read both
 * the server side kept in StubServer.state() and the app's local stores: AppConfig lists,
 * AccountInfo and the Manage classes. The server starts once per class. The home controller is
 * kept in a field so close can destroy it after every test, and tile waits between taps so the tab
 * does not drop them.
 */
package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.widget.picker.CustomDatePicker;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.ChapterManage;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.RealExamRoomWebActivity;
import com.zalnerio.uav.home.Ui;
import com.zalnerio.uav.home.activity.FlightPlaybackActivity;
import com.zalnerio.uav.learn.activity.AnswerDetailsActivity;
import com.zalnerio.uav.learn.activity.MyQuestionBankActivity;
import com.zalnerio.uav.learn.activity.RecordDetailsActivity;
import com.zalnerio.uav.learn.activity.RecordListActivity;
import com.zalnerio.uav.util.FileManager;

import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.LearnData;
import stubserver.StubServer;
import stubserver.User;

/** The learn jobs as the learn tab of the home screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabTest {
    /**
     * Set only by learnTab and null in tests that never call it, so close checks it first. Tests
     * also call pause().resume() on it to make the tab re-read its counts.
     */
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @After
    public void close() {
        // Runs the lifecycle down in order, pause, stop, destroy, so no activity from one test
        // outlives it into the next.
        if (home != null) home.pause().stop().destroy();
    }

    /** A signed-in user (with the refresh token the home screen uses on start) on the learn tab of the home screen. */
    private HomeActivity learnTab(User u) {
        // The user is signed in before setup because the home screen reads the stored account
        // while it starts.
        Ui.signIn(u);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // mLnmain_02 is the tab button that brings up the learn tab. StartWalkTest taps the same
        // id before it inspects "learn tab".
        Ui.click(home.get().findViewById(R.id.mLnmain_02));
        return home.get();
    }

    /** A tile of the tab; the tab drops taps within 500 ms of another (ToolUtil.isFastClick). */
    private static void tile(HomeActivity home, int id) throws InterruptedException {
        // 600 ms is 100 ms past the 500 ms window, so the first tile tap after learnTab's click,
        // or after an earlier tile, is not swallowed.
        Thread.sleep(600);
        Ui.click(home.findViewById(id));
    }

    /** 确定 on the date picker the screen opened (the bank-update popup may open over it). */
    private static void confirmDate() {
        ArrayList<View> found = new ArrayList<>();
        // Only dialogs that are CustomDatePicker instances are searched. This keeps the confirm
        // text of a popup shown over the picker out of the list.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CustomDatePicker) d.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        }
        // Clicks the last match, which belongs to the newest picker. If no picker is shown the
        // list is empty and get(-1) throws.
        Ui.click(found.get(found.size() - 1));
    }

    /** The last shown dialog that holds the view, or null. */
    private static Dialog shown(int viewId) {
        Dialog found = null;
        // Keeps overwriting found, so the last showing dialog in shown order wins. Dialogs that
        // were shown and later dismissed fail isShowing and are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(viewId) != null) found = d;
        return found;
    }

    private static String text(android.app.Activity a, int id) {
        // Assumes the id names a TextView; any other view type throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void practiceKindsOfTheTabTellAnEmptyKindAndKeepAndSendAnswers() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        // Sets errFlag to "N" on every question of bank "2" before import. This leaves the
        // error-question kind empty, so its tile answers with the toast waited for below.
        for (LearnData.Question q : StubServer.state().area(LearnData.class).banks.get("2").questions) q.errFlag = "N";
        LearnSession.importBank();
        HomeActivity tab = learnTab(u);
        // The tile count is read asynchronously, so the test polls until the tab shows all 30
        // questions of the imported bank.
        LearnSession.until(() -> text(tab, R.id.tv_shunxu).equals("全部30"));
        tile(tab, R.id.tv_errorQuestion);
        LearnSession.until(() -> ShadowToast.showedToast("暂无题型"));
        tile(tab, R.id.lay_streamline);
        // The streamlined kind passes index 2 in its intent and loads 25 of the 30 questions into
        // AppConfig.AuestionNumberList.
        AnswerDetailsActivity answer = LearnSession.next(tab, AnswerDetailsActivity.class);
        assertEquals(2, answer.getIntent().getIntExtra("index", 0));
        assertEquals(25, AppConfig.AuestionNumberList.size());
        String code = AppConfig.AuestionNumberList.get(0).getQuestion_code();
        // Choosing option 0 is stored locally as answer "A", which the last assertion reads back.
        LearnSession.choose(answer, 0);

        LearnData.Study study = StubServer.state().area(LearnData.class).study(u.id, "2");
        // The answer reaches the server asynchronously, so the test waits until it appears under
        // the question code before checking its questionType.
        LearnSession.until(() -> study.answers.containsKey(code));
        assertEquals("2", study.answers.get(code).questionType);
        assertEquals("A", AnswerRecordManage.getQuestionDateils(code, "2", "0").getUserAnswer());
    }

    @Test
    public void dailyPracticeDrawsTheCountOfMyBankAndShowsProgress() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        LearnSession.importBank();
        HomeActivity tab = learnTab(u);
        // Before any choice is made in My Bank, the daily set counts 10 questions.
        assertEquals("0/10题", text(tab, R.id.tv_total));
        tile(tab, R.id.tv_problem);
        MyQuestionBankActivity bank = LearnSession.next(tab, MyQuestionBankActivity.class);
        // onSelect with "20" stands in for picking 20 in the count picker. Submit then saves it,
        // and pause/resume makes the tab show 0/20.
        bank.onSelect(null, "20");
        bank.findViewById(R.id.tv_submit).performClick();
        home.pause().resume();
        assertEquals("0/20题", text(tab, R.id.tv_total));

        tile(tab, R.id.lay_daily);
        AnswerDetailsActivity answer = LearnSession.next(tab, AnswerDetailsActivity.class);
        // Daily practice opens the answer screen with index 9 and the 20 drawn questions.
        assertEquals(9, answer.getIntent().getIntExtra("index", 0));
        assertEquals(20, AppConfig.AuestionNumberList.size());
        LearnSession.choose(answer, 0);
        home.pause().resume();
        LearnSession.until(() -> text(tab, R.id.tv_total).equals("1/20题"));
        // One answered out of 20 gives 1/20 = 5%, which is the percentage label.
        assertEquals("已学5%", text(tab, R.id.tv_percentage));
    }

    @Test
    public void trainingRecordsFilterByDayAndOpenTheirDetailsAndTrack() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        HomeActivity tab = learnTab(u);
        tile(tab, R.id.lay_training);
        RecordListActivity list = LearnSession.next(tab, RecordListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_recyclerview1);
        // The user starts with three training records on the server.
        LearnSession.until(() -> rows.getAdapter().getItemCount() == 3);

        // Moves the begin time of record 1 to today at 08:00. Only that record then matches the
        // day the picker confirms, so the list drops to one row.
        StubServer.state().area(LearnData.class).records.get(u.id).get(1).trainingBegin = LocalDate.now() + " 08:00:00";
        LearnSession.tap(list.findViewById(R.id.lay_time));
        confirmDate();
        LearnSession.until(() -> rows.getAdapter().getItemCount() == 1);

        LearnSession.clickRow(rows, 0, R.id.lay_item);
        RecordDetailsActivity details = LearnSession.next(list, RecordDetailsActivity.class);
        LearnSession.until(() -> text(details, R.id.tv_useTime).length() > 0);
        assertEquals("用时7分0秒", text(details, R.id.tv_useTime));
        assertEquals("通过", text(details, R.id.tv_type));
        assertEquals(4, ((RecyclerView) details.findViewById(R.id.rv_recyclerview1)).getAdapter().getItemCount());
        // The track file is saved as fileId + ".txt". The test waits for it before tapping
        // playback, which then starts FlightPlaybackActivity.
        LearnSession.until(() -> FileManager.INSTANCE.fileExists(details, details.getIntent().getExtras().getString("fileId") + ".txt"));
        LearnSession.tap(details.findViewById(R.id.tv_playback));
        assertEquals(FlightPlaybackActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void examDateIsCountedDownAndSetWithThePicker() throws Exception {
        User u = LearnSession.signIn("VLOS", "MULTI");
        // An exam date of yesterday makes the countdown read as expired.
        u.examDate = LocalDate.now().minusDays(1).toString();
        HomeActivity tab = learnTab(u);
        assertEquals("考试倒计时：已过期", text(tab, R.id.tv_time));
        tile(tab, R.id.tv_time);
        confirmDate();
        LearnSession.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming the picker sets today on the server and in the label. The locally cached user
        // info catches up later, so it is polled.
        assertEquals(LocalDate.now().toString(), u.examDate);
        assertEquals("考试倒计时：今天", text(tab, R.id.tv_time));
        LearnSession.until(() -> u.examDate.equals(AccountInfo.getUserInfoBean().getExamDate()));
    }

    @Test
    public void mockExamShellOpensTheUsersExamAndItsBridgeAnswers() throws Exception {
        // A BEYOND_VLOS, FIXED user whose bank id is 7. The loaded URL carries these as the query
        // fields checked below.
        User u = LearnSession.signIn("BEYOND_VLOS", "FIXED");
        LearnSession.importBank();
        HomeActivity tab = learnTab(u);
        tile(tab, R.id.lay_simulation);
        RealExamRoomWebActivity shell = LearnSession.next(tab, RealExamRoomWebActivity.class);
        WebView web = shell.findViewById(R.id.webView);
        assertEquals("http://h5.exam.example/#/realExam?type=1&droneType=1&licenseType=1&bankId=7", shadowOf(web).getLastLoadedUrl());

        // The bridge is registered under the name "android". Each of its calls answers by loading
        // a javascript: URL, so the last loaded URL is polled after each call.
        RealExamRoomWebActivity.JsInterface bridge = (RealExamRoomWebActivity.JsInterface) shadowOf(web).getJavascriptInterface("android");
        bridge.getToken();
        LearnSession.until(() -> shadowOf(web).getLastLoadedUrl().equals("javascript:window.getToken('" + AccountInfo.getToken() + "');"));
        bridge.getUserInfoBean();
        LearnSession.until(() -> shadowOf(web).getLastLoadedUrl().contains("\"id\":\"" + u.id + "\""));
        bridge.QRCode("EXAM-7");
        LearnSession.until(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:window.QRCodeBack('data:image/jpg;base64,"));
        bridge.clipBoard("EXAM-7");
        ClipboardManager clip = (ClipboardManager) shell.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("EXAM-7", clip.getPrimaryClip().getItemAt(0).getText().toString());
        bridge.LogOut();
        // LogOut clears the stored token. H5finish finishes the shell activity.
        LearnSession.until(() -> AccountInfo.getToken().isEmpty());
        bridge.H5finish();
        assertTrue(shell.isFinishing());
    }

    @Test
    public void tilesAskForTheLicenceWhoseBankIsThenDownloadedAndImported() throws Exception {
        // A user with no licence or drone type. The daily tile then shows a toast and the licence
        // dialog instead of opening practice.
        User u = LearnSession.signIn("", "");
        HomeActivity tab = learnTab(u);
        tile(tab, R.id.lay_daily);
        assertEquals("请先设置题库", ShadowToast.getTextOfLatestToast());
        Dialog licence = shown(R.id.rl_submit);
        // Two option taps, then submit. The server then records FIXED and BEYOND_VLOS and the
        // local user gets bank id 7.
        Ui.click(licence.findViewById(R.id.rl_2_gdy));
        Ui.click(licence.findViewById(R.id.lay_3_csj));
        Ui.click(licence.findViewById(R.id.rl_submit));
        // A second dialog with tv_submit follows once the licence is saved. Confirming it
        // downloads and imports the bank: 30 questions of type 1 and 4 chapters.
        LearnSession.until(() -> shown(R.id.tv_submit) != null);
        assertEquals("FIXED", u.droneType);
        assertEquals("BEYOND_VLOS", u.licenseType);
        assertEquals("7", AccountInfo.getUserInfoBean().getBankId());

        Ui.click(shown(R.id.tv_submit).findViewById(R.id.tv_submit));
        LearnSession.until(() -> QuestionManage.getQuestionNumber(1).size() == 30);
        assertEquals(4, ChapterManage.getChapterList().size());
    }
}
