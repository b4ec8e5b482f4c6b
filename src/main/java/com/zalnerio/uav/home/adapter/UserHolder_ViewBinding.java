/*
 * Binds the container, avatar and name views of a user row by id, and releases them in unbind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class UserHolder_ViewBinding implements Unbinder {
  private UserHolder target;

  public UserHolder_ViewBinding(UserHolder target, View source) {
    this.target = target;

    // The Java field is named layout, but it is looked up by the layout_item id. The quoted name
    // in the error message follows the field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserHolder target = this.target;
    // unbind may run once; repeating it throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the views lets the holder stop referencing the row's views after unbinding.
    target.layout = null;
    target.ivHead = null;
    target.tvName = null;
  }
}
