// Stand-in for SwipeRecyclerView's SwipeMenuBridge (old package com.yanzhenjie.recyclerview.swipe; no AndroidX build on Maven Central).
package com.yanzhenjie.recyclerview.swipe;

/** Tells a click listener which button was clicked and lets it close the menu. */
public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView recyclerView;
    private final int position;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    /** Index of the clicked button in its menu. */
    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        recyclerView.closeOpenMenu();
    }
}
