/*
 * Binds the image viewer layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * inflate builds the tree from R.layout.activity_image_view and delegates to bind. bind finds a
 * PhotoView, two LinearLayouts and an included white title, wrapping the title in
 * TitleWhiteBinding before building the instance.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnerio.uav.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PhotoView so callers can use its zoom and pan handling without casting.
   */
  @NonNull
  public final PhotoView imBg;

  @NonNull
  public final LinearLayout layBg;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  private ActivityImageViewBinding(@NonNull LinearLayout rootView, @NonNull PhotoView imBg,
      @NonNull LinearLayout layBg, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle) {
    this.rootView = rootView;
    this.imBg = imBg;
    this.layBg = layBg;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.im_bg;
      PhotoView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      LinearLayout layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Wrapped after its null check so the included title's children are bound against the found
      // view.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      // The cast to LinearLayout matches getRoot's return type; a root of another type throws
      // ClassCastException.
      return new ActivityImageViewBinding((LinearLayout) rootView, imBg, layBg, mLnMineTop,
          binding_mTitle);
    }
    // Example: if im_bg is missing, no later id is checked, and the message names im_bg in
    // package:id/im_bg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
