/*
 * Wires an ErrorItemHolder's lay_item, tv_zimu and tv_text fields to views found in a row view,
 * and unbind later releases them once.
 */
package com.zalnerio.uav.home.adapter;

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

    // Fails with an exception naming the field if source lacks this id or the view found there has
    // another type.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_zimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tv_zimu'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorItemHolder target = this.target;
    // Because target is nulled on the first call, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_zimu = null;
    target.tv_text = null;
  }
}
