/*
 * Gives typed access to the views of the item_my_comment layout. inflate creates the tree,
 * optionally adds it to a parent, then calls bind. bind resolves each required child id in turn
 * and builds the holder. The first id that finds nothing ends the process with an exception naming
 * that id.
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

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAuthorHead;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  /**
   * The same object as the root: bind assigns the root view here instead of looking it up, so
   * layoutItem and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private ItemMyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAuthorHead, @NonNull RoundedImageView ivImg,
      @NonNull ImageView ivLike, @NonNull ConstraintLayout layoutItem, @NonNull TextView tvComment,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvReplyComment,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAuthorHead = ivAuthorHead;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.layoutItem = layoutItem;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvReplyComment = tvReplyComment;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. The addView below then does the attach, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return. The id variable then still holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.iv_author_head;
      // The cast needs the view at this id to be a RoundedImageView or a subclass. A plain
      // ImageView there throws ClassCastException before the null check is reached.
      RoundedImageView ivAuthorHead = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself serves as layoutItem.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_comment;
      TextView tvReplyComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Read as a plain View, so any widget type at view_line passes.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time here, so the first two ConstraintLayout arguments are the
      // same instance.
      return new ItemMyCommentBinding((ConstraintLayout) rootView, ivAuthorHead, ivImg, ivLike,
          layoutItem, tvComment, tvCount, tvName, tvReplyComment, tvTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_count gives a message ending in "id/tv_count".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
