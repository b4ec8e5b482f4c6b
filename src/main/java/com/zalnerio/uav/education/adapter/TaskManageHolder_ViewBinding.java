/*
 * Attaches the eight views of a TaskManageHolder item to the holder's fields when ButterKnife.bind
 * runs in its constructor, and detaches them on unbind.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TaskManageHolder_ViewBinding implements Unbinder {
  private TaskManageHolder target;

  /**
   * Each view must exist in the item layout with the listed type; otherwise findRequiredViewAsType
   * throws with the quoted field name, so the holder fails at creation rather than later in
   * onBind.
   */
  public TaskManageHolder_ViewBinding(TaskManageHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_battery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tv_battery'", TextView.class);
    target.tv_positioning = Utils.findRequiredViewAsType(source, R.id.tv_positioning, "field 'tv_positioning'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_xs = Utils.findRequiredViewAsType(source, R.id.tv_xs, "field 'tv_xs'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskManageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
    target.tv_battery = null;
    target.tv_positioning = null;
    target.tv_time = null;
    target.tv_remarks = null;
    target.tv_xs = null;
    target.lay_item = null;
  }
}
