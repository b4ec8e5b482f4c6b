/*
 * Binds and releases the three views of AddTaskDetailsActivity.ItemHolder: the constructor looks
 * each one up by id in the row view and stores it in the holder, and unbind sets them back to
 * null.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class AddTaskDetailsActivity$ItemHolder_ViewBinding implements Unbinder {
    private AddTaskDetailsActivity.ItemHolder target;

    /**
     * Each lookup throws if the id is missing from the row or the view has the wrong type, and
     * names the field in the message.
     */
    public AddTaskDetailsActivity$ItemHolder_ViewBinding(AddTaskDetailsActivity.ItemHolder target,
                                                         View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddTaskDetailsActivity.ItemHolder target = this.target;
        // Only the first unbind succeeds, because it clears target; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.lay_bg = null;
        target.img = null;
    }
}
