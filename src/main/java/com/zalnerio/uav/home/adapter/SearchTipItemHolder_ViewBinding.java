/*
 * Looks up the container and text view of a suggestion row when it is built, and nulls them on
 * unbind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class SearchTipItemHolder_ViewBinding implements Unbinder {
  private SearchTipItemHolder target;

  public SearchTipItemHolder_ViewBinding(SearchTipItemHolder target, View source) {
    this.target = target;

    // Missing ids or wrong view classes fail here, at construction, rather than later in onBind.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTipItemHolder target = this.target;
    // Only one unbind is allowed; the next one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.tvText = null;
  }
}
