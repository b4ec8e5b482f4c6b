/*
 * Wraps the inflated activity_project_detail layout in a single object that holds one typed, final
 * reference per required child view. Both inflate overloads end in bind, which looks each child up
 * by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. When every lookup succeeds, bind passes the views to
 * the private constructor, so a binding never exists with some views unset. The header view is not
 * stored as a plain view: it is wrapped in its own TitleWhiteBinding, so its children are reached
 * through headTitle.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every instance comes from bind, since the constructor is private, and all fields are final, so
 * the view references never change after binding.
 */
public final class ActivityProjectDetailBinding implements ViewBinding {
  /**
   * The same view object that was handed to bind, narrowed to ConstraintLayout by an unchecked
   * cast in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  /**
   * A nested binding rather than a View, built by TitleWhiteBinding.bind over the view found under
   * R.id.head_title.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final RoundedImageView ivHeadImg;

  /**
   * Fields and lookups follow alphabetical order of the id names, not numeric order, which is why
   * Four comes before One, Three and Two.
   */
  @NonNull
  public final RoundedImageView ivPilotFour;

  @NonNull
  public final RoundedImageView ivPilotOne;

  @NonNull
  public final RoundedImageView ivPilotThree;

  @NonNull
  public final RoundedImageView ivPilotTwo;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final ConstraintLayout layoutProject;

  @NonNull
  public final LinearLayout layoutRequirement;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleSpace;

