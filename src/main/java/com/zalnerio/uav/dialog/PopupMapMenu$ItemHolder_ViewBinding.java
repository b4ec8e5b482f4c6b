/*
 * Binds and releases the three views of a PopupMapMenu.ItemHolder: the constructor looks each one
 * up in the row view by id and casts it, and unbind nulls those fields again.
 */
package com.zalnerio.uav.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class PopupMapMenu$ItemHolder_ViewBinding implements Unbinder {
  private PopupMapMenu.ItemHolder target;

  public PopupMapMenu$ItemHolder_ViewBinding(PopupMapMenu.ItemHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopupMapMenu.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
    target.img = null;
  }
}
