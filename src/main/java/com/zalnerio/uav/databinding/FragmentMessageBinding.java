/*
 * Holds typed references to the views of the fragment_message layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty-nine child views by id in a fixed order and passes them to the
 * private constructor. A binding exists only when every required view was found; the first absent
 * id in that order aborts with a NullPointerException that names the resource. The instance keeps
 * no state beyond these final references, and getRoot returns the inflated root for the caller to
 * place in the view hierarchy.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the descendant of the root with the matching id, found by bind;
   * none can be null, because bind refuses to build a binding when any lookup fails.
   */
  @NonNull
  public final LinearLayout layActivity;

  @NonNull
  public final LinearLayout layComment;

  @NonNull
  public final LinearLayout layFans;

  @NonNull
  public final LinearLayout layLike;

  @NonNull
  public final LinearLayout layReview;

  @NonNull
  public final LinearLayout layWeigui;

  @NonNull
  public final LinearLayout layXitong;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContext1;

  @NonNull
  public final TextView tvContext2;

  @NonNull
  public final TextView tvContext3;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReviewContext;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvSysNum1;

  @NonNull
  public final TextView tvSysNum2;

  @NonNull
  public final TextView tvSysNum3;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * Private so that only bind creates instances, after every argument has been checked for null;
   * the argument order must match the call in bind exactly, since many parameters share a type and
   * a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layActivity,
      @NonNull LinearLayout layComment, @NonNull LinearLayout layFans,
      @NonNull LinearLayout layLike, @NonNull LinearLayout layReview,
      @NonNull LinearLayout layWeigui, @NonNull LinearLayout layXitong,
      @NonNull LinearLayout mLnMineTop, @NonNull SwipeRefreshLayout refresh,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvCommentNum,
      @NonNull TextView tvContext1, @NonNull TextView tvContext2, @NonNull TextView tvContext3,
      @NonNull TextView tvFansNum, @NonNull TextView tvLikeNum, @NonNull TextView tvReviewContext,
      @NonNull TextView tvReviewNum, @NonNull TextView tvReviewTime,
      @NonNull TextView tvReviewTitle, @NonNull TextView tvSysNum1, @NonNull TextView tvSysNum2,
      @NonNull TextView tvSysNum3, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.layActivity = layActivity;
    this.layComment = layComment;
    this.layFans = layFans;
    this.layLike = layLike;
    this.layReview = layReview;
    this.layWeigui = layWeigui;
    this.layXitong = layXitong;
    this.mLnMineTop = mLnMineTop;
    this.refresh = refresh;
    this.scrollLayout = scrollLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvContext1 = tvContext1;
    this.tvContext2 = tvContext2;
    this.tvContext3 = tvContext3;
    this.tvFansNum = tvFansNum;
    this.tvLikeNum = tvLikeNum;
    this.tvReviewContext = tvReviewContext;
    this.tvReviewNum = tvReviewNum;
    this.tvReviewTime = tvReviewTime;
    this.tvReviewTitle = tvReviewTitle;
    this.tvSysNum1 = tvSysNum1;
    this.tvSysNum2 = tvSysNum2;
    this.tvSysNum3 = tvSysNum3;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  /**
   * Satisfies ViewBinding by returning the same root view object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout params are not resolved against a container
   * and the root is not attached, so the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_message and binds the result; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which is the view bind needs; parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root is a LinearLayout containing all twenty-nine required
   * ids.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block runs the lookups in field order, and each step stores the id before
    // searching so that, on a break, id still names the view that was not found. For example, if
    // tv_context2 is absent, the lookups through tv_context1 succeed, id is left at
    // R.id.tv_context2, and the later lookups never run.
    missingId: {
      id = R.id.lay_activity;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; its generic result is cast to the declared local type on assignment.
      LinearLayout layActivity = ViewBindings.findChildViewById(rootView, id);
      if (layActivity == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      LinearLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.lay_fans;
      LinearLayout layFans = ViewBindings.findChildViewById(rootView, id);
      if (layFans == null) {
        break missingId;
      }

      id = R.id.lay_like;
      LinearLayout layLike = ViewBindings.findChildViewById(rootView, id);
      if (layLike == null) {
        break missingId;
      }

      id = R.id.lay_review;
      LinearLayout layReview = ViewBindings.findChildViewById(rootView, id);
      if (layReview == null) {
        break missingId;
      }

      id = R.id.lay_weigui;
      LinearLayout layWeigui = ViewBindings.findChildViewById(rootView, id);
      if (layWeigui == null) {
        break missingId;
      }

      id = R.id.lay_xitong;
      LinearLayout layXitong = ViewBindings.findChildViewById(rootView, id);
      if (layXitong == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      // A view that has the right id but a different class fails that assignment cast with
      // ClassCastException rather than breaking out, so the layout element's class must match the
      // field type.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_context1;
      TextView tvContext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContext1 == null) {
        break missingId;
      }

      id = R.id.tv_context2;
      TextView tvContext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContext2 == null) {
        break missingId;
      }

      id = R.id.tv_context3;
      TextView tvContext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContext3 == null) {
        break missingId;
      }

      id = R.id.tv_fansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_likeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_reviewContext;
      TextView tvReviewContext = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContext == null) {
        break missingId;
      }

      id = R.id.tv_reviewNum;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_reviewTime;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_reviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_sysNum1;
      TextView tvSysNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSysNum1 == null) {
        break missingId;
      }

      id = R.id.tv_sysNum2;
      TextView tvSysNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSysNum2 == null) {
        break missingId;
      }

      id = R.id.tv_sysNum3;
      TextView tvSysNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSysNum3 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast of rootView throws ClassCastException
      // if the root is not a LinearLayout, a failure the missing-id path does not report.
      return new FragmentMessageBinding((LinearLayout) rootView, layActivity, layComment, layFans,
          layLike, layReview, layWeigui, layXitong, mLnMineTop, refresh, scrollLayout, tvCommentNum,
          tvContext1, tvContext2, tvContext3, tvFansNum, tvLikeNum, tvReviewContext, tvReviewNum,
          tvReviewTime, tvReviewTitle, tvSysNum1, tvSysNum2, tvSysNum3, tvText1, tvText2, tvText3,
          tvTime1, tvTime2, tvTime3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
