/*
 * Binds the item_home2 layout: one rounded image, one text view, and the root ConstraintLayout.
 * inflate builds the tree and calls bind, which finds the two children by id. bind returns a
 * binding holding them, or throws naming the first one that is absent. layoutItem and getRoot both
 * refer to the root.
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

public final class ItemHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Assigned the root view in bind, not found as a child.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvDraftCount;

  private ItemHome2Binding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImg,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvDraftCount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutItem = layoutItem;
    this.tvDraftCount = tvDraftCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, never inside the inflater. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast sits between the two lookups. If the root is not a ConstraintLayout, a missing
      // iv_img still reports the missing id first. Once iv_img is found, the cast throws
      // ClassCastException before tv_draft_count is checked.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_draft_count;
      TextView tvDraftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftCount == null) {
        break missingId;
      }

      return new ItemHome2Binding((ConstraintLayout) rootView, ivImg, layoutItem, tvDraftCount);
    }
    // id holds the failed lookup's id, either iv_img or tv_draft_count, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
