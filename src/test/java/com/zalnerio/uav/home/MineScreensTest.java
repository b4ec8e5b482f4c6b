/*
 * Drives the Mine-area screens end to end under Robolectric against a stub server that starts once
 * per class and is reset before every test, with a fresh signed-in user and a second user as the
 * other party. Each test opens a screen, acts through its views, waits with until for the
 * asynchronous network results, then checks the UI and the server's in-memory records (users,
 * reviews, applications, comments, points accounts). The helpers chain screens together: next
 * builds the activity that the last one started, pickPhoto answers the picture selector with a
 * file, card writes a PNG whose text metadata carries the fields a form should fill with, and
 * smsCode passes the slider captcha to get a code. Tests prepare state in StubServer,
 * MessageMineHandler and CommunityHandler before opening a screen, because screens load their data
 * when they are created.
 */
package com.zalnerio.uav.home;

import static com.zalnerio.uav.home.MessageMineJobsTest.confirm;
import static com.zalnerio.uav.home.MessageMineJobsTest.note;
import static com.zalnerio.uav.home.MessageMineJobsTest.open;
import static com.zalnerio.uav.home.MessageMineJobsTest.row;
import static com.zalnerio.uav.home.MessageMineJobsTest.rows;
import static com.zalnerio.uav.home.MessageMineJobsTest.until;
import static com.zalnerio.uav.home.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.PictureSelector;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.activity.BlocksActivity;
import com.zalnerio.uav.home.activity.CheckInCalendarActivity;
import com.zalnerio.uav.home.activity.NewsListActivity;
import com.zalnerio.uav.home.activity.ReviewListActivity;
import com.zalnerio.uav.home.activity.ScoreActivity;
import com.zalnerio.uav.home.activity.UserMainActivity;
import com.zalnerio.uav.home.mine.CertificationActivity;
import com.zalnerio.uav.home.mine.ContactActivity;
import com.zalnerio.uav.home.mine.EditInfoActivity;
import com.zalnerio.uav.home.mine.MyCommentActivity;
import com.zalnerio.uav.home.mine.SafetySettingActivity;
import com.zalnerio.uav.home.mine.SettingActivity;
import com.zalnerio.uav.home.mine.UpdateIntroActivity;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.view.ImageAuthenticationView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CommunityHandler;
import stubserver.MessageMineHandler;
import stubserver.StubServer;
import stubserver.User;

