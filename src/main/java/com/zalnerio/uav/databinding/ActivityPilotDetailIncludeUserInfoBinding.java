/*
 * Binds the child views of the activity_pilot_detail_include_user_info layout to typed final
 * fields, so callers can use them without repeated id lookups. Both inflate overloads inflate that
 * layout and hand the root to bind. bind is the only place an instance is created, through the
 * private constructor. It finds each child by resource id and throws before constructing anything
 * if one is absent, so every field of a returned binding is set. The root view also serves as
 * headerView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPilotDetailIncludeUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot() returns, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivBigBack;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRealCaptain;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutReal;

  @NonNull
  public final TextView tvCaptainReal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameReal;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after every view has been found; it just stores
   * the references.
   */
  private ActivityPilotDetailIncludeUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerView, @NonNull ImageView ivBigBack,
      @NonNull RoundedImageView ivHeadImg, @NonNull ImageView ivPhone,
      @NonNull ImageView ivRealCaptain, @NonNull ImageView ivRealName, @NonNull ImageView ivSex,
      @NonNull LinearLayout layoutReal, @NonNull TextView tvCaptainReal, @NonNull TextView tvName,
      @NonNull TextView tvNameReal, @NonNull TextView tvSignature, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivBigBack = ivBigBack;
    this.ivHeadImg = ivHeadImg;
    this.ivPhone = ivPhone;
    this.ivRealCaptain = ivRealCaptain;
    this.ivRealName = ivRealName;
    this.ivSex = ivSex;
    this.layoutReal = layoutReal;
    this.tvCaptainReal = tvCaptainReal;
    this.tvName = tvName;
    this.tvNameReal = tvNameReal;
    this.tvSignature = tvSignature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPilotDetailIncludeUserInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilotDetailIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pilot_detail_include_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilotDetailIncludeUserInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still holding the id of the view that was not found.
    missingId: {
      // The root itself is the header, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, before any lookup.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it names the failing view; e.g. if
      // iv_big_back is found but iv_head_img is not, the throw reports R.id.iv_head_img.
      id = R.id.iv_big_back;
      ImageView ivBigBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBack == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_real_captain;
      ImageView ivRealCaptain = ViewBindings.findChildViewById(rootView, id);
      if (ivRealCaptain == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = ViewBindings.findChildViewById(rootView, id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_real;
      LinearLayout layoutReal = ViewBindings.findChildViewById(rootView, id);
      if (layoutReal == null) {
        break missingId;
      }

      id = R.id.tv_captain_real;
      TextView tvCaptainReal = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptainReal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_real;
      TextView tvNameReal = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReal == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityPilotDetailIncludeUserInfoBinding((ConstraintLayout) rootView, headerView,
          ivBigBack, ivHeadImg, ivPhone, ivRealCaptain, ivRealName, ivSex, layoutReal,
          tvCaptainReal, tvName, tvNameReal, tvSignature, tvTime);
    }
    // getResourceName turns the numeric id into its resource name so the message shows a readable
    // identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
