/*
 * Finds the eight view fields of LikeHolder by layout id when constructed and sets them back to
 * null in unbind, which may run only once.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class LikeHolder_ViewBinding implements Unbinder {
  private LikeHolder target;

  public LikeHolder_ViewBinding(LikeHolder target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is missing from source or the view has
    // the wrong class.
    target.ivAuthorHead = Utils.findRequiredViewAsType(source, R.id.iv_author_head, "field 'ivAuthorHead'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // viewLine is declared as a plain View, so findRequiredView is used here with no class check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ct_item = Utils.findRequiredViewAsType(source, R.id.ct_item, "field 'ct_item'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LikeHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder has no views, so it must not be bound again.
    target.ivAuthorHead = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTip = null;
    target.tvComment = null;
    target.viewLine = null;
    target.ct_item = null;
  }
}
