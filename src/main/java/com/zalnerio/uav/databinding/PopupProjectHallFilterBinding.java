/*
 * Wraps the popup_project_hall_filter layout so callers reach its close icon, type row, filter
 * list and text labels through typed fields instead of repeated view lookups. Either inflate
 * overload hands the inflated root to bind, which resolves every child, casts the root to
 * LinearLayout and passes all views to the private constructor. Because the constructor is
 * private, an instance exists only after bind has found every required child, so no public field
 * is left unset. A layout edit that drops or renames one of these ids makes bind throw at runtime
 * rather than return a partial object.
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

public final class PopupProjectHallFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterClose;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvRequiredCertificate;

  @NonNull
  public final TextView tvRequiredExperience;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as a plain View, so any widget type carrying the view_close id satisfies bind.
   */
  @NonNull
  public final View viewClose;

  private PopupProjectHallFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterClose, @NonNull LinearLayout layoutType,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvProjectType, @NonNull TextView tvRequiredCertificate,
      @NonNull TextView tvRequiredExperience, @NonNull TextView tvReset, @NonNull TextView tvState,
      @NonNull TextView tvSure, @NonNull View viewClose) {
    this.rootView = rootView;
    this.ivFilterClose = ivFilterClose;
    this.layoutType = layoutType;
    this.rvFilter = rvFilter;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvProjectType = tvProjectType;
    this.tvRequiredCertificate = tvRequiredCertificate;
    this.tvRequiredExperience = tvRequiredExperience;
    this.tvReset = tvReset;
    this.tvState = tvState;
    this.tvSure = tvSure;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProjectHallFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes get no parent LayoutParams, and
    // nothing is attached; the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProjectHallFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachment it would return the parent
    // instead of the layout root; the parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.popup_project_hall_filter, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it directly
    // and a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a child is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PopupProjectHallFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_filter_close;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null when no descendant has the id.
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

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new PopupProjectHallFilterBinding((LinearLayout) rootView, ivFilterClose, layoutType,
          rvFilter, tvPaymentMethod, tvProjectType, tvRequiredCertificate, tvRequiredExperience,
          tvReset, tvState, tvSure, viewClose);
    }
    // Example: if only tv_sure is absent, the nine earlier lookups succeed, the break leaves id at
    // R.id.tv_sure, view_close is never searched, and the resource name in the message ends in
    // id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; a layout mismatch
    // surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
