/*
 * Assigns EquipmentHolder's five text views from a source view by id and nulls them again in
 * unbind; each instance can be unbound only once.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class EquipmentHolder_ViewBinding implements Unbinder {
  private EquipmentHolder target;

  public EquipmentHolder_ViewBinding(EquipmentHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this constructor throw with the field
    // name in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_battery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tv_battery'", TextView.class);
    target.tv_positioning = Utils.findRequiredViewAsType(source, R.id.tv_positioning, "field 'tv_positioning'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentHolder target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
    target.tv_battery = null;
    target.tv_positioning = null;
    target.tv_time = null;
  }
}
