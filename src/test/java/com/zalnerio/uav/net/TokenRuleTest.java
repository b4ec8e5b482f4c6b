/*
 * Tests of how network calls handle the account token, run against the stub server. Before each
 * test, the server is reset, a user is added and its issued tokens are written into AccountInfo by
 * store. The test also registers on the default EventBus, and onEvent collects every posted event
 * type. Calls through RetrofitUtils and NetWorkManager show that the stored token identifies the
 * user, and that an empty one brings a 401 and a TimeOut event. CheckTokenUtils.checkTokenUpdate
 * is probed by moving the stored issue time and lifetime, and GETRefreshTokenInfo renews the
 * tokens. waitFor awaits callbacks by pumping the main looper, and each registration in @Before is
 * undone in @After because the default bus is shared.
 */
package com.zalnerio.uav.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.GETRefreshTokenInfo;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.LoginBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.http.RetrofitUtils;
import com.zalnerio.uav.util.CheckTokenUtils;
import com.zalnerio.uav.util.ThrowableExtKt;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import okhttp3.Protocol;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import stubserver.StubServer;
import stubserver.User;

/** The token rule: every call carries the stored "Bearer" token, and it is refreshed when due. */
@RunWith(RobolectricTestRunner.class)
public class TokenRuleTest {
    /**
     * Written by onEvent and read by the test thread through waitFor, so a copy-on-write list
     * keeps adds and reads from clashing.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private User user;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** The account as the phone login leaves it. */
    @Before
    public void loggedIn() {
        // Reset before each test so each starts from the user and tokens set up here, not from
        // what an earlier test left.
        StubServer.reset();
        user = StubServer.state().addUser("13900002222");
        store(StubServer.state().issueTokens(user));
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Event event) {
        events.add(event.getEventType());
    }

    /**
     * Maps the issued token JSON into AccountInfo, adding the "Bearer " prefix to the access
     * token. The issue time goes under the key "expirationTime" and the lifetime under "expire";
     * the refresh tests move "expirationTime" into the past to age the token.
     */
    private static void store(JsonObject t) {
        AccountInfo.setToken("Bearer " + t.get("accessToken").getAsString());
        AccountInfo.setRefreshToken(t.get("refreshToken").getAsString());
        AccountInfo.setSubject(t.get("issuedAt").getAsString(), "expirationTime");
        AccountInfo.setSubject(t.get("expiresIn").getAsString(), "expire");
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about ten seconds, then asserts. Each round idles
     * the main looper so callbacks posted there get to run.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void callsCarryTheStoredTokenAndA401PostsTimeOut() throws Exception {
        Request service = RetrofitUtils.newInstance(AppConfig.BASE_URL_UUA).create(Request.class);
        // Runs on the io scheduler and blocks for the first item. Getting back this user's id
        // shows the stored token identified the caller.
        BaseBean<UserInfoBean> detail = service.postUserBean(new HashMap<>()).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(user.id, detail.getData().getUser().getId());

        // A one-element array so the anonymous callback can hand its result to the test.
        String[] got = new String[1];
        new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
            @Override
            public void sucss(BaseBean<UserInfoBean> userInfoBean) {
                got[0] = userInfoBean.getCode();
            }

            @Override
            public void erry(String string) {
                got[0] = string;
            }
        });
        waitFor(() -> got[0] != null);
        assertEquals("00", got[0]);
        // Besides calling back, the user-info call leaves the user stored in AccountInfo and sets
        // AppConfig.droneType.
        assertEquals(user.id, AccountInfo.getUserInfoBean().getUser().getId());
        assertEquals("MULTI", AppConfig.droneType);

        // Emptying the stored token makes the next call unauthorised.
        AccountInfo.setToken("");
        try {
            service.postUserBean(new HashMap<>()).subscribeOn(Schedulers.io()).blockingFirst();
            throw new AssertionError("expected 401");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // onErrorReturnItem turns the failure into an empty BaseBean so blockingFirst returns.
        // What is checked is the TimeOut event the failure posts.
        NetWorkManager.getRequestUUA().postUserBean(NetWorkManager.getToken()).subscribeOn(Schedulers.io())
                .onErrorReturnItem(new BaseBean<>()).blockingFirst();
        waitFor(() -> events.contains(AppConfig.TimeOut));
    }

