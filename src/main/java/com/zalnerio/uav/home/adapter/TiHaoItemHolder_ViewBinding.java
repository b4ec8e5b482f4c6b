/*
 * Looks up lay_item, tv_zimu, tv_text and im_img in the item view and assigns them to a
 * TiHaoItemHolder; unbind sets them back to null. The holder reference is dropped on the first
 * unbind, so a second call throws.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TiHaoItemHolder_ViewBinding implements Unbinder {
  private TiHaoItemHolder target;

  public TiHaoItemHolder_ViewBinding(TiHaoItemHolder target, View source) {
    this.target = target;

    // Each id must exist in the layout with the listed widget type, or the lookup fails while the
    // holder is being built.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_zimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tv_zimu'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    TiHaoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_zimu = null;
    target.tv_text = null;
    target.im_img = null;
  }
}
