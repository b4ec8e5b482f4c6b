// Stand-in for SwipeRecyclerView's SwipeMenuLayout (old package com.yanzhenjie.recyclerview.swipe; no AndroidX build on Maven Central).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

/** A row root whose right menu is drawn and driven by the SwipeMenuRecyclerView holding it. */
public class SwipeMenuLayout extends FrameLayout {
    private boolean swipeEnable = true;
    /** Width of the menu while it is shown, set by the recycler view. */
    int menuWidth;

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    boolean isSwipeEnable() {
        return swipeEnable;
    }

    /** How far the menu is out, from 0 (closed) to 1 (fully open). */
    public float getOpenPercent() {
        return menuWidth <= 0 ? 0f : Math.min(1f, -getTranslationX() / menuWidth);
    }

    public boolean isMenuOpen() {
        return getTranslationX() < 0;
    }

    public void smoothOpenRightMenu() {
        ViewParent parent = getParent();
        if (parent instanceof SwipeMenuRecyclerView) ((SwipeMenuRecyclerView) parent).openMenu(this);
    }

    public void smoothCloseMenu() {
        ViewParent parent = getParent();
        if (parent instanceof SwipeMenuRecyclerView) ((SwipeMenuRecyclerView) parent).closeMenu(this);
        else setTranslationX(0);
    }
}
