/*
 * Holds typed references to four child views of the pop_img_menu layout: an
 * ImageAuthenticationView, two ImageViews and a SeekBar. Instances come only from bind, which both
 * inflate overloads call once the tree is built. bind either fills every field or throws, so a
 * caller never sees a partly filled binding.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.ImageAuthenticationView;

public final class PopImgMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageAuthenticationView, so the view with id dy_v must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException instead of yielding null.
   */
  @NonNull
  public final ImageAuthenticationView dyV;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imShuaxin;

  @NonNull
  public final SeekBar sbDy;

  private PopImgMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageAuthenticationView dyV,
      @NonNull ImageView imClose, @NonNull ImageView imShuaxin, @NonNull SeekBar sbDy) {
    this.rootView = rootView;
    this.dyV = dyV;
    this.imClose = imClose;
    this.imShuaxin = imShuaxin;
    this.sbDy = sbDy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always receives the inflated
    // root; attaching, if asked for, happens on the next step.
    View root = inflater.inflate(R.layout.pop_img_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImgMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The four lookups run in field order, dy_v first and sb_dy last, and stop at the first null.
    missingId: {
      id = R.id.dy_v;
      ImageAuthenticationView dyV = ViewBindings.findChildViewById(rootView, id);
      if (dyV == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_shuaxin;
      ImageView imShuaxin = ViewBindings.findChildViewById(rootView, id);
      if (imShuaxin == null) {
        break missingId;
      }

      id = R.id.sb_dy;
      SeekBar sbDy = ViewBindings.findChildViewById(rootView, id);
      if (sbDy == null) {
        break missingId;
      }

      return new PopImgMenuBinding((LinearLayout) rootView, dyV, imClose, imShuaxin, sbDy);
    }
    // Converts the numeric id into its full resource name, so the exception text says which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
