/*
 * Binds the dialog_loading_my1 layout, whose LinearLayout root holds an ImageView and a TextView,
 * into final fields. inflate builds the views and delegates to bind. bind finds both children by
 * id and throws a NullPointerException naming the first one that is missing.
 */
package com.zalnerio.uav.databinding;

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

import com.zalnerio.uav.R;

public final class DialogLoadingMy1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvLoadDialog;

  private DialogLoadingMy1Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvLoadDialog) {
    this.rootView = rootView;
    this.image = image;
    this.tvLoadDialog = tvLoadDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingMy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingMy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_loading_my1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingMy1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // image is checked before tv_load_dialog, so when both are absent the message names R.id.image
    // only.
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      TextView tvLoadDialog = ViewBindings.findChildViewById(rootView, R.id.tv_load_dialog);
      if (tvLoadDialog == null) {
        id = R.id.tv_load_dialog;
        break missingId;
      }
      // The root must be a LinearLayout; any other root type fails at this cast with
      // ClassCastException.
      return new DialogLoadingMy1Binding((LinearLayout) rootView, image, tvLoadDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
