/*
 * Sets the window's status bar flags. transparencyBar makes the bar transparent with the layout
 * drawn beneath it, and StatusBarLightMode turns its icons dark. Both OR new flags into the decor
 * view's current flags, so they can be called in either order without undoing each other.
 */
package com.zalnerio.uav.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar looks for BaseActivity. */
public class StatusBarUtil {

    /** A fully transparent status bar that the content draws behind. */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar flag would paint its own tint over the colour set below, so it
        // is cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark status bar icons and text, for the light title bars. */
    public static void StatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
