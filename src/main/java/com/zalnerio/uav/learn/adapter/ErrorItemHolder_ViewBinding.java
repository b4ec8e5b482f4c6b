/*
 * Wires the three view fields of an ErrorItemHolder from its item view and clears them again. Each
 * lookup throws if the id is missing or the view has another type, and unbind throws if called a
 * second time.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class ErrorItemHolder_ViewBinding implements Unbinder {
  private ErrorItemHolder target;

  public ErrorItemHolder_ViewBinding(ErrorItemHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_zimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tv_zimu'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared for any later unbind call.
    this.target = null;

    target.lay_item = null;
    target.tv_zimu = null;
    target.tv_text = null;
  }
}
