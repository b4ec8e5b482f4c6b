// Stand-in for SwipeRecyclerView's menu click listener (old package com.yanzhenjie.recyclerview.swipe; no AndroidX build on Maven Central).
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    /** menuBridge.getPosition() is the index of the button; adapterPosition that of the row. */
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
