/*
 * Binds the dialog_yinsi layout into final fields: a LinearLayout root, a LinearLayout container
 * and three TextViews. inflate builds the hierarchy and delegates to bind. bind resolves cdview,
 * mTv_agreeDia, mTv_context and mTv_disDia in that order and throws a NullPointerException naming
 * the first one missing. layItem is the root itself, not a looked-up child.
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

public final class DialogYinsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cdview;

  /**
   * Same object as rootView and getRoot; bind casts the root instead of calling findChildViewById.
   */
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView mTvAgreeDia;

  @NonNull
  public final TextView mTvContext;

  @NonNull
  public final TextView mTvDisDia;

  private DialogYinsiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cdview,
      @NonNull LinearLayout layItem, @NonNull TextView mTvAgreeDia, @NonNull TextView mTvContext,
      @NonNull TextView mTvDisDia) {
    this.rootView = rootView;
    this.cdview = cdview;
    this.layItem = layItem;
    this.mTvAgreeDia = mTvAgreeDia;
    this.mTvContext = mTvContext;
    this.mTvDisDia = mTvDisDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an explicit addView; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout cdview = ViewBindings.findChildViewById(rootView, R.id.cdview);
      if (cdview == null) {
        id = R.id.cdview;
        break missingId;
      }
      // A cast of the root, not a lookup, so the layout needs no separate view for this field; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layItem = (LinearLayout) rootView;
      TextView mTvAgreeDia = ViewBindings.findChildViewById(rootView, R.id.mTv_agreeDia);
      if (mTvAgreeDia == null) {
        id = R.id.mTv_agreeDia;
        break missingId;
      }
      TextView mTvContext = ViewBindings.findChildViewById(rootView, R.id.mTv_context);
      if (mTvContext == null) {
        id = R.id.mTv_context;
        break missingId;
      }
      TextView mTvDisDia = ViewBindings.findChildViewById(rootView, R.id.mTv_disDia);
      if (mTvDisDia == null) {
        id = R.id.mTv_disDia;
        break missingId;
      }
      return new DialogYinsiBinding((LinearLayout) rootView, cdview, layItem, mTvAgreeDia,
          mTvContext, mTvDisDia);
    }
    // Example: a layout lacking mTv_context breaks with id set to R.id.mTv_context, and that id's
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
