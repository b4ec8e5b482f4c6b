/*
 * Walks in from the start the way a user would on a 360x740 dp phone. Every tap is a real touch
 * event at the centre of the view's shown part. The path runs from the splash through home's tabs,
 * the sign-in tip, phone login and captcha, then the signed-in tabs. At each screen, look walks
 * the view tree and collects faults for clickable views that are zero-sized, off screen outside a
 * scroller, or not the target that hit finds at their centre. next builds each newly started
 * activity from its intent, since Robolectric does not start it by itself.
 */
package com.zalnerio.uav.login;

import static com.zalnerio.uav.home.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.Ui;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The way in from the start by touch on a 360x740 dp phone: splash, home's community and learn tabs, the sign-in tip,
 * phone sign-in with its captcha, then the message and mine tabs. On each screen every control has a size, lies in the
 * window or in something that scrolls, and is the view a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartWalkTest {
    private static final String PHONE = "13800003333";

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

    @Test
    public void everyControlOnTheWayInHasASizeAPlaceAndTakesATouch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets three seconds pass on the main looper so the splash moves on and starts home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        HomeActivity home = (HomeActivity) next(splash);
        look("community tab", home.getWindow());
        tap(home.getWindow(), R.id.mLnmain_02);
        look("learn tab", home.getWindow());
        tap(home.getWindow(), R.id.mLnmain_03);
        // Tapping the message tab while signed out shows the sign-in tip. Its left button starts
        // the login screen.
        Dialog tip = ShadowDialog.getLatestDialog();
        look("sign-in tip", tip.getWindow());
        tap(tip.getWindow(), R.id.btnLeft);
        Activity login = next(home);
        look("phone sign-in", login.getWindow());
        login.<EditText>findViewById(R.id.ed_phone).setText(PHONE);
        tap(login.getWindow(), R.id.tv_yanzhengma);
        // Waits for a dialog other than the tip that holds the captcha view.
        waitFor(() -> ShadowDialog.getLatestDialog() != tip && ShadowDialog.getLatestDialog().findViewById(R.id.dy_v) != null);
        look("captcha", ShadowDialog.getLatestDialog().getWindow());
        LoginTest.solveCaptcha();
        waitFor(() -> StubServer.state().lastSmsCode(PHONE) != null);
        login.<EditText>findViewById(R.id.ed_yanzhengma).setText(StubServer.state().lastSmsCode(PHONE));
        tap(login.getWindow(), R.id.rb_select);
        tap(login.getWindow(), R.id.tv_denglu);
        waitFor(login::isFinishing);
        HomeActivity signedIn = (HomeActivity) next(login);
        tap(signedIn.getWindow(), R.id.mLnmain_03);
        look("message tab", signedIn.getWindow());
        tap(signedIn.getWindow(), R.id.mLnmain_04);
        look("mine tab", signedIn.getWindow());
    }

    /** Opens the screen the last one started, as the system does. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws ClassNotFoundException {
        // Builds the class named in the last started intent with that same intent, then runs 800
        // ms of posted work so the screen settles.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return a;
    }

    /** A finger's tap at the centre of the view's shown part, dispatched to the window as the screen gets it. */
    private static void tap(Window window, int id) {
        Ui.rearm();
        Rect shown = new Rect();
        // Uses the visible rect, so the centre lies in the part of the view not clipped by its
        // parents or the window.
        window.findViewById(id).getGlobalVisibleRect(shown);
        long t = SystemClock.uptimeMillis();
        // DOWN then UP at the same time and point. The decor view routes them through normal
        // dispatch, as a real tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, shown.exactCenterX(), shown.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    private static void look(String screen, Window window) {
        StringBuilder faults = new StringBuilder();
        look(window.getDecorView(), window.getDecorView(), false, faults);
        assertEquals(screen, "", faults.toString());
    }

    private static void look(View root, View v, boolean scrolls, StringBuilder faults) {
        // Anything not VISIBLE is skipped with its whole subtree, since its children cannot be
        // seen either.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.hasOnClickListeners()) {
            // Faults use the resource entry name when the view has an id, and the class name
            // otherwise.
            String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
            Rect shown = new Rect();
            // Zero size is checked first. Off screen counts as a fault only outside anything that
            // scrolls. Otherwise the topmost clickable view at the centre must be the control,
            // inside it or one of its parents.
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.append(name).append(" is 0 px; ");
            } else if (!v.getGlobalVisibleRect(shown)) {
                if (!scrolls) faults.append(name).append(" is off the screen; ");
            } else if (!within(hit(root, shown.centerX(), shown.centerY()), v)) {
                faults.append(name).append(" is not reached by a touch; ");
            }
        }
        if (v instanceof ViewGroup) {
            // Once a ViewGroup can scroll either way on either axis, the flag stays true for all
            // its descendants.
            boolean scroller = scrolls || v.canScrollVertically(1) || v.canScrollVertically(-1)
                    || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1);
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) look(root, ((ViewGroup) v).getChildAt(i), scroller, faults);
        }
    }

    /** The deepest topmost view at the point that takes touches, as dispatch picks it. */
    private static View hit(View v, int x, int y) {
        Rect r = new Rect();
        // Returns null outside the view, so the search only goes down branches that hold the
        // point.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            // Children are tried from last to first because later children are drawn on top and
            // get the touch first.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View h = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        // A non-clickable view returns null. The caller then tries its siblings, and failing that
        // its own parent checks itself, so the nearest clickable ancestor is found.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** The touch reaches the control when it lands on it, inside it or on a parent that passes it on. */
    private static boolean within(View hit, View control) {
        // True when the hit view lies inside the control or the control lies inside the hit view.
        // A null hit matches neither.
        return inside(hit, control) || inside(control, hit);
    }

    private static boolean inside(View v, View parent) {
        // Walks up through View parents and stops at the first parent that is not a View, the root
        // above the decor view.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == parent) return true;
        return false;
    }
}
