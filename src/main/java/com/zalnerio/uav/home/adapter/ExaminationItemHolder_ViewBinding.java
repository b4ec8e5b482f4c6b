/*
 * Binds only lay_item and tv_zimu of an ExaminationItemHolder to views in a row view, and sets
 * both back to null on unbind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class ExaminationItemHolder_ViewBinding implements Unbinder {
  private ExaminationItemHolder target;

  public ExaminationItemHolder_ViewBinding(ExaminationItemHolder target, View source) {
    this.target = target;

    // Throws with the field name if the row layout lacks either id or holds a view of another type
    // there.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_zimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tv_zimu'", TextView.class);
  }

  @Override
  public void unbind() {
    ExaminationItemHolder target = this.target;
    // A repeated unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_zimu = null;
  }
}
