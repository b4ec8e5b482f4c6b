/*
 * Binds the activity_video_detail layout to typed references. inflate builds a view tree and
 * always hands it to bind. bind looks up eight child views by ID, in alphabetical order of field
 * name, and calls the private constructor only after every lookup has succeeded, so every instance
 * holds non-null references. The root must be a ConstraintLayout, and it doubles as the layout
 * field. If any ID is absent, binding stops with a NullPointerException that names the first one
 * missing.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnerio.uav.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScoreBack;

  @NonNull
  public final ImageView ivScoreImg;

  /**
   * This is the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutScore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvScoreTip1;

  @NonNull
  public final TextView tvScoreTip2;

  @NonNull
  public final TextView tvScoreTip3;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScoreBack, @NonNull ImageView ivScoreImg,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutScore,
      @NonNull ProgressBar progressBar, @NonNull TextView tvScoreTip1,
      @NonNull TextView tvScoreTip2, @NonNull TextView tvScoreTip3, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivScoreBack = ivScoreBack;
    this.ivScoreImg = ivScoreImg;
    this.layout = layout;
    this.layoutScore = layoutScore;
    this.progressBar = progressBar;
    this.tvScoreTip1 = tvScoreTip1;
    this.tvScoreTip2 = tvScoreTip2;
    this.tvScoreTip3 = tvScoreTip3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and false keeps the tree
    // detached so that addView below is the only way it gets attached. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just tried, so after a break it names the view that was not found.
    // For example, if tv_score_tip2 and view_pager are both absent, tv_score_tip2 is reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_score_back;
      ImageView ivScoreBack = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreBack == null) {
        break missingId;
      }

      id = R.id.iv_score_img;
      ImageView ivScoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreImg == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after the two ImageView checks have already passed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layout_score;
      ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_score_tip1;
      TextView tvScoreTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip1 == null) {
        break missingId;
      }

      id = R.id.tv_score_tip2;
      TextView tvScoreTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip2 == null) {
        break missingId;
      }

      id = R.id.tv_score_tip3;
      TextView tvScoreTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, ivScoreBack, ivScoreImg,
          layout, layoutScore, progressBar, tvScoreTip1, tvScoreTip2, tvScoreTip3, viewPager);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
