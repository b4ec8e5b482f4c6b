/*
 * Looks up lay_item, tv_zimu and tv_text in the item view and assigns them to a TiItemHolder;
 * unbind nulls them and can succeed only once.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TiItemHolder_ViewBinding implements Unbinder {
  private TiItemHolder target;

  public TiItemHolder_ViewBinding(TiItemHolder target, View source) {
    this.target = target;

    // Fails at holder construction if an id is missing or names a view that is not the listed
    // type.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_zimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tv_zimu'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    TiItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_zimu = null;
    target.tv_text = null;
  }
}
