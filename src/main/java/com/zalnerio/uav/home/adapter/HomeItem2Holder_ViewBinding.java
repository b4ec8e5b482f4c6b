/*
 * Finds the three view fields of HomeItem2Holder by layout id when constructed and sets them back
 * to null in unbind, which may run only once.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class HomeItem2Holder_ViewBinding implements Unbinder {
  private HomeItem2Holder target;

  public HomeItem2Holder_ViewBinding(HomeItem2Holder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has the
    // wrong class.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvDraftCount = Utils.findRequiredViewAsType(source, R.id.tv_draft_count, "field 'tvDraftCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeItem2Holder target = this.target;
    // A second unbind fails because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.ivImg = null;
    target.tvDraftCount = null;
  }
}
