/*
 * Binds the views of the activity_project_publish layout to typed fields so callers can reach them
 * directly. The inflate overloads produce the view hierarchy and pass its root to bind. bind
 * resolves each required child by ID, then builds the instance through the private constructor,
 * which assigns every field once. No field can be null, because bind throws before construction if
 * any lookup fails.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityProjectPublishBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Wraps the included title view in its own binding so its children are reachable as fields too.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final HorizontalScrollView layoutState;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleSpace;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPublishTask;

  @NonNull
  public final TextView tvReleased;

  @NonNull
  public final TextView tvReviewFailed;

  @NonNull
  public final TextView tvUnreleased;

  private ActivityProjectPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleWhiteBinding headTitle,
      @NonNull HorizontalScrollView layoutState, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTitleSpace, @NonNull TextView tvAll,
      @NonNull TextView tvPublishTask, @NonNull TextView tvReleased,
      @NonNull TextView tvReviewFailed, @NonNull TextView tvUnreleased) {
    this.rootView = rootView;
    this.container = container;
    this.headTitle = headTitle;
    this.layoutState = layoutState;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.tvAll = tvAll;
    this.tvPublishTask = tvPublishTask;
    this.tvReleased = tvReleased;
    this.tvReviewFailed = tvReviewFailed;
    this.tvUnreleased = tvUnreleased;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root stays unattached until the caller places it, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityProjectPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the root is added manually below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_project_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectPublishBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report which ID was not found.
    int id;
    // The first null lookup breaks out of this labeled block and skips the constructor. For
    // example, if tv_released is absent, the later tv_review_failed and tv_unreleased lookups
    // never run.
    missingId: {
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
      // The found view is handed to TitleWhiteBinding.bind, which builds the nested binding stored
      // in headTitle.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.layout_state;
      HorizontalScrollView layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_publish_task;
      TextView tvPublishTask = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTask == null) {
        break missingId;
      }

      id = R.id.tv_released;
      TextView tvReleased = ViewBindings.findChildViewById(rootView, id);
      if (tvReleased == null) {
        break missingId;
      }

      id = R.id.tv_review_failed;
      TextView tvReviewFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewFailed == null) {
        break missingId;
      }

      id = R.id.tv_unreleased;
      TextView tvUnreleased = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreleased == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the bound root to be that type, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityProjectPublishBinding((ConstraintLayout) rootView, container,
          binding_headTitle, layoutState, layoutTitle, layoutTitleSpace, tvAll, tvPublishTask,
          tvReleased, tvReviewFailed, tvUnreleased);
    }
    // Runs only after a break; the numeric ID is resolved to a full resource name, such as
    // com.zalnerio.uav:id/tv_unreleased, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
