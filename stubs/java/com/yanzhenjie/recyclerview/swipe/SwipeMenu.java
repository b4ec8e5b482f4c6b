// Stand-in for SwipeRecyclerView's SwipeMenu (old package com.yanzhenjie.recyclerview.swipe; no AndroidX build on Maven Central).
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

/** The buttons on one side of a row, in the order added. */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
