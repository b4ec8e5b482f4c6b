/*
 * Binds the views of the activity_project_release layout so callers can reach them as typed
 * fields. Either inflate overload builds the layout from R.layout.activity_project_release and
 * hands its root to bind, and bind can also be called alone on a view inflated elsewhere. bind
 * looks up each required child by its R.id in a fixed order. It stops at the first one that is
 * absent and throws a NullPointerException naming it, so a binding exists only when every view is
 * present. The head_title child is wrapped in its own TitleWhiteBinding, and every field is final
 * and set once by the private constructor.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityProjectReleaseBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it was given to ConstraintLayout,
   * so binding a root of any other type throws ClassCastException before an instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three EditText fields are only held here; this class never reads or writes their text.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDurationTime;

  @NonNull
  public final EditText etIntro;

  /**
   * Unlike the other fields this is not a View but the nested binding made by
   * TitleWhiteBinding.bind for the head_title child, so that child's views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  /**
   * Fields, constructor parameters and lookups in bind all follow the same order, and bind passes
   * its values positionally, so the three must be kept in step when a view is added or removed.
   */
  @NonNull
  public final ImageView ivAmount;

  @NonNull
  public final ImageView ivAmountArrow;

  @NonNull
  public final ImageView ivBeginner;

  @NonNull
  public final ImageView ivCaac;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivNegotiable;

  @NonNull
  public final ImageView ivUtc;

  @NonNull
  public final ImageView ivVeteran;

  /**
   * Like every field here, these are never null once construction finishes, because the private
   * constructor is reached only after each lookup in bind has succeeded.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Found by id only; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvImg;

  /**
   * The TextView fields run in alphabetical order of their ids, from tv_amount to tv_veteran,
   * which is also the order bind checks them in.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvBeginner;

  @NonNull
  public final TextView tvBillingCycle;

  @NonNull
  public final TextView tvCaac;

  @NonNull
  public final TextView tvDurationTimeUnit;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvModelRequire;

  @NonNull
  public final TextView tvNegotiable;

  @NonNull
  public final TextView tvProjectBillingCycle;

  @NonNull
  public final TextView tvProjectCertificateRequire;

  @NonNull
  public final TextView tvProjectDuration;

  @NonNull
  public final TextView tvProjectEnvironment;

  @NonNull
  public final TextView tvProjectExperienceRequire;

  @NonNull
  public final TextView tvProjectIntro;

  @NonNull
  public final TextView tvProjectLocation;

  @NonNull
  public final TextView tvProjectModelRequire;

  @NonNull
  public final TextView tvProjectSalary;

  @NonNull
  public final TextView tvProjectStartDate;

  @NonNull
  public final TextView tvProjectTag;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitleIntro;

  @NonNull
  public final TextView tvTitleOverview;

  @NonNull
  public final TextView tvTitleRequire;

  @NonNull
  public final TextView tvTitleSalary;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUtc;

  @NonNull
  public final TextView tvVeteran;

  /**
   * Typed only as View, so any view class under these ids is accepted without a cast.
   */
  @NonNull
  public final View viewIntro;

  @NonNull
  public final View viewOverview;

  @NonNull
  public final View viewRequire;

  @NonNull
  public final View viewSalary;

  private ActivityProjectReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etDurationTime, @NonNull EditText etIntro,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView ivAmount,
      @NonNull ImageView ivAmountArrow, @NonNull ImageView ivBeginner, @NonNull ImageView ivCaac,
      @NonNull ImageView ivLicense, @NonNull ImageView ivNegotiable, @NonNull ImageView ivUtc,
      @NonNull ImageView ivVeteran, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView rvImg, @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvBeginner, @NonNull TextView tvBillingCycle, @NonNull TextView tvCaac,
      @NonNull TextView tvDurationTimeUnit, @NonNull TextView tvLicense,
      @NonNull TextView tvLocation, @NonNull TextView tvModelRequire, @NonNull TextView tvNegotiable,
      @NonNull TextView tvProjectBillingCycle, @NonNull TextView tvProjectCertificateRequire,
      @NonNull TextView tvProjectDuration, @NonNull TextView tvProjectEnvironment,
      @NonNull TextView tvProjectExperienceRequire, @NonNull TextView tvProjectIntro,
      @NonNull TextView tvProjectLocation, @NonNull TextView tvProjectModelRequire,
      @NonNull TextView tvProjectSalary, @NonNull TextView tvProjectStartDate,
      @NonNull TextView tvProjectTag, @NonNull TextView tvProjectType, @NonNull TextView tvRelease,
      @NonNull TextView tvReset, @NonNull TextView tvSave, @NonNull TextView tvStartDate,
      @NonNull TextView tvTag, @NonNull TextView tvTitleIntro, @NonNull TextView tvTitleOverview,
      @NonNull TextView tvTitleRequire, @NonNull TextView tvTitleSalary, @NonNull TextView tvType,
      @NonNull TextView tvUtc, @NonNull TextView tvVeteran, @NonNull View viewIntro,
      @NonNull View viewOverview, @NonNull View viewRequire, @NonNull View viewSalary) {
    // Each argument is stored as given with no check, so the binding refers to the very view
    // objects inside the inflated layout.
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etDurationTime = etDurationTime;
    this.etIntro = etIntro;
    this.headTitle = headTitle;
    this.ivAmount = ivAmount;
    this.ivAmountArrow = ivAmountArrow;
    this.ivBeginner = ivBeginner;
    this.ivCaac = ivCaac;
    this.ivLicense = ivLicense;
    this.ivNegotiable = ivNegotiable;
    this.ivUtc = ivUtc;
    this.ivVeteran = ivVeteran;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.rvImg = rvImg;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvBeginner = tvBeginner;
    this.tvBillingCycle = tvBillingCycle;
    this.tvCaac = tvCaac;
    this.tvDurationTimeUnit = tvDurationTimeUnit;
    this.tvLicense = tvLicense;
    this.tvLocation = tvLocation;
    this.tvModelRequire = tvModelRequire;
    this.tvNegotiable = tvNegotiable;
    this.tvProjectBillingCycle = tvProjectBillingCycle;
    this.tvProjectCertificateRequire = tvProjectCertificateRequire;
    this.tvProjectDuration = tvProjectDuration;
    this.tvProjectEnvironment = tvProjectEnvironment;
    this.tvProjectExperienceRequire = tvProjectExperienceRequire;
    this.tvProjectIntro = tvProjectIntro;
    this.tvProjectLocation = tvProjectLocation;
    this.tvProjectModelRequire = tvProjectModelRequire;
    this.tvProjectSalary = tvProjectSalary;
    this.tvProjectStartDate = tvProjectStartDate;
    this.tvProjectTag = tvProjectTag;
    this.tvProjectType = tvProjectType;
    this.tvRelease = tvRelease;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvStartDate = tvStartDate;
    this.tvTag = tvTag;
    this.tvTitleIntro = tvTitleIntro;
    this.tvTitleOverview = tvTitleOverview;
    this.tvTitleRequire = tvTitleRequire;
    this.tvTitleSalary = tvTitleSalary;
    this.tvType = tvType;
    this.tvUtc = tvUtc;
    this.tvVeteran = tvVeteran;
    this.viewIntro = viewIntro;
    this.viewOverview = viewOverview;
    this.viewRequire = viewRequire;
    this.viewSalary = viewSalary;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout; it is the same
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityProjectReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attach is
    // false so inflate returns the layout root itself rather than the parent, and that root is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_project_release, parent, false);
    // Attaching is done here instead; when attachToParent is true, parent must not be null, since
    // addView is called on it directly. Attachment happens before bind, so a missing view throws
    // after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root just inflated, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only through inflate, as long as that view is
   * a ConstraintLayout holding every id below.
   */
  @NonNull
  public static ActivityProjectReleaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block stands in for deeply nested ifs. Lookups run in alphabetical order of id
    // name, so if both tv_tag and view_salary were missing, the message would name tv_tag and
    // view_salary would never be searched.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic return type means a view of another class under
      // this id fails with ClassCastException at the assignment, not with the missing-view
      // message.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_duration_time;
      EditText etDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (etDurationTime == null) {
        break missingId;
      }

      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      // Fetched as a plain View, since its type and children are handled by TitleWhiteBinding.
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Wrapped at once, so anything TitleWhiteBinding.bind raises for this child surfaces before
      // the remaining lookups run.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_amount;
      ImageView ivAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      id = R.id.iv_amount_arrow;
      ImageView ivAmountArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountArrow == null) {
        break missingId;
      }

      id = R.id.iv_beginner;
      ImageView ivBeginner = ViewBindings.findChildViewById(rootView, id);
      if (ivBeginner == null) {
        break missingId;
      }

      id = R.id.iv_caac;
      ImageView ivCaac = ViewBindings.findChildViewById(rootView, id);
      if (ivCaac == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_negotiable;
      ImageView ivNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (ivNegotiable == null) {
        break missingId;
      }

      id = R.id.iv_utc;
      ImageView ivUtc = ViewBindings.findChildViewById(rootView, id);
      if (ivUtc == null) {
        break missingId;
      }

      id = R.id.iv_veteran;
      ImageView ivVeteran = ViewBindings.findChildViewById(rootView, id);
      if (ivVeteran == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_beginner;
      TextView tvBeginner = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginner == null) {
        break missingId;
      }

      id = R.id.tv_billing_cycle;
      TextView tvBillingCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingCycle == null) {
        break missingId;
      }

      id = R.id.tv_caac;
      TextView tvCaac = ViewBindings.findChildViewById(rootView, id);
      if (tvCaac == null) {
        break missingId;
      }

      id = R.id.tv_duration_time_unit;
      TextView tvDurationTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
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

      id = R.id.tv_negotiable;
      TextView tvNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiable == null) {
        break missingId;
      }

      id = R.id.tv_project_billing_cycle;
      TextView tvProjectBillingCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectBillingCycle == null) {
        break missingId;
      }

      id = R.id.tv_project_certificate_require;
      TextView tvProjectCertificateRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCertificateRequire == null) {
        break missingId;
      }

      id = R.id.tv_project_duration;
      TextView tvProjectDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDuration == null) {
        break missingId;
      }

      id = R.id.tv_project_environment;
      TextView tvProjectEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_project_experience_require;
      TextView tvProjectExperienceRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectExperienceRequire == null) {
        break missingId;
      }

      id = R.id.tv_project_intro;
      TextView tvProjectIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIntro == null) {
        break missingId;
      }

      id = R.id.tv_project_location;
      TextView tvProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocation == null) {
        break missingId;
      }

      id = R.id.tv_project_model_require;
      TextView tvProjectModelRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectModelRequire == null) {
        break missingId;
      }

      id = R.id.tv_project_salary;
      TextView tvProjectSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSalary == null) {
        break missingId;
      }

      id = R.id.tv_project_start_date;
      TextView tvProjectStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectStartDate == null) {
        break missingId;
      }

      id = R.id.tv_project_tag;
      TextView tvProjectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTag == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title_intro;
      TextView tvTitleIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntro == null) {
        break missingId;
      }

      id = R.id.tv_title_overview;
      TextView tvTitleOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOverview == null) {
        break missingId;
      }

      id = R.id.tv_title_require;
      TextView tvTitleRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRequire == null) {
        break missingId;
      }

      id = R.id.tv_title_salary;
      TextView tvTitleSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSalary == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_utc;
      TextView tvUtc = ViewBindings.findChildViewById(rootView, id);
      if (tvUtc == null) {
        break missingId;
      }

      id = R.id.tv_veteran;
      TextView tvVeteran = ViewBindings.findChildViewById(rootView, id);
      if (tvVeteran == null) {
        break missingId;
      }

      // The view_ ids are checked last; being typed as View, these lookups can fail only by being
      // absent, not by a cast.
      id = R.id.view_intro;
      View viewIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewIntro == null) {
        break missingId;
      }

      id = R.id.view_overview;
      View viewOverview = ViewBindings.findChildViewById(rootView, id);
      if (viewOverview == null) {
        break missingId;
      }

      id = R.id.view_require;
      View viewRequire = ViewBindings.findChildViewById(rootView, id);
      if (viewRequire == null) {
        break missingId;
      }

      // Last required id; passing this check means every lookup above found its view.
      id = R.id.view_salary;
      View viewSalary = ViewBindings.findChildViewById(rootView, id);
      if (viewSalary == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many neighbours share a type, so
      // a swap among the TextViews would still compile and put views in the wrong fields. rootView
      // is cast to ConstraintLayout only here, after all lookups have succeeded.
      return new ActivityProjectReleaseBinding((ConstraintLayout) rootView, etAmount, etDurationTime,
          etIntro, binding_headTitle, ivAmount, ivAmountArrow, ivBeginner, ivCaac, ivLicense,
          ivNegotiable, ivUtc, ivVeteran, layoutBottom, layoutTitle, layoutTop, rvImg, tvAmount,
          tvAmountUnit, tvBeginner, tvBillingCycle, tvCaac, tvDurationTimeUnit, tvLicense,
          tvLocation, tvModelRequire, tvNegotiable, tvProjectBillingCycle,
          tvProjectCertificateRequire, tvProjectDuration, tvProjectEnvironment,
          tvProjectExperienceRequire, tvProjectIntro, tvProjectLocation, tvProjectModelRequire,
          tvProjectSalary, tvProjectStartDate, tvProjectTag, tvProjectType, tvRelease, tvReset,
          tvSave, tvStartDate, tvTag, tvTitleIntro, tvTitleOverview, tvTitleRequire, tvTitleSalary,
          tvType, tvUtc, tvVeteran, viewIntro, viewOverview, viewRequire, viewSalary);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // et_amount gives "Missing required view with ID: com.zalnerio.uav:id/et_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no try block or throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
