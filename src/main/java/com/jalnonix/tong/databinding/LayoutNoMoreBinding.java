/*
 * Wraps the layout_no_more layout, rooted in a LinearLayout, as a view binding that holds only
 * that root. inflate() builds the views and hands the root to bind(), the single place a binding
 * is created. With no parent, the inflated root gets no layout params from one.
 */
package com.jalnonix.tong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnonix.tong.R;

public final class LayoutNoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type makes this cast throw ClassCastException.
    return new LayoutNoMoreBinding((LinearLayout) rootView);
  }
}
