/*
 * Binds the children of the item_flyer_evaluate layout to final fields on a ConstraintLayout root:
 * three RatingStarView widgets, one RoundedImageView and ten TextViews. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and pass it to bind, which
 * checks each child and builds the holder through the private constructor. A missing child ends in
 * a NullPointerException naming its resource id, so a returned instance never has a null field.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.flight.view.RatingStarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Immutable holder: every field is final and is assigned once by the private constructor, which
 * only bind calls.
 */
public final class ItemFlyerEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHeadImg;

  /**
   * RatingStarView comes from com.zalnerio.uav.flight.view; bind checks only that a view of that
   * class exists under each rate id, and a view of another class there throws ClassCastException.
   */
  @NonNull
  public final RatingStarView rateEnvironment;

  @NonNull
  public final RatingStarView rateProject;

  @NonNull
  public final RatingStarView rateSatisfaction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvEnvironmentEvaluate;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Stores references without checks, relying on bind. The argument order in bind must match these
   * parameters, because a swap between the many TextView parameters would still compile.
   */
  private ItemFlyerEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHeadImg, @NonNull RatingStarView rateEnvironment,
      @NonNull RatingStarView rateProject, @NonNull RatingStarView rateSatisfaction,
      @NonNull TextView tvDesc, @NonNull TextView tvEnvironment,
      @NonNull TextView tvEnvironmentEvaluate, @NonNull TextView tvName, @NonNull TextView tvProject,
      @NonNull TextView tvProjectEvaluate, @NonNull TextView tvSatisfaction,
      @NonNull TextView tvSatisfactionEvaluate, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.rateEnvironment = rateEnvironment;
    this.rateProject = rateProject;
    this.rateSatisfaction = rateSatisfaction;
    this.tvDesc = tvDesc;
    this.tvEnvironment = tvEnvironment;
    this.tvEnvironmentEvaluate = tvEnvironmentEvaluate;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvProjectEvaluate = tvProjectEvaluate;
    this.tvSatisfaction = tvSatisfaction;
    this.tvSatisfactionEvaluate = tvSatisfactionEvaluate;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlyerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException; a non-null parent with false only supplies layout params.
   */
  @NonNull
  public static ItemFlyerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_flyer_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike ItemFlightProjectBinding.bind, no field here reuses the root. The root is cast only in
   * the final return, after all fourteen lookups succeed, so a root that is not a ConstraintLayout
   * throws ClassCastException only when every child has been found.
   */
  @NonNull
  public static ItemFlyerEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      // Checks run in field order, so if rate_environment and tv_type are both absent, the error
      // names rate_environment and tv_type is never searched.
      id = R.id.rate_environment;
      RatingStarView rateEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rateEnvironment == null) {
        break missingId;
      }

      id = R.id.rate_project;
      RatingStarView rateProject = ViewBindings.findChildViewById(rootView, id);
      if (rateProject == null) {
        break missingId;
      }

      id = R.id.rate_satisfaction;
      RatingStarView rateSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (rateSatisfaction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every argument has passed its null check at this point, which makes the constructor's
      // @NonNull parameters hold.
      return new ItemFlyerEvaluateBinding((ConstraintLayout) rootView, ivHeadImg, rateEnvironment,
          rateProject, rateSatisfaction, tvDesc, tvEnvironment, tvEnvironmentEvaluate, tvName,
          tvProject, tvProjectEvaluate, tvSatisfaction, tvSatisfactionEvaluate, tvTime, tvType);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into its package:type/entry form for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
