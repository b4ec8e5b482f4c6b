/*
 * Binds the two children of the view_empty layout, an ImageView and a TextView under a
 * LinearLayout root, to typed fields. inflate creates the layout and delegates to bind. bind looks
 * up im_hint and then tv_hint, and throws a NullPointerException naming the first ID that is
 * missing.
 */
package com.jalnonix.tong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imHint;

  @NonNull
  public final TextView tvHint;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imHint,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imHint = imHint;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually, so attachToParent true needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.im_hint;
      ImageView imHint = ViewBindings.findChildViewById(rootView, id);
      if (imHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout; any other root type raises a
      // ClassCastException.
      return new ViewEmptyBinding((LinearLayout) rootView, imHint, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
