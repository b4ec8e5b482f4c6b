/*
 * Copies view references from an inflated row into a DialogActivity.ItemHolder, and later clears
 * them. The constructor binds the views and unbind releases them. Each lookup is required, so a
 * row layout without any of the four ids fails at bind time instead of leaving a null field.
 */
package com.zalnerio.uav.home.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class DialogActivity$ItemHolder_ViewBinding implements Unbinder {
  private DialogActivity.ItemHolder target;

  public DialogActivity$ItemHolder_ViewBinding(DialogActivity.ItemHolder target, View source) {
    this.target = target;

    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rb_xuesheng = Utils.findRequiredViewAsType(source, R.id.rb_xuesheng, "field 'rb_xuesheng'", RadioButton.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    DialogActivity.ItemHolder target = this.target;
    // A second unbind finds target already nulled and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_bg = null;
    target.tv_name = null;
    target.rb_xuesheng = null;
    target.line = null;
  }
}
