/*
 * Looks up the name text view and the divider of a TimeItemHolder and clears both on unbind, which
 * throws if called a second time.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TimeItemHolder_ViewBinding implements Unbinder {
  private TimeItemHolder target;

  public TimeItemHolder_ViewBinding(TimeItemHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The divider is kept as a plain View because only its visibility is changed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    TimeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.line = null;
  }
}
