/*
 * Binds the activity_certification_result layout to eight typed fields, one of which, mTitle, is a
 * nested TitleWhiteBinding rather than a view. Both inflate overloads feed the inflated root to
 * bind. bind looks up each child in turn, wraps the mTitle subtree, and builds the object only if
 * none is missing; otherwise it throws a NullPointerException that names the first absent id.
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

public final class ActivityCertificationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the result of TitleWhiteBinding.bind on the view found at mTitle, not that view itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivityCertificationResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imBg, @NonNull LinearLayout lay1, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvCertification,
      @NonNull TextView tvCustomer, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imBg = imBg;
    this.lay1 = lay1;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvCertification = tvCertification;
    this.tvCustomer = tvCustomer;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, and attaching by hand below keeps bind
    // working on the layout's root.
    View root = inflater.inflate(R.layout.activity_certification_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a LinearLayout; a root of the wrong type that
   * still contains every id throws ClassCastException there.
   */
  @NonNull
  public static ActivityCertificationResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Wrapped right after the null check, so a failure inside TitleWhiteBinding.bind happens
      // before tv_certification and the later ids are looked up.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable when all eight lookups succeeded.
      return new ActivityCertificationResultBinding((LinearLayout) rootView, imBg, lay1,
          mLnMineTop, binding_mTitle, tvCertification, tvCustomer, tvText, tvTitle);
    }
    // id keeps the value set just before the failing lookup. For example, a missing tv_customer
    // leaves id at R.id.tv_customer, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
