/*
 * Binds and releases the two views of a PopupMenuProblem.ItemHolder: the constructor finds tv_name
 * and lay_bg in the row by id with a cast, and unbind clears them.
 */
package com.zalnerio.uav.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class PopupMenuProblem$ItemHolder_ViewBinding implements Unbinder {
  private PopupMenuProblem.ItemHolder target;

  public PopupMenuProblem$ItemHolder_ViewBinding(PopupMenuProblem.ItemHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopupMenuProblem.ItemHolder target = this.target;
    // Calling unbind twice throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
  }
}
