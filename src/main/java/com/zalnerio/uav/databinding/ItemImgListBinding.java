/*
 * Binds the item_img_list layout: three image views under a RelativeLayout root. inflate builds
 * the tree and passes its root to bind. bind finds im_img, im_remove and iv_video by id and
 * returns a binding holding them, or throws naming the first one absent.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ItemImgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final ImageView imRemove;

  @NonNull
  public final ImageView ivVideo;

  private ItemImgListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imImg,
      @NonNull ImageView imRemove, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.imImg = imImg;
    this.imRemove = imRemove;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The lookups run in the order im_img, im_remove, iv_video, and the first null jumps past the
    // return to the error code.
    missingId: {
      id = R.id.im_img;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.im_remove;
      ImageView imRemove = ViewBindings.findChildViewById(rootView, id);
      if (imRemove == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the three
      // children were found.
      return new ItemImgListBinding((RelativeLayout) rootView, imImg, imRemove, ivVideo);
    }
    // Converts the failed id to its resource name. If only iv_video is missing, the message names
    // iv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
