/*
 * Wraps the item_home1 layout and exposes its images, icons and text views as final fields.
 * inflate turns the layout into views and passes the root to bind. bind looks up eight children by
 * id in a fixed order, stops at the first one that is missing, and throws with that id's resource
 * name. The root ConstraintLayout is stored both as the private root and as layoutItem.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHome1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAuthorHead;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Same object as the one getRoot returns: bind assigns the root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  private ItemHome1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAuthorHead, @NonNull ImageView ivCheck,
      @NonNull RoundedImageView ivImg, @NonNull ImageView ivLike, @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvAuthorName,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAuthorHead = ivAuthorHead;
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.layoutItem = layoutItem;
    this.tvAuthorName = tvAuthorName;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When asked to, the root is added to parent afterwards, which needs
    // a non-null parent. Passing parent lets the inflater resolve the root's layout params against
    // it.
    View root = inflater.inflate(R.layout.item_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome1Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to that view's id for
    // the error code after it. A full pass returns from inside the block and never reaches that
    // code.
    missingId: {
      id = R.id.iv_author_head;
      RoundedImageView ivAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // A cast, not a lookup. With a root of another type this throws ClassCastException, but only
      // after the five image lookups above have all succeeded.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHome1Binding((ConstraintLayout) rootView, ivAuthorHead, ivCheck, ivImg, ivLike,
          ivVideo, layoutItem, tvAuthorName, tvLikeCount, tvTitle);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
