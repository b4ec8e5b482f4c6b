/*
 * Fills SelectHolder's five view fields from the item view when constructed, and sets them to null
 * on unbind so the holder no longer refers to the views.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class SelectHolder_ViewBinding implements Unbinder {
  private SelectHolder target;

  public SelectHolder_ViewBinding(SelectHolder target, View source) {
    this.target = target;

    // Each id must exist in source with the class given (TextView, RadioButton or LinearLayout); a
    // missing or mismatched view throws with the field name in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.rb_sel = Utils.findRequiredViewAsType(source, R.id.rb_sel, "field 'rb_sel'", RadioButton.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectHolder target = this.target;
    // target is cleared first, so any later unbind throws IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
    target.tv_context = null;
    target.rb_sel = null;
    target.lay_item = null;
  }
}
