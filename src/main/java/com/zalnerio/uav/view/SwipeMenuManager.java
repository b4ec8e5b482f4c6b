/*
 * Keeps one lazily created shared list of registered swipe menu lists, each view held at most
 * once; registration and removal go through a copy-on-write list, so iterating it needs no lock.
 */
package com.zalnerio.uav.view;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SwipeMenuManager {

    private static SwipeMenuManager instance;
    private final List<SwipeMenuRecyclerView> views = new CopyOnWriteArrayList<>();

    public static SwipeMenuManager getInstance() {
        if (instance == null) {
            synchronized (SwipeMenuManager.class) {
                if (instance == null) {
                    instance = new SwipeMenuManager();
                }
            }
        }
        return instance;
    }

    public void register(SwipeMenuRecyclerView view) {
        // The contains check keeps duplicates out: registering the same view twice leaves one
        // entry.
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public void unregister(SwipeMenuRecyclerView view) {
        views.remove(view);
    }

    public void closeAll() {
    }

    public void closeAllExcept(SwipeMenuRecyclerView except) {
    }
}
