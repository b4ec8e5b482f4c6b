/*
 * Drives the message-centre and Mine screens in Robolectric against the local StubServer, checking
 * each result in the server's own state or in what the screens show. Each test seeds server data
 * through the handler classes, opens a screen with open(), then polls with until() for the adapter
 * row count or server state it expects. The helpers work together: open() builds and starts an
 * activity, rows() and row() read its lists, and confirm() presses the confirm button of the
 * latest dialog. counts(), sms(), change() and resign() make the app's own network calls directly
 * and block for the reply.
 */
package com.zalnerio.uav.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.activity.CertificationResultActivity;
import com.zalnerio.uav.home.activity.CommentListActivity;
import com.zalnerio.uav.home.activity.NewsListActivity;
import com.zalnerio.uav.home.activity.ReviewListActivity;
import com.zalnerio.uav.home.activity.ScoreActivity;
import com.zalnerio.uav.home.bean.LicenseBean;
import com.zalnerio.uav.home.bean.NotificationBean;
import com.zalnerio.uav.home.mine.EditInfoActivity;
import com.zalnerio.uav.home.mine.FollowFansActivity;
import com.zalnerio.uav.home.mine.LikeActivity;
import com.zalnerio.uav.home.mine.LogOffActivity;
import com.zalnerio.uav.home.mine.MyCommentActivity;
import com.zalnerio.uav.home.mine.SettingActivity;
import com.zalnerio.uav.home.mine.UpdateNameActivity;
import com.zalnerio.uav.home.mine.VisitHistoryActivity;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.http.RetrofitUtils;
import com.zalnerio.uav.net.http.serivce.RealService;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CommunityHandler;
import stubserver.EducationHandler;
import stubserver.MessageMineHandler;
import stubserver.StubServer;
import stubserver.User;

