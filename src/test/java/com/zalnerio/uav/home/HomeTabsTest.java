/*
 * Uses the same harness as HomeActivityTest and covers the Message and Mine tabs, feed reloads,
 * the sidebar's drafts and flight-centre role, the start-up jobs, three kinds of scanned codes,
 * and the routing of links and pushes. Test data goes straight into the handler stores
 * (CommunityHandler, MessageMineHandler, AccountHandler, EducationHandler) before start, so the
 * app's first requests already see it. The helpers return plain values, such as a class name, a
 * text or a row count, which waitFor conditions poll until the asynchronous answers have landed.
 * AppConfig.DeviceToken is static and one test sets it, so it is cleared both before and after
 * every test.
 */
package com.zalnerio.uav.home;

import static com.zalnerio.uav.home.Ui.click;
import static com.zalnerio.uav.home.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.activity.CertificationResultActivity;
import com.zalnerio.uav.home.activity.CommentListActivity;
import com.zalnerio.uav.home.activity.EditNotesActivity;
import com.zalnerio.uav.home.activity.FlightPlaybackActivity;
import com.zalnerio.uav.home.activity.NewsListActivity;
import com.zalnerio.uav.home.activity.ReviewListActivity;
import com.zalnerio.uav.home.activity.UserMainActivity;
import com.zalnerio.uav.home.activity.VideoDetailActivity;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.mine.DraftActivity;
import com.zalnerio.uav.home.mine.FollowFansActivity;
import com.zalnerio.uav.home.mine.LikeActivity;
import com.zalnerio.uav.home.mine.SettingActivity;
import com.zalnerio.uav.login.SplashActivity;
import com.zalnerio.uav.util.Constant;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.SPUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureSelector;
import com.luck.picture.lib.model.SelectorProxyActivity;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountHandler;
import stubserver.CommunityHandler;
import stubserver.EducationHandler;
import stubserver.MessageMineHandler;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** The home shell's remaining jobs and the Message and Mine tabs inside it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private ActivityController<HomeActivity> controller;
    /**
     * The signed-in user, read inside waitFor conditions to compare server-side fields such as
     * deviceToken and departId.
     */
    private User me;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void clean() {
        StubServer.reset();
        AccountInfo.setToken("");
        AccountInfo.setUserinfo("");
        AccountInfo.setIsfirst(true);
        // While the token is empty, start has nothing to bind; only the push-token test sets it.
        AppConfig.DeviceToken = "";
    }

    @After
    public void close() {
        AppConfig.DeviceToken = "";
        if (controller != null) controller.pause().stop().destroy();
    }

    private HomeActivity start(Intent intent) {
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Unlike HomeActivityTest's helper, this returns just the class name, or null when nothing was
     * started.
     */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(View root, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        // Returns -1 while no adapter is attached, so "not loaded yet" differs from an empty list,
        // which counts 0.
        return a == null ? -1 : a.getItemCount();
    }

    private static void follow(User who, User whom) {
        // Creates the follower's set on first use; because it is a set, following the same user
        // twice is ignored.
        CommunityHandler.data().follows.computeIfAbsent(who.id, k -> new LinkedHashSet<>()).add(whom.id);
    }

    private static boolean toast(String text) {
        // Compares against the latest toast; when there is none, equals gets null and the result
        // is false.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The scanner opened by the Scan event returns the text, as the camera screen does. */
    public static void scan(HomeActivity home, String result) {
        // With CAMERA granted, the event opens the scanner directly; the first idle lets that
        // start happen, and the second runs work posted by the result handler.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EventBus.getDefault().post(new Event(AppConfig.Scan));
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanner = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", result));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageTabShowsUnreadCountsCappedAt99AndTheLatestNoticesAndReloadsOnReTap() throws Exception {
        me = HomeActivityTest.signIn("ROLE_COACH");
        User other = StubServer.state().addUser("13700000001");
        String note = MessageMineJobsTest.note(me, "my flight");
        CommunityHandler.data().notes.get(note).likes.add(other.id);
        // There are 100 followers, numbered "13600001000" to "13600001099", which is above the
        // cap, so the fans count shows "99+".
        for (int i = 0; i < 100; i++) follow(StubServer.state().addUser("1360000" + (1000 + i)), me);
        // An application whose reviewerId is the signed-in user gives one pending review, which
        // also makes lay_review visible.
        MessageMineHandler.Application ap = new MessageMineHandler.Application();
        ap.id = "ap1";
        ap.userId = other.id;
        ap.reviewerId = me.id;
        MessageMineHandler.data().applications.put(ap.id, ap);

        HomeActivity home = start(new Intent());
        click(home.findViewById(R.id.mLnmain_03));
        // The fragment's view is fetched once and reused after the re-tap, so the reload must
        // update this same view.
        View tab = home.messageFragment.getView();
        // the notices, the counts and the user detail are separate answers: wait for each
        waitFor(() -> text(tab, R.id.tv_context1).equals("欢迎使用") && text(tab, R.id.tv_likeNum).equals("1")
                && text(tab, R.id.tv_context3).equals("新手活动") && text(tab, R.id.tv_reviewContext).equals("您有1条待审核消息！")
                && tab.findViewById(R.id.lay_review).getVisibility() == View.VISIBLE);
        assertEquals("99+", text(tab, R.id.tv_fansNum));

        // One like plus this new collect makes tv_likeNum read "2" after the re-tap reload, so
        // that count includes collects.
        CommunityHandler.data().notes.get(note).collects.add(other.id);
        click(home.findViewById(R.id.mLnmain_03));
        waitFor(() -> text(tab, R.id.tv_likeNum).equals("2") && text(tab, R.id.tv_sysNum1).equals("1"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void mineTabShowsTheProfileTheGridsWithTheDraftCardAndTheFollowList() throws Exception {
        // The fixed screen qualifiers give the grids a known size for the layout and click steps
        // below.
        me = HomeActivityTest.signIn();
        User other = StubServer.state().addUser("13700000002");
        MessageMineJobsTest.note(me, "mine");
        String theirs = MessageMineJobsTest.note(other, "theirs");
        CommunityHandler.data().notes.get(theirs).collects.add(me.id);
        CommunityHandler.data().notes.get(theirs).likes.add(me.id);
        follow(me, other);
        me.orgAuthStatus = 1;
        me.departName = "云帆航校";
        // The saved draft becomes a card in the first grid position, so the grid counts 2 rows:
        // the draft card and the user's own note.
        FileUtil.saveNote("[{\"title\":\"draft\",\"coverImage\":\"k1\"}]");

        HomeActivity home = start(new Intent());
        click(home.findViewById(R.id.mLnmain_04));
        View tab = home.mineFragment.getView();
        waitFor(() -> text(tab, R.id.tv_name).equals(me.username) && rows(tab, R.id.rv_note) == 2);
        assertEquals("1", text(tab, R.id.tv_follow_count));
        assertEquals("0", text(tab, R.id.tv_fans_count));
        assertEquals("云帆航校", text(tab, R.id.tv_organ));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_organ).getVisibility());
        RecyclerView notes = tab.findViewById(R.id.rv_note);
        // Without measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        notes.measure(0, 0);
        notes.layout(0, 0, 1000, 2000);
        click(notes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item));
        assertEquals(DraftActivity.class.getName(), next(home));
        click(Ui.reach(tab.findViewById(R.id.iv_setting)));
        assertEquals(SettingActivity.class.getName(), next(home));

        click(tab.findViewById(R.id.tv_collect));
        // The collect and like lists each hold only the other user's note, because the user
        // collected and liked only that note.
        waitFor(() -> rows(tab, R.id.rv_collect) == 1);
        click(tab.findViewById(R.id.tv_like));
        waitFor(() -> rows(tab, R.id.rv_like) == 1);

        click(tab.findViewById(R.id.layout_follow));
        // The follow list is built from the intent the Mine tab started, and it is destroyed here
        // because close tears down only the home controller.
        ActivityController<FollowFansActivity> list = Robolectric.buildActivity(FollowFansActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        waitFor(() -> rows(list.get().getWindow().getDecorView(), R.id.rv_follow) == 1);
        list.pause().stop().destroy();
    }

    @Test
    public void reTappingTheCommunityTabReloadsTheFeed() throws Exception {
        me = HomeActivityTest.signIn();
        HomeActivity home = start(new Intent());
        // First wait for an empty feed, so the note added next can only show up through the reload
        // that the re-tap triggers.
        waitFor(() -> home.findViewById(R.id.rv_find) != null && rows(home.findViewById(android.R.id.content), R.id.rv_find) == 0);
        MessageMineJobsTest.note(StubServer.state().addUser("13700000003"), "new");
        click(home.findViewById(R.id.mLnmain_01));
        waitFor(() -> rows(home.findViewById(android.R.id.content), R.id.rv_find) == 1);
    }

    @Test
    public void sidebarDraftsAndTheFlightCentreRoleAndBack() throws Exception {
        me = HomeActivityTest.signIn();
        FileUtil.saveNote("[{\"title\":\"draft\"}]");
        HomeActivity home = start(new Intent());
        click(home.findViewById(R.id.tv_draft));
        Intent drafts = shadowOf(home).getNextStartedActivity();
        assertEquals(DraftActivity.class.getName(), drafts.getComponent().getClassName());
        // The one saved draft arrives as a one-element serializable list under draft_list.
        assertEquals(1, ((List<?>) drafts.getSerializableExtra("draft_list")).size());

        click(home.findViewById(R.id.tv_flightCenter));
        // The flight centre moves to index 5 and relabels the second tab; tv_stu then restores
        // index 1 and ROLE_LOGIN.
        assertEquals(5, AppConfig.index);
        assertEquals("项目", text(home.findViewById(android.R.id.content), R.id.mTvmain_02));
        assertNotNull(home.flightCenterFragment);
        click(home.findViewById(R.id.tv_stu));
        assertEquals(1, AppConfig.index);
        assertEquals("ROLE_LOGIN", AppConfig.roles);
    }

    @Test
    public void firstRunPrivacyDisagreeClosesTheApp() {
        AccountInfo.setIsfirst(false);
        HomeActivity home = start(new Intent());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mTv_disDia));
        assertTrue(home.isFinishing());
        // Disagreeing finishes the app and keeps the flag false, so the dialog shows again on the
        // next start.
        assertFalse(AccountInfo.getIsfirst());
    }

    @Test
    public void startLoadsTheProjectTypesAndANotForcedUpdateIsMarkedAsOffered() throws Exception {
        // projectInitBean is cleared so the check below can only pass through the start's own
        // fetch.
        MyApplocation.projectInitBean = null;
        StubServer.state().versions.put("STUDENT", new State.Version(6, "1.0.6"));
        HomeActivity home = start(new Intent());
        waitFor(() -> home.upDialog != null && MyApplocation.getProjectInitBean() != null);
        // A non-forced offer stores "1" under the version name, while a forced one leaves it
        // empty.
        assertEquals("1", AccountInfo.getSubject("1.0.6"));
        assertFalse(SPUtil.getInstance(home).getString("project_init", "").isEmpty());
    }

    @Test
    public void withAPushTokenTheStartBindsItChecksInForTheDayAndReplaysTheRecentOfflinePush() throws Exception {
        me = HomeActivityTest.signIn();
        AppConfig.DeviceToken = "push-1";
        String push = new JSONObject().put("body", new JSONObject().put("builder_id", 2).put("ticker", "{}")).toString();
        // A stored push stamped with the current time is replayed at start: builder_id 2 opens the
        // comment list, and the stored entry is cleared so it is not replayed again.
        AccountInfo.setSubject(new JSONObject().put("time", String.valueOf(System.currentTimeMillis())).put("UMessage", push).toString(), AppConfig.UMessage);
        HomeActivity home = start(new Intent());
        assertEquals(CommentListActivity.class.getName(), next(home));
        assertEquals("", AccountInfo.getSubject(AppConfig.UMessage));
        View claim = home.findViewById(R.id.iv_claim);
        // Binding the token and the day's check-in are server calls, so the test waits for both;
        // the claim icon then hides two seconds later.
        waitFor(() -> "push-1".equals(me.deviceToken) && claim.getVisibility() == View.VISIBLE);
        assertEquals(1, MessageMineHandler.account(me.id).checkins.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, claim.getVisibility());
    }

    @Test
    public void startReportsTheLocationAndKeepsItsCity() throws Exception {
        me = HomeActivityTest.signIn();
        // The location permission, an enabled GPS provider and a simulated fix let the start
        // report a location; the city is then read from the LocationBean it keeps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        start(new Intent());
        waitFor(() -> MyApplocation.INSTANCE.getLocationBean() != null);
        assertEquals("上海市", MyApplocation.INSTANCE.getLocationBean().getCity());
    }

    @Test
    public void scanningAnInviteShowsItsCardAndJoinsTheOrganisationOrAsksToJoinTheClass() throws Exception {
        User boss = StubServer.state().addUser("13700000004");
        boss.departId = "D7";
        boss.departName = "云帆航校";
        me = HomeActivityTest.signIn();
        HomeActivity home = start(new Intent());
        // The third invite argument "0" with no class gives an organisation card with a title, and
        // joining sets the user's departId to D7 on the server.
        scan(home, "https://invite.example/s/" + AccountHandler.invite(boss, "2", "0", "", ""));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_institution) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("成为学员", text(card.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("云帆航校", text(card.getWindow().getDecorView(), R.id.tv_institution));
        click(card.findViewById(R.id.tv_submit));
        waitFor(() -> toast("已加入"));
        assertEquals("D7", me.departId);

        // Argument "1" with class C1 and its name gives a class card with the title hidden, and
        // submitting sends a join request instead of joining directly.
        scan(home, "https://invite.example/s/" + AccountHandler.invite(boss, "2", "1", "C1", "一班"));
        // Waits for a dialog other than the first card, because the earlier one stays the latest
        // until the new answer arrives.
        waitFor(() -> ShadowDialog.getLatestDialog() != card);
        View classCard = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("一班", text(classCard, R.id.tv_institution));
        assertEquals(View.GONE, classCard.findViewById(R.id.tv_title).getVisibility());
        click(classCard.findViewById(R.id.tv_submit));
        waitFor(() -> toast("申请已提交，请等待审核"));
    }

    @Test
    public void scanningADeviceCodeBindsItToTheUsersOrganisation() throws Exception {
        me = HomeActivityTest.signIn();
        me.departId = "D7";
        HomeActivity home = start(new Intent());
        // A device code of this form is added to the user's organisation, so the new device record
        // carries departId D7.
        scan(home, "UAV-0000000000000042");
        waitFor(() -> toast("添加成功"));
        assertEquals("D7", EducationHandler.data().devices.get(0).departId);
    }

    @Test
    public void scanningTheDesktopCodeNeedsWeChatThenSignsTheDesktopInAfterTheConfirm() throws Exception {
        me = HomeActivityTest.signIn();
        HomeActivity home = start(new Intent());
        String code = "http://login-a.example/drone/wxLoginAuth?state=s42&type=1&departId=D7&t=1700000000";
        // Without a unionId on the user, the first scan stops at a toast; once unionId is set and
        // the user detail is fetched again, a second scan shows a confirm dialog.
        scan(home, code);
        assertTrue(toast("请先绑定微信"));
        me.unionId = "wx-9";
        home.initializeData();   // the user detail again, after the start's own answer (which knew no WeChat)
        waitFor(() -> "wx-9".equals(AccountInfo.getUserInfoBean().getUser().getUnionId()));
        scan(home, code);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        waitFor(() -> toast("登录成功"));
        // Confirming records the signed-in user's id under the code's state value, s42.
        assertEquals(me.id, AccountHandler.data().desktopLogins.get("s42"));
    }

    @Test
    public void theOtherLinksAndPushesOpenTheirScreens() throws Exception {
        me = HomeActivityTest.signIn();   // pushes come to a signed-in user; their read report then needs no token refresh
        HomeActivity home = start(new Intent());
        String[][] links = {{"videoDetail&noteId=3", VideoDetailActivity.class.getName()},
                {"personalPage&noteId=u1", UserMainActivity.class.getName()},
                {"flightPlayBack&id=9&fileId=f9", FlightPlaybackActivity.class.getName()}};
        for (String[] link : links) {
            // newIntent hands each link to the running activity, and link[0] doubles as the
            // assertion message, so a failure names the link type.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("com.zalnerio.uav://open?type=" + link[0])));
            assertEquals(link[0], link[1], next(home));
        }
        // Rows pair a builder_id and ticker with the expected screen: 2 comments, 1 likes, 4
        // follows and fans, 8 reviews, 6 certification result, and 7 with type "4" the news list.
        Object[][] pushes = {{2, "{}", CommentListActivity.class}, {1, "{}", LikeActivity.class},
                {4, "{}", FollowFansActivity.class}, {8, "{}", ReviewListActivity.class},
                {6, "{\"id\":\"7\",\"type\":\"1\",\"sysMsgType\":\"1\",\"targetId\":\"r1\"}", CertificationResultActivity.class},
                {7, "{\"id\":\"8\",\"type\":\"4\"}", NewsListActivity.class}};
        for (Object[] p : pushes) {
            JSONObject msg = new JSONObject().put("body", new JSONObject().put("builder_id", p[0])
                    .put("ticker", p[1]).put("extra", new JSONObject().put("time", "")));
            EventBus.getDefault().post(new Event(AppConfig.DeviceMessage, new UMessage(msg)));
            assertEquals(((Class<?>) p[2]).getName(), next(home));
        }
    }

    @Test
    public void aPushTappedWhileTheAppRunsOpensItsScreen() throws Exception {
        me = HomeActivityTest.signIn();
        AccountInfo.setIsfirst(false);
        HomeActivity home = start(new Intent());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mTv_agreeDia));   // agreeing starts the push SDK
        JSONObject push = new JSONObject().put("body", new JSONObject().put("builder_id", 4).put("ticker", "{}"));
        // A click through PushAgent reaches the app's click handler, which was registered when the
        // user agreed; idling runs the start it posts.
        PushAgent.getInstance(home).notificationClicked(new UMessage(push));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FollowFansActivity.class.getName(), next(home));
    }

    @Test
    public void aTappedPushStartsTheAppThroughTheSplashOntoItsScreen() throws Exception {
        me = HomeActivityTest.signIn();
        MyApplocation.getInstance().UMConfigure();   // as the start does for a user who agreed to the privacy policy
        String push = new JSONObject().put("body", new JSONObject().put("builder_id", 2).put("ticker", "{}")).toString();
        PushAgent.getInstance(MyApplocation.getContext()).notificationClicked(new UMessage(new JSONObject(push)));
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts an activity from the application context and passes the push JSON
        // unchanged in the "UMessage" extra.
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(push, tap.getStringExtra("UMessage"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The home screen is built from the splash's intent, so the push travels splash to home,
        // and builder_id 2 opens the comment list.
        HomeActivity home = start(shadowOf(splash).getNextStartedActivity());
        assertEquals(CommentListActivity.class.getName(), next(home));
    }

    @Test
    public void theCameraButtonAsksForVibrateFirstThenTakesAPhotoIntoANewNote() {
        me = HomeActivityTest.signIn();
        HomeActivity home = start(new Intent());
        View button = home.findViewById(R.id.lay_camera);
        assertTrue(button.isShown() && button.getHeight() > 0);   // it shows in the bottom bar
        click(button);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.im_camera));
        // The first camera tap only requests permissions, with REQUEST_CODE_11011, and starts no
        // picker.
        assertEquals(Constant.REQUEST_CODE_11011, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(null, shadowOf(home).getNextStartedActivity().getComponent());   // the permission request, no picker

        // With VIBRATE and CAMERA granted, the second tap opens the picker, and one returned JPEG
        // opens the note editor.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.VIBRATE, Manifest.permission.CAMERA);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.im_camera));
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectorProxyActivity.class.getName(), camera.getComponent().getClassName());
        java.util.ArrayList<LocalMedia> shot = new java.util.ArrayList<>();
        LocalMedia photo = new LocalMedia();
        photo.setAbsolutePath("/sdcard/DCIM/shot.jpg");
        photo.setMimeType("image/jpeg");
        shot.add(photo);
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_MEDIA, shot));
        assertEquals(EditNotesActivity.class.getName(), next(home));
    }
}
