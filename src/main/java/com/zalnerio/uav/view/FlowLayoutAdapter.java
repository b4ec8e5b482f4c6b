package com.zalnerio.uav.view;

import android.content.Context;
import android.view.View;

/**
 * Makes the chips of a FlowLayout. notifyChange() makes the layout build all its chips anew.
 */
public abstract class FlowLayoutAdapter {
    private FlowLayout flowLayout;

    public abstract int getItemCount();

    public abstract Object getItem(int position);

    protected abstract View createView(Context context, FlowLayout parent, int position);

    public void notifyChange() {
        if (flowLayout != null) {
            flowLayout.rebuild();
        }
    }

    void attach(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }
}
