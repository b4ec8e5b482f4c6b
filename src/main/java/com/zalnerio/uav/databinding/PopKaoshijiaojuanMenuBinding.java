/*
 * Gives typed access to the four TextViews of the pop_kaoshijiaojuan_menu layout and to its
 * LinearLayout root. Either inflate overload creates the tree and delegates to bind, which looks
 * up each child in turn and builds the binding only when all are present. A missing child produces
 * a NullPointerException that names its resource instead of a null field.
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

public final class PopKaoshijiaojuanMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These TextView fields are public and final and are set once in the constructor, so callers can
   * read them freely but cannot replace them.
   */
  @NonNull
  public final TextView tvKaoshi;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private PopKaoshijiaojuanMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKaoshi,
      @NonNull TextView tvQueding, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvKaoshi = tvKaoshi;
    this.tvQueding = tvQueding;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKaoshijiaojuanMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKaoshijiaojuanMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; when attachToParent
    // is true the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_kaoshijiaojuan_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKaoshijiaojuanMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each step stores the id before searching, so a break always leaves the id of the view that
    // failed.
    missingId: {
      id = R.id.tv_kaoshi;
      TextView tvKaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvKaoshi == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Last lookup; once tv_title is found, control falls through to the constructor call.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopKaoshijiaojuanMenuBinding((LinearLayout) rootView, tvKaoshi, tvQueding, tvText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
