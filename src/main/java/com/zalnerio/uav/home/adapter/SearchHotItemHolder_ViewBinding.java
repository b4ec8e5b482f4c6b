/*
 * Copies four views of one hot-search row from the row's root view into the holder's
 * package-visible fields, and can clear them once. The constructor does all lookups, so the holder
 * has usable views as soon as it is built. Calling unbind empties the holder's fields and this
 * binding's own reference.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class SearchHotItemHolder_ViewBinding implements Unbinder {
  private SearchHotItemHolder target;

  public SearchHotItemHolder_ViewBinding(SearchHotItemHolder target, View source) {
    this.target = target;

    // Each lookup is done by id and fails at once if the view is absent from the layout or is not
    // the expected type. The quoted field name appears in that error.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHotItemHolder target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.tvNo = null;
    target.tvText = null;
    target.tvCount = null;
  }
}
