/*
 * Inflates or binds the item_blocks layout and keeps typed references to its ConstraintLayout
 * root, a RoundedImageView and a TextView. bind finds the image and the text by ID and throws if
 * either is absent. The layoutItem field is the root itself, so it and rootView refer to the same
 * view.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBlocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvName;

  /**
   * bind passes the same object as rootView and layoutItem.
   */
  private ItemBlocksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHeadImg, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root without attaching it. A true attachToParent
    // then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlocksBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // layoutItem is the root view itself, taken by cast with no ID check. A root of another type
      // fails here with a ClassCastException.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBlocksBinding((ConstraintLayout) rootView, ivHeadImg, layoutItem, tvName);
    }
    // This line is reached only by a break. At that point id names whichever of iv_head_img and
    // tv_name was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
