/*
 * Binds the ItemHolder's tv_name and lay_bg fields to views found by id under the item's root
 * view, and sets them back to null on unbind.
 */
package com.zalnerio.uav.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class PopupSubjectMenu$ItemHolder_ViewBinding implements Unbinder {
  private PopupSubjectMenu.ItemHolder target;

  public PopupSubjectMenu$ItemHolder_ViewBinding(PopupSubjectMenu.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the item layout must contain both views.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lay_bg = Utils.findRequiredViewAsType(source, R.id.lay_bg, "field 'lay_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupSubjectMenu.ItemHolder target = this.target;
    // Unbind works once: clearing target first makes a second call throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lay_bg = null;
  }
}
