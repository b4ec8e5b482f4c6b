/*
 * Attaches TiItemHolder's three view fields to views found by id in the row view, and unbind sets
 * them back to null so the holder drops those views. A binding can be cleared only once; a second
 * unbind throws.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TiItemHolder_ViewBinding implements Unbinder {
  private TiItemHolder target;

  @UiThread
  public TiItemHolder_ViewBinding(TiItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view cannot be
    // cast to the requested class.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_zimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tv_zimu'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_zimu = null;
    target.tv_text = null;
  }
}
