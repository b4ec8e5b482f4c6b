/*
 * Binds the three views of the pop_update_info_img_menu layout: two LinearLayouts, layoutAlbum and
 * layoutCamera, and the TextView tvCancel. inflate creates the layout, and bind looks up the three
 * ids in order. bind returns the binding only when all three are found; otherwise it throws a
 * NullPointerException with the resource name of the first missing view.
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

public final class PopUpdateInfoImgMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, after each argument has been found under the root.
   */
  private PopUpdateInfoImgMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAlbum, @NonNull LinearLayout layoutCamera,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutAlbum = layoutAlbum;
    this.layoutCamera = layoutCamera;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateInfoImgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateInfoImgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent, which is the
    // view bind searches and getRoot returns.
    View root = inflater.inflate(R.layout.pop_update_info_img_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateInfoImgMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if layout_album is found but layout_camera is not, the break leaves id at
    // layout_camera, and tv_cancel is never looked up.
    missingId: {
      id = R.id.layout_album;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root makes this cast throw
      // ClassCastException.
      return new PopUpdateInfoImgMenuBinding((LinearLayout) rootView, layoutAlbum, layoutCamera,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
