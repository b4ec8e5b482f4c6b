/*
 * Binds the activity_view_reviews layout to twenty-one typed references plus the root
 * ConstraintLayout. bind looks up each child by ID in alphabetical order of field name. It wraps
 * the included head_title view in a TitleWhiteBinding and calls the private constructor only once
 * all lookups succeed. Both inflate overloads end in bind, so both entry points apply the same
 * checks. Any absent ID aborts the whole binding with a NullPointerException naming it, and no
 * partial binding is ever returned.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.flight.view.EvaluateImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and the constructor is private, so references never change after bind
 * builds the instance.
 */
public final class ActivityViewReviewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for the included title rather than a View. The title's own children are
   * reached through its fields.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  /**
   * RoundedImageView comes from the roundedimageview library and is stored exactly as found.
   */
  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleSpace;

  /**
   * The three EvaluateImageView fields come from the app's flight.view package. This class only
   * stores them and sets nothing on them.
   */
  @NonNull
  public final EvaluateImageView rateEnvironment;

  @NonNull
  public final EvaluateImageView rateProject;

  @NonNull
  public final EvaluateImageView rateSatisfaction;

  /**
   * Stored as found. Nothing here attaches an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvEnvironmentEvaluate;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectEvaluate;

  @NonNull
  public final TextView tvSatisfaction;

  @NonNull
  public final TextView tvSatisfactionEvaluate;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as plain View, as are viewImg and viewUser, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewEvaluate;

  @NonNull
  public final View viewImg;

  @NonNull
  public final View viewUser;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityViewReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteBinding headTitle, @NonNull RoundedImageView ivHeadImg,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTitleSpace,
      @NonNull EvaluateImageView rateEnvironment, @NonNull EvaluateImageView rateProject,
      @NonNull EvaluateImageView rateSatisfaction, @NonNull RecyclerView rvImg,
      @NonNull TextView tvDel, @NonNull TextView tvEnvironment,
      @NonNull TextView tvEnvironmentEvaluate, @NonNull TextView tvEvaluate,
      @NonNull TextView tvName, @NonNull TextView tvProject, @NonNull TextView tvProjectEvaluate,
      @NonNull TextView tvSatisfaction, @NonNull TextView tvSatisfactionEvaluate,
      @NonNull TextView tvUpdate, @NonNull View viewEvaluate, @NonNull View viewImg,
      @NonNull View viewUser) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ivHeadImg = ivHeadImg;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.rateEnvironment = rateEnvironment;
    this.rateProject = rateProject;
    this.rateSatisfaction = rateSatisfaction;
    this.rvImg = rvImg;
    this.tvDel = tvDel;
    this.tvEnvironment = tvEnvironment;
    this.tvEnvironmentEvaluate = tvEnvironmentEvaluate;
    this.tvEvaluate = tvEvaluate;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvProjectEvaluate = tvProjectEvaluate;
    this.tvSatisfaction = tvSatisfaction;
    this.tvSatisfactionEvaluate = tvSatisfactionEvaluate;
    this.tvUpdate = tvUpdate;
    this.viewEvaluate = viewEvaluate;
    this.viewImg = viewImg;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Otherwise the tree is returned detached.
    View root = inflater.inflate(R.layout.activity_view_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried.
    // The code after the block turns that ID into the error message. For example, if rv_img and
    // tv_del are both absent, only rv_img is reported.
    missingId: {
      // Fetched as a plain View because only the nested TitleWhiteBinding needs its concrete type.
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The nested bind runs before iv_head_img is checked, so an exception from the title binding
      // takes precedence over any later missing ID.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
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

      id = R.id.rate_environment;
      EvaluateImageView rateEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rateEnvironment == null) {
        break missingId;
      }

      id = R.id.rate_project;
      EvaluateImageView rateProject = ViewBindings.findChildViewById(rootView, id);
      if (rateProject == null) {
        break missingId;
      }

      id = R.id.rate_satisfaction;
      EvaluateImageView rateSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (rateSatisfaction == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_environment_evaluate;
      TextView tvEnvironmentEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_evaluate;
      TextView tvProjectEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_satisfaction;
      TextView tvSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      id = R.id.tv_satisfaction_evaluate;
      TextView tvSatisfactionEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfactionEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_evaluate;
      View viewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluate == null) {
        break missingId;
      }

      id = R.id.view_img;
      View viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_user;
      View viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityViewReviewsBinding((ConstraintLayout) rootView, binding_headTitle,
          ivHeadImg, layoutTitle, layoutTitleSpace, rateEnvironment, rateProject, rateSatisfaction,
          rvImg, tvDel, tvEnvironment, tvEnvironmentEvaluate, tvEvaluate, tvName, tvProject,
          tvProjectEvaluate, tvSatisfaction, tvSatisfactionEvaluate, tvUpdate, viewEvaluate, viewImg,
          viewUser);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which the thrown
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
