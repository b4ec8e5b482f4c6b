/*
 * Binds the two views of a share-list row holder: the constructor finds the name TextView and icon
 * ImageView in the row view and stores them in the holder, and unbind() clears them again.
 * unbind() may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.zalnerio.uav.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class SharePopup$ShareItemHolder_ViewBinding implements Unbinder {
  private SharePopup.ShareItemHolder target;

  public SharePopup$ShareItemHolder_ViewBinding(SharePopup.ShareItemHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SharePopup.ShareItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
  }
}
