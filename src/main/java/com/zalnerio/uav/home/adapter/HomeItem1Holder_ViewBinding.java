/*
 * Finds the nine view fields of HomeItem1Holder by layout id when constructed and sets them back
 * to null in unbind. The binding object keeps the holder only until unbind runs, which is allowed
 * once.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class HomeItem1Holder_ViewBinding implements Unbinder {
  private HomeItem1Holder target;

  public HomeItem1Holder_ViewBinding(HomeItem1Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has the wrong class. The
    // message names the field, so a layout mismatch points straight to the field involved.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivAuthorHead = Utils.findRequiredViewAsType(source, R.id.iv_author_head, "field 'ivAuthorHead'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeItem1Holder target = this.target;
    // A repeated unbind throws, since target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views. Any later bind that touches
    // these fields would then fail.
    target.layoutItem = null;
    target.ivImg = null;
    target.ivAuthorHead = null;
    target.ivLike = null;
    target.tvTitle = null;
    target.tvAuthorName = null;
    target.tvLikeCount = null;
    target.ivVideo = null;
    target.ivCheck = null;
  }
}
