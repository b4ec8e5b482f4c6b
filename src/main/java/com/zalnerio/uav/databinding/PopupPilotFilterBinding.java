/*
 * Binds the popup_pilot_filter layout to typed fields for its LinearLayout root and eight required
 * children. Both inflate overloads produce the tree from the layout and route it through bind.
 * bind looks each child up by ID and calls the private constructor only when all eight resolve.
 * The resulting holder is immutable, so a caller must run bind again on any new tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopupPilotFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterClose;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvRequiredCertificate;

  @NonNull
  public final TextView tvRequiredExperience;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewClose;

  /**
   * Argument order mirrors the lookup order in bind. Four of the parameters are TextViews, so the
   * compiler cannot catch two of them being swapped.
   */
  private PopupPilotFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterClose, @NonNull LinearLayout layoutType,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvRequiredCertificate,
      @NonNull TextView tvRequiredExperience, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.ivFilterClose = ivFilterClose;
    this.layoutType = layoutType;
    this.rvFilter = rvFilter;
    this.tvRequiredCertificate = tvRequiredCertificate;
    this.tvRequiredExperience = tvRequiredExperience;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPilotFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPilotFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, while parent still supplies layout
    // params. Attaching happens by hand so the layout's own root reaches bind.
    View root = inflater.inflate(R.layout.popup_pilot_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPilotFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return to the throw after this block, with id left at the lookup
    // that failed.
    missingId: {
      id = R.id.iv_filter_close;
      ImageView ivFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterClose == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_required_certificate;
      TextView tvRequiredCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredCertificate == null) {
        break missingId;
      }

      id = R.id.tv_required_experience;
      TextView tvRequiredExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredExperience == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_close;
      // Declared as View, so this lookup accepts any view class with the view_close ID.
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown
      // after every child has been found.
      return new PopupPilotFilterBinding((LinearLayout) rootView, ivFilterClose, layoutType,
          rvFilter, tvRequiredCertificate, tvRequiredExperience, tvReset, tvSure, viewClose);
    }
    // Example: if the first three lookups succeed and tv_required_certificate is missing, id holds
    // R.id.tv_required_certificate. That resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
