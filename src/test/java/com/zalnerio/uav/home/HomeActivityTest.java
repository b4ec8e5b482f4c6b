/*
 * Builds HomeActivity, and SplashActivity once, under Robolectric against StubServer, then drives
 * it with taps, back presses, EventBus events, view intents and activity results. Each test checks
 * the screens started, the toasts and dialogs shown, and the AccountInfo and AppConfig values left
 * behind. The server starts once per class and is reset before every test. Each test also begins
 * with no token and with the first-run flag at true, the value that agreeing to the privacy dialog
 * stores. Server answers are awaited with Ui.waitFor, and posted main-thread work is run by idling
 * the shadow looper.
 */
package com.zalnerio.uav.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalnerio.uav.home.Ui.click;
import static com.zalnerio.uav.home.Ui.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.activity.CustomScannerActivity;
import com.zalnerio.uav.home.activity.DetailActivity;
import com.zalnerio.uav.home.activity.EditNotesActivity;
import com.zalnerio.uav.home.activity.NewsDetailsActivity;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.fragment.CommunityFragment;
import com.zalnerio.uav.home.fragment.LearnFragment;
import com.zalnerio.uav.home.mine.MyCommentActivity;
import com.zalnerio.uav.login.SplashActivity;
import com.zalnerio.uav.login.SwitchPhoneActivity;
import com.zalnerio.uav.util.CheckTokenUtils;
import com.umeng.message.entity.UMessage;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureSelector;
import com.luck.picture.lib.model.SelectorProxyActivity;

