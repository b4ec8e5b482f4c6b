/*
 * Wires the thirteen view fields of DetailComment1Holder to the views found by id in the row's
 * root, and releases them again. The constructor runs when ButterKnife.bind is called on the
 * holder. Each lookup throws, naming the field, if its id is absent or has the wrong type. unbind
 * clears the holder's references, and the binding can be released only once.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class DetailComment1Holder_ViewBinding implements Unbinder {
  private DetailComment1Holder target;

  public DetailComment1Holder_ViewBinding(DetailComment1Holder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.ivAuthorHead = Utils.findRequiredViewAsType(source, R.id.iv_author_head, "field 'ivAuthorHead'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The two spacer fields are plain View, so they need no cast.
    target.bottomSpace = Utils.findRequiredView(source, R.id.bottom_space, "field 'bottomSpace'");
    target.bottomSpace2 = Utils.findRequiredView(source, R.id.bottom_space2, "field 'bottomSpace2'");
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailComment1Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind fails the check above
    // instead of clearing again.
    this.target = null;

    target.layout = null;
    target.ivAuthorHead = null;
    target.ivLike = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.tvMore = null;
    target.tvLikeCount = null;
    target.rv = null;
    target.bottomSpace = null;
    target.bottomSpace2 = null;
    target.ivAuthor = null;
  }
}
