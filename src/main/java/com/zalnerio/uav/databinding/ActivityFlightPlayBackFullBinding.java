/*
 * Binds the full-screen flight playback layout to typed view references. inflate builds the tree
 * from R.layout.activity_flight_play_back_full and hands the root to bind. bind finds nineteen
 * child views by id and passes them, with the root, to the private constructor. The result holds
 * only final references set once, so callers read mapView, imgProgress or the text fields directly
 * instead of repeating id lookups. Either every listed view is found or bind throws, so removing
 * or renaming one of these ids in the layout fails at bind time rather than later.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.util.ImageDragProgressView;
import com.zalnerio.uav.util.MapView;

public final class ActivityFlightPlayBackFullBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it stays private and is reached only through getRoot, which
   * the caller attaches or shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageDragProgressView imgProgress;

  @NonNull
  public final ImageView imgStopPlayScreen;

  @NonNull
  public final LinearLayout lineFlightData;

  @NonNull
  public final LinearLayout lyErrorInfo;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAngAbs;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvFlySpeed;

  @NonNull
  public final TextView tvHeightAbs;

  @NonNull
  public final TextView tvLevelAbs;

  @NonNull
  public final TextView tvNowHeight;

  @NonNull
  public final TextView tvOriSpeed;

  @NonNull
  public final TextView tvRtkError;

  @NonNull
  public final TextView tvTimePlayScreen;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Guidelines are ordinary views in the hierarchy, so they are looked up and required like any
   * other child even though they draw nothing.
   */
  @NonNull
  public final Guideline vLine35;

  @NonNull
  public final Guideline vLine8;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null and found each one under the same root.
   */
  private ActivityFlightPlayBackFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageDragProgressView imgProgress,
      @NonNull ImageView imgStopPlayScreen, @NonNull LinearLayout lineFlightData,
      @NonNull LinearLayout lyErrorInfo, @NonNull MapView mapView, @NonNull ScrollView scrollView,
      @NonNull TextView tvAngAbs, @NonNull TextView tvExamTime, @NonNull TextView tvFlySpeed,
      @NonNull TextView tvHeightAbs, @NonNull TextView tvLevelAbs, @NonNull TextView tvNowHeight,
      @NonNull TextView tvOriSpeed, @NonNull TextView tvRtkError, @NonNull TextView tvTimePlayScreen,
      @NonNull TextView tvTipContent, @NonNull Guideline vLine35, @NonNull Guideline vLine8) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgProgress = imgProgress;
    this.imgStopPlayScreen = imgStopPlayScreen;
    this.lineFlightData = lineFlightData;
    this.lyErrorInfo = lyErrorInfo;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.tvAngAbs = tvAngAbs;
    this.tvExamTime = tvExamTime;
    this.tvFlySpeed = tvFlySpeed;
    this.tvHeightAbs = tvHeightAbs;
    this.tvLevelAbs = tvLevelAbs;
    this.tvNowHeight = tvNowHeight;
    this.tvOriSpeed = tvOriSpeed;
    this.tvRtkError = tvRtkError;
    this.tvTimePlayScreen = tvTimePlayScreen;
    this.tvTipContent = tvTipContent;
    this.vLine35 = vLine35;
    this.vLine8 = vLine8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityFlightPlayBackFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightPlayBackFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies LayoutParams, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_flight_play_back_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightPlayBackFullBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    // The labeled block stands in for nested ifs: any failed lookup jumps past it with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_progress;
      ImageDragProgressView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.img_stop_play_screen;
      ImageView imgStopPlayScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgStopPlayScreen == null) {
        break missingId;
      }

      id = R.id.line_flight_data;
      LinearLayout lineFlightData = ViewBindings.findChildViewById(rootView, id);
      if (lineFlightData == null) {
        break missingId;
      }

      id = R.id.ly_error_info;
      LinearLayout lyErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyErrorInfo == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ang_abs;
      TextView tvAngAbs = ViewBindings.findChildViewById(rootView, id);
      if (tvAngAbs == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_fly_speed;
      TextView tvFlySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFlySpeed == null) {
        break missingId;
      }

      id = R.id.tv_height_abs;
      TextView tvHeightAbs = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightAbs == null) {
        break missingId;
      }

      id = R.id.tv_level_abs;
      TextView tvLevelAbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelAbs == null) {
        break missingId;
      }

      id = R.id.tv_now_height;
      TextView tvNowHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNowHeight == null) {
        break missingId;
      }

      id = R.id.tv_ori_speed;
      TextView tvOriSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOriSpeed == null) {
        break missingId;
      }

      id = R.id.tv_rtk_error;
      TextView tvRtkError = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkError == null) {
        break missingId;
      }

      id = R.id.tv_time_play_screen;
      TextView tvTimePlayScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePlayScreen == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.v_line35;
      Guideline vLine35 = ViewBindings.findChildViewById(rootView, id);
      if (vLine35 == null) {
        break missingId;
      }

      id = R.id.v_line8;
      Guideline vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout's top
      // element is a ConstraintLayout; any other root type raises ClassCastException here.
      return new ActivityFlightPlayBackFullBinding((ConstraintLayout) rootView, imgBack,
          imgProgress, imgStopPlayScreen, lineFlightData, lyErrorInfo, mapView, scrollView, tvAngAbs,
          tvExamTime, tvFlySpeed, tvHeightAbs, tvLevelAbs, tvNowHeight, tvOriSpeed, tvRtkError,
          tvTimePlayScreen, tvTipContent, vLine35, vLine8);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_rtk_error gives a message ending in id/tv_rtk_error. If img_back and v_line8 were both
    // absent, only img_back would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException at bind time instead of as a null field that
    // fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
