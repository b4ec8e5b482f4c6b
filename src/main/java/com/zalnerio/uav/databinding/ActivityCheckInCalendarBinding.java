/*
 * Wraps the check-in calendar screen layout and holds typed references to its twelve child views
 * plus the root ConstraintLayout. Either inflate overload builds the tree from
 * R.layout.activity_check_in_calendar and passes it to bind. A caller that already has the tree
 * can call bind directly. bind resolves each required id in a fixed order and only then calls the
 * private constructor. A missing view stops construction with a NullPointerException naming the
 * first absent id, so a half-filled instance is never returned.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.sch.calendar.CalendarView;

public final class ActivityCheckInCalendarBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind and returned by getRoot; bind casts to ConstraintLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendarLeft;

  @NonNull
  public final ImageView ivCalendarRight;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvContinuousDay;

  @NonNull
  public final TextView tvLateCheckInCount;

  @NonNull
  public final TextView tvTotalCheckInDay;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view; it only stores the references.
   */
  private ActivityCheckInCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull ImageView ivBack, @NonNull ImageView ivCalendarLeft,
      @NonNull ImageView ivCalendarRight, @NonNull ImageView ivImg,
      @NonNull LinearLayout layoutCalendar, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView tvAllDay, @NonNull TextView tvContinuousDay,
      @NonNull TextView tvLateCheckInCount, @NonNull TextView tvTotalCheckInDay,
      @NonNull View view) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.ivBack = ivBack;
    this.ivCalendarLeft = ivCalendarLeft;
    this.ivCalendarRight = ivCalendarRight;
    this.ivImg = ivImg;
    this.layoutCalendar = layoutCalendar;
    this.mLnMineTop = mLnMineTop;
    this.tvAllDay = tvAllDay;
    this.tvContinuousDay = tvContinuousDay;
    this.tvLateCheckInCount = tvLateCheckInCount;
    this.tvTotalCheckInDay = tvTotalCheckInDay;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so the root takes layout params from
   * it, and the adding is done here instead; attachToParent true therefore needs a non-null
   * parent, while the one-argument overload passes null and false and gets a detached tree.
   */
  @NonNull
  public static ActivityCheckInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_in_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
   * their descendants rather than rootView itself; assigning the result to a typed local makes a
   * view of the wrong class throw ClassCastException.
   */
  @NonNull
  public static ActivityCheckInCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the view that was not found;
    // for example, if iv_back is absent, the calendar check passes, id becomes R.id.iv_back, the
    // lookup returns null and control jumps to the throw below.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar_left;
      ImageView ivCalendarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarLeft == null) {
        break missingId;
      }

      id = R.id.iv_calendar_right;
      ImageView ivCalendarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarRight == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_all_day;
      TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tv_continuous_day;
      TextView tvContinuousDay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousDay == null) {
        break missingId;
      }

      id = R.id.tv_late_check_in_count;
      TextView tvLateCheckInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLateCheckInCount == null) {
        break missingId;
      }

      id = R.id.tv_total_check_in_day;
      TextView tvTotalCheckInDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCheckInDay == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityCheckInCalendarBinding((ConstraintLayout) rootView, calendar, ivBack,
          ivCalendarLeft, ivCalendarRight, ivImg, layoutCalendar, mLnMineTop, tvAllDay,
          tvContinuousDay, tvLateCheckInCount, tvTotalCheckInDay, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form, so only the first missing view in lookup order is reported even when later ones are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