    @Test
    public void refreshFallsDueBeforeExpiryAndRenewsTheTokenOnce() throws Exception {
        // Just-issued tokens are not yet due for refresh.
        assertFalse(CheckTokenUtils.checkTokenUpdate());
        long now = System.currentTimeMillis();
        // Setting the issue time five days and a minute in the past makes a refresh due under the
        // lifetime the server issued.
        AccountInfo.setSubject(String.valueOf(now - 5 * 86400_000L - 60_000), "expirationTime");
        assertTrue(CheckTokenUtils.checkTokenUpdate());
        // With a 300-second lifetime, issuing 200 s ago leaves 100 s and is not due, while 270 s
        // ago leaves 30 s and is due. The threshold therefore lies between 30 and 100 seconds
        // left.
        AccountInfo.setSubject("300", "expire");
        AccountInfo.setSubject(String.valueOf(now - 200_000), "expirationTime");
        assertFalse(CheckTokenUtils.checkTokenUpdate());
        AccountInfo.setSubject(String.valueOf(now - 270_000), "expirationTime");
        assertTrue(CheckTokenUtils.checkTokenUpdate());

        // The old tokens are kept so the renewal can be compared against them and the spent
        // refresh token reused below.
        String oldToken = AccountInfo.getToken();
        String oldRefresh = AccountInfo.getRefreshToken();
        String[] got = new String[1];
        GETRefreshTokenInfo.UserBack back = new GETRefreshTokenInfo.UserBack() {
            @Override
            public void sucss(BaseBean<LoginBean> userInfoBean) {
                got[0] = "ok";
            }

            @Override
            public void erry(String string) {
                got[0] = string;
            }
        };
        new GETRefreshTokenInfo().GETRefreshTokenInfo(back);
        waitFor(() -> got[0] != null);
        assertEquals("ok", got[0]);
        assertNotEquals(oldToken, AccountInfo.getToken());
        assertTrue(AccountInfo.getToken().startsWith("Bearer "));
        // The renewed token again carries the "Bearer " prefix and restarts the clock, so no
        // refresh is due.
        assertFalse(CheckTokenUtils.checkTokenUpdate());

        // A refresh token works once; using it again logs the user out.
        AccountInfo.setRefreshToken(oldRefresh);
        // Cleared so that waitFor waits for the second callback, not the first one's result.
        got[0] = null;
        new GETRefreshTokenInfo().GETRefreshTokenInfo(back);
        waitFor(() -> got[0] != null);
        assertEquals("登录过期", got[0]);
        assertTrue(events.contains(AppConfig.ExitLogin));
    }

    /** A 401 answer to the refresh call ends the session (ExitLogin) and reports nothing more. */
    @Test
    public void a401OnTheRefreshCallLogsOutWithoutATimeOut() {
        // Builds a bare 401 response for the refresh endpoint under the server address held in the
        // "uav.server" system property.
        okhttp3.Response raw = new okhttp3.Response.Builder()
                .request(new okhttp3.Request.Builder().url(System.getProperty("uav.server") + "uaa/kplzj/auth/refreshToken").build())
                .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build();
        HttpException e = new HttpException(Response.error(ResponseBody.create("", null), raw));
        List<String> failed = new ArrayList<>();
        // Every message the failure callback receives is collected. The test expects none for a
        // 401 on the refresh call.
        ThrowableExtKt.handleNetworkError(e, "tag", null, m -> {
            failed.add(m);
            return Unit.INSTANCE;
        }, true);
        assertTrue(events.contains(AppConfig.ExitLogin));
        assertFalse(events.contains(AppConfig.TimeOut));
        assertTrue(failed.isEmpty());
    }

    @Test
    public void aOneDayTokenFallsDueOnlyShortlyBeforeItsExpiry() {
        // A one-day lifetime set on the server before fresh tokens are issued and stored.
        StubServer.state().tokenSeconds = 24 * 3600;
        store(StubServer.state().issueTokens(user));
        assertFalse(CheckTokenUtils.checkTokenUpdate());
        // Issued a day minus 30 s ago leaves 30 s, inside the window, so a refresh is due. Just
        // after issue it was not.
        AccountInfo.setSubject(String.valueOf(System.currentTimeMillis() - 24 * 3600_000L + 30_000), "expirationTime");
        assertTrue(CheckTokenUtils.checkTokenUpdate());
    }
}
