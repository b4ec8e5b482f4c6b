/*
 * Attaches the lay_item, tv_title and im_img fields of an ImgHolder to views in a row view, and
 * detaches them again in unbind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class ImgHolder_ViewBinding implements Unbinder {
  private ImgHolder target;

  public ImgHolder_ViewBinding(ImgHolder target, View source) {
    this.target = target;

    // Any missing or wrongly typed view makes construction fail with an exception naming the
    // field, so the layout must define all three ids.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_title = null;
    target.im_img = null;
  }
}
