/*
 * Looks up lay_item and tv_text1 in the item view and assigns them to a TimeHolder1; unbind nulls
 * both and throws if called a second time.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TimeHolder1_ViewBinding implements Unbinder {
  private TimeHolder1 target;

  public TimeHolder1_ViewBinding(TimeHolder1 target, View source) {
    this.target = target;

    // Both ids must exist with these widget types, or the lookup fails while the holder is being
    // built.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_text1 = null;
  }
}
