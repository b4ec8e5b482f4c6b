/*
 * Finds the three ImageView fields of ImgListHolder by layout id and sets them to null again in
 * unbind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class ImgListHolder_ViewBinding implements Unbinder {
  private ImgListHolder target;

  public ImgListHolder_ViewBinding(ImgListHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not an ImageView.
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
    target.im_remove = Utils.findRequiredViewAsType(source, R.id.im_remove, "field 'im_remove'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgListHolder target = this.target;
    // Calling unbind twice fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_img = null;
    target.im_remove = null;
    target.ivVideo = null;
  }
}
