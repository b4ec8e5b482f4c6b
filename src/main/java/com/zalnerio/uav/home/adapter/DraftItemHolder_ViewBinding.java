/*
 * Assigns the six view fields of DraftItemHolder from views found by id in the row. Each view is
 * cast to its declared type, and a missing or mistyped view throws with the field's name. unbind
 * clears the same fields again.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class DraftItemHolder_ViewBinding implements Unbinder {
  private DraftItemHolder target;

  public DraftItemHolder_ViewBinding(DraftItemHolder target, View source) {
    this.target = target;

    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DraftItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied and nulled first, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.layoutItem = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivDel = null;
    target.ivVideo = null;
  }
}
