/*
 * Collects the views of the activity_my_question_bank layout into final typed fields, rooted at a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind, which can also
 * be called on an existing tree. bind checks ten ids in a fixed order, turns the mTitle subtree
 * into a TitleWhiteBinding, and either returns a complete instance or throws with the name of the
 * first id it could not find. No field is ever left null, since construction happens only after
 * all checks pass.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.picker.PickerView2;
import com.zalnerio.uav.R;

public final class ActivityMyQuestionBankBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout, so another root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView2 dpvProvince;

  @NonNull
  public final ImageView imMark;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * A nested binding, not a view: bind wraps the found mTitle view so its own children are typed
   * too.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SeekBar pbView;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityMyQuestionBankBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView2 dpvProvince, @NonNull ImageView imMark,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull SeekBar pbView, @NonNull TextView tvPercentage, @NonNull TextView tvProblem,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.dpvProvince = dpvProvince;
    this.imMark = imMark;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.pbView = pbView;
    this.tvPercentage = tvPercentage;
    this.tvProblem = tvProblem;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot be resolved into params during
    // inflation; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; attaching then
    // happens manually only on request.
    View root = inflater.inflate(R.layout.activity_my_question_bank, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuestionBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable is overwritten before every search, so a break leaves it on the failing
      // id; if only pb_view is absent, the first four lookups pass and id ends as R.id.pb_view.
      id = R.id.dpv_province;
      PickerView2 dpvProvince = ViewBindings.findChildViewById(rootView, id);
      if (dpvProvince == null) {
        break missingId;
      }

      id = R.id.im_mark;
      ImageView imMark = ViewBindings.findChildViewById(rootView, id);
      if (imMark == null) {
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
      // Binding the header here means any error from TitleWhiteBinding.bind surfaces before later
      // ids are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.pb_view;
      SeekBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only the success path reaches this line; all ten references are non-null at this point.
      return new ActivityMyQuestionBankBinding((LinearLayout) rootView, dpvProvince, imMark,
          mLnMineTop, binding_mTitle, pbView, tvPercentage, tvProblem, tvSubmit, tvTitle, tvTotal);
    }
    // getResourceName yields the readable resource name, so the thrown message shows the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
