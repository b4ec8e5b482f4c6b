/*
 * Looks up ClassItemHolder's four views by id inside a source view and assigns them to the
 * holder's fields; unbind sets those fields back to null.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class ClassItemHolder_ViewBinding implements Unbinder {
  private ClassItemHolder target;

  public ClassItemHolder_ViewBinding(ClassItemHolder target, View source) {
    this.target = target;

    // Any id missing from the source view, or bound to a view of another class, makes the
    // constructor throw with the field name in the message.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassItemHolder target = this.target;
    // target is nulled first, so calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.lay_bg = null;
  }
}
