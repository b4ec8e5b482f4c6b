/*
 * Wraps the activity_transparent layout, whose root is itself a LinearLayout, and exposes that one
 * view under two names.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnerio.uav.R;

public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layBg;

  private ActivityTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layBg) {
    this.rootView = rootView;
    this.layBg = layBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is rejected here explicitly before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layBg is the same object as rootView, since the layout root is bound as layBg; no child
    // lookup happens.
    LinearLayout layBg = (LinearLayout) rootView;

    return new ActivityTransparentBinding((LinearLayout) rootView, layBg);
  }
}
