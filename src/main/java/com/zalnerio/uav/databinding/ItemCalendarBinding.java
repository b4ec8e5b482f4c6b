/*
 * Inflates or binds the item_calendar layout and holds typed references to two ImageViews, a
 * FrameLayout and two TextViews inside its ConstraintLayout root. bind checks the five IDs in a
 * fixed order and constructs the binding only when all are found. Otherwise it throws, naming the
 * first absent ID. Both inflate overloads route through bind, so each field is non-null in any
 * instance.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView tvCheckInNo;

  @NonNull
  public final TextView tvDayOfMonth;

  private ItemCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckIn,
      @NonNull ImageView ivTip, @NonNull FrameLayout layout, @NonNull TextView tvCheckInNo,
      @NonNull TextView tvDayOfMonth) {
    this.rootView = rootView;
    this.ivCheckIn = ivCheckIn;
    this.ivTip = ivTip;
    this.layout = layout;
    this.tvCheckInNo = tvCheckInNo;
    this.tvDayOfMonth = tvDayOfMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so bind always receives the inflated root rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_check_in;
      ImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_check_in_no;
      TextView tvCheckInNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInNo == null) {
        break missingId;
      }

      id = R.id.tv_day_of_month;
      TextView tvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ItemCalendarBinding((ConstraintLayout) rootView, ivCheckIn, ivTip, layout,
          tvCheckInNo, tvDayOfMonth);
    }
    // If iv_tip and layout are both absent, id still holds iv_tip, because the first failed check
    // breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
