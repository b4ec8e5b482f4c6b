/*
 * Binds the activity_employer_include_user_info layout to typed, final view references so callers
 * need not look views up by id again. Both inflate overloads inflate the layout and pass its root
 * to bind; bind can also be called on a root inflated elsewhere. bind resolves each required child
 * in a fixed order and builds the instance only when every lookup succeeds. A missing child ends
 * in a NullPointerException that names the first id not found. The private constructor sets every
 * field once, so a binding stays tied to the single view tree it was built from.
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

public final class ActivityEmployerIncludeUserInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root view itself here, so headerView and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivBigBack;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final ImageView ivOrgan;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutReal;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIpTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameReal;

  @NonNull
  public final TextView tvOrganName;

  @NonNull
  public final TextView tvSignature;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private ActivityEmployerIncludeUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerView, @NonNull ImageView ivBigBack,
      @NonNull RoundedImageView ivHeadImg, @NonNull ImageView ivOrgan, @NonNull ImageView ivPhone,
      @NonNull ImageView ivRealName, @NonNull ImageView ivSex, @NonNull LinearLayout layoutReal,
      @NonNull TextView tvIp, @NonNull TextView tvIpTip, @NonNull TextView tvName,
      @NonNull TextView tvNameReal, @NonNull TextView tvOrganName, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivBigBack = ivBigBack;
    this.ivHeadImg = ivHeadImg;
    this.ivOrgan = ivOrgan;
    this.ivPhone = ivPhone;
    this.ivRealName = ivRealName;
    this.ivSex = ivSex;
    this.layoutReal = layoutReal;
    this.tvIp = tvIp;
    this.tvIpTip = tvIpTip;
    this.tvName = tvName;
    this.tvNameReal = tvNameReal;
    this.tvOrganName = tvOrganName;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployerIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML produce no layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployerIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_employer_include_user_info, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployerIncludeUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the throw, with id still holding the id that failed.
    missingId: {
      // The root itself serves as headerView; the cast throws ClassCastException if the root is
      // another type.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      id = R.id.iv_big_back;
      // findChildViewById searches below rootView rather than matching the root itself, and
      // returns null when no view carries the id.
      ImageView ivBigBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBack == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_organ;
      ImageView ivOrgan = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgan == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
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

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_ip_tip;
      TextView tvIpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIpTip == null) {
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

      id = R.id.tv_organ_name;
      TextView tvOrganName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned a view.
      return new ActivityEmployerIncludeUserInfoBinding((ConstraintLayout) rootView, headerView,
          ivBigBack, ivHeadImg, ivOrgan, ivPhone, ivRealName, ivSex, layoutReal, tvIp, tvIpTip,
          tvName, tvNameReal, tvOrganName, tvSignature);
    }
    // Example: if iv_big_back, iv_head_img and iv_organ resolve but iv_phone does not, id equals
    // R.id.iv_phone at the break. The message then carries its full resource name, with package
    // and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
