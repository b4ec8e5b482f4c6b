/*
 * Binds the four view fields of an ExaminationHolder, im_img among them, to views in a row view,
 * and clears them again on unbind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class ExaminationHolder_ViewBinding implements Unbinder {
  private ExaminationHolder target;

  public ExaminationHolder_ViewBinding(ExaminationHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the field name when an id is missing or the view has the
    // wrong type. The row layout must therefore hold lay_item, tv_zimu, tv_text and im_img.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_zimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tv_zimu'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExaminationHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_zimu = null;
    target.tv_text = null;
    target.im_img = null;
  }
}
