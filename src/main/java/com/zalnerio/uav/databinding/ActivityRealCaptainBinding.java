/*
 * Wraps the activity_real_captain layout. bind looks up 15 required children under the
 * ConstraintLayout root and passes them to the private constructor: a header TitleWhiteBinding,
 * two ImageViews, two LinearLayouts, eight TextViews and two plain Views. The inflate methods only
 * build the view tree and call bind. Lookups go in a fixed order, and the first absent id ends
 * bind with an exception naming it, so no object is made with a null field.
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

public final class ActivityRealCaptainBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must keep that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding over the header layout, built from the view under head_title, not that view itself.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final ImageView ivCaptain;

  /**
   * Bound to iv_captain2, a separate id from iv_captain, which ivCaptain uses.
   */
  @NonNull
  public final ImageView ivCaptain2;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Each tv field binds to the snake-case id of the same name, for example tvUserNationality to
   * tv_user_nationality.
   */
  @NonNull
  public final TextView tvDateIssue;

  @NonNull
  public final TextView tvDateUpdate;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNationality;

  /**
   * viewCompany and viewInfo are typed plain View, so their lookups accept a view of any class
   * under view_company and view_info.
   */
  @NonNull
  public final View viewCompany;

  @NonNull
  public final View viewInfo;

  /**
   * Parameter order must match the one call in bind. Thirteen parameters are TextView, ImageView,
   * LinearLayout or View types that repeat, so a swapped argument would still compile.
   */
  private ActivityRealCaptainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView ivCaptain,
      @NonNull ImageView ivCaptain2, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull TextView tvDateIssue,
      @NonNull TextView tvDateUpdate, @NonNull TextView tvExpiryDate, @NonNull TextView tvNo,
      @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNationality, @NonNull View viewCompany, @NonNull View viewInfo) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ivCaptain = ivCaptain;
    this.ivCaptain2 = ivCaptain2;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.tvDateIssue = tvDateIssue;
    this.tvDateUpdate = tvDateUpdate;
    this.tvExpiryDate = tvExpiryDate;
    this.tvNo = tvNo;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvUserNationality = tvUserNationality;
    this.viewCompany = viewCompany;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent-based layout params and leaves it detached for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value while parent still supplies its layout
    // params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_real_captain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All 15 lookups search only the children of rootView. The typed ones cast without a check, so a
   * view of the wrong class under one of these ids ends in a ClassCastException.
   */
  @NonNull
  public static ActivityRealCaptainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The header's own views are bound here, so a fault inside it throws from
      // TitleWhiteBinding.bind before iv_captain is looked up.
      TitleWhiteBinding headTitle1 = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_captain;
      ImageView ivCaptain = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptain == null) {
        break missingId;
      }

      id = R.id.iv_captain2;
      ImageView ivCaptain2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptain2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_date_issue;
      TextView tvDateIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateIssue == null) {
        break missingId;
      }

      id = R.id.tv_date_update;
      TextView tvDateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUpdate == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_nationality;
      TextView tvUserNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNationality == null) {
        break missingId;
      }

      id = R.id.view_company;
      // Lookups typed as View pass the null check for any view class, so only absence breaks out
      // here.
      View viewCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewCompany == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, ending with the two plain Views.
      return new ActivityRealCaptainBinding((ConstraintLayout) rootView, headTitle1, ivCaptain,
          ivCaptain2, layoutTitle, mLnMineTop, tvDateIssue, tvDateUpdate, tvExpiryDate, tvNo,
          tvSubmit, tvType, tvUserName, tvUserNationality, viewCompany, viewInfo);
    }
    // id holds the first failed lookup in order, so if both view_company and view_info are absent,
    // the message ends in id/view_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
