/*
 * Binds the children of the item_flight_project layout to typed, final fields so callers can reach
 * each view without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind checks that every required child is present, casts the root to ConstraintLayout and
 * hands all the views to the private constructor, so any instance it returns has every field
 * non-null. A missing child stops construction with a NullPointerException naming the resource id,
 * instead of leaving a null field that would fail later.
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
import com.zalnerio.uav.view.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are immutable holders: every field is final and is set once in the private
 * constructor, which within this class only bind calls.
 */
public final class ItemFlightProjectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot to meet the ViewBinding
   * contract; it is the same object as layoutItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final RoundedImageView ivPilotFour;

  @NonNull
  public final ImageView ivPilotMore;

  @NonNull
  public final RoundedImageView ivPilotOne;

  @NonNull
  public final RoundedImageView ivPilotThree;

  @NonNull
  public final RoundedImageView ivPilotTwo;

  /**
   * Not looked up by id: bind assigns the root view itself here, so layoutItem and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final LinearLayout layoutOperateManage;

  @NonNull
  public final ConstraintLayout layoutPilot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvApplyCancel;

  @NonNull
  public final TextView tvApplyDel;

  @NonNull
  public final TextView tvApplyState;

  @NonNull
  public final TextView tvCertificateCaac;

  @NonNull
  public final TextView tvCertificateLicense;

  @NonNull
  public final TextView tvCertificateOther;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelManage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEarnPoints;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmployerPublishTime;

  @NonNull
  public final TextView tvEmployerPublishTimeManage;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickApply;

  @NonNull
  public final TextView tvPilotCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTerminate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeApply;

  @NonNull
  public final TextView tvTimeApplyPublish;

  /**
   * Only stores references and does no checking; it relies on bind having verified that each
   * argument is non-null. The parameter order must match the argument list in bind exactly,
   * because many parameters share the TextView type and a swapped pair would still compile.
   */
  private ItemFlightProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull RoundedImageView ivHeadImg,
      @NonNull RoundedImageView ivPilotFour, @NonNull ImageView ivPilotMore,
      @NonNull RoundedImageView ivPilotOne, @NonNull RoundedImageView ivPilotThree,
      @NonNull RoundedImageView ivPilotTwo, @NonNull ConstraintLayout layoutItem,
      @NonNull LinearLayout layoutOperate, @NonNull LinearLayout layoutOperateManage,
      @NonNull ConstraintLayout layoutPilot, @NonNull View line, @NonNull TextView tvApplyCancel,
      @NonNull TextView tvApplyDel, @NonNull TextView tvApplyState,
      @NonNull TextView tvCertificateCaac, @NonNull TextView tvCertificateLicense,
      @NonNull TextView tvCertificateOther, @NonNull TextView tvClose, @NonNull TextView tvComment,
      @NonNull TextView tvDel, @NonNull TextView tvDelManage, @NonNull TextView tvDelete,
      @NonNull TextView tvEarnPoints, @NonNull TextView tvEdit,
      @NonNull TextView tvEmployerPublishTime, @NonNull TextView tvEmployerPublishTimeManage,
      @NonNull TextView tvFinish, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNick, @NonNull TextView tvNickApply, @NonNull TextView tvPilotCount,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvPublish,
      @NonNull TextView tvRequirement, @NonNull TextView tvSettlement, @NonNull TextView tvStart,
      @NonNull TextView tvTerminate, @NonNull TextView tvTime, @NonNull TextView tvTimeApply,
      @NonNull TextView tvTimeApplyPublish) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivHeadImg = ivHeadImg;
    this.ivPilotFour = ivPilotFour;
    this.ivPilotMore = ivPilotMore;
    this.ivPilotOne = ivPilotOne;
    this.ivPilotThree = ivPilotThree;
    this.ivPilotTwo = ivPilotTwo;
    this.layoutItem = layoutItem;
    this.layoutOperate = layoutOperate;
    this.layoutOperateManage = layoutOperateManage;
    this.layoutPilot = layoutPilot;
    this.line = line;
    this.tvApplyCancel = tvApplyCancel;
    this.tvApplyDel = tvApplyDel;
    this.tvApplyState = tvApplyState;
    this.tvCertificateCaac = tvCertificateCaac;
    this.tvCertificateLicense = tvCertificateLicense;
    this.tvCertificateOther = tvCertificateOther;
    this.tvClose = tvClose;
    this.tvComment = tvComment;
    this.tvDel = tvDel;
    this.tvDelManage = tvDelManage;
    this.tvDelete = tvDelete;
    this.tvEarnPoints = tvEarnPoints;
    this.tvEdit = tvEdit;
    this.tvEmployerPublishTime = tvEmployerPublishTime;
    this.tvEmployerPublishTimeManage = tvEmployerPublishTimeManage;
    this.tvFinish = tvFinish;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvNickApply = tvNickApply;
    this.tvPilotCount = tvPilotCount;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPublish = tvPublish;
    this.tvRequirement = tvRequirement;
    this.tvSettlement = tvSettlement;
    this.tvStart = tvStart;
    this.tvTerminate = tvTerminate;
    this.tvTime = tvTime;
    this.tvTimeApply = tvTimeApply;
    this.tvTimeApplyPublish = tvTimeApplyPublish;
  }

  /**
   * Returns the same root that was passed to bind; if inflate was called with attachToParent true,
   * this view is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout attributes are not
   * resolved against any parent and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ItemFlightProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws NullPointerException. Passing a parent with attachToParent false lets the inflater
   * build layout params from that parent without adding the view.
   */
  @NonNull
  public static ItemFlightProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root itself
    // rather than the parent. Attaching is done by hand below, which keeps root as the view that
    // bind must receive.
    View root = inflater.inflate(R.layout.item_flight_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy came from this layout, including one inflated elsewhere. The
   * root must be a ConstraintLayout: it is cast partway through the lookups, so a root of another
   * type throws ClassCastException unless an earlier child is already missing.
   */
  @NonNull
  public static ItemFlightProjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    // id is reassigned before every lookup, so after a break it always holds the id that failed.
    // Reaching the return inside this block is the only way out of the method without an
    // exception.
    missingId: {
      id = R.id.flow_layout;
      // findChildViewById returns a generic type, so if the view with this id is not a FlowLayout,
      // the assignment throws ClassCastException before the null check is reached. The same
      // applies to every typed lookup below.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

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

      id = R.id.iv_pilot_more;
      ImageView ivPilotMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPilotMore == null) {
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

      // The root is reused rather than searched for, so this field can never be missing; the cast
      // throws ClassCastException if bind was given a root of another class.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.layout_operate;
      LinearLayout layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }

      id = R.id.layout_operate_manage;
      LinearLayout layoutOperateManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperateManage == null) {
        break missingId;
      }

      id = R.id.layout_pilot;
      ConstraintLayout layoutPilot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPilot == null) {
        break missingId;
      }

      // Typed as plain View, so this check confirms only that a view with the id exists, whatever
      // its class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_apply_cancel;
      TextView tvApplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCancel == null) {
        break missingId;
      }

      id = R.id.tv_apply_del;
      TextView tvApplyDel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDel == null) {
        break missingId;
      }

      id = R.id.tv_apply_state;
      TextView tvApplyState = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyState == null) {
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

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_del_manage;
      TextView tvDelManage = ViewBindings.findChildViewById(rootView, id);
      if (tvDelManage == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_earn_points;
      TextView tvEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_employer_publish_time;
      TextView tvEmployerPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_employer_publish_time_manage;
      TextView tvEmployerPublishTimeManage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerPublishTimeManage == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tv_nick_apply;
      TextView tvNickApply = ViewBindings.findChildViewById(rootView, id);
      if (tvNickApply == null) {
        break missingId;
      }

      id = R.id.tv_pilot_count;
      TextView tvPilotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPilotCount == null) {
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

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_requirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_terminate;
      TextView tvTerminate = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_apply;
      TextView tvTimeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeApply == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest one. For example, if tv_close and tv_time are both missing, the break at tv_close
      // leaves id on tv_close, and tv_time is never searched.
      id = R.id.tv_time_apply_publish;
      TextView tvTimeApplyPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeApplyPublish == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what makes the constructor's @NonNull
      // parameters hold. The root is cast again, and it is the same object already held as
      // layoutItem.
      return new ItemFlightProjectBinding((ConstraintLayout) rootView, flowLayout, ivHeadImg,
          ivPilotFour, ivPilotMore, ivPilotOne, ivPilotThree, ivPilotTwo, layoutItem, layoutOperate,
          layoutOperateManage, layoutPilot, line, tvApplyCancel, tvApplyDel, tvApplyState,
          tvCertificateCaac, tvCertificateLicense, tvCertificateOther, tvClose, tvComment, tvDel,
          tvDelManage, tvDelete, tvEarnPoints, tvEdit, tvEmployerPublishTime,
          tvEmployerPublishTimeManage, tvFinish, tvLocation, tvName, tvNick, tvNickApply,
          tvPilotCount, tvPrice, tvPriceUnit, tvPublish, tvRequirement, tvSettlement, tvStart,
          tvTerminate, tvTime, tvTimeApply, tvTimeApplyPublish);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the layout id rather than an integer. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name. For example, an absent
    // tv_name produces the prefix followed by the app's package name and :id/tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
