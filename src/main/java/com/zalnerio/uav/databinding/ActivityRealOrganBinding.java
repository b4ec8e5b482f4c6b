/*
 * Binds the views of the activity_real_organ layout, whose root is a ConstraintLayout, to typed
 * public fields. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up twenty-eight required children by id in a fixed order, wraps the included head_title view in
 * a TitleWhiteBinding, and then calls the private constructor. The first missing child ends the
 * search and raises a NullPointerException naming its id, so every field of a returned binding is
 * non-null. All fields are final and set once, so a binding stays tied to the views it was built
 * from.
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

public final class ActivityRealOrganBinding implements ViewBinding {
  /**
   * The inflated layout itself, kept private and returned by getRoot with the ConstraintLayout
   * type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view under R.id.head_title, not the view itself, so code that
   * needs the raw title view must go through that binding.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivTimeLong;

  @NonNull
  public final ImageView ivTimeShort;

  @NonNull
  public final LinearLayout layoutTimeLong;

  @NonNull
  public final LinearLayout layoutTimeShort;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompositionForm;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextAddress;

  @NonNull
  public final TextView tvTextCode;

  @NonNull
  public final TextView tvTextCompany;

  @NonNull
  public final TextView tvTextCompositionForm;

  @NonNull
  public final TextView tvTextName;

  @NonNull
  public final TextView tvTextTime;

  @NonNull
  public final TextView tvTextTimeLong;

  @NonNull
  public final TextView tvTextType;

  @NonNull
  public final TextView tvTextUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View viewCompany;

  @NonNull
  public final View viewInfo;

  /**
   * Private, so bind is the only way to create an instance. Every argument has already passed a
   * null check, and they arrive in the same order as the field declarations.
   */
  private ActivityRealOrganBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView ivCompany,
      @NonNull ImageView ivTimeLong, @NonNull ImageView ivTimeShort,
      @NonNull LinearLayout layoutTimeLong, @NonNull LinearLayout layoutTimeShort,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView tvAddress, @NonNull TextView tvCode, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompositionForm, @NonNull TextView tvSubmit,
      @NonNull TextView tvTextAddress, @NonNull TextView tvTextCode, @NonNull TextView tvTextCompany,
      @NonNull TextView tvTextCompositionForm, @NonNull TextView tvTextName,
      @NonNull TextView tvTextTime, @NonNull TextView tvTextTimeLong, @NonNull TextView tvTextType,
      @NonNull TextView tvTextUserName, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvType, @NonNull TextView tvUserName, @NonNull View viewCompany,
      @NonNull View viewInfo) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ivCompany = ivCompany;
    this.ivTimeLong = ivTimeLong;
    this.ivTimeShort = ivTimeShort;
    this.layoutTimeLong = layoutTimeLong;
    this.layoutTimeShort = layoutTimeShort;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvCompanyName = tvCompanyName;
    this.tvCompositionForm = tvCompositionForm;
    this.tvSubmit = tvSubmit;
    this.tvTextAddress = tvTextAddress;
    this.tvTextCode = tvTextCode;
    this.tvTextCompany = tvTextCompany;
    this.tvTextCompositionForm = tvTextCompositionForm;
    this.tvTextName = tvTextName;
    this.tvTextTime = tvTextTime;
    this.tvTextTimeLong = tvTextTimeLong;
    this.tvTextType = tvTextType;
    this.tvTextUserName = tvTextUserName;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.viewCompany = viewCompany;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealOrganBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters for any
    // container, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters match it. Attaching is done by
    // addView afterwards, because inflate would return the parent instead of the inflated root if
    // it attached.
    View root = inflater.inflate(R.layout.activity_real_organ, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealOrganBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the id that failed, so the
    // lines after the block run only on failure. The order below decides which id is reported: if
    // head_title and view_info were both missing, only head_title would be named.
    missingId: {
      id = R.id.head_title;
      // Looked up as a plain View because it is only used to build the nested binding on the next
      // step.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is always given an existing
      // view.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_time_long;
      ImageView ivTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLong == null) {
        break missingId;
      }

      id = R.id.iv_time_short;
      ImageView ivTimeShort = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeShort == null) {
        break missingId;
      }

      id = R.id.layout_time_long;
      LinearLayout layoutTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLong == null) {
        break missingId;
      }

      id = R.id.layout_time_short;
      LinearLayout layoutTimeShort = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeShort == null) {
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

      // The tv_ lookups that follow are each checked in turn, so a layout missing several of them
      // fails on whichever comes first in this sequence.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_composition_form;
      TextView tvCompositionForm = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionForm == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_address;
      TextView tvTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAddress == null) {
        break missingId;
      }

      id = R.id.tv_text_code;
      TextView tvTextCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCode == null) {
        break missingId;
      }

      id = R.id.tv_text_company;
      TextView tvTextCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCompany == null) {
        break missingId;
      }

      id = R.id.tv_text_composition_form;
      TextView tvTextCompositionForm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCompositionForm == null) {
        break missingId;
      }

      id = R.id.tv_text_name;
      TextView tvTextName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextName == null) {
        break missingId;
      }

      id = R.id.tv_text_time;
      TextView tvTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTime == null) {
        break missingId;
      }

      id = R.id.tv_text_time_long;
      TextView tvTextTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_text_type;
      TextView tvTextType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextType == null) {
        break missingId;
      }

      id = R.id.tv_text_user_name;
      TextView tvTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUserName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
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

      id = R.id.view_company;
      // The target type is View here, so no narrower class is required of the view under this id.
      View viewCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewCompany == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityRealOrganBinding((ConstraintLayout) rootView, binding_headTitle, ivCompany,
          ivTimeLong, ivTimeShort, layoutTimeLong, layoutTimeShort, layoutTitle, mLnMineTop,
          tvAddress, tvCode, tvCompanyName, tvCompositionForm, tvSubmit, tvTextAddress, tvTextCode,
          tvTextCompany, tvTextCompositionForm, tvTextName, tvTextTime, tvTextTimeLong, tvTextType,
          tvTextUserName, tvTime, tvTime2, tvType, tvUserName, viewCompany, viewInfo);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // view_info would appear ending in id/view_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, during binding, means a layout that lacks a required child is caught at once
    // rather than when the null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
