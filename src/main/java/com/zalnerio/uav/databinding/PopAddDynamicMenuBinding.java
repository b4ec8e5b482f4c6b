/*
 * Binds the pop_add_dynamic_menu layout, a LinearLayout root with four ImageViews: album, camera,
 * close and video. Inflating and binding an existing view both go through bind, which requires all
 * four ids to be found below the root. A binding therefore exists only when every image field
 * refers to a real view.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

/**
 * A view Binding object that can be used to access items (including layout variables)
 * in R.layout.pop_add_dynamic_menu.
 *
 */
@SuppressWarnings("unused")
public final class PopAddDynamicMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imAlbum;

  @NonNull
  public final ImageView imCamera;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imVideo;

  private PopAddDynamicMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imAlbum,
      @NonNull ImageView imCamera, @NonNull ImageView imClose, @NonNull ImageView imVideo) {
    this.rootView = rootView;
    this.imAlbum = imAlbum;
    this.imCamera = imCamera;
    this.imClose = imClose;
    this.imVideo = imVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false), so the view is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static PopAddDynamicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddDynamicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_add_dynamic_menu, parent, false);
    if (attachToParent) {
      // Done only on request, after inflating with attachToRoot false; parent must be non-null
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddDynamicMenuBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so the thrown message names the first missing view
    // among im_album, im_camera, im_close and im_video, checked in that order.
    int id;
    missingId: {
      id = R.id.im_album;
      ImageView imAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imAlbum == null) {
        break missingId;
      }

      id = R.id.im_camera;
      ImageView imCamera = ViewBindings.findChildViewById(rootView, id);
      if (imCamera == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_video;
      ImageView imVideo = ViewBindings.findChildViewById(rootView, id);
      if (imVideo == null) {
        break missingId;
      }

      return new PopAddDynamicMenuBinding((LinearLayout) rootView, imAlbum, imCamera, imClose,
          imVideo);
    }
    // The id is resolved to its resource name only on failure, and the message joins the fixed
    // text and that name with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
