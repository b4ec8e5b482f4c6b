/*
 * Listens to every layout pass of the window's decor view and shifts the given view by
 * translation, so layout sizes never change.
 */
package com.zalnerio.uav.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a view (the video comment bar) above the soft keyboard: while enabled, the view is moved
 * up by the height the keyboard covers.
 */
public class KeyboardPatch {
    private final View decorView;
    private final View contentView;
    private final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            // With a 2000 px root and the visible frame ending at 1300, covered is 700, which is
            // above 400, so the view moves up 700 px.
            int covered = decorView.getRootView().getHeight() - visible.bottom;
            // Small differences are the navigation bar, not a keyboard.
            contentView.setTranslationY(covered > decorView.getRootView().getHeight() / 5 ? -covered : 0);
        }
    };

    public KeyboardPatch(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
    }

    public void enable() {
        // Removing first means calling enable twice still leaves only one listener.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void disable() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        // Resets the shift so the view does not stay raised after the listener is gone.
        contentView.setTranslationY(0);
    }
}
