/*
 * Looks up the single im_xing ImageView by id for DifficultyItemHolder and throws if it is absent.
 * unbind clears it, and a second unbind throws.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class DifficultyItemHolder_ViewBinding implements Unbinder {
    private DifficultyItemHolder target;

    public DifficultyItemHolder_ViewBinding(DifficultyItemHolder target, View source) {
        this.target = target;

        target.im_xing = Utils.findRequiredViewAsType(source, R.id.im_xing, "field 'im_xing'", ImageView.class);
    }

    @Override
    public void unbind() {
        DifficultyItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.im_xing = null;
    }
}