/** The Mine screens not reached by MessageMineJobsTest: account, certification, settings pages, points. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    /**
     * me is the signed-in account and other is a second account. signIn replaces both before every
     * test, so no user object carries over from one test to the next.
     */
    User me, other;

    @BeforeClass
    public static void server() {
        // The server process is shared by the whole class. Per-test data is cleared in signIn
        // instead, which keeps the cost of starting the server to once.
        StubServer.start();
    }

    @Before
    public void signIn() {
        // The reset has to come before the users are added. Otherwise records written by an
        // earlier test would still be there, and the "first review" lookups below could pick up an
        // entry from another test.
        StubServer.reset();
        other = StubServer.state().addUser("13800000021");
        me = StubServer.state().addUser("13800000022");
        // Signing in as me makes every request the screens send run under me's account. That is
        // why server fields on me, such as mobile, sex and the auth statuses, show the effects of
        // each test.
        Ui.signIn(me);
    }

    /** The screen the activity started last, built and set up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue. Calling
        // next twice on the same activity therefore reads the second screen it started, as
        // settingsOpenTheContactPageAndTheAgreements relies on.
        Intent i = shadowOf(from).getNextStartedActivity();
        // The class name is checked before anything is built. A wrong navigation then fails here
        // with a clear mismatch instead of producing an unrelated screen.
        assertEquals(type.getName(), i.getComponent().getClassName());
        // The started intent is passed on so its extras reach the new screen. setup() runs it
        // through create, start and resume, so its views and first requests are live.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    static boolean toast(String text) {
        // Only the most recent toast counts. If no toast was shown, the latest text is null,
        // equals returns false, and an until on this keeps waiting.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Asks for an SMS code on a phone screen: the slider captcha is slid onto its gap, as the user does. */
    static void smsCode(Activity a, String phone) throws Exception {
        // The dialog that was showing before the tap is remembered. The wait below then accepts
        // only a newly shown dialog, not an older one that still reports as latest.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) a.findViewById(R.id.ed_phone)).setText(phone);
        a.findViewById(R.id.tv_code).performClick();
        // Two conditions are needed: the dialog must be new and must contain the puzzle view. This
        // ensures the captcha dialog itself has come up.
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.dy_v) != null);
        ImageAuthenticationView puzzle = ShadowDialog.getLatestDialog().findViewById(R.id.dy_v);
        // The gap position lives in a private field, so it is read by reflection. Setting the move
        // distance to exactly that value puts the piece onto the gap, as a correct drag would.
        java.lang.reflect.Field x = ImageAuthenticationView.class.getDeclaredField("puzzleX");
        x.setAccessible(true);
        puzzle.setUnitMoveDistance(x.getInt(puzzle));
        // testPuzzle judges the placement just set. Only when it passes does the code request
        // reach the server, which the next wait checks for.
        puzzle.testPuzzle();
        // The code is typed in only after the server has recorded one for this phone and the code
        // button has been disabled. Reading lastSmsCode earlier could return null.
        until(() -> StubServer.state().lastSmsCode(phone) != null && !a.findViewById(R.id.tv_code).isEnabled());
        ((EditText) a.findViewById(R.id.ed_code)).setText(StubServer.state().lastSmsCode(phone));
    }

    @Test
    public void phoneChangeVerifiesTheOldPhoneThenBindsTheNewOne() throws Exception {
        SafetySettingActivity safety = open(SafetySettingActivity.class);
        click(safety.findViewById(R.id.lay_phone));
        // The phone row first shows a two-button dialog. The wait looks for its btnLeft so that
        // confirm acts on that dialog and not on an earlier one.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft) != null);
        confirm();
        com.zalnerio.uav.home.mine.ReplacePhoneActivity old = next(safety, com.zalnerio.uav.home.mine.ReplacePhoneActivity.class);
        // Nothing has been typed yet, so submitting must stop at the empty-phone toast and start
        // no screen.
        old.findViewById(R.id.lay_submit).performClick();
        assertTrue(toast("请输入手机号"));
        smsCode(old, me.mobile);
        old.findViewById(R.id.lay_submit).performClick();
        // The old-phone screen finishes once its code is accepted. The intent it started is the
        // form for the new number, which next picks up.
        until(old::isFinishing);
        com.zalnerio.uav.home.mine.NewReplacePhoneActivityActivity fresh = next(old, com.zalnerio.uav.home.mine.NewReplacePhoneActivityActivity.class);
        smsCode(fresh, "13900000077");
        fresh.findViewById(R.id.lay_submit).performClick();
        until(fresh::isFinishing);
        // me is the server's own user object, so its mobile changing shows the new number was
        // bound on the server, not only shown on screen.
        assertEquals("13900000077", me.mobile);
    }

    /** The licence's fields are read out from its picture: the form fills, and the server holds the review. */
    @Test
    public void organisationLicenceIsReadFromItsPictureAndSentForReview() throws Exception {
        CertificationActivity hub = open(CertificationActivity.class);
        click(hub.findViewById(R.id.lay_institution));
        com.zalnerio.uav.home.activity.RealOrganActivity a = next(hub, com.zalnerio.uav.home.activity.RealOrganActivity.class);
        // The card's keywords are the field names the licence form fills from. The test checks the
        // number and company fields on screen and the legal person in the stored review.
        pickPhoto(a, R.id.iv_company, card("name", "云翼测绘有限公司", "legalPerson", "李青", "licenseNumber", "91330100MA2B7C0X1Q",
                "licensePeriodBegin", "2020-03-01", "licensePeriodEnd", "长期", "licenseAddress", "杭州市西湖区"));
        // The form fills asynchronously after the picture upload. Waiting on the licence number
        // ensures the fields are in place before submitting.
        until(() -> "91330100MA2B7C0X1Q".contentEquals(((TextView) a.findViewById(R.id.tv_code)).getText()));
        assertEquals("云翼测绘有限公司", ((TextView) a.findViewById(R.id.tv_company_name)).getText().toString());
        a.findViewById(R.id.tv_submit).performClick();
        until(a::isFinishing);
        // 2 is the organisation status that a submission leaves on the user, as this test and the
        // captain test both show.
        assertEquals(2, me.orgAuthStatus);
        // Because the server was reset in signIn, the review just submitted is the only one. The
        // first value of the map is therefore this submission.
        MessageMineHandler.Review r = MessageMineHandler.data().reviews.values().iterator().next();
        assertEquals("李青", r.authInfo.get("legalPerson").getAsString());
        // Opened again with status extra "2", the screen shows the stored submission. The wait
        // requires both the legal person's name and the company picture to have loaded.
        com.zalnerio.uav.home.activity.RealOrganActivity shown = open(com.zalnerio.uav.home.activity.RealOrganActivity.class, "enterpriseCertStatus", "2");
        until(() -> "李青".contentEquals(((TextView) shown.findViewById(R.id.tv_user_name)).getText())
                && ((ImageView) shown.findViewById(R.id.iv_company)).getDrawable() != null);
    }

    @Test
    public void aCertifiedOrganisationIsNotOfferedAgain() {
        me.orgAuthStatus = 1;
        // The changed detail is also written into AccountInfo, so the locally held profile carries
        // status 1 along with the server's user.
        AccountInfo.setUserinfo(StubServer.GSON.toJson(me.detail()));
        CertificationActivity hub = open(CertificationActivity.class);
        click(hub.findViewById(R.id.lay_institution));
        assertTrue(toast("已认证"));
        // Nothing was started, so the certified organisation leads only to the toast, not to the
        // licence form.
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
    }

    /** The points centre offers the profile task until avatar, intro, birthday and city are all set. */
    @Test
    public void theProfileTaskShowsUntilTheProfileIsComplete() {
        ScoreActivity a = open(ScoreActivity.class);
        // With no avatar, intro, birthday or city set after the reset, the task icon must appear
        // on the first load.
        until(() -> a.findViewById(R.id.iv_user_info_task).getVisibility() == View.VISIBLE);
        // These edits change the server's records directly. The first screen has already loaded,
        // so it would not reflect them.
        me.headimgurl = "face.png";
        CommunityHandler.Profile p = CommunityHandler.profile(me.id);
        p.signature = "飞手";
        p.birthday = "2000-01-01";
        p.cityCode = "330100";
        // A second screen is opened so its load reads the completed profile. Waiting for the
        // invite section shows that this load has finished before the icon is checked.
        ScoreActivity b = open(ScoreActivity.class);
        until(() -> b.findViewById(R.id.layout_invite_code).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.findViewById(R.id.iv_user_info_task).getVisibility());
    }

    /** A refused licence shows the reviewer's reason, and "重新认证" opens the licence form again. */
    @Test
    public void aRefusedCertificationShowsTheReasonAndOffersItAgain() {
        // This review is stored by hand rather than submitted. Its status "0" and comment play the
        // part of a reviewer's refusal, and the screen is expected to show that comment.
        MessageMineHandler.Review r = new MessageMineHandler.Review();
        r.id = "9";
        r.userId = me.id;
        r.type = "2";
        r.comment = "照片不清晰";
        r.authInfo.addProperty("id", r.id);
        r.authInfo.addProperty("authStatus", "0");
        // Each of these fields gets a non-empty value so that the result screen has a full record
        // to show.
        for (String k : List.of("username", "licenseNumber", "issueDate", "expiryDate", "licenseCopy1", "licenseCopy2", "authType")) {
            r.authInfo.addProperty(k, "x");
        }
        MessageMineHandler.data().reviews.put(r.id, r);
        // The "id" extra names the review to load. It matches the map key "9" used above.
        com.zalnerio.uav.home.activity.CertificationResultActivity a = open(com.zalnerio.uav.home.activity.CertificationResultActivity.class, "id", "9");
        until(() -> "机长认证失败".equals(((TextView) a.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("照片不清晰", ((TextView) a.findViewById(R.id.tv_text)).getText().toString());
        // The re-certify button starts the captain licence form. next asserts that exact class.
        a.findViewById(R.id.tv_certification).performClick();
        next(a, com.zalnerio.uav.home.activity.RealCaptainActivity.class);
    }

    /**
     * Writes a blank 40x30 JPEG at quality 90 to a temp file. It serves where only a readable
     * picture file is needed, such as the avatar upload.
     */
    static File jpeg() throws Exception {
        File f = File.createTempFile("photo", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** A small PNG whose text chunks carry the given fields (name, value, name, value, ...), as the OCR stand-in reads them. */
    public static File card(String... fields) throws Exception {
        // The pixels are irrelevant. Only the text metadata written below carries the test's
        // fields.
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        // Uses the first PNG writer ImageIO offers. Its default metadata for this image type is
        // the base that the text entries are merged into.
        ImageWriter w = ImageIO.getImageWritersByFormatName("png").next();
        IIOMetadata meta = w.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(img), null);
        IIOMetadataNode text = new IIOMetadataNode("Text");
        // Arguments are taken in name and value pairs. For example, card("a", "1", "b", "2")
        // yields two TextEntry nodes, while an odd count runs past the end at fields[i + 1] and
        // throws.
        for (int i = 0; i < fields.length; i += 2) {
            IIOMetadataNode entry = new IIOMetadataNode("TextEntry");
            entry.setAttribute("keyword", fields[i]);
            entry.setAttribute("value", fields[i + 1]);
            text.appendChild(entry);
        }
        // The tree uses the standard ImageIO metadata format. In that format, Text and TextEntry
        // nodes become PNG text chunks when the image is written.
        IIOMetadataNode root = new IIOMetadataNode("javax_imageio_1.0");
        root.appendChild(text);
        // mergeTree adds the text node to the writer's defaults rather than replacing the whole
        // tree, so the image's own header data stays valid.
        meta.mergeTree("javax_imageio_1.0", root);
        File f = File.createTempFile("card", ".png");
        // The try-with-resources closes the stream after the write, so the file is complete before
        // it is returned and read back.
        try (ImageOutputStream out = ImageIO.createImageOutputStream(f)) {
            w.setOutput(out);
            w.write(new IIOImage(img, null, meta));
        }
        return f;
    }

    /** Taps the picture, chooses the album in the menu, and answers the picker with the file. */
    public static void pickPhoto(Activity a, int view, File f) {
        // The permission is granted on the application's shadow, so it holds for every activity in
        // the test.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.VIBRATE);
        a.findViewById(view).performClick();
        // Tapping the picture opens a menu dialog. Choosing the album there is what starts the
        // picker whose intent is answered below.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_album));
        LocalMedia m = new LocalMedia();
        m.setAbsolutePath(f.getPath());
        m.setMimeType("image/jpeg");
        // The picker intent is taken from the queue and answered with RESULT_OK and a one-item
        // list under PictureSelector's result key. The screen then handles it as a single chosen
        // photo.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_MEDIA, new ArrayList<>(List.of(m))));
    }

    /** Each side of the CAAC licence is read out from its picture; with both, the form is sent and the server holds the review. */
    @Test
    public void captainLicenceIsReadFromBothSidesAndSentForReview() throws Exception {
        CertificationActivity hub = open(CertificationActivity.class);
        // lay_jz is the captain licence row. It leads to RealCaptainActivity, which next asserts.
        click(hub.findViewById(R.id.lay_jz));
        com.zalnerio.uav.home.activity.RealCaptainActivity a = next(hub, com.zalnerio.uav.home.activity.RealCaptainActivity.class);
        pickPhoto(a, R.id.iv_captain, card("username", "王飞", "licenseNmber", "UTC-00421", "issueDate", "2023-05-01", "expireDate", "2029-04-30"));
        until(() -> "UTC-00421".contentEquals(((TextView) a.findViewById(R.id.tv_no)).getText()));
        a.findViewById(R.id.tv_submit).performClick();
        until(() -> toast("请完善执照信息"));   // the back side is not up yet
        pickPhoto(a, R.id.iv_captain2, card("licenseType", "INSTRUCTOR"));
        until(() -> "INSTRUCTOR".contentEquals(((TextView) a.findViewById(R.id.tv_type)).getText()));
        assertEquals("王飞", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString());
        a.findViewById(R.id.tv_submit).performClick();
        until(a::isFinishing);
        // Like the organisation status, 2 is the value left after the submission is accepted.
        assertEquals(2, me.licenseAuthStatus);
        MessageMineHandler.Review r = MessageMineHandler.data().reviews.values().iterator().next();
        // The captain review is stored with type "1", separate from the organisation review.
        assertEquals("1", r.type);
        assertEquals("UTC-00421", r.authInfo.get("licenseNumber").getAsString());
        // Reopened with the verified extra "2", the screen loads the stored submission. The
        // back-side picture having a drawable shows that both sides were kept.
        com.zalnerio.uav.home.activity.RealCaptainActivity shown = open(com.zalnerio.uav.home.activity.RealCaptainActivity.class, "caacCertVerified", "2");
        until(() -> ((ImageView) shown.findViewById(R.id.iv_captain2)).getDrawable() != null);
    }

    @Test
    public void blockListOpensTheBlockedUsersPage() {
        // computeIfAbsent creates me's block set if there is none. other is then the only blocked
        // user, so one row is expected.
        CommunityHandler.data().blocks.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(other.id);
        com.zalnerio.uav.home.mine.PrivacyManageActivity privacy = open(com.zalnerio.uav.home.mine.PrivacyManageActivity.class);
        click(privacy.findViewById(R.id.layout_blocks));
        BlocksActivity blocks = next(privacy, BlocksActivity.class);
        until(() -> rows(blocks, R.id.rv) == 1);
        // Tapping the blocked row opens that user's page. The user_id extra must carry the blocked
        // user's id.
        row(blocks, R.id.rv, 0).findViewById(R.id.layout_item).performClick();
        Intent user = shadowOf(blocks).getNextStartedActivity();
        assertEquals(UserMainActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(other.id, user.getStringExtra("user_id"));
    }

    @Test
    public void settingsOpenTheContactPageAndTheAgreements() {
        SettingActivity s = open(SettingActivity.class);
        click(s.findViewById(R.id.lay_contact));
        // The contact intent is consumed here, so the next call to next on s reads the privacy
        // page started by the following tap.
        assertEquals("联系我们", ((TextView) next(s, ContactActivity.class).findViewById(R.id.mTvtitle_title)).getText().toString());
        click(s.findViewById(R.id.lay_privacy));
        com.zalnerio.uav.home.mine.PrivacyManageActivity privacy = next(s, com.zalnerio.uav.home.mine.PrivacyManageActivity.class);
        click(privacy.findViewById(R.id.lay_privacy));
        // The agreement page is built from the intent the privacy row started. Its WebView is
        // loaded with HTML data rather than a URL.
        WebView web = next(privacy, com.zalnerio.uav.home.activity.WebAgreementActivity.class).findViewById(R.id.webview);
        // The load happens after a request completes. Waiting until loadDataWithBaseURL has been
        // called avoids reading null data.
        until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("隐私协议"));
    }

    @Test
    public void settingsMarkANewerVersionAndOfferTheUpdate() {
        // The server offers version code 7 for the "STUDENT" key. The settings screen's check
        // reacts by showing the dot.
        StubServer.state().versions.put("STUDENT", new stubserver.State.Version(7, "1.0.7"));
        SettingActivity s = open(SettingActivity.class);
        until(() -> s.findViewById(R.id.tv_dian).getVisibility() == View.VISIBLE);
        Dialog before = ShadowDialog.getLatestDialog();
        click(s.findViewById(R.id.lay_vser));
        // The update dialog must be new and showing. The remembered dialog rules out one left over
        // from before the tap.
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clearingTheCacheEmptiesTheLocalFolder() throws Exception {
        // The file is written into the app's local folder before the screen opens, so clearing the
        // cache has something to remove.
        File cached = new File(AppConfig.LocalUrl, "cached.bin");
        Files.write(cached.toPath(), new byte[100]);
        SettingActivity s = open(SettingActivity.class);
        click(s.findViewById(R.id.lay_cache));
        // Clearing waits on a confirm dialog. The file can only be gone after confirm, which is
        // why the assertion follows it.
        confirm();
        assertFalse(cached.exists());
        assertTrue(toast("清理完成"));
    }

    /** An invite code binds once (the inviter earns its points); the points log lists the day's check-in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void inviteCodeAndThePointsLog() throws Exception {
        // The claim is sent before the screen opens. It gives me the balance of 2 seen below and
        // the single entry in the points log.
        NetWorkManager.getRequestConmmunity().postClaim(NetWorkManager.getToken(), NetWorkManager.toRequestBody(new JSONObject())).blockingFirst();
        ScoreActivity a = open(ScoreActivity.class);
        until(() -> a.findViewById(R.id.layout_invite_code).getVisibility() == View.VISIBLE);
        Ui.reach(a.findViewById(R.id.tv_invite_code_task)).performClick();
        // Tapping with an empty field must be stopped by the empty-code toast before any request
        // is sent.
        assertTrue(toast("邀请码不能为空"));
        ((EditText) a.findViewById(R.id.et_code)).setText(MessageMineHandler.account(other.id).inviteCode);
        a.findViewById(R.id.tv_invite_code_task).performClick();
        until(() -> a.findViewById(R.id.layout_invite_code).getVisibility() == View.GONE);
        // Only the inviter earns INVITE_POINTS, so me's balance stays at the 2 from the claim,
        // which the next wait checks.
        assertEquals(MessageMineHandler.INVITE_POINTS, MessageMineHandler.account(other.id).earned);
        until(() -> "2".equals(((TextView) a.findViewById(R.id.tv_score)).getText().toString()));
        a.findViewById(R.id.tv_view_detail).performClick();
        // peekNextStartedActivity leaves the intent in the queue. next can still build the detail
        // screen from it, and the total_score extra is checked against the balance of 2.
        assertEquals(2, shadowOf(a).peekNextStartedActivity().getIntExtra("total_score", 0));
        com.zalnerio.uav.home.activity.ScoreDetailActivity d = next(a, com.zalnerio.uav.home.activity.ScoreDetailActivity.class);
        // The log lists one row, the claim made at the start of the test.
        until(() -> rows(d, R.id.rv) == 1);
    }

    /** The Mine tab's points entry opens the points centre, which shows the balance and the check-in streak on its bar. */
    @Test
    public void pointsCentreOpensFromTheMineTab() {
        LocalDate today = LocalDate.now();
        // Check-ins on the two previous days, plus today's claim below, form a streak of three
        // days running up to today.
        MessageMineHandler.account(me.id).checkins.addAll(List.of(today.minusDays(2), today.minusDays(1)));
        NetWorkManager.getRequestConmmunity().postClaim(NetWorkManager.getToken(), NetWorkManager.toRequestBody(new JSONObject())).blockingFirst();
        // HomeActivity is built directly. Its fourth tab shows the Mine fragment, and the points
        // entry there starts ScoreActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.mLnmain_04));
        click(home.mineFragment.getView().findViewById(R.id.tv_score));
        ScoreActivity a = next(home, ScoreActivity.class);
        ProgressBar bar = a.findViewById(R.id.progress_bar);
        // Both the balance and the bar are set after a request, so the test waits for both. The
        // progress is checked against 6 for this three-day streak.
        until(() -> "2".equals(((TextView) a.findViewById(R.id.tv_score)).getText().toString()) && bar.getProgress() == 6);
        assertFalse(bar.isIndeterminate());
    }

    /** The day's cell in the stand-in calendar's grid (weeks from Sunday). */
    static View cell(Activity a, LocalDate d) {
        // Child 1 of the calendar view is the grid, whose children are week rows. Each row's
        // children are the seven day cells, starting on Sunday.
        ViewGroup grid = (ViewGroup) ((ViewGroup) a.findViewById(R.id.calendar)).getChildAt(1);
        // DayOfWeek values run from Monday=1 to Sunday=7, so % 7 turns Sunday into column 0. For a
        // month starting on a Wednesday, the offset is 3, and day 10 gives i=12, which is row 1,
        // column 5.
        int i = d.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + d.getDayOfMonth() - 1;
        return ((ViewGroup) grid.getChildAt(i / 7)).getChildAt(i % 7);
    }

    /** On a 720x1280 screen every week shows: the month's last day lies on the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void reSignOnTheCalendarNeedsFivePointsAndTheConfirm() {
        LocalDate today = LocalDate.now();
        CheckInCalendarActivity a = open(CheckInCalendarActivity.class);
        // The late check-in count loads asynchronously. Waiting for it shows the calendar's data
        // has arrived before any cell is tapped.
        until(() -> ((TextView) a.findViewById(R.id.tv_late_check_in_count)).getText().toString().contains("3"));
        View last = cell(a, today.withDayOfMonth(today.lengthOfMonth()));
        int[] at = new int[2];
        last.getLocationOnScreen(at);
        // The bottom edge of the month's last cell must be inside 1280 pixels, so that even a
        // sixth week row is laid out on screen.
        assertTrue(last.getHeight() > 0 && at[1] + last.getHeight() <= 1280);
        // After the reset me has no points, so tapping a day must be refused with the
        // not-enough-points toast.
        cell(a, today).performClick();
        assertTrue(toast("不够5积分，无法补签"));

        MessageMineHandler.account(me.id).earned = 20;
        // A fresh screen is opened so it loads the balance of 20 rather than keeping the empty
        // one.
        CheckInCalendarActivity b = open(CheckInCalendarActivity.class);
        until(() -> ((TextView) b.findViewById(R.id.tv_late_check_in_count)).getText().toString().contains("3"));
        // On the first of the month there is no earlier day in this month. The test then taps
        // today and expects the refusal toast, with nothing consumed. On any other day, it taps
        // yesterday and expects RESIGN_COST to be taken.
        boolean firstOfMonth = today.getDayOfMonth() == 1;
        cell(b, firstOfMonth ? today : today.minusDays(1)).performClick();
        confirm();
        until(() -> toast(firstOfMonth ? "只能补签本月之前的日期" : "补签成功"));
        assertEquals(firstOfMonth ? 0 : MessageMineHandler.RESIGN_COST, MessageMineHandler.account(me.id).consumed);
    }

    @Test
    public void aReportNoticeOpensTheReportDetailAndASystemNoticeItsPage() throws Exception {
        String id = note(other, "spam note");
        // The report targets other's note (targetType "0"). It is sent as me, so a notice about it
        // appears in me's list.
        JSONObject r = new JSONObject().put("targetType", "0").put("targetId", id).put("reasonType", "1").put("reasonDetail", "广告");
        NetWorkManager.getRequestConmmunity().postReportAdd(NetWorkManager.getToken(), NetWorkManager.toRequestBody(r)).blockingFirst();
        NewsListActivity list = open(NewsListActivity.class, "type", "1");
        // Two notices are expected: the report notice in row 0 and a system notice in row 1.
        until(() -> rows(list, R.id.rv_recyclerview1) == 2);
        Thread.sleep(600);   // the list ignores a tap within 500 ms of the last one
        row(list, R.id.rv_recyclerview1, 0).findViewById(R.id.lay_item).performClick();
        Activity detail = next(list, com.zalnerio.uav.home.activity.NewsDetailsActivity.class);
        // The detail screen shows the reported note's title, which ties the notice to the note.
        until(() -> "spam note".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        // Another pause is needed because the first tap reset the list's 500 ms window.
        Thread.sleep(600);
        row(list, R.id.rv_recyclerview1, 1).findViewById(R.id.lay_item).performClick();
        WebView web = next(list, com.zalnerio.uav.home.activity.WebAgreementActivity.class).findViewById(R.id.webview);
        until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("欢迎加入"));
    }

    /** A search by name narrows the list; a refused application leaves it; a deleted one is gone. */
    @Test
    public void reviewerSearchesRefusesAndDeletes() {
        // Both applications name me as reviewer. With the coach role, me is able to open the
        // review list that shows them.
        me.roles.add("ROLE_COACH");
        other.username = "alice";
        User bob = StubServer.state().addUser("13800000023");
        bob.username = "bob";
        for (User u : List.of(other, bob)) {
            MessageMineHandler.Application ap = new MessageMineHandler.Application();
            ap.id = "a-" + u.username;
            ap.userId = u.id;
            ap.reviewerId = me.id;
            ap.type = "1";
            ap.createDate = "2026-01-01 10:00:00";
            MessageMineHandler.data().applications.put(ap.id, ap);
        }
        ReviewListActivity a = open(ReviewListActivity.class);
        until(() -> rows(a, R.id.rv) == 2);
        EditText name = a.findViewById(R.id.ed_name);
        name.setText("bob");
        // The list filters by name only when the search editor action is fired. Setting the text
        // alone leaves two rows.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> rows(a, R.id.rv) == 1);
        row(a, R.id.rv, 0).findViewById(R.id.tv_refuse).performClick();
        confirm();
        // A refused application gets status "0" on the server and drops out of the list, so the
        // filtered list becomes empty.
        until(() -> "0".equals(MessageMineHandler.data().applications.get("a-bob").status) && rows(a, R.id.rv) == 0);
        name.setText("");
        // Clearing the name and searching again lists all pending applications. Only the other one
        // is left, since the refused one no longer shows.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> rows(a, R.id.rv) == 1);
        row(a, R.id.rv, 0).findViewById(R.id.tv_delete).performClick();
        confirm();
        // Deletion removes the application from the server's map entirely, not only from the list.
        until(() -> !MessageMineHandler.data().applications.containsKey("a-alice") && rows(a, R.id.rv) == 0);
    }

    /** The avatar goes up through the Qiniu stand-in; the sex comes back from its screen; both are saved. */
    @Test
    public void profileAvatarAndSexAreSaved() throws Exception {
        UpdateIntroActivity intro = Robolectric.buildActivity(UpdateIntroActivity.class,
                new Intent().putExtra("user_intro", "").putExtra("USER_INTRO_TYPE", "1")).setup().get();
        intro.findViewById(R.id.mTvtitle_right).performClick();
        assertTrue(toast("请输入简介"));

        // The bean passed in gives the edit screen a user name to start from. The other fields are
        // set through the screen below.
        com.zalnerio.uav.home.bean.UserInfo2Bean b = new com.zalnerio.uav.home.bean.UserInfo2Bean();
        b.setUserName("飞手");
        EditInfoActivity a = Robolectric.buildActivity(EditInfoActivity.class, new Intent().putExtra("user_info", b)).setup().get();
        pickPhoto(a, R.id.iv_head_img, jpeg());
        // The avatar is uploaded as soon as it is picked. One stored file shows the upload
        // finished before the later fields are changed.
        until(() -> StubServer.state().files.size() == 1);

        a.findViewById(R.id.layout_sex).performClick();
        // The sex screen's intent is peeked before next consumes it. It is needed to hand that
        // screen's result back to the edit screen.
        Intent sexIntent = shadowOf(a).peekNextStartedActivity();
        Activity sex = next(a, com.zalnerio.uav.home.mine.SelectSexActivity.class);
        sex.findViewById(R.id.layout_man).performClick();
        sex.findViewById(R.id.mTvtitle_right).performClick();
        // The two activities were built separately, so the sex screen's result code and intent are
        // given to the edit screen by hand.
        shadowOf(a).receiveResult(sexIntent, shadowOf(sex).getResultCode(), shadowOf(sex).getResultIntent());
        assertEquals("男", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());
        a.findViewById(R.id.layout_area).performClick();
        // The area screen is answered directly with result code 100 and the city name and code
        // extras, without building it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 100, new Intent().putExtra("city", "杭州市").putExtra("code", "330100"));
        a.findViewById(R.id.layout_birthday).performClick();
        // Confirming the date dialog unchanged keeps its starting date. The saved birthday is then
        // expected to be today.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        a.findViewById(R.id.tv_save).performClick();
        // Choosing "man" is saved as sex "1". headimgurl must name the file uploaded earlier,
        // which shows the avatar was saved with the profile.
        until(() -> "1".equals(me.sex) && StubServer.state().files.containsKey(me.headimgurl));
        assertEquals("330100", CommunityHandler.profile(me.id).cityCode);
        assertEquals(LocalDate.now().toString(), CommunityHandler.profile(me.id).birthday);
    }

    /** Swiping a comment left shows its delete item; tapping it and confirming removes the comment. */
    @Test
    public void myCommentIsDeletedFromItsSwipeMenu() {
        String id = note(other, "their flight");
        CommunityHandler.Comment c = new CommunityHandler.Comment();
        c.id = "c3";
        c.noteId = id;
        c.userId = me.id;
        c.content = "great";
        CommunityHandler.data().comments.put(c.id, c);
        MyCommentActivity a = open(MyCommentActivity.class);
        until(() -> rows(a, R.id.rv) == 1);
        View item = row(a, R.id.rv, 0);
        View rv = a.findViewById(R.id.rv);
        // Every touch uses the row's vertical middle in the list's own coordinates, so the drag
        // and the tap all stay on this row.
        float y = item.getTop() + item.getHeight() / 2f;
        // A drag from x 900 to x 100 is a leftward swipe, which opens the row's menu.
        touch(rv, MotionEvent.ACTION_DOWN, 900, y);
        touch(rv, MotionEvent.ACTION_MOVE, 500, y);
        touch(rv, MotionEvent.ACTION_MOVE, 100, y);
        touch(rv, MotionEvent.ACTION_UP, 100, y);
        // The tap at x 990 lands on the delete item the swipe has revealed. It opens the confirm
        // dialog answered below.
        touch(rv, MotionEvent.ACTION_DOWN, 990, y);
        touch(rv, MotionEvent.ACTION_UP, 990, y);
        confirm();
        until(() -> !CommunityHandler.data().comments.containsKey("c3") && rows(a, R.id.rv) == 0);
    }

    @Test
    public void myCommentIsLikedFromItsRow() {
        CommunityHandler.Comment c = new CommunityHandler.Comment();
        c.id = "c4";
        c.noteId = note(other, "their flight");
        c.userId = me.id;
        CommunityHandler.data().comments.put(c.id, c);
        MyCommentActivity a = open(MyCommentActivity.class);
        until(() -> rows(a, R.id.rv) == 1);
        row(a, R.id.rv, 0).findViewById(R.id.iv_like).performClick();
        // The like is recorded by adding me's id to the comment's like set on the server.
        until(() -> c.likes.contains(me.id));
    }

    /** A comment on the user's note opens the note; the commenter's head opens their page. */
    @Test
    public void aCommentMessageOpensTheNoteAndTheCommenter() {
        CommunityHandler.Comment c = new CommunityHandler.Comment();
        c.id = "c5";
        // The note belongs to me and the comment is from other, so it shows in me's comment
        // messages.
        c.noteId = note(me, "my flight");
        c.userId = other.id;
        CommunityHandler.data().comments.put(c.id, c);
        com.zalnerio.uav.home.activity.CommentListActivity a = open(com.zalnerio.uav.home.activity.CommentListActivity.class);
        until(() -> rows(a, R.id.rv_recyclerview1) == 1);
        row(a, R.id.rv_recyclerview1, 0).findViewById(R.id.lay_item).performClick();
        // Each tap's intent is consumed right away, so the head tap below reads its own intent.
        assertEquals(c.noteId, shadowOf(a).getNextStartedActivity().getStringExtra("post_id"));
        row(a, R.id.rv_recyclerview1, 0).findViewById(R.id.iv_author_head).performClick();
        assertEquals(other.id, shadowOf(a).getNextStartedActivity().getStringExtra("user_id"));
    }

    /** The organisation row shows while the certificate may be cancelled, opens the cancellation and hides after it. */
    @Test
    public void safetyOrganisationRowOpensTheCancellationAndHidesAfterIt() {
        // canLogoff 1 is copied into AccountInfo as well, so the safety screen shows the
        // organisation row when it builds.
        me.canLogoff = 1;
        AccountInfo.setUserinfo(StubServer.GSON.toJson(me.detail()));
        SafetySettingActivity a = open(SafetySettingActivity.class);
        View organ = a.findViewById(R.id.lay_organ);
        assertEquals(View.VISIBLE, organ.getVisibility());
        click(organ);
        Intent cancel = shadowOf(a).getNextStartedActivity();
        assertEquals(com.zalnerio.uav.home.activity.CancelOrganActivity.class.getName(), cancel.getComponent().getClassName());
        // A RESULT_OK from the cancellation screen is what hides the row. The result is handed
        // back by hand since that screen is never built.
        shadowOf(a).receiveResult(cancel, Activity.RESULT_OK, null);
        assertEquals(View.GONE, organ.getVisibility());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null when none matches. contentEquals also matches styled text.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Every event uses down time 0 and event time 10, with no meta state. It is dispatched at once
     * and then recycled back to MotionEvent's pool.
     */
    static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 10, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }
}
