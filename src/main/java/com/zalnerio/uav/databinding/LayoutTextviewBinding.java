/*
 * Wraps the layout_textview layout, whose root is itself a TextView, so the binding holds just
 * that view and bind looks up no children.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnerio.uav.R;

/**
 * A view Binding object that can be used to access items (including layout variables)
 * in R.layout.layout_textview.
 *
 */
@SuppressWarnings("unused")
public final class LayoutTextviewBinding implements ViewBinding {
  /**
   * This one view is the whole layout, and getRoot returns it already typed as TextView.
   */
  @NonNull
  private final TextView rootView;

  private LayoutTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any TextView passes, and a root of another type throws ClassCastException.
    return new LayoutTextviewBinding((TextView) rootView);
  }
}
