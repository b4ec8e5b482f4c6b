/*
 * Binds the hand-circle activity layout. inflate builds the tree from
 * R.layout.activity_flying_hand_circle. bind collects the container, the two title rows, two
 * labels with their paired plain views, and an included white title. The include is found by its
 * id and wrapped in TitleWhiteBinding, so its children are reached through headTitle rather than
 * as direct fields. Every reference is final and is set in one constructor call after all lookups
 * have succeeded.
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

public final class ActivityFlyingHandCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a nested binding, not a view; the included layout's top view is headTitle.getRoot().
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleSpace;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvVicinity;

  @NonNull
  public final View viewNew;

  @NonNull
  public final View viewVicinity;

  /**
   * Private so that only bind, after all its null checks, can create an instance.
   */
  private ActivityFlyingHandCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleWhiteBinding headTitle,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTitleSpace,
      @NonNull TextView tvNew, @NonNull TextView tvVicinity, @NonNull View viewNew,
      @NonNull View viewVicinity) {
    this.rootView = rootView;
    this.container = container;
    this.headTitle = headTitle;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.tvNew = tvNew;
    this.tvVicinity = tvVicinity;
    this.viewNew = viewNew;
    this.viewVicinity = viewVicinity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlyingHandCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlyingHandCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root; attachment to the
    // parent, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_flying_hand_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlyingHandCircleBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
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
      // Runs right after the null check, before the later lookups, so the include is bound even
      // when a later id turns out missing and bind throws.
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

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_vicinity;
      TextView tvVicinity = ViewBindings.findChildViewById(rootView, id);
      if (tvVicinity == null) {
        break missingId;
      }

      id = R.id.view_new;
      View viewNew = ViewBindings.findChildViewById(rootView, id);
      if (viewNew == null) {
        break missingId;
      }

      id = R.id.view_vicinity;
      View viewVicinity = ViewBindings.findChildViewById(rootView, id);
      if (viewVicinity == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top element to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityFlyingHandCircleBinding((ConstraintLayout) rootView, container,
          binding_headTitle, layoutTitle, layoutTitleSpace, tvNew, tvVicinity, viewNew,
          viewVicinity);
    }
    // Example: if only view_vicinity is absent, the earlier lookups pass, id still holds
    // R.id.view_vicinity, and the message names it in package:id/view_vicinity form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
