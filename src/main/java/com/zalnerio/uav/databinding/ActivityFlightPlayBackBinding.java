/*
 * Binds the views of the activity_flight_play_back layout to typed fields, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up each required id under the root in a fixed order and wraps the included head_title
 * view in its own binding. It builds the instance only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. Many views come in pairs, one plain and one with
 * a Full suffix, and the binding holds both sets side by side without choosing between them.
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
import com.zalnerio.uav.util.ImageDragProgressViewFull;
import com.zalnerio.uav.util.MapView;

/**
 * Holds direct references to the layout's views. Instances come only from bind, because the
 * constructor is private, so every field is non-null once an instance exists.
 */
public final class ActivityFlightPlayBackBinding implements ViewBinding {
  /**
   * The layout's outermost view, handed out through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that type before building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with normalLayoutContainer. bind fetches both and stores them as found, and sets no
   * visibility or other state on either.
   */
  @NonNull
  public final ConstraintLayout fullscreenLayoutContainer;

  /**
   * Not a raw view but the nested binding built from the head_title view, so that layout's
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFlightBackFastForward;

  @NonNull
  public final ImageView imgFlightBackPlay;

  @NonNull
  public final ImageView imgFlightBackRestart;

  @NonNull
  public final ImageView imgFlightBackRewind;

  /**
   * Typed by its concrete class from the app's util package, so bind's lookup fails with
   * ClassCastException if the layout declares a different view class under img_progress.
   */
  @NonNull
  public final ImageDragProgressView imgProgress;

  /**
   * Same rule as imgProgress, with its own class: a view of any other type under img_progress_full
   * makes bind throw instead of storing it.
   */
  @NonNull
  public final ImageDragProgressViewFull imgProgressFull;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgStopPlayScreen;

  @NonNull
  public final ImageView imgStopPlayScreenFull;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineFlightData;

  @NonNull
  public final LinearLayout lyErrorInfo;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * The app's own MapView class, not a platform one. bind only finds and stores it and calls
   * nothing on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapView mapViewFull;

  @NonNull
  public final ConstraintLayout normalLayoutContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView scrollViewFull;

  /**
   * From here on most text views come in pairs, a plain one and one with a Full suffix. The
   * binding stores both, and nothing here links the two views of a pair.
   */
  @NonNull
  public final TextView tvAngAbs;

  @NonNull
  public final TextView tvAngAbsFull;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateNow;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceSnTitle;

  @NonNull
  public final TextView tvExamNum;

  @NonNull
  public final TextView tvExamNumFull;

  @NonNull
  public final TextView tvFlySpeed;

  @NonNull
  public final TextView tvFlySpeedFull;

  @NonNull
  public final TextView tvHeightAbs;

  @NonNull
  public final TextView tvHeightAbsFull;

  @NonNull
  public final TextView tvLevelAbs;

  @NonNull
  public final TextView tvLevelAbsFull;

  @NonNull
  public final TextView tvNowHeight;

  @NonNull
  public final TextView tvNowHeightFull;

  @NonNull
  public final TextView tvOriSpeed;

  @NonNull
  public final TextView tvOriSpeedFull;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvPlaySpeedFull;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRtkError;

  @NonNull
  public final TextView tvRtkErrorFull;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvSumTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePlayScreen;

  @NonNull
  public final TextView tvTimePlayScreenFull;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipContentFull;

