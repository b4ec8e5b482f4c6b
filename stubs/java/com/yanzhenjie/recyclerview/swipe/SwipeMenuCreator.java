// Stand-in for SwipeRecyclerView's SwipeMenuCreator (old package com.yanzhenjie.recyclerview.swipe; no AndroidX build on Maven Central).
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    /** Fills the menus of the row at this adapter position; a row whose menus stay empty does not swipe. */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
