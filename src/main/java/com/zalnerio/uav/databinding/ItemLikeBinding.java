/*
 * Wraps the item_like layout: two rounded images, a radio button, four text views and a plain
 * divider view under a ConstraintLayout root. inflate builds the tree and calls bind. bind casts
 * the root first, then looks up the eight children by id in a fixed order, throwing with the first
 * missing id's name. The root is stored as both the private root and ctItem.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object getRoot returns: bind casts the root into this field rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout ctItem;

  @NonNull
  public final RoundedImageView ivAuthorHead;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RadioButton rbSel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so the view_line lookup accepts a view of any class. The typed fields
   * instead throw ClassCastException if their id belongs to a view of another class.
   */
  @NonNull
  public final View viewLine;

  private ItemLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctItem,
      @NonNull RoundedImageView ivAuthorHead, @NonNull RoundedImageView ivImg,
      @NonNull RadioButton rbSel, @NonNull TextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ctItem = ctItem;
    this.ivAuthorHead = ivAuthorHead;
    this.ivImg = ivImg;
    this.rbSel = rbSel;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent by hand afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException even if children are also missing.
      ConstraintLayout ctItem = (ConstraintLayout) rootView;

      id = R.id.iv_author_head;
      RoundedImageView ivAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rb_sel;
      // The lookup's result is cast to RadioButton on assignment. A view with id rb_sel of another
      // class throws ClassCastException, not the missing-view error.
      RadioButton rbSel = ViewBindings.findChildViewById(rootView, id);
      if (rbSel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemLikeBinding((ConstraintLayout) rootView, ctItem, ivAuthorHead, ivImg, rbSel,
          tvComment, tvName, tvTime, tvTip, viewLine);
    }
    // id is the first missing child in lookup order. For example, a layout lacking tv_comment and
    // view_line reports tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
