/*
 * Looks up tv_name, lay_bg and img in a row view and assigns them to a
 * SubjectItemAdapter.ViewHolder, then sets those fields back to null on unbind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class SubjectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectItemAdapter.ViewHolder target;

  public SubjectItemAdapter$ViewHolder_ViewBinding(SubjectItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails right away if an id is absent from the layout or names a view
    // of another widget type, so such a layout change shows up here when the row is created.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubjectItemAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
    target.img = null;
  }
}
