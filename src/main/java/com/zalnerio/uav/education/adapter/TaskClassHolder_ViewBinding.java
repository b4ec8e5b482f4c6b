/*
 * Looks up each view of a TaskClassHolder item by id, stores it in the holder's package-visible
 * fields and clears them again later. ButterKnife.bind in the holder's constructor creates this
 * object, so the fields are filled before onBind can run.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TaskClassHolder_ViewBinding implements Unbinder {
  private TaskClassHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from the item layout or
   * the view has another type, so a layout mismatch shows up when the holder is built.
   */
  public TaskClassHolder_ViewBinding(TaskClassHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_battery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tv_battery'", TextView.class);
    target.tv_positioning = Utils.findRequiredViewAsType(source, R.id.tv_positioning, "field 'tv_positioning'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_xs = Utils.findRequiredViewAsType(source, R.id.tv_xs, "field 'tv_xs'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.im_release = Utils.findRequiredViewAsType(source, R.id.im_release, "field 'im_release'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskClassHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
    target.tv_battery = null;
    target.tv_positioning = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_xs = null;
    target.lay_item = null;
    target.im_release = null;
  }
}
