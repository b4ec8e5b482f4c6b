/*
 * Attaches to the activity's content child. On each layout pass it pins that child's height to the
 * bottom of the visible window while the keyboard covers it, and restores full height otherwise.
 */
package com.zalnerio.uav.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * In a full-screen (transparent status bar) window, adjustResize does not shrink the content when
 * the soft keyboard opens, so a web page's input stays under the keyboard. This sizes the
 * activity's content to the visible part of the window instead.
 */
public class AndroidBug5497Workaround {
    private final View content;
    private final FrameLayout.LayoutParams params;
    private int lastVisibleHeight;

    public static void assistActivity(Activity activity) {
        // No reference is kept: the layout listener holds the instance for as long as the view
        // lives.
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        // The bottom edge, not the height, so the area behind the status bar still counts as
        // visible.
        int visibleHeight = visible.bottom;
        // Acting only on a change stops requestLayout from retriggering this listener endlessly.
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        // More than a quarter of the screen hidden means the keyboard is up.
        if (fullHeight - visibleHeight > fullHeight / 4) {
            // For a 2000 px root with the visible part ending at 1200, 800 px is hidden, which
            // exceeds 500, so the content becomes 1200 px tall.
            params.height = visibleHeight;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        content.requestLayout();
        lastVisibleHeight = visibleHeight;
    }
}
