/*
 * Binds the views of the activity_project_manage layout to typed fields so callers can reach them
 * without repeated lookups. You can inflate the layout through an inflate overload, which hands
 * the new root to bind, or pass an already inflated view straight to bind. Both paths end in one
 * object whose fields are set once in the private constructor. bind checks every required ID
 * before construction, so an instance never holds a null view.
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

public final class ActivityProjectManageBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and returned by getRoot to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Binding for the included title view, built from the view found under head_title rather than
   * stored as a raw View.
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
  public final TextView tvFinished;

  @NonNull
  public final TextView tvReleased;

  @NonNull
  public final TextView tvStarted;

  @NonNull
  public final TextView tvTerminated;

  private ActivityProjectManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleWhiteBinding headTitle,
      @NonNull HorizontalScrollView layoutState, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTitleSpace, @NonNull TextView tvAll, @NonNull TextView tvFinished,
      @NonNull TextView tvReleased, @NonNull TextView tvStarted, @NonNull TextView tvTerminated) {
    this.rootView = rootView;
    this.container = container;
    this.headTitle = headTitle;
    this.layoutState = layoutState;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.tvAll = tvAll;
    this.tvFinished = tvFinished;
    this.tvReleased = tvReleased;
    this.tvStarted = tvStarted;
    this.tvTerminated = tvTerminated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must attach it, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityProjectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets suitable layout params, but the inflater never
    // attaches. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_project_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectManageBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // absent.
    int id;
    // Lookups run in order and break out of this labeled block at the first null, so only the
    // first missing ID is reported even if several are absent.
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
      // head_title is found only as a plain View, then wrapped in its own binding, which resolves
      // the title's children.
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

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_released;
      TextView tvReleased = ViewBindings.findChildViewById(rootView, id);
      if (tvReleased == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; binding any other root type throws
      // ClassCastException.
      return new ActivityProjectManageBinding((ConstraintLayout) rootView, container,
          binding_headTitle, layoutState, layoutTitle, layoutTitleSpace, tvAll, tvFinished,
          tvReleased, tvStarted, tvTerminated);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name such as
    // com.zalnerio.uav:id/tv_all for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
