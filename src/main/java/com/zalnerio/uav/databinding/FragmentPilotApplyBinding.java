/*
 * Binds the pilot application screen layout (R.layout.fragment_pilot_apply) to typed fields: a
 * frame container, a state row and five state labels. inflate builds the tree and calls bind,
 * which checks each required ID in order and throws a NullPointerException naming the first one
 * that is missing. It has no included sub-layouts, so each field is a direct view.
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

public final class FragmentPilotApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvRejected;

  /**
   * Only stores the references; bind has already made sure that each one is non-null.
   */
  private FragmentPilotApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout layoutState, @NonNull TextView tvAll,
      @NonNull TextView tvApplied, @NonNull TextView tvApproved, @NonNull TextView tvCanceled,
      @NonNull TextView tvRejected) {
    this.rootView = rootView;
    this.container = container;
    this.layoutState = layoutState;
    this.tvAll = tvAll;
    this.tvApplied = tvApplied;
    this.tvApproved = tvApproved;
    this.tvCanceled = tvCanceled;
    this.tvRejected = tvRejected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPilotApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPilotApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pilot_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPilotApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from container to tv_rejected; if, for example, tv_approved is the first missing
    // ID, the break leaves id at R.id.tv_approved and that name is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.<FrameLayout>findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_applied;
      TextView tvApplied = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tv_approved;
      TextView tvApproved = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tv_canceled;
      TextView tvCanceled = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all the child
      // lookups have passed.
      return new FragmentPilotApplyBinding((ConstraintLayout) rootView, container, layoutState,
          tvAll, tvApplied, tvApproved, tvCanceled, tvRejected);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
