/*
 * Binds the pop_license_menu layout to fifteen typed fields: seven LinearLayouts, one
 * RelativeLayout and seven TextViews. Both inflate overloads inflate the layout and hand its root
 * to bind; bind can also be called on an existing tree. bind searches for the children one at a
 * time in a fixed order, and stores them only after all fifteen are found, so a binding either
 * holds every view or is never created. A missing child ends the search early and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopLicenseMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lay3Csj;

  @NonNull
  public final LinearLayout lay3Jy;

  @NonNull
  public final LinearLayout lay3Snj;

  /**
   * rl2Czqj, rl2Dxy, rl2Gdy and rl2Sjj are declared as LinearLayout, so the views with these ids
   * must be LinearLayouts or subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rl2Czqj;

  @NonNull
  public final LinearLayout rl2Dxy;

  @NonNull
  public final LinearLayout rl2Gdy;

  @NonNull
  public final LinearLayout rl2Sjj;

  /**
   * The only RelativeLayout field; changing the view type for rl_submit in the layout requires
   * changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tv2Czqj;

  @NonNull
  public final TextView tv2Dxy;

  @NonNull
  public final TextView tv2Gdy;

  @NonNull
  public final TextView tv2Sjj;

  @NonNull
  public final TextView tv3Csj;

  @NonNull
  public final TextView tv3Jy;

  @NonNull
  public final TextView tv3Snj;

  /**
   * Takes the children in the same order that bind finds them; most parameters share a type, so
   * swapping two of them compiles but puts each view in the wrong field.
   */
  private PopLicenseMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lay3Csj,
      @NonNull LinearLayout lay3Jy, @NonNull LinearLayout lay3Snj, @NonNull LinearLayout rl2Czqj,
      @NonNull LinearLayout rl2Dxy, @NonNull LinearLayout rl2Gdy, @NonNull LinearLayout rl2Sjj,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tv2Czqj, @NonNull TextView tv2Dxy,
      @NonNull TextView tv2Gdy, @NonNull TextView tv2Sjj, @NonNull TextView tv3Csj,
      @NonNull TextView tv3Jy, @NonNull TextView tv3Snj) {
    this.rootView = rootView;
    this.lay3Csj = lay3Csj;
    this.lay3Jy = lay3Jy;
    this.lay3Snj = lay3Snj;
    this.rl2Czqj = rl2Czqj;
    this.rl2Dxy = rl2Dxy;
    this.rl2Gdy = rl2Gdy;
    this.rl2Sjj = rl2Sjj;
    this.rlSubmit = rlSubmit;
    this.tv2Czqj = tv2Czqj;
    this.tv2Dxy = tv2Dxy;
    this.tv2Gdy = tv2Gdy;
    this.tv2Sjj = tv2Sjj;
    this.tv3Csj = tv3Csj;
    this.tv3Jy = tv3Jy;
    this.tv3Snj = tv3Snj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLicenseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches getRoot() itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLicenseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root rather than parent, then
    // adds it to parent by hand when asked; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_license_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLicenseMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Example: if the first nine lookups succeed but tv_2_gdy is missing, id is left at
    // R.id.tv_2_gdy, the message names it, and tv_2_sjj and the three tv_3 views are never
    // searched.
    missingId: {
      id = R.id.lay_3_csj;
      LinearLayout lay3Csj = ViewBindings.findChildViewById(rootView, id);
      if (lay3Csj == null) {
        break missingId;
      }

      id = R.id.lay_3_jy;
      LinearLayout lay3Jy = ViewBindings.findChildViewById(rootView, id);
      if (lay3Jy == null) {
        break missingId;
      }

      id = R.id.lay_3_snj;
      LinearLayout lay3Snj = ViewBindings.findChildViewById(rootView, id);
      if (lay3Snj == null) {
        break missingId;
      }

      id = R.id.rl_2_czqj;
      LinearLayout rl2Czqj = ViewBindings.findChildViewById(rootView, id);
      if (rl2Czqj == null) {
        break missingId;
      }

      id = R.id.rl_2_dxy;
      LinearLayout rl2Dxy = ViewBindings.findChildViewById(rootView, id);
      if (rl2Dxy == null) {
        break missingId;
      }

      id = R.id.rl_2_gdy;
      LinearLayout rl2Gdy = ViewBindings.findChildViewById(rootView, id);
      if (rl2Gdy == null) {
        break missingId;
      }

      id = R.id.rl_2_sjj;
      LinearLayout rl2Sjj = ViewBindings.findChildViewById(rootView, id);
      if (rl2Sjj == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_2_czqj;
      TextView tv2Czqj = ViewBindings.findChildViewById(rootView, id);
      if (tv2Czqj == null) {
        break missingId;
      }

      id = R.id.tv_2_dxy;
      TextView tv2Dxy = ViewBindings.findChildViewById(rootView, id);
      if (tv2Dxy == null) {
        break missingId;
      }

      id = R.id.tv_2_gdy;
      TextView tv2Gdy = ViewBindings.findChildViewById(rootView, id);
      if (tv2Gdy == null) {
        break missingId;
      }

      id = R.id.tv_2_sjj;
      TextView tv2Sjj = ViewBindings.findChildViewById(rootView, id);
      if (tv2Sjj == null) {
        break missingId;
      }

      id = R.id.tv_3_csj;
      TextView tv3Csj = ViewBindings.findChildViewById(rootView, id);
      if (tv3Csj == null) {
        break missingId;
      }

      id = R.id.tv_3_jy;
      TextView tv3Jy = ViewBindings.findChildViewById(rootView, id);
      if (tv3Jy == null) {
        break missingId;
      }

      id = R.id.tv_3_snj;
      TextView tv3Snj = ViewBindings.findChildViewById(rootView, id);
      if (tv3Snj == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups have returned non-null; the cast of rootView throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new PopLicenseMenuBinding((LinearLayout) rootView, lay3Csj, lay3Jy, lay3Snj, rl2Czqj,
          rl2Dxy, rl2Gdy, rl2Sjj, rlSubmit, tv2Czqj, tv2Dxy, tv2Gdy, tv2Sjj, tv3Csj, tv3Jy, tv3Snj);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
