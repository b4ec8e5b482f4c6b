/*
 * Binds the activity_evaluate layout, with a ConstraintLayout root, to typed fields. The fields
 * cover an edit field, an image RecyclerView and three EvaluateImageView widgets with their text
 * views. They also include three fields typed only as View and a nested TitleWhiteBinding. Either
 * inflate overload passes the new root to bind, which checks twenty-two ids in a fixed order. bind
 * wraps the head_title root with its own binding and builds the instance only when every id is
 * found. The first missing id is reported in a NullPointerException. Fields are final and set once
 * by the private constructor.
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
import com.zalnerio.uav.flight.view.EvaluateImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEvaluate;

  /**
   * Nested binding: bind finds the view with id head_title and wraps it with
   * TitleWhiteBinding.bind.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final ImageView ivAnonymous;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleSpace;

  /**
   * EvaluateImageView is a class of this app; bind only checks that a view with each id exists and
   * stores it.
   */
  @NonNull
  public final EvaluateImageView rateEnvironment;

  @NonNull
  public final EvaluateImageView rateProject;

  @NonNull
  public final EvaluateImageView rateSatisfaction;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAnonymous;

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
  public final TextView tvSubmit;

  /**
   * Typed only as View, so bind accepts any view class for this id and callers get just the View
   * API.
   */
  @NonNull
  public final View viewEvaluate;

  @NonNull
  public final View viewImg;

  @NonNull
  public final View viewUser;

  /**
   * Called only from bind after all twenty-two lookups have returned a view.
   */
  private ActivityEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEvaluate, @NonNull TitleWhiteBinding headTitle,
      @NonNull ImageView ivAnonymous, @NonNull RoundedImageView ivHeadImg,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTitleSpace,
      @NonNull EvaluateImageView rateEnvironment, @NonNull EvaluateImageView rateProject,
      @NonNull EvaluateImageView rateSatisfaction, @NonNull RecyclerView rvImg,
      @NonNull TextView tvAnonymous, @NonNull TextView tvEnvironment,
      @NonNull TextView tvEnvironmentEvaluate, @NonNull TextView tvName, @NonNull TextView tvProject,
      @NonNull TextView tvProjectEvaluate, @NonNull TextView tvSatisfaction,
      @NonNull TextView tvSatisfactionEvaluate, @NonNull TextView tvSubmit,
      @NonNull View viewEvaluate, @NonNull View viewImg, @NonNull View viewUser) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.headTitle = headTitle;
    this.ivAnonymous = ivAnonymous;
    this.ivHeadImg = ivHeadImg;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.rateEnvironment = rateEnvironment;
    this.rateProject = rateProject;
    this.rateSatisfaction = rateSatisfaction;
    this.rvImg = rvImg;
    this.tvAnonymous = tvAnonymous;
    this.tvEnvironment = tvEnvironment;
    this.tvEnvironmentEvaluate = tvEnvironmentEvaluate;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvProjectEvaluate = tvProjectEvaluate;
    this.tvSatisfaction = tvSatisfaction;
    this.tvSatisfactionEvaluate = tvSatisfactionEvaluate;
    this.tvSubmit = tvSubmit;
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
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. When several views are missing, the exception names only the
   * first one in that order.
   */
  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks to the throw after this block, with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.et_evaluate;
      EditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.head_title;
      // Taken as a plain View because only the included root is needed before it is wrapped below.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so TitleWhiteBinding.bind never receives null.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_anonymous;
      ImageView ivAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymous == null) {
        break missingId;
      }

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
      // The declared type fixes the generic return type of findChildViewById. A view with this id
      // but of another class fails with ClassCastException at this assignment, not with the
      // missing-view message.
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

      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_evaluate;
      // A plain View lookup accepts any view class for this id, so only absence can fail here.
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

      // Reached only when every lookup above returned a view; the root cast requires a
      // ConstraintLayout.
      return new ActivityEvaluateBinding((ConstraintLayout) rootView, etEvaluate,
          binding_headTitle, ivAnonymous, ivHeadImg, layoutTitle, layoutTitleSpace, rateEnvironment,
          rateProject, rateSatisfaction, rvImg, tvAnonymous, tvEnvironment,
          tvEnvironmentEvaluate, tvName, tvProject, tvProjectEvaluate, tvSatisfaction,
          tvSatisfactionEvaluate, tvSubmit, viewEvaluate, viewImg, viewUser);
    }
    // Example: if every lookup through tv_submit succeeds and view_evaluate is absent, id is
    // R.id.view_evaluate here. The message gives its full resource name, and view_img and
    // view_user are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