  /**
   * Typed only as View, so bind checks that a view with this id exists but places no demand on its
   * class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvDetailImg;

  @NonNull
  public final TextView tvApplyCancel;

  @NonNull
  public final TextView tvApplyOrder;

  @NonNull
  public final TextView tvApplySubmit;

  @NonNull
  public final TextView tvCertificateCaac;

  @NonNull
  public final TextView tvCertificateLicense;

  @NonNull
  public final TextView tvCertificateOther;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModelRequire;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPilotCount;

  @NonNull
  public final TextView tvPilotNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvSafetyTip;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkEnvironment;

  /**
   * Named after its id R.id.view, which bind looks up like any other child.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDetail;

  @NonNull
  public final View viewProjectSpace;

  @NonNull
  public final View viewSafetyTip;

  /**
   * Only bind calls this. Most parameters share the type TextView, so the argument order in bind's
   * return statement must match this list exactly: swapping two would still compile but would
   * store the wrong views in the fields.
   */
  private ActivityProjectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull TitleWhiteBinding headTitle,
      @NonNull RoundedImageView ivHeadImg, @NonNull RoundedImageView ivPilotFour,
      @NonNull RoundedImageView ivPilotOne, @NonNull RoundedImageView ivPilotThree,
      @NonNull RoundedImageView ivPilotTwo, @NonNull ImageView ivUserInfo,
      @NonNull ConstraintLayout layoutProject, @NonNull LinearLayout layoutRequirement,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTitleSpace, @NonNull View line,
      @NonNull RecyclerView rvDetailImg, @NonNull TextView tvApplyCancel,
      @NonNull TextView tvApplyOrder, @NonNull TextView tvApplySubmit,
      @NonNull TextView tvCertificateCaac, @NonNull TextView tvCertificateLicense,
      @NonNull TextView tvCertificateOther, @NonNull TextView tvDetail,
      @NonNull TextView tvDetailDesc, @NonNull TextView tvDetailTime, @NonNull TextView tvLocation,
      @NonNull TextView tvModelRequire, @NonNull TextView tvName, @NonNull TextView tvNick,
      @NonNull TextView tvPilotCount, @NonNull TextView tvPilotNo, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvRequirement,
      @NonNull TextView tvSafetyTip, @NonNull TextView tvSettlement,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvWorkEnvironment, @NonNull View view, @NonNull View viewDetail,
      @NonNull View viewProjectSpace, @NonNull View viewSafetyTip) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.headTitle = headTitle;
    this.ivHeadImg = ivHeadImg;
    this.ivPilotFour = ivPilotFour;
    this.ivPilotOne = ivPilotOne;
    this.ivPilotThree = ivPilotThree;
    this.ivPilotTwo = ivPilotTwo;
    this.ivUserInfo = ivUserInfo;
    this.layoutProject = layoutProject;
    this.layoutRequirement = layoutRequirement;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.line = line;
    this.rvDetailImg = rvDetailImg;
    this.tvApplyCancel = tvApplyCancel;
    this.tvApplyOrder = tvApplyOrder;
    this.tvApplySubmit = tvApplySubmit;
    this.tvCertificateCaac = tvCertificateCaac;
    this.tvCertificateLicense = tvCertificateLicense;
    this.tvCertificateOther = tvCertificateOther;
    this.tvDetail = tvDetail;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailTime = tvDetailTime;
    this.tvLocation = tvLocation;
    this.tvModelRequire = tvModelRequire;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvPilotCount = tvPilotCount;
    this.tvPilotNo = tvPilotNo;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRequirement = tvRequirement;
    this.tvSafetyTip = tvSafetyTip;
    this.tvSettlement = tvSettlement;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvWorkEnvironment = tvWorkEnvironment;
    this.view = view;
    this.viewDetail = viewDetail;
    this.viewProjectSpace = viewProjectSpace;
    this.viewSafetyTip = viewSafetyTip;
  }

  /**
   * Returns the root view given to bind, not a copy and not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the layout root's own layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout root, and bind needs the layout root. Passing a non-null parent
    // here still lets the inflater create layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, the child's id is written to id, so that after a break that variable names
   * exactly the view that was not found. The lookups are all-or-nothing: the return inside the
   * labelled block is reached only if none of them is null.
   */
  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Any break jumps past the block to the error path below. The block has no way to complete
    // normally, because it ends in a return.
    missingId: {
      id = R.id.flow_layout;
      // Searches rootView's descendants for the id and returns null if none matches. The result
      // type is inferred from the variable, so a view with the right id but the wrong class fails
      // with ClassCastException rather than with the missing-view message.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Built as soon as the header view is found and before the later lookups, so any failure
      // raised inside TitleWhiteBinding.bind surfaces first.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_pilot_four;
      RoundedImageView ivPilotFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPilotFour == null) {
        break missingId;
      }

      id = R.id.iv_pilot_one;
      RoundedImageView ivPilotOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPilotOne == null) {
        break missingId;
      }

      id = R.id.iv_pilot_three;
      RoundedImageView ivPilotThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPilotThree == null) {
        break missingId;
      }

      id = R.id.iv_pilot_two;
      RoundedImageView ivPilotTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPilotTwo == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_project;
      ConstraintLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.layout_requirement;
      LinearLayout layoutRequirement = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequirement == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_space;
      LinearLayout layoutTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSpace == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_detail_img;
      RecyclerView rvDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailImg == null) {
        break missingId;
      }

      id = R.id.tv_apply_cancel;
      TextView tvApplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCancel == null) {
        break missingId;
      }

      id = R.id.tv_apply_order;
      TextView tvApplyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyOrder == null) {
        break missingId;
      }

      id = R.id.tv_apply_submit;
      TextView tvApplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySubmit == null) {
        break missingId;
      }

      id = R.id.tv_certificate_caac;
      TextView tvCertificateCaac = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateCaac == null) {
        break missingId;
      }

      id = R.id.tv_certificate_license;
      TextView tvCertificateLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateLicense == null) {
        break missingId;
      }

      id = R.id.tv_certificate_other;
      TextView tvCertificateOther = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateOther == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_desc;
      TextView tvDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_time;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_model_require;
      TextView tvModelRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvModelRequire == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_pilot_count;
      TextView tvPilotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPilotCount == null) {
        break missingId;
      }

      id = R.id.tv_pilot_no;
      TextView tvPilotNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPilotNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_requirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      id = R.id.tv_safety_tip;
      TextView tvSafetyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyTip == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_work_environment;
      TextView tvWorkEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEnvironment == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_detail;
      View viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_project_space;
      View viewProjectSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewProjectSpace == null) {
        break missingId;
      }

      id = R.id.view_safety_tip;
      View viewSafetyTip = ViewBindings.findChildViewById(rootView, id);
      if (viewSafetyTip == null) {
        break missingId;
      }

      // The cast assumes that the layout root is a ConstraintLayout. If it is not, a
      // ClassCastException is thrown here, after all child lookups have already succeeded.
      return new ActivityProjectDetailBinding((ConstraintLayout) rootView, flowLayout,
          binding_headTitle, ivHeadImg, ivPilotFour, ivPilotOne, ivPilotThree, ivPilotTwo, ivUserInfo,
          layoutProject, layoutRequirement, layoutTitle, layoutTitleSpace, line, rvDetailImg,
          tvApplyCancel, tvApplyOrder, tvApplySubmit, tvCertificateCaac, tvCertificateLicense,
          tvCertificateOther, tvDetail, tvDetailDesc, tvDetailTime, tvLocation, tvModelRequire,
          tvName, tvNick, tvPilotCount, tvPilotNo, tvPrice, tvPriceUnit, tvRequirement, tvSafetyTip,
          tvSettlement, tvStartTime, tvTime, tvWorkEnvironment, view, viewDetail, viewProjectSpace,
          viewSafetyTip);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // tv_price were absent, the message would end in the app package followed by :id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
