/*
 * Binds the paihang_tab layout, a RelativeLayout root holding the ImageView im_line1 and the
 * TextView mTvTab_paihang. inflate builds the tree and bind verifies both children by id, throwing
 * a NullPointerException that names the first one not found.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

/**
 * A view Binding object that can be used to access items (including layout variables)
 * in R.layout.paihang_tab.
 *
 */
@SuppressWarnings("unused")
public final class PaihangTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLine1;

  /**
   * Bound to R.id.mTvTab_paihang, the second and last id that bind checks.
   */
  @NonNull
  public final TextView mTvTabPaihang;

  private PaihangTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLine1,
      @NonNull TextView mTvTabPaihang) {
    this.rootView = rootView;
    this.imLine1 = imLine1;
    this.mTvTabPaihang = mTvTabPaihang;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaihangTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaihangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated RelativeLayout itself rather than
    // parent, and that return value is what bind casts.
    View root = inflater.inflate(R.layout.paihang_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaihangTabBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it is the one to report. For example,
    // R.id.im_line1 is reported if the image is missing, even when the text is also gone.
    int id;
    missingId: {
      id = R.id.im_line1;
      ImageView imLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imLine1 == null) {
        break missingId;
      }

      id = R.id.mTvTab_paihang;
      TextView mTvTabPaihang = ViewBindings.findChildViewById(rootView, id);
      if (mTvTabPaihang == null) {
        break missingId;
      }

      return new PaihangTabBinding((RelativeLayout) rootView, imLine1, mTvTabPaihang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
