/*
 * Tests the login screens against StubServer. It covers phone login with an SMS code read from the
 * server's log, the input checks, the wrong-code path, WeChat when it is not installed, binding a
 * phone to a WeChat user, role choice and city lookup. clean resets the server and the local
 * account before every test, so each starts signed out and on first run. solveCaptcha is shared
 * with StartWalkTest.
 */
package com.zalnerio.uav.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalnerio.uav.home.Ui.click;
import static com.zalnerio.uav.home.Ui.reach;
import static com.zalnerio.uav.home.Ui.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.view.ImageAuthenticationView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

/** The login package against the stand-in server: phone + SMS code, its checks, WeChat, binding a phone, role and city. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800002222";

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
    }


    /** Slides the captcha piece onto its gap, as the user does. */
    static void solveCaptcha() throws Exception {
        // Reads the private puzzleX by reflection and moves the piece exactly that far. testPuzzle
        // then runs the check that a finished slide would trigger.
        ImageAuthenticationView puzzle = ShadowDialog.getLatestDialog().findViewById(R.id.dy_v);
        Field x = ImageAuthenticationView.class.getDeclaredField("puzzleX");
        x.setAccessible(true);
        puzzle.setUnitMoveDistance(x.getInt(puzzle));
        puzzle.testPuzzle();
    }

    /** Captcha, SMS code from the server's log, then login; returns the screen. */
    private static SwitchPhoneActivity requestCode(String phone) throws Exception {
        // Enter the phone, tap the code button, wait for the captcha dialog and solve it. Then
        // wait until the server has logged a code for this phone.
        SwitchPhoneActivity a = Robolectric.buildActivity(SwitchPhoneActivity.class).setup().get();
        a.<EditText>findViewById(R.id.ed_phone).setText(phone);
        click(a.findViewById(R.id.tv_yanzhengma));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dy_v) != null);
        solveCaptcha();
        waitFor(() -> StubServer.state().lastSmsCode(phone) != null);
        // The button turns disabled once the code has been sent, so the screen is returned only
        // after that point.
        waitFor(() -> !a.findViewById(R.id.tv_yanzhengma).isEnabled());
        return a;
    }

    @Test
    public void phoneLoginWithTheSmsCodeStoresTheTokenAndOpensHome() throws Exception {
        SwitchPhoneActivity a = requestCode(PHONE);
        a.<EditText>findViewById(R.id.ed_yanzhengma).setText(StubServer.state().lastSmsCode(PHONE));
        click(a.findViewById(R.id.tv_denglu));
        // Login is refused until the agreement box is ticked, even with a valid code.
        assertEquals("请阅读并同意隐私协议和用户协议", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.rb_select));
        click(a.findViewById(R.id.tv_denglu));
        waitFor(a::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The stored token carries a 7-character prefix. substring(7) strips it here, and the
        // binding test strips the same "Bearer " with replace.
        assertEquals(PHONE, StubServer.state().userForToken(AccountInfo.getToken().substring(7)).mobile);
        assertEquals(PHONE, AccountInfo.getUserInfoBean().getUser().getMobile());
    }

    @Test
    public void loginChecksThePhoneAndTheCodeFirst() {
        SwitchPhoneActivity a = Robolectric.buildActivity(SwitchPhoneActivity.class).setup().get();
        click(a.findViewById(R.id.tv_denglu));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_yanzhengma));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        a.<EditText>findViewById(R.id.ed_phone).setText(PHONE);
        click(a.findViewById(R.id.tv_denglu));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeIsRefusedAndNoTokenStored() throws Exception {
        SwitchPhoneActivity a = requestCode(PHONE);
        // Picks a code that surely differs from the one issued: "111111" if the server sent
        // "000000", and "000000" otherwise.
        a.<EditText>findViewById(R.id.ed_yanzhengma).setText("000000".equals(StubServer.state().lastSmsCode(PHONE)) ? "111111" : "000000");
        click(a.findViewById(R.id.rb_select));
        click(a.findViewById(R.id.tv_denglu));
        // The input-check prompts seen above start with 请. The test waits for a toast that does
        // not, which is the server's reply to the bad code.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().startsWith("请"));
        assertEquals("", AccountInfo.getToken());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void weChatLoginEndsAtNotInstalled() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a.findViewById(R.id.rl_wxLogin));
        assertEquals("请阅读并同意隐私协议和用户协议", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.rb_select));
        click(a.findViewById(R.id.rl_wxLogin));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_phoneLogin));
        assertEquals(SwitchPhoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWeChatUserBindsAPhoneWithItsSmsCode() throws Exception {
        // A user with an empty mobile, whose access token goes into AppConfig.wxOAuth2AccessToken.
        // Binding then runs as if WeChat login had just returned.
        User wx = StubServer.state().addUser("");
        com.zalnerio.uav.AppConfig.wxOAuth2AccessToken = StubServer.state().issueTokens(wx).get("accessToken").getAsString();
        BindingPhoneActivity a = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        a.<EditText>findViewById(R.id.ed_phone).setText(PHONE);
        click(a.findViewById(R.id.tv_yanzhengma));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dy_v) != null);
        solveCaptcha();
        waitFor(() -> StubServer.state().lastSmsCode(PHONE) != null);
        a.<EditText>findViewById(R.id.ed_yanzhengma).setText(StubServer.state().lastSmsCode(PHONE));
        click(a.findViewById(R.id.tv_denglu));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // After binding, the token the app stored belongs to a server user whose mobile is now the
        // bound phone.
        assertEquals(PHONE, StubServer.state().userForToken(AccountInfo.getToken().replace("Bearer ", "")).mobile);
    }

    @Test
    public void roleChoiceKeepsOneTickedAndNextCloses() {
        // With type "1", tapping the coach row sets isXuan to 2 and leaves only the coach box
        // checked.
        RoleActivity a = Robolectric.buildActivity(RoleActivity.class, new Intent().putExtra("type", "1")).setup().get();
        click(a.findViewById(R.id.lay_jiaolian));
        assertEquals(2, a.isXuan);
        assertTrue(a.viewBinding.rbJiaolian.isChecked() && !a.viewBinding.rbXuesheng.isChecked());
        click(a.findViewById(R.id.tv_xiayibu));
        assertTrue(a.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCityFoundByNameIsReturnedWithItsCode() throws Exception {
        CityActivity a = Robolectric.buildActivity(CityActivity.class, new Intent().putExtra("type", "4")).setup().get();
        android.widget.ListView list = a.findViewById(R.id.list_view);
        // The city list loads asynchronously, so the test waits for more than 10 entries before
        // searching.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 10);
        a.<EditText>findViewById(R.id.ed_name).setText("北京");
        click(reach(a.findViewById(R.id.tv_chaxun)));
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Clicking the single row's view finishes the screen with result code 100 and the city's
        // code as the extra "code".
        click(list.getAdapter().getView(0, null, list));
        assertTrue(a.isFinishing());
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals("110100", shadowOf(a).getResultIntent().getStringExtra("code"));
    }
}
