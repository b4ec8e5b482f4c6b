/*
 * Helpers the screen tests share for driving Robolectric's paused main looper. After each action
 * (a click, a scroll into view, a wait), the main looper is idled so posted work and server
 * answers are handled before the test looks. signIn writes the tokens and user detail that
 * StubServer issues into AccountInfo, so a screen started afterwards finds the user signed in.
 */
package com.zalnerio.uav.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalnerio.uav.data.AccountInfo;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.User;

/** Taps and waits on the main looper for the screen tests. */
public final class Ui {
    private Ui() {
    }

    /**
     * A tap as the user makes it. ButterKnife's click listener ignores taps until the looper has run its
     * re-enable task, which a test that ends right after a tap never runs; so it is re-armed first.
     */
    public static void click(View v) {
        rearm();
        // The idle runs whatever the click posted before the caller checks the screen.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets ButterKnife's click listener take the next tap (see {@link #click}). */
    public static void rearm() {
        try {
            // The field is static, hence the null receiver. If it cannot be found or set, the test
            // fails here with an AssertionError instead of later on an ignored tap.
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Brings the view into the window as a finger would, by scrolling whatever scrolls it, and asserts that it then
     * shows there (run the screen at 720x1280: {@code @Config(qualifiers = "w360dp-h640dp-xhdpi")}).
     */
    public static View reach(View v) {
        // The rectangle is in the view's own coordinates, so it covers the whole view. Passing
        // true asks the scrolling parents to move at once rather than animate.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Passes when any part of the view lies inside the window after the scroll.
        assertTrue(v.getGlobalVisibleRect(new Rect()));
        return v;
    }

    /**
     * Signs the user in on the app's side as the login screen leaves it: both tokens, their issue time and lifetime
     * (without them HomeActivity refreshes at start) and the user's detail.
     */
    public static void signIn(User u) {
        // issueTokens answers with JSON holding accessToken, refreshToken, issuedAt and expiresIn,
        // each read here as a string.
        JsonObject t = StubServer.state().issueTokens(u);
        AccountInfo.setToken("Bearer " + t.get("accessToken").getAsString());
        AccountInfo.setRefreshToken(t.get("refreshToken").getAsString());
        // setSubject takes the value first and the key second: issuedAt is kept under
        // "expirationTime" and expiresIn under "expire".
        AccountInfo.setSubject(t.get("issuedAt").getAsString(), "expirationTime");
        AccountInfo.setSubject(t.get("expiresIn").getAsString(), "expire");
        AccountInfo.setUserinfo(StubServer.GSON.toJson(u.detail()));
    }

    /** Runs the main looper until the condition holds (answers of the server arrive there), at most ~10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of an idle plus a 50 ms sleep give about 10 s. The sleeps let worker threads
        // post their answers to the looper.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle after the loop, so a post made during the last sleep is still handled
        // before the final assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
