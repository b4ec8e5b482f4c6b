/*
 * Binds the popup_full_screen layout, a ConstraintLayout root holding nineteen required children,
 * to typed public fields. The inflate overloads build that tree from the layout resource and pass
 * the root to bind. bind resolves each child by ID in a fixed order, including two app-specific
 * view classes and two Guidelines, and calls the private constructor only when all are present.
 * Every field is final and filled once, so the holder reflects one view tree for its whole life,
 * and a fresh tree needs a fresh call to inflate or bind.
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

public final class PopupFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The field type is the app's own view class, so the view with ID img_progress must be that
   * class or bind fails on the cast.
   */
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
   * Guidelines are ConstraintLayout positioning helpers, yet bind requires them like any visible
   * child. Removing v_line35 or v_line8 from the layout makes bind throw.
   */
  @NonNull
  public final Guideline vLine35;

  @NonNull
  public final Guideline vLine8;

  /**
   * Arguments arrive in the same order bind looks them up. Ten of them are TextViews, so swapping
   * two in a call would still compile and silently bind the wrong views.
   */
  private PopupFullScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageDragProgressView imgProgress, @NonNull ImageView imgStopPlayScreen,
      @NonNull LinearLayout lineFlightData, @NonNull LinearLayout lyErrorInfo,
      @NonNull MapView mapView, @NonNull ScrollView scrollView, @NonNull TextView tvAngAbs,
      @NonNull TextView tvExamTime, @NonNull TextView tvFlySpeed, @NonNull TextView tvHeightAbs,
      @NonNull TextView tvLevelAbs, @NonNull TextView tvNowHeight, @NonNull TextView tvOriSpeed,
      @NonNull TextView tvRtkError, @NonNull TextView tvTimePlayScreen,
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

  @NonNull
  public static PopupFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's XML layout attributes are
    // not turned into layout params. The root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so parent only supplies layout params. The manual addView below lets
    // this method return the layout root rather than the parent that inflate would otherwise hand
    // back.
    View root = inflater.inflate(R.layout.popup_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_progress;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this ID but of another class throws ClassCastException instead of breaking
      // out.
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

      // The root cast requires the layout's top view to be a ConstraintLayout. bind on any other
      // root throws ClassCastException even after all nineteen children were found.
      return new PopupFullScreenBinding((ConstraintLayout) rootView, imgBack, imgProgress,
          imgStopPlayScreen, lineFlightData, lyErrorInfo, mapView, scrollView, tvAngAbs,
          tvExamTime, tvFlySpeed, tvHeightAbs, tvLevelAbs, tvNowHeight, tvOriSpeed, tvRtkError,
          tvTimePlayScreen, tvTipContent, vLine35, vLine8);
    }
    // Example: suppose the first sixteen lookups succeed and tv_tip_content is absent. id then
    // holds R.id.tv_tip_content and the message names it, even if v_line35 and v_line8 are missing
    // too, because those were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
