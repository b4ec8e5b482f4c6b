/*
 * Wraps the activity_score layout in a set of typed, final view references. Either inflate
 * overload creates the tree from R.layout.activity_score and passes its root to bind, and bind can
 * also be called directly on a view that was inflated elsewhere. bind looks up forty-one children
 * in a fixed order, each by id and typed as its field, and calls the private constructor only when
 * all of them are present. The first null lookup stops the scan and becomes a NullPointerException
 * carrying that id's resource name, so no partly filled binding ever exists.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

/**
 * Every public field is final and set once in the constructor, so a binding always reflects the
 * single view tree it was bound to; binding a second tree needs a new instance.
 */
public final class ActivityScoreBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a tree missing et_code is reported by that id even when other
   * views are missing too.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClock1;

  @NonNull
  public final ImageView ivClock2;

  @NonNull
  public final ImageView ivClock3;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivPost;

  /**
   * Declared as TextView, matching the type bind requests for iv_post_task; code treating it as an
   * ImageView will not compile.
   */
  @NonNull
  public final TextView ivPostTask;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final TextView ivUserInfoTask;

  @NonNull
  public final ImageView ivUserRegister;

  @NonNull
  public final TextView ivUserRegisterTask;

  @NonNull
  public final LinearLayout layoutClock;

  @NonNull
  public final LinearLayout layoutClockText;

  @NonNull
  public final LinearLayout layoutInviteCode;

  /**
   * A ConstraintLayout, unlike the LinearLayout fields around it; the type here must agree with
   * the widget in the layout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleWhite;

  @NonNull
  public final LinearLayout layoutTitleYellow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClockCenter;

  @NonNull
  public final TextView tvClockLeft;

  @NonNull
  public final TextView tvClockRight;

  @NonNull
  public final TextView tvInviteCodeDesc;

  @NonNull
  public final TextView tvInviteCodeTask;

  @NonNull
  public final TextView tvInviteCodeTitle;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvPostTip1;

  @NonNull
  public final TextView tvPostTip2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvUserInfoDesc;

  @NonNull
  public final TextView tvUserInfoTitle;

  @NonNull
  public final TextView tvUserRegisterDesc;

  @NonNull
  public final TextView tvUserRegisterTitle;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Typed as plain View, so any widget carrying the view1 id satisfies bind without a narrower
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ConstraintLayout view2;

  /**
   * Many parameters share the same type, so the argument order in bind's constructor call must
   * follow this list exactly; swapping two TextView arguments would still compile and silently
   * cross the fields.
   */
  private ActivityScoreBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalendar, @NonNull ImageView ivClock1,
      @NonNull ImageView ivClock2, @NonNull ImageView ivClock3, @NonNull ImageView ivGold,
      @NonNull ImageView ivInviteCode, @NonNull ImageView ivMall, @NonNull ImageView ivPost,
      @NonNull TextView ivPostTask, @NonNull ImageView ivUserInfo,
      @NonNull TextView ivUserInfoTask, @NonNull ImageView ivUserRegister,
      @NonNull TextView ivUserRegisterTask, @NonNull LinearLayout layoutClock,
      @NonNull LinearLayout layoutClockText, @NonNull LinearLayout layoutInviteCode,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout layoutTitleWhite,
      @NonNull LinearLayout layoutTitleYellow, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvClockCenter,
      @NonNull TextView tvClockLeft, @NonNull TextView tvClockRight,
      @NonNull TextView tvInviteCodeDesc, @NonNull TextView tvInviteCodeTask,
      @NonNull TextView tvInviteCodeTitle, @NonNull TextView tvMall, @NonNull TextView tvPostTip1,
      @NonNull TextView tvPostTip2, @NonNull TextView tvScore, @NonNull TextView tvScoreDesc,
      @NonNull TextView tvUserInfoDesc, @NonNull TextView tvUserInfoTitle,
      @NonNull TextView tvUserRegisterDesc, @NonNull TextView tvUserRegisterTitle,
      @NonNull TextView tvViewDetail, @NonNull View view1, @NonNull ConstraintLayout view2) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivClock1 = ivClock1;
    this.ivClock2 = ivClock2;
    this.ivClock3 = ivClock3;
    this.ivGold = ivGold;
    this.ivInviteCode = ivInviteCode;
    this.ivMall = ivMall;
    this.ivPost = ivPost;
    this.ivPostTask = ivPostTask;
    this.ivUserInfo = ivUserInfo;
    this.ivUserInfoTask = ivUserInfoTask;
    this.ivUserRegister = ivUserRegister;
    this.ivUserRegisterTask = ivUserRegisterTask;
    this.layoutClock = layoutClock;
    this.layoutClockText = layoutClockText;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutTitle = layoutTitle;
    this.layoutTitleWhite = layoutTitleWhite;
    this.layoutTitleYellow = layoutTitleYellow;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvClockCenter = tvClockCenter;
    this.tvClockLeft = tvClockLeft;
    this.tvClockRight = tvClockRight;
    this.tvInviteCodeDesc = tvInviteCodeDesc;
    this.tvInviteCodeTask = tvInviteCodeTask;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvMall = tvMall;
    this.tvPostTip1 = tvPostTip1;
    this.tvPostTip2 = tvPostTip2;
    this.tvScore = tvScore;
    this.tvScoreDesc = tvScoreDesc;
    this.tvUserInfoDesc = tvUserInfoDesc;
    this.tvUserInfoTitle = tvUserInfoTitle;
    this.tvUserRegisterDesc = tvUserRegisterDesc;
    this.tvUserRegisterTitle = tvUserRegisterTitle;
    this.tvViewDetail = tvViewDetail;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root is inflated using the parent's layout params and added only if
   * attachToParent is true.
   */
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself, leaving that choice to the check
    // below.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root was already
    // added to the parent.
    return bind(root);
  }

  /**
   * Requires a root whose descendants carry all forty-one ids; rootView's own id is not one of the
   * lookups, only views under it.
   */
  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump straight to the throw below while id keeps
    // the value of the check that failed.
    missingId: {
      // id is reassigned before each lookup, which is what lets the throw below name the failing
      // view.
      id = R.id.et_code;
      // findChildViewById is generic, so the result is cast to the declared variable type; a view
      // with the right id but the wrong class fails here with ClassCastException rather than
      // returning null.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_clock1;
      ImageView ivClock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClock1 == null) {
        break missingId;
      }

      id = R.id.iv_clock2;
      ImageView ivClock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClock2 == null) {
        break missingId;
      }

      id = R.id.iv_clock3;
      ImageView ivClock3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClock3 == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      ImageView ivInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      ImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      // Requested as a TextView; if the widget under iv_post_task is an ImageView instead, the
      // cast at this assignment fails.
      id = R.id.iv_post_task;
      TextView ivPostTask = ViewBindings.findChildViewById(rootView, id);
      if (ivPostTask == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_user_info_task;
      TextView ivUserInfoTask = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoTask == null) {
        break missingId;
      }

      id = R.id.iv_user_register;
      ImageView ivUserRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRegister == null) {
        break missingId;
      }

      id = R.id.iv_user_register_task;
      TextView ivUserRegisterTask = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRegisterTask == null) {
        break missingId;
      }

      id = R.id.layout_clock;
      LinearLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock == null) {
        break missingId;
      }

      id = R.id.layout_clock_text;
      LinearLayout layoutClockText = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockText == null) {
        break missingId;
      }

      id = R.id.layout_invite_code;
      LinearLayout layoutInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteCode == null) {
        break missingId;
      }

      // Requested as a ConstraintLayout, so this is the one title-related lookup that would fail
      // if the widget were a LinearLayout like its neighbours.
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_white;
      LinearLayout layoutTitleWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleWhite == null) {
        break missingId;
      }

      id = R.id.layout_title_yellow;
      LinearLayout layoutTitleYellow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleYellow == null) {
        break missingId;
      }

      // A ProgressBar subclass also satisfies this lookup, since the cast only requires the view
      // to be assignable to ProgressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_clock_center;
      TextView tvClockCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvClockCenter == null) {
        break missingId;
      }

      id = R.id.tv_clock_left;
      TextView tvClockLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvClockLeft == null) {
        break missingId;
      }

      id = R.id.tv_clock_right;
      TextView tvClockRight = ViewBindings.findChildViewById(rootView, id);
      if (tvClockRight == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_desc;
      TextView tvInviteCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_task;
      TextView tvInviteCodeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTask == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_title;
      TextView tvInviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_post_tip1;
      TextView tvPostTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTip1 == null) {
        break missingId;
      }

      id = R.id.tv_post_tip2;
      TextView tvPostTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTip2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_desc;
      TextView tvScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_info_desc;
      TextView tvUserInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_info_title;
      TextView tvUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_register_desc;
      TextView tvUserRegisterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRegisterDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_register_title;
      TextView tvUserRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // Typed as View, so this lookup can only fail by returning null, never by a class mismatch.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last check: reaching the constructor call below means every one of the forty-one lookups
      // returned non-null.
      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found, so a root
      // of another type still passes every lookup and then throws ClassCastException.
      return new ActivityScoreBinding((ConstraintLayout) rootView, etCode, ivBack, ivCalendar,
          ivClock1, ivClock2, ivClock3, ivGold, ivInviteCode, ivMall, ivPost, ivPostTask,
          ivUserInfo, ivUserInfoTask, ivUserRegister, ivUserRegisterTask, layoutClock,
          layoutClockText, layoutInviteCode, layoutTitle, layoutTitleWhite, layoutTitleYellow,
          progressBar, scrollView, tvClockCenter, tvClockLeft, tvClockRight, tvInviteCodeDesc,
          tvInviteCodeTask, tvInviteCodeTitle, tvMall, tvPostTip1, tvPostTip2, tvScore, tvScoreDesc,
          tvUserInfoDesc, tvUserInfoTitle, tvUserRegisterDesc, tvUserRegisterTitle, tvViewDetail,
          view1, view2);
    }
    // For example, if both tv_score and view2 are missing, the scan stops at tv_score and the
    // message names that id; view2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers of inflate and
    // bind need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