import de.greenrobot.event.EventBus;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** The start and the home shell: tabs, sidebar, start-up calls, links, pushes and scans, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The activity built by start, kept so close can run it down to destroy; it stays null in a
     * test that only builds a SplashActivity, because JUnit makes a new instance per test.
     */
    private ActivityController<HomeActivity> controller;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void clean() {
        // Clears data seeded by earlier tests, and the AccountInfo lines below leave the app
        // signed out unless the test calls signIn.
        StubServer.reset();
        AccountInfo.setToken("");
        AccountInfo.setUserinfo("");
        AccountInfo.setIsfirst(true);
    }

    @After
    public void close() {
        // Pause, stop and destroy follow the lifecycle order, so the activity's teardown code runs
        // before the next test resets the server.
        if (controller != null) controller.pause().stop().destroy();
    }


    /** A user of the server, signed in on the app's side as the login screen leaves it. */
    static User signIn(String... roles) {
        // The number is "1390000" plus a value from 1000 to 9998, since the random factor
        // truncates to 0..8998; for example 0.5 gives 4499 and "13900005499".
        User u = StubServer.state().addUser("1390000" + (1000 + (int) (Math.random() * 8999)));
        // The roles sit on the server's user record, so the app learns them from its own requests;
        // with none, the sidebar test sees AppConfig.roles as "ROLE_LOGIN".
        u.roles.addAll(java.util.List.of(roles));
        Ui.signIn(u);
        // The server record is returned so a test can change fields such as status, departId or
        // unionId, which the app reads on its next request.
        return u;
    }

    private HomeActivity start(Intent intent) {
        // setup drives the activity through create, start, resume and visible; idling afterwards
        // runs dialogs and fragment transactions that were posted during start-up.
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private HomeActivity start() {
        return start(new Intent());
    }

    /**
     * Pops one recorded launch, or returns null if there is none, so each expected screen is
     * checked with exactly one call.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void splashOpensHomeAfterTwoSecondsPassingThePushMessageOn() {
        Intent in = new Intent().putExtra("UMessage", "{\"msg_id\":\"m1\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, in).setup().get();
        // Nothing is started before the delay, and advancing the clock by two seconds fires the
        // delayed start of HomeActivity.
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = next(splash);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("{\"msg_id\":\"m1\"}", home.getStringExtra("UMessage"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsBehindTheLoginGateAskForLoginAndTheSecondTabIsLearn() {
        HomeActivity home = start();
        assertTrue(home.communityFragment instanceof CommunityFragment);
        click(home.findViewById(R.id.mLnmain_02));
        assertTrue(home.learnFragment instanceof LearnFragment);
        // The second tab sets AppConfig.index to 1; the fourth tab is gated, so the index stays at
        // 1 and a login dialog is shown instead.
        assertEquals(1, AppConfig.index);

        click(home.findViewById(R.id.mLnmain_04));
        assertEquals(1, AppConfig.index);
        Dialog gate = ShadowDialog.getLatestDialog();
        click(gate.findViewById(R.id.btnLeft));
        assertEquals(SwitchPhoneActivity.class.getName(), next(home).getComponent().getClassName());

        // The first back press only shows a toast; the second one finishes the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次按下退出应用", ShadowToast.getTextOfLatestToast());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void sidebarRolesNeedTheirCertificationAndItsEntriesOpenTheirScreens() {
        signIn();
        HomeActivity home = start();
        // A user without a certified role gets a toast from both role entries, and AppConfig.roles
        // is left unchanged.
        click(home.findViewById(R.id.tv_teacher));
        assertEquals("您还未加入机构，认证成为教员", ShadowToast.getTextOfLatestToast());
        click(home.findViewById(R.id.tv_organ));
        assertEquals("您还未认证机构", ShadowToast.getTextOfLatestToast());
        assertEquals("ROLE_LOGIN", AppConfig.roles);
        click(home.findViewById(R.id.tv_comment));
        assertEquals(MyCommentActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void aCoachSwitchesTheSecondTabToTheInstitution() {
        signIn("ROLE_COACH");
        HomeActivity home = start();
        click(home.findViewById(R.id.tv_teacher));
        assertEquals("ROLE_COACH", AppConfig.roles);
        // With ROLE_COACH, the teacher entry switches the role and moves the second tab to index
        // 4, creating institutionFragment.
        assertEquals(4, AppConfig.index);
        assertNotNull(home.institutionFragment);
    }

    @Test
    public void firstRunPrivacyDialogAgreeIsRemembered() {
        // false makes start show the privacy dialog, and agreeing stores true.
        AccountInfo.setIsfirst(false);
        HomeActivity home = start();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.mTv_agreeDia));
        assertTrue(AccountInfo.getIsfirst());
        assertTrue(!privacy.isShowing() && !home.isFinishing());
    }

    @Test
    public void aNewerForcedVersionOpensTheUpdateDialog() throws Exception {
        State.Version v = new State.Version(7, "1.0.7");
        // When the update is forced, the subject keyed by the version name stays empty; a
        // non-forced offer stores "1" there, as HomeTabsTest shows.
        v.forcedUpdate = "1";
        StubServer.state().versions.put("STUDENT", v);
        HomeActivity home = start();
        // The version check is a server call, so the test polls until the activity has set
        // upDialog.
        waitFor(() -> home.upDialog != null);
        assertEquals("", AccountInfo.getSubject("1.0.7"));
    }

    @Test
    public void aDueTokenIsRefreshedAndAFailedRefreshLogsOut() throws Exception {
        signIn();
        String old = AccountInfo.getToken();
        // With expirationTime "0" and expire "60", checkTokenUpdate reports the token as due, and
        // the assertion confirms this before start triggers the refresh.
        AccountInfo.setSubject("0", "expirationTime");
        AccountInfo.setSubject("60", "expire");
        assertTrue(CheckTokenUtils.checkTokenUpdate());
        start();
        waitFor(() -> !AccountInfo.getToken().equals(old));
        assertTrue(AccountInfo.getToken().startsWith("Bearer "));

        // The server does not know this refresh token, so the refresh forced by the TimeOut event
        // fails and the app clears the token.
        AccountInfo.setRefreshToken("unknown");
        EventBus.getDefault().post(new Event(AppConfig.TimeOut));
        waitFor(() -> AccountInfo.getToken().equals(""));
    }

    @Test
    public void aTextDetailLinkOpensTheNote() {
        // A view intent with type textDetail and a noteId is routed during start, with no tap
        // needed.
        HomeActivity home = start(new Intent(Intent.ACTION_VIEW, Uri.parse("com.zalnerio.uav://open?type=textDetail&noteId=12")));
        Intent detail = next(home);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aSystemPushOpensTheNewsDetail() throws Exception {
        HomeActivity home = start();
        // builder_id 0 together with an id in the ticker routes to the news detail; the assertion
        // runs without idling, so the screen is started during the post itself.
        JSONObject msg = new JSONObject().put("body", new JSONObject().put("builder_id", 0)
                .put("ticker", "{\"id\":\"5\"}").put("extra", new JSONObject().put("time", "")));
        EventBus.getDefault().post(new Event(AppConfig.DeviceMessage, new UMessage(msg)));
        assertEquals(NewsDetailsActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void scanResultsAreCheckedAndAnUnknownCodeIsInvalid() {
        signIn();
        HomeActivity home = start();
        // CAMERA is granted first so the Scan event opens the scanner instead of asking for the
        // permission.
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        EventBus.getDefault().post(new Event(AppConfig.Scan));
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = next(home);
        assertEquals(CustomScannerActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's return is faked with receiveResult; "hello" matches no code the app
        // handles, so it shows the invalid-code toast.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "hello"));
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScannedTextWithAPercentSignDoesNotStopTheApp() {
        signIn();
        HomeActivity home = start();
        HomeTabsTest.scan(home, "100%");
        assertFalse(home.isFinishing());
    }

    @Test
    public void theCameraButtonPicksPicturesIntoANewNote() {
        signIn();
        HomeActivity home = start();
        // VIBRATE is granted because the camera button checks it before opening the picker, as
        // HomeTabsTest shows for the camera path.
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.VIBRATE);
        click(home.findViewById(R.id.lay_camera));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.im_album));
        Intent picker = next(home);
        assertEquals(SelectorProxyActivity.class.getName(), picker.getComponent().getClassName());
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        LocalMedia photo = new LocalMedia();
        photo.setAbsolutePath("/sdcard/a.png");
        photo.setMimeType("image/png");
        picked.add(photo);
        // One PNG is returned under PictureSelector.EXTRA_RESULT_MEDIA, and the app opens the note
        // editor with it.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_MEDIA, picked));
        Intent edit = next(home);
        assertEquals(EditNotesActivity.class.getName(), edit.getComponent().getClassName());
    }

    @Test
    public void aDisabledUserIsToldAndSignedOut() throws Exception {
        // Status "N" on the server record makes the start's user-detail answer show a dialog.
        signIn().status = "N";
        start();
        // The test also requires btnLeft, because other dialogs may be the latest one first;
        // confirming clears the token and returns to index 0.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        assertEquals("", AccountInfo.getToken());
        assertEquals(0, AppConfig.index);
    }
}
