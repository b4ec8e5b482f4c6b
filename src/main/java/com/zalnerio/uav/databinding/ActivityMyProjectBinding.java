/*
 * Gives typed, ready-made references to the views of the activity_my_project layout so screen code
 * does not repeat id lookups. Both inflate overloads end in bind, and bind can also be handed a
 * view tree that already exists. bind looks up each required id beneath the root in a fixed order
 * and wraps the head_title subtree in its own TitleWhiteBinding. It builds the instance only once
 * all twelve lookups succeed, and otherwise throws naming the first absent id. Every reference is
 * final, so an instance keeps pointing at the views found at binding time.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityMyProjectBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind's cast makes a ConstraintLayout root a precondition.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a binding for the nested header instead of the header view, so the header's children are
   * reached through this object.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleSpace;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvStarted;

  @NonNull
  public final TextView tvTerminated;

  @NonNull
  public final View viewApply;

  @NonNull
  public final View viewFinished;

  @NonNull
  public final View viewStarted;

  @NonNull
  public final View viewTerminated;

  private ActivityMyProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleWhiteBinding headTitle,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTitleSpace,
      @NonNull TextView tvApply, @NonNull TextView tvFinished, @NonNull TextView tvStarted,
      @NonNull TextView tvTerminated, @NonNull View viewApply, @NonNull View viewFinished,
      @NonNull View viewStarted, @NonNull View viewTerminated) {
    this.rootView = rootView;
    this.container = container;
    this.headTitle = headTitle;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.tvApply = tvApply;
    this.tvFinished = tvFinished;
    this.tvStarted = tvStarted;
    this.tvTerminated = tvTerminated;
    this.viewApply = viewApply;
    this.viewFinished = viewFinished;
    this.viewStarted = viewStarted;
    this.viewTerminated = viewTerminated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: the inflater then returns the layout's own root instead
    // of parent, while a non-null parent still shapes the root's layout params, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.activity_my_project, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so after a break id names exactly the failed
      // view; with container and head_title present but layout_title absent, id holds
      // R.id.layout_title.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The header is found as a plain View and bound separately, which is why the field type
      // differs from the found view's type.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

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

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_started;
      TextView tvStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvStarted == null) {
        break missingId;
      }

      id = R.id.tv_terminated;
      TextView tvTerminated = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminated == null) {
        break missingId;
      }

      id = R.id.view_apply;
      View viewApply = ViewBindings.findChildViewById(rootView, id);
      if (viewApply == null) {
        break missingId;
      }

      id = R.id.view_finished;
      View viewFinished = ViewBindings.findChildViewById(rootView, id);
      if (viewFinished == null) {
        break missingId;
      }

      id = R.id.view_started;
      View viewStarted = ViewBindings.findChildViewById(rootView, id);
      if (viewStarted == null) {
        break missingId;
      }

      id = R.id.view_terminated;
      View viewTerminated = ViewBindings.findChildViewById(rootView, id);
      if (viewTerminated == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivityMyProjectBinding((ConstraintLayout) rootView, container,
          binding_headTitle, layoutTitle, layoutTitleSpace, tvApply, tvFinished, tvStarted,
          tvTerminated, viewApply, viewFinished, viewStarted, viewTerminated);
    }
    // Converts the numeric id into its package:type/entry resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
