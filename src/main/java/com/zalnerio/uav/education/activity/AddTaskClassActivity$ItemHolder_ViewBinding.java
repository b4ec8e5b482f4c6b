/*
 * Looks up the name text, background layout and icon of one selected-student row by id and stores
 * them in the holder's fields, failing at once if any of the three views is missing, and clears
 * those fields again on unbind.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class AddTaskClassActivity$ItemHolder_ViewBinding implements Unbinder {
  private AddTaskClassActivity.ItemHolder target;

  public AddTaskClassActivity$ItemHolder_ViewBinding(AddTaskClassActivity.ItemHolder target,
                                                     View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddTaskClassActivity.ItemHolder target = this.target;
    // The binding is released once: a second call finds target already null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
    target.img = null;
  }
}