/** The message centre and Mine jobs through their screens against the stand-in server, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class MessageMineJobsTest {
    /**
     * Both users are created again before every test by signIn(), so no test sees another test's
     * users.
     */
    User me, other;

    /**
     * The server is started once for the whole class; its data is cleared before each test
     * instead.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Reset comes first so users, notes, follows and applications left by an earlier test cannot
     * change counts or row numbers here.
     */
    @Before
    public void signIn() {
        StubServer.reset();
        other = StubServer.state().addUser("13800000011");
        me = StubServer.state().addUser("13800000012");
        Ui.signIn(me);
    }

    /**
     * Polls the condition until it holds, failing after 10 seconds of wall time; with 20 ms sleeps
     * this is at most about 500 polls.
     */
    static void until(BooleanSupplier c) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Running queued main-looper work before each check lets callbacks posted by
            // background network threads update the screen.
            shadowOf(Looper.getMainLooper()).idle();
            if (c.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the screen with extras given as name, value pairs (String, Integer or Boolean values). */
    static <T extends Activity> T open(Class<T> type, Object... extras) {
        // The extras must come in name, value pairs: an odd count reads past the end of the array,
        // and a value that is not Integer or Boolean is cast to String.
        Intent i = new Intent();
        for (int k = 0; k < extras.length; k += 2) {
            Object v = extras[k + 1];
            if (v instanceof Integer) i.putExtra((String) extras[k], (Integer) v);
            else if (v instanceof Boolean) i.putExtra((String) extras[k], (Boolean) v);
            else i.putExtra((String) extras[k], (String) v);
        }
        // setup() runs create, start and resume, so the screen has usually sent its first request
        // by the time it returns.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * Returns the item count of the RecyclerView's adapter, or -1 while no adapter is set yet, so
     * until() keeps polling instead of failing.
     */
    static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    /** Presses the confirm button of the last "text" dialog. */
    static void confirm() {
        // Needs a dialog to have been shown; the newest one is used, so a later dialog hides an
        // earlier one from this helper.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnLeft).performClick();
        // Runs the work the click posted, such as starting the request, before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds a note titled as given for the user through CommunityHandler and returns the new note's
     * id.
     */
    static String note(User u, String title) {
        JsonObject b = new JsonObject();
        b.addProperty("title", title);
        return CommunityHandler.addNote(u.id, b);
    }

    /** The app's own call of notification/count. */
    static NotificationBean counts() {
        // Blocks on the first emission, so the counts reflect the server state at the moment of
        // the call.
        BaseBean<NotificationBean> b = NetWorkManager.getRequestConmmunity()
                .postNotificationNum(NetWorkManager.getToken(), NetWorkManager.toRequestBody(new JSONObject())).blockingFirst();
        return b.getData();
    }

    @Test
    public void likesCommentsAndFansArriveUnreadAndAreReadWhenOpened() {
        // One like and one collect by the other user on my note are both expected to count as
        // likes, giving "2".
        String id = note(me, "my flight");
        CommunityHandler.data().notes.get(id).likes.add(other.id);
        CommunityHandler.data().notes.get(id).collects.add(other.id);
        // The follows map is keyed by the follower, so this makes the other user a follower of me
        // and gives one fan.
        CommunityHandler.data().follows.computeIfAbsent(other.id, k -> new java.util.LinkedHashSet<>()).add(me.id);
        NotificationBean n = counts();
        assertEquals("2", n.getLikeCount());
        assertEquals("1", n.getFollowCount());

        // Each list is expected to mark its items read once it has loaded.
        LikeActivity likes = open(LikeActivity.class, "like_type", 2);
        until(() -> rows(likes, R.id.rv) == 2);
        FollowFansActivity fans = open(FollowFansActivity.class, "follow_fans_type", 2, "is_follow", false);
        until(() -> rows(fans, R.id.rv_fans) == 1);
        // Both counts fall to zero only after both screens have loaded; counts() is called twice
        // on each poll.
        until(() -> "0".equals(counts().getLikeCount()) && "0".equals(counts().getFollowCount()));
    }

    /** Select-all marks every like row chosen, and finishing the edit clears them again. */
    @Test
    public void likesSelectAllMarksEveryRowAndFinishClearsThem() {
        String id = note(me, "my flight");
        CommunityHandler.data().notes.get(id).likes.add(other.id);
        CommunityHandler.data().notes.get(id).collects.add(other.id);
        LikeActivity likes = open(LikeActivity.class, "like_type", 2);
        until(() -> rows(likes, R.id.rv) == 2);
        // The adapter's own item objects are kept so that the select flags set by the clicks can
        // be read from them directly.
        java.util.List<?> items = ((com.jalnonix.tong.widget.recycler.RecyclerAdapter<?>) ((RecyclerView) likes.findViewById(R.id.rv)).getAdapter()).getItems();
        Ui.click(likes.findViewById(R.id.tv_all_check));
        for (Object b : items) assertTrue(((com.zalnerio.uav.home.bean.LikeBean) b).isSelect());
        Ui.click(likes.findViewById(R.id.tv_finish));
        for (Object b : items) assertTrue(!((com.zalnerio.uav.home.bean.LikeBean) b).isSelect());
    }

    /**
     * Measures and lays out the list at a fixed 1000 by 2000 size because without a layout pass
     * the RecyclerView binds no view holders and the position lookup returns null.
     */
    static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A fan not followed back is followed at once; a mutual one is unfollowed after the confirm. */
    @Test
    public void followBackAndUnfollowFromTheFansList() {
        CommunityHandler.data().follows.computeIfAbsent(other.id, k -> new java.util.LinkedHashSet<>()).add(me.id);
        FollowFansActivity a = open(FollowFansActivity.class, "follow_fans_type", 1, "is_follow", false);
        until(() -> rows(a, R.id.rv_fans) == 1);
        // On a non-mutual row the follow button acts at once, with no dialog.
        row(a, R.id.rv_fans, 0).findViewById(R.id.iv_follow).performClick();
        until(() -> CommunityHandler.data().follows.getOrDefault(me.id, java.util.Set.of()).contains(other.id));
        // After the follow-back the list reloads and the single row must now be mutual ("1").
        until(() -> rows(a, R.id.rv_fans) == 1 && "1".equals(((com.zalnerio.uav.home.bean.FollowFansBean)
                ((com.jalnonix.tong.widget.recycler.RecyclerAdapter<?>) ((RecyclerView) a.findViewById(R.id.rv_fans)).getAdapter()).getItems().get(0)).getIsMutual()));
        // On a mutual row the same button asks for confirmation first, which confirm() then
        // accepts.
        row(a, R.id.rv_fans, 0).findViewById(R.id.iv_follow).performClick();
        confirm();
        until(() -> !CommunityHandler.data().follows.get(me.id).contains(other.id));
    }

    /** Sends an SMS code to the phone through the captcha, as the change-phone screens do; returns the code. */
    static String sms(String phone) throws Exception {
        // Asks the server for a captcha for the phone; the returned uuid and encoded offsets are
        // needed for the code request.
        com.zalnerio.uav.home.bean.StrBean c = NetWorkManager.getRequestUUA().postVerify(NetWorkManager.toRequestBody(
                new JSONObject().put("phone", phone).put("width", "800").put("height", "316").put("unitWidth", "240").put("unitHeight", "240"))).blockingFirst().getData();
        // The offsets arrive Base64-encoded and are sent back decoded as plain strings.
        java.util.Base64.Decoder d = java.util.Base64.getDecoder();
        NetWorkManager.getRequestUUA().postCode(NetWorkManager.toRequestBody(new JSONObject().put("phone", phone).put("uuid", c.getUuid())
                .put("randomX", new String(d.decode(c.getRandomX()))).put("randomY", new String(d.decode(c.getRandomY()))))).blockingFirst();
        // The code is read from the server's record of sent SMS codes rather than from any reply.
        return StubServer.state().lastSmsCode(phone);
    }

    /**
     * Asks to move the signed-in account to the new phone with the given code, signed with the
     * current token.
     */
    static BaseBean<?> change(String phone, String code) throws Exception {
        return NetWorkManager.getRequestUUA().postReplacePhone(NetWorkManager.getToken(), NetWorkManager.toRequestBody(
                new JSONObject().put("newPhone", phone).put("code", code))).blockingFirst();
    }

    /** The new phone needs the old phone's code first, then its own code. */
    @Test
    public void phoneChangeNeedsTheOldPhoneVerifiedFirst() throws Exception {
        // Changing straight away is refused with the expected message because the old phone has
        // not been verified yet.
        assertEquals("请先验证原手机号", change("13900000099", sms("13900000099")).getMessage());
        // Verifying the current phone with its own fresh code succeeds with code "00".
        assertEquals("00", NetWorkManager.getRequestUUA().postReplaceVerifyCode(NetWorkManager.getToken(), NetWorkManager.toRequestBody(
                new JSONObject().put("phone", me.mobile).put("code", sms(me.mobile)))).blockingFirst().getCode());
        // With the old phone verified, the new phone's code is accepted.
        assertEquals("00", change("13900000099", sms("13900000099")).getCode());
        // The server updates the same User object the test holds, so the new number shows in
        // me.mobile.
        assertEquals("13900000099", me.mobile);
    }

    @Test
    public void commentsAndMentionsListTheOthersComment() {
        String id = note(me, "my flight");
        // A comment by the other user on my note, added directly to the server data so it counts
        // as one unread comment.
        CommunityHandler.Comment c = new CommunityHandler.Comment();
        c.id = "c1";
        c.noteId = id;
        c.userId = other.id;
        c.content = "nice";
        CommunityHandler.data().comments.put(c.id, c);
        assertEquals("1", counts().getCommentCount());
        CommentListActivity a = open(CommentListActivity.class);
        until(() -> rows(a, R.id.rv_recyclerview1) == 1);
    }

    @Test
    public void systemNoticesListAndAllMarkedRead() {
        // Makes the server create one system notice for the signed-in user.
        NetWorkManager.getRequestConmmunity().postNotification(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(new JSONObject())).blockingFirst();
        assertEquals("1", counts().getSystemCount());
        NewsListActivity a = open(NewsListActivity.class, "type", "1");
        // The extra "type" is passed as the String "1", so open() stores it as a String extra.
        until(() -> rows(a, R.id.rv_recyclerview1) == 1);
        // This button is expected to mark all system notices read, bringing the count back to
        // zero.
        a.findViewById(R.id.tv_close).performClick();
        until(() -> "0".equals(counts().getSystemCount()));
    }

    @Test
    public void reviewerPassesAJoinApplication() throws Exception {
        // Only a user with this role and department is expected to see the application in the
        // review list.
        me.roles.add("ROLE_COACH");
        me.departName = "飞行学校";
        // An application from the other user, addressed to me, for the same department.
        MessageMineHandler.Application ap = new MessageMineHandler.Application();
        ap.id = "a1";
        ap.userId = other.id;
        ap.reviewerId = me.id;
        ap.type = "1";
        ap.departName = "飞行学校";
        ap.createDate = "2026-01-01 10:00:00";
        MessageMineHandler.data().applications.put(ap.id, ap);

        ReviewListActivity a = open(ReviewListActivity.class);
        until(() -> rows(a, R.id.rv) == 1);
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // The pass button lives in the row's item view, so the list is laid out first to create
        // the view holder.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pass).performClick();
        confirm();
        // Passing the application is expected to give the applicant the reviewer's role and
        // department.
        until(() -> other.roles.contains("ROLE_COACH") && "飞行学校".equals(other.departName));
    }

    /** The app asks to join a class by its classId alone; the reviewer's row names the class. */
    @Test
    public void aClassJoinApplicationNamesTheClass() throws Exception {
        EducationHandler.TrainClass c = new EducationHandler.TrainClass();
        c.id = "C9";
        c.name = "春季班";
        EducationHandler.data().classes.put(c.id, c);
        // The request is sent as the other user, with me as inviter and review set, so it lands in
        // my review list.
        Ui.signIn(other);
        JSONObject ask = new JSONObject().put("inviter", me.id).put("classId", c.id).put("type", "2").put("review", "1");
        NetWorkManager.getRequestUUA().getRcodejoin(NetWorkManager.getToken(), NetWorkManager.toRequestBody(ask)).blockingFirst();
        // Signing back in as me lets the review list load the applications addressed to me.
        Ui.signIn(me);
        ReviewListActivity a = open(ReviewListActivity.class);
        until(() -> rows(a, R.id.rv) == 1);
        // The server builds the row title from the class name, though the request carried only the
        // classId.
        assertEquals("申请加入春季班", ((TextView) row(a, R.id.rv, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void nameChecksRejectEmptyAndMarks() {
        // An empty starting name makes the first save hit the empty-name check.
        UpdateNameActivity a = open(UpdateNameActivity.class, "user_name", "");
        TextView save = a.findViewById(R.id.mTvtitle_right);
        // Each save click checks the field and shows a toast for the first rule it breaks.
        save.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("pilot#1");
        save.performClick();
        // A name containing "#" is rejected with the invalid-characters message.
        assertEquals("不包括@#等无效字符", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("pilot");
        save.performClick();
        // A plain name passes both checks and the screen finishes, handing the name back to its
        // caller.
        assertTrue(a.isFinishing());
    }

    /** The name chosen on its screen comes back to the profile form and is saved on the server. */
    @Test
    public void editProfileSavesTheNewName() {
        // The profile form reads the current user info from this extra, so the old name is known
        // before any request.
        com.zalnerio.uav.home.bean.UserInfo2Bean b = new com.zalnerio.uav.home.bean.UserInfo2Bean();
        b.setUserName("old");
        Intent i = new Intent().putExtra("user_info", b);
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class, i).setup().get();
        a.findViewById(R.id.layout_name).performClick();
        // The name row starts the name screen, which is read here instead of being launched.
        Intent name = shadowOf(a).getNextStartedActivity();
        assertEquals("old", name.getStringExtra("user_name"));
        // Delivers the chosen name as that screen's result without running it.
        shadowOf(a).receiveResult(name, Activity.RESULT_OK, new Intent().putExtra("user_name", "飞手"));
        a.findViewById(R.id.tv_save).performClick();
        // Saving sends the new name to the server, whose user record is checked.
        until(() -> "飞手".equals(me.username));
    }

    @Test
    public void pointsCentreShowsTheBalanceAfterCheckIn() {
        // One check-in through the app's own call before the points screen opens.
        NetWorkManager.getRequestConmmunity().postClaim(NetWorkManager.getToken(), NetWorkManager.toRequestBody(new JSONObject())).blockingFirst();
        ScoreActivity a = open(ScoreActivity.class);
        // The shown balance must equal exactly the points one check-in gives, so no other points
        // exist before this.
        until(() -> String.valueOf(MessageMineHandler.CHECKIN_POINTS).equals(((TextView) a.findViewById(R.id.tv_score)).getText().toString()));
    }

    /** Re-signing costs 5 points, three times a month, only past unsigned days of this month. */
    @Test
    public void reSignRules() throws Exception {
        // The clock is fixed so "today" and "this month" do not depend on when the test runs.
        LocalDate today = LocalDate.of(2026, 3, 15);
        MessageMineHandler.data().clock = java.time.Clock.fixed(today.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant(), java.time.ZoneId.systemDefault());
        // With no points earned the first re-sign fails for lack of 5 points and costs nothing.
        assertEquals("不够5积分，无法补签", resign(today.minusDays(1)));
        // 20 points earned: enough for the three re-signs below at 5 points each.
        MessageMineHandler.account(me.id).earned = 20;
        assertEquals("00", resign(today.minusDays(1)));
        // The same day again is refused as already signed and does not use up an attempt.
        assertEquals("该日已签到", resign(today.minusDays(1)));
        // Today itself cannot be re-signed; only past days of this month can.
        assertEquals("只能补签本月之前的日期", resign(today));
        assertEquals("00", resign(today.minusDays(2)));
        assertEquals("00", resign(today.minusDays(3)));
        // The fourth re-sign in the month is refused: the three allowed were used one, two and
        // three days back.
        assertEquals("补签次数已用完", resign(today.minusDays(4)));
        // 20 earned minus 3 times 5 consumed leaves 5; the refused attempts took nothing.
        assertEquals(5, MessageMineHandler.account(me.id).earned - MessageMineHandler.account(me.id).consumed);
    }

    /**
     * Sends a re-sign request for the date in ISO form and returns "00" on success, or the
     * server's message otherwise.
     */
    static String resign(LocalDate d) throws Exception {
        BaseBean<String> b = NetWorkManager.getRequestConmmunity().postLateCheckIn(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(new JSONObject().put("date", d.toString()))).blockingFirst();
        return "00".equals(b.getCode()) ? "00" : b.getMessage();
    }

    /** A picture without text chunks comes back as a file id with empty fields; the filled form goes to review. */
    @Test
    public void captainLicenceUploadAndSubmitAwaitReview() throws Exception {
        // A Retrofit service built directly so the upload and submit calls can be made without a
        // screen.
        RealService api = RetrofitUtils.newInstance("https://gw.uav-platform.example/").create(RealService.class);
        // Three arbitrary bytes make a picture with no text chunks to read, so the server can fill
        // in no licence fields.
        LicenseBean read = api.postCAAC(MultipartBody.Part.createFormData("file", "l.jpg",
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/jpeg")))).blockingFirst().getData();
        assertEquals("", read.getUsername());
        // The upload is still kept as a server file whose id comes back in the first copy field.
        assertTrue(StubServer.state().files.containsKey(read.getLicenseCopy1()));
        read.setUsername("张三");
        read.setLicenseNmber("A1");
        read.setIssueDate("2025-01-01");
        read.setExpireDate("2031-01-01");
        // The same uploaded file is reused as the second copy so the form is complete.
        read.setLicenseCopy2(read.getLicenseCopy1());
        assertEquals("00", api.postCAACReal(read).blockingFirst().getCode());
        // The only review in the server data is the one created by this submit.
        String reviewId = MessageMineHandler.data().reviews.keySet().iterator().next();
        CertificationResultActivity a = open(CertificationResultActivity.class, "id", reviewId);
        // The result screen's title is expected to end with the under-review status text.
        until(() -> ((TextView) a.findViewById(R.id.tv_title)).getText().toString().endsWith("审核中"));
    }

    @Test
    public void logOutFromSettingsUnbindsThePushToken() {
        // A device token to clear, so the check below can see the log-out unbind it.
        me.deviceToken = "dev-1";
        SettingActivity a = open(SettingActivity.class);
        // Log-out goes through a confirm dialog before the unbind request is sent.
        a.findViewById(R.id.rl_exit).performClick();
        confirm();
        until(() -> me.deviceToken.isEmpty());
    }

    /** Cancelling the organisation certificate needs the notice ticked first. */
    @Test
    public void cancelOrganisationNeedsTheTick() {
        // Status 1 marks the organisation as certified, so there is something to cancel.
        me.orgAuthStatus = 1;
        com.zalnerio.uav.home.activity.CancelOrganActivity a = open(com.zalnerio.uav.home.activity.CancelOrganActivity.class);
        // Without the tick the button only shows a toast and sends nothing.
        a.findViewById(R.id.tv_log_out).performClick();
        assertEquals("请阅读注销信息并勾选", ShadowToast.getTextOfLatestToast());
        // Ticking the notice lets the second press reach the confirm dialog.
        a.findViewById(R.id.layout_agree).performClick();
        a.findViewById(R.id.tv_log_out).performClick();
        confirm();
        until(() -> me.orgAuthStatus == 0);
    }

    @Test
    public void checkInCalendarShowsTheResignsLeft() {
        com.zalnerio.uav.home.activity.CheckInCalendarActivity a = open(com.zalnerio.uav.home.activity.CheckInCalendarActivity.class);
        // With no re-signs used yet, the calendar should show the three allowed per month.
        until(() -> ((TextView) a.findViewById(R.id.tv_late_check_in_count)).getText().toString().contains("3"));
    }

    @Test
    public void deletingTheAccountRemovesIt() {
        LogOffActivity a = open(LogOffActivity.class);
        // The agreement is ticked first; idling lets the tick's change take effect before the
        // delete button is pressed.
        a.findViewById(R.id.rb_xuanze).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.rl_Logout).performClick();
        // The account is removed only after the confirm dialog is accepted.
        confirm();
        until(() -> !StubServer.state().users.containsKey(me.id));
    }

    /** The account is not deleted while the log-off agreement is not ticked. */
    @Test
    public void deletingTheAccountNeedsTheTick() {
        LogOffActivity a = open(LogOffActivity.class);
        // Pressing delete without the tick is expected to show the toast and no dialog.
        a.findViewById(R.id.rl_Logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先勾选同意注销协议", ShadowToast.getTextOfLatestToast());
        // No dialog was opened at all in this test, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(StubServer.state().users.containsKey(me.id));
    }

    @Test
    public void visitHistorySelectAllAndDelete() {
        // One note by the other user is recorded in my visit history.
        CommunityHandler.data().history.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>()).add(note(other, "seen"));
        VisitHistoryActivity a = open(VisitHistoryActivity.class);
        until(() -> rows(a, R.id.rv) == 1);
        // Managing mode must be on before select-all and delete act on the rows.
        a.findViewById(R.id.tv_manage).performClick();
        a.findViewById(R.id.tv_all_check).performClick();
        a.findViewById(R.id.iv_del).performClick();
        confirm();
        // After the confirm, the server's history set for me is expected to be empty.
        until(() -> CommunityHandler.data().history.get(me.id).isEmpty());
    }

    @Test
    public void myCommentsListTheUsersComments() {
        String id = note(other, "their flight");
        // A comment written by me on someone else's note, so it appears in my own comments list.
        CommunityHandler.Comment c = new CommunityHandler.Comment();
        c.id = "c2";
        c.noteId = id;
        c.userId = me.id;
        c.content = "great";
        CommunityHandler.data().comments.put(c.id, c);
        MyCommentActivity a = open(MyCommentActivity.class);
        until(() -> rows(a, R.id.rv) == 1);
    }
}