  /**
   * Guidelines are fetched like every other view even though they only position siblings, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline vLine35;

  @NonNull
  public final Guideline vLine8;

  /**
   * Typed as plain View, so the layout may declare any View subclass under view1 without breaking
   * the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null. Adding a view means changing the field, this parameter list and the call in bind
   * together, keeping the same order.
   */
  private ActivityFlightPlayBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fullscreenLayoutContainer, @NonNull TitleWhiteBinding headTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgFlightBackFastForward,
      @NonNull ImageView imgFlightBackPlay, @NonNull ImageView imgFlightBackRestart,
      @NonNull ImageView imgFlightBackRewind, @NonNull ImageDragProgressView imgProgress,
      @NonNull ImageDragProgressViewFull imgProgressFull, @NonNull ImageView imgRecord,
      @NonNull ImageView imgStopPlayScreen, @NonNull ImageView imgStopPlayScreenFull,
      @NonNull ConstraintLayout layoutMessage, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout line1, @NonNull LinearLayout lineFlightData,
      @NonNull LinearLayout lyErrorInfo, @NonNull LinearLayout mLnMineTop,
      @NonNull MapView mapView, @NonNull MapView mapViewFull,
      @NonNull ConstraintLayout normalLayoutContainer, @NonNull ScrollView scrollView,
      @NonNull ScrollView scrollViewFull, @NonNull TextView tvAngAbs,
      @NonNull TextView tvAngAbsFull, @NonNull TextView tvDate, @NonNull TextView tvDateNow,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvDeviceSnTitle,
      @NonNull TextView tvExamNum, @NonNull TextView tvExamNumFull,
      @NonNull TextView tvFlySpeed, @NonNull TextView tvFlySpeedFull,
      @NonNull TextView tvHeightAbs, @NonNull TextView tvHeightAbsFull,
      @NonNull TextView tvLevelAbs, @NonNull TextView tvLevelAbsFull,
      @NonNull TextView tvNowHeight, @NonNull TextView tvNowHeightFull,
      @NonNull TextView tvOriSpeed, @NonNull TextView tvOriSpeedFull,
      @NonNull TextView tvPlaySpeed, @NonNull TextView tvPlaySpeedFull,
      @NonNull TextView tvRecord, @NonNull TextView tvRtkError,
      @NonNull TextView tvRtkErrorFull, @NonNull TextView tvStudent,
      @NonNull TextView tvStudentName, @NonNull TextView tvSumTime, @NonNull TextView tvTime,
      @NonNull TextView tvTimePlayScreen, @NonNull TextView tvTimePlayScreenFull,
      @NonNull TextView tvTipContent, @NonNull TextView tvTipContentFull,
      @NonNull Guideline vLine35, @NonNull Guideline vLine8, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.fullscreenLayoutContainer = fullscreenLayoutContainer;
    this.headTitle = headTitle;
    this.imgBack = imgBack;
    this.imgFlightBackFastForward = imgFlightBackFastForward;
    this.imgFlightBackPlay = imgFlightBackPlay;
    this.imgFlightBackRestart = imgFlightBackRestart;
    this.imgFlightBackRewind = imgFlightBackRewind;
    this.imgProgress = imgProgress;
    this.imgProgressFull = imgProgressFull;
    this.imgRecord = imgRecord;
    this.imgStopPlayScreen = imgStopPlayScreen;
    this.imgStopPlayScreenFull = imgStopPlayScreenFull;
    this.layoutMessage = layoutMessage;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.lineFlightData = lineFlightData;
    this.lyErrorInfo = lyErrorInfo;
    this.mLnMineTop = mLnMineTop;
    this.mapView = mapView;
    this.mapViewFull = mapViewFull;
    this.normalLayoutContainer = normalLayoutContainer;
    this.scrollView = scrollView;
    this.scrollViewFull = scrollViewFull;
    this.tvAngAbs = tvAngAbs;
    this.tvAngAbsFull = tvAngAbsFull;
    this.tvDate = tvDate;
    this.tvDateNow = tvDateNow;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceSnTitle = tvDeviceSnTitle;
    this.tvExamNum = tvExamNum;
    this.tvExamNumFull = tvExamNumFull;
    this.tvFlySpeed = tvFlySpeed;
    this.tvFlySpeedFull = tvFlySpeedFull;
    this.tvHeightAbs = tvHeightAbs;
    this.tvHeightAbsFull = tvHeightAbsFull;
    this.tvLevelAbs = tvLevelAbs;
    this.tvLevelAbsFull = tvLevelAbsFull;
    this.tvNowHeight = tvNowHeight;
    this.tvNowHeightFull = tvNowHeightFull;
    this.tvOriSpeed = tvOriSpeed;
    this.tvOriSpeedFull = tvOriSpeedFull;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvPlaySpeedFull = tvPlaySpeedFull;
    this.tvRecord = tvRecord;
    this.tvRtkError = tvRtkError;
    this.tvRtkErrorFull = tvRtkErrorFull;
    this.tvStudent = tvStudent;
    this.tvStudentName = tvStudentName;
    this.tvSumTime = tvSumTime;
    this.tvTime = tvTime;
    this.tvTimePlayScreen = tvTimePlayScreen;
    this.tvTimePlayScreenFull = tvTimePlayScreenFull;
    this.tvTipContent = tvTipContent;
    this.tvTipContentFull = tvTipContentFull;
    this.vLine35 = vLine35;
    this.vLine8 = vLine8;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same object bind received, so a caller passing it to setContentView shows exactly
   * the views these fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
   * until the caller adds it somewhere, for example through setContentView.
   */
  @NonNull
  public static ActivityFlightPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, the only workable value here because the parent is
    // null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always tells LayoutInflater not to attach, then adds the root
   * itself when asked. Passing parent still lets the inflater build LayoutParams from it. parent
   * must be non-null whenever attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityFlightPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_flight_play_back, parent, false);
    // Attaching after inflation means the view added to parent is the same object handed to bind
    // below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout's views, whether inflated here or elsewhere.
   * Each id is looked up among the root's descendants in field order, and the first null breaks
   * out of the labeled block, dropping the views already found. Only one missing id is ever
   * reported. For example, if every lookup through img_progress_full succeeds but img_record is
   * absent, control leaves the block with id still set to R.id.img_record, and the exception names
   * that id.
   */
  @NonNull
  public static ActivityFlightPlayBackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A labeled block: each break jumps straight to the error path below and skips the constructor
    // call, while a full pass reaches the return inside the block.
    missingId: {
      id = R.id.fullscreenLayoutContainer;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of the wrong class under this id throws ClassCastException here rather than
      // yielding null.
      ConstraintLayout fullscreenLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLayoutContainer == null) {
        break missingId;
      }

      id = R.id.head_title;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The wrapping happens at once, before the remaining lookups. Anything
      // TitleWhiteBinding.bind throws for the included layout therefore surfaces ahead of any
      // missing view further down this method.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_flight_back_fast_forward;
      ImageView imgFlightBackFastForward = ViewBindings.findChildViewById(rootView, id);
      if (imgFlightBackFastForward == null) {
        break missingId;
      }

      id = R.id.img_flight_back_play;
      ImageView imgFlightBackPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgFlightBackPlay == null) {
        break missingId;
      }

      id = R.id.img_flight_back_restart;
      ImageView imgFlightBackRestart = ViewBindings.findChildViewById(rootView, id);
      if (imgFlightBackRestart == null) {
        break missingId;
      }

      id = R.id.img_flight_back_rewind;
      ImageView imgFlightBackRewind = ViewBindings.findChildViewById(rootView, id);
      if (imgFlightBackRewind == null) {
        break missingId;
      }

      id = R.id.img_progress;
      ImageDragProgressView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.img_progress_full;
      ImageDragProgressViewFull imgProgressFull = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressFull == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_stop_play_screen;
      ImageView imgStopPlayScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgStopPlayScreen == null) {
        break missingId;
      }

      id = R.id.img_stop_play_screen_full;
      ImageView imgStopPlayScreenFull = ViewBindings.findChildViewById(rootView, id);
      if (imgStopPlayScreenFull == null) {
        break missingId;
      }

      id = R.id.layout_message;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      // Both mapView and mapView_full must be present. Both are the same MapView class, and bind
      // tells them apart only by their ids.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapView_full;
      MapView mapViewFull = ViewBindings.findChildViewById(rootView, id);
      if (mapViewFull == null) {
        break missingId;
      }

      id = R.id.normal_layout_container;
      ConstraintLayout normalLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalLayoutContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView_full;
      ScrollView scrollViewFull = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFull == null) {
        break missingId;
      }

      id = R.id.tv_ang_abs;
      TextView tvAngAbs = ViewBindings.findChildViewById(rootView, id);
      if (tvAngAbs == null) {
        break missingId;
      }

      id = R.id.tv_ang_abs_full;
      TextView tvAngAbsFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAngAbsFull == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_now;
      TextView tvDateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNow == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_device_sn_title;
      TextView tvDeviceSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSnTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_num;
      TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNum == null) {
        break missingId;
      }

      id = R.id.tv_exam_num_full;
      TextView tvExamNumFull = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNumFull == null) {
        break missingId;
      }

      id = R.id.tv_fly_speed;
      TextView tvFlySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFlySpeed == null) {
        break missingId;
      }

      id = R.id.tv_fly_speed_full;
      TextView tvFlySpeedFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFlySpeedFull == null) {
        break missingId;
      }

      id = R.id.tv_height_abs;
      TextView tvHeightAbs = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightAbs == null) {
        break missingId;
      }

      id = R.id.tv_height_abs_full;
      TextView tvHeightAbsFull = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightAbsFull == null) {
        break missingId;
      }

      id = R.id.tv_level_abs;
      TextView tvLevelAbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelAbs == null) {
        break missingId;
      }

      id = R.id.tv_level_abs_full;
      TextView tvLevelAbsFull = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelAbsFull == null) {
        break missingId;
      }

      id = R.id.tv_now_height;
      TextView tvNowHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNowHeight == null) {
        break missingId;
      }

      id = R.id.tv_now_height_full;
      TextView tvNowHeightFull = ViewBindings.findChildViewById(rootView, id);
      if (tvNowHeightFull == null) {
        break missingId;
      }

      id = R.id.tv_ori_speed;
      TextView tvOriSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOriSpeed == null) {
        break missingId;
      }

      id = R.id.tv_ori_speed_full;
      TextView tvOriSpeedFull = ViewBindings.findChildViewById(rootView, id);
      if (tvOriSpeedFull == null) {
        break missingId;
      }

      id = R.id.tv_play_speed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_play_speed_full;
      TextView tvPlaySpeedFull = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeedFull == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rtk_error;
      TextView tvRtkError = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkError == null) {
        break missingId;
      }

      id = R.id.tv_rtk_error_full;
      TextView tvRtkErrorFull = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkErrorFull == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_sum_time;
      TextView tvSumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_play_screen;
      TextView tvTimePlayScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePlayScreen == null) {
        break missingId;
      }

      id = R.id.tv_time_play_screen_full;
      TextView tvTimePlayScreenFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePlayScreenFull == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_content_full;
      TextView tvTipContentFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContentFull == null) {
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

      // The last three lookups are typed as View, so only a view's absence, never its class, can
      // make them fail.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The lookups above do not check the root's type. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException, after every child lookup has passed.
      // Argument order must match the constructor's parameters, because many share a type and a
      // swap would still compile.
      return new ActivityFlightPlayBackBinding((ConstraintLayout) rootView,
          fullscreenLayoutContainer, binding_headTitle, imgBack, imgFlightBackFastForward,
          imgFlightBackPlay, imgFlightBackRestart, imgFlightBackRewind, imgProgress,
          imgProgressFull, imgRecord, imgStopPlayScreen, imgStopPlayScreenFull, layoutMessage,
          layoutTitle, line1, lineFlightData, lyErrorInfo, mLnMineTop, mapView, mapViewFull,
          normalLayoutContainer, scrollView, scrollViewFull, tvAngAbs, tvAngAbsFull, tvDate,
          tvDateNow, tvDeviceSn, tvDeviceSnTitle, tvExamNum, tvExamNumFull, tvFlySpeed,
          tvFlySpeedFull, tvHeightAbs, tvHeightAbsFull, tvLevelAbs, tvLevelAbsFull, tvNowHeight,
          tvNowHeightFull, tvOriSpeed, tvOriSpeedFull, tvPlaySpeed, tvPlaySpeedFull, tvRecord,
          tvRtkError, tvRtkErrorFull, tvStudent, tvStudentName, tvSumTime, tvTime,
          tvTimePlayScreen, tvTimePlayScreenFull, tvTipContent, tvTipContentFull, vLine35, vLine8,
          view1, view2, view3);
    }
    // Reached only after a break, so id holds the first view that was not found. getResourceName
    // turns it into a readable name of the form package:id/entry, for example one ending in
    // id/img_record.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so every caller of bind and of both inflate
    // overloads gets either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
