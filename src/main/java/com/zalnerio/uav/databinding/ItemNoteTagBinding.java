/*
 * Binds the item_note_tag layout: a LinearLayout root holding a RoundedImageView, a TextView and
 * one plain View. inflate builds the tree and calls bind, which resolves three child ids and
 * reuses the root as layoutItem. It throws for the first id not found.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNoteTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so the layout may put any view type at view_driver.
   */
  @NonNull
  public final View viewDriver;

  private ItemNoteTagBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHeadImg, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvName, @NonNull View viewDriver) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
    this.viewDriver = viewDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; the addView below attaches instead, and fails with
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_note_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it always equals getRoot().
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The last required id. If only this one is missing, the exception names view_driver.
      id = R.id.view_driver;
      View viewDriver = ViewBindings.findChildViewById(rootView, id);
      if (viewDriver == null) {
        break missingId;
      }

      return new ItemNoteTagBinding((LinearLayout) rootView, ivHeadImg, layoutItem, tvName,
          viewDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Gives the full resource name in the message, so a missing view can be traced to its layout
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
