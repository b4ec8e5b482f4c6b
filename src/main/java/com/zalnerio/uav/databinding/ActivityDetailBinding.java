/*
 * Gives typed access to the detail layout, the largest of these bindings. inflate loads
 * R.layout.activity_detail, and bind resolves forty required views by id in a fixed order, from
 * banner to view_driver. These views, with the ConstraintLayout root first, become the private
 * constructor's forty-one positional arguments. No included sub-layouts are bound here, so every
 * field holds a view directly. Lookup ends at the first absent id, which is turned into its
 * resource name and thrown as a NullPointerException, so bind never returns a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;
import com.zalnerio.uav.view.ParticleLikeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Exposes each bound view as a public final field, so callers can read the views without
 * findViewById but cannot reassign them.
 */
public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the banner library's Banner class; bind rejects the layout if the view under
   * R.id.banner is not one.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final RoundedImageView ivAuthorHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeCenter;

  @NonNull
  public final ImageView ivScoreBack;

  @NonNull
  public final ImageView ivScoreImg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutScore;

  @NonNull
  public final ConstraintLayout layoutSend;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Typed as this app's ParticleLikeView, so bind requires the view under particle_like_view to be
   * of that type.
   */
  @NonNull
  public final ParticleLikeView particleLikeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvScoreTip1;

  @NonNull
  public final TextView tvScoreTip2;

  @NonNull
  public final TextView tvScoreTip3;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTimeAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * Declared as a plain View, so a view of any type under view_driver is accepted and only its
   * presence is checked.
   */
  @NonNull
  public final View viewDriver;

  /**
   * Arguments are positional and many share a type: fifteen TextView, eight ImageView and five
   * LinearLayout. Swapping two of them in the call below still compiles but wires fields to the
   * wrong views, so the call must follow this parameter order exactly.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull EmptyView empty, @NonNull EditText etSend, @NonNull RoundedImageView ivAuthorHead,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
      @NonNull ImageView ivForward, @NonNull ImageView ivLike, @NonNull ImageView ivLikeCenter,
      @NonNull ImageView ivScoreBack, @NonNull ImageView ivScoreImg,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCollect,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLike,
      @NonNull ConstraintLayout layoutScore, @NonNull ConstraintLayout layoutSend,
      @NonNull LinearLayout mLnMineTop, @NonNull ParticleLikeView particleLikeView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvUser, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCollectCount,
      @NonNull TextView tvCommentAll, @NonNull TextView tvCommentCount, @NonNull TextView tvDesc,
      @NonNull TextView tvEdit, @NonNull TextView tvFollow, @NonNull TextView tvLikeCount,
      @NonNull TextView tvScoreTip1, @NonNull TextView tvScoreTip2, @NonNull TextView tvScoreTip3,
      @NonNull TextView tvSend, @NonNull TextView tvTimeAddress, @NonNull TextView tvTitle,
      @NonNull TextView tvUser, @NonNull View viewDriver) {
    // Stores each reference unchanged with no null check. The @NonNull contract rests on bind
    // having rejected absent views first.
    this.rootView = rootView;
    this.banner = banner;
    this.empty = empty;
    this.etSend = etSend;
    this.ivAuthorHead = ivAuthorHead;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivForward = ivForward;
    this.ivLike = ivLike;
    this.ivLikeCenter = ivLikeCenter;
    this.ivScoreBack = ivScoreBack;
    this.ivScoreImg = ivScoreImg;
    this.layoutBottom = layoutBottom;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutScore = layoutScore;
    this.layoutSend = layoutSend;
    this.mLnMineTop = mLnMineTop;
    this.particleLikeView = particleLikeView;
    this.progressBar = progressBar;
    this.rvComment = rvComment;
    this.rvUser = rvUser;
    this.scrollLayout = scrollLayout;
    this.tvAuthorName = tvAuthorName;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvFollow = tvFollow;
    this.tvLikeCount = tvLikeCount;
    this.tvScoreTip1 = tvScoreTip1;
    this.tvScoreTip2 = tvScoreTip2;
    this.tvScoreTip3 = tvScoreTip3;
    this.tvSend = tvSend;
    this.tvTimeAddress = tvTimeAddress;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.viewDriver = viewDriver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params, so layout_ attributes on the XML root are
    // not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root rather than parent.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the remaining lookups and
    // the constructor call, and control lands on the exception below.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is checked against Banner at this assignment, so a view of another type throws
      // ClassCastException instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_send;
      // The view under et_send must be an EditText; a plain TextView with that id would fail the
      // cast even though the id exists.
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.iv_author_head;
      RoundedImageView ivAuthorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_center;
      ImageView ivLikeCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCenter == null) {
        break missingId;
      }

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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_score;
      // layout_score and layout_send must be ConstraintLayouts, unlike the LinearLayout containers
      // before them, so changing either container's type in the layout breaks bind.
      ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_send;
      ConstraintLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      // The comment-list binding also looks up mLn_mineTop, but each bind searches only under its
      // own root.
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.particle_like_view;
      ParticleLikeView particleLikeView = ViewBindings.findChildViewById(rootView, id);
      if (particleLikeView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Subclasses of ProgressBar also pass this lookup, because only assignability to the
      // declared type is checked.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_all;
      TextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // Lookups run in alphabetical field order. If both tv_desc and tv_title are absent, the
      // exception names tv_desc, because it is checked first.
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_score_tip1;
      // The three score tips are checked one by one. An absent tv_score_tip2 stops bind right
      // after tv_score_tip1 succeeded, and none of the views found so far is kept.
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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time_address;
      TextView tvTimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.view_driver;
      // Last lookup. Once it passes, all forty views are non-null and correctly typed, which is
      // what allows every field to be @NonNull.
      View viewDriver = ViewBindings.findChildViewById(rootView, id);
      if (viewDriver == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after every child lookup. A layout whose
      // top view changed type therefore fails with ClassCastException, not with the absent-view
      // exception.
      return new ActivityDetailBinding((ConstraintLayout) rootView, banner, empty, etSend,
          ivAuthorHead, ivBack, ivCollect, ivComment, ivForward, ivLike, ivLikeCenter, ivScoreBack,
          ivScoreImg, layoutBottom, layoutCollect, layoutComment, layoutLike, layoutScore,
          layoutSend, mLnMineTop, particleLikeView, progressBar, rvComment, rvUser, scrollLayout,
          tvAuthorName, tvCollectCount, tvCommentAll, tvCommentCount, tvDesc, tvEdit, tvFollow,
          tvLikeCount, tvScoreTip1, tvScoreTip2, tvScoreTip3, tvSend, tvTimeAddress, tvTitle,
          tvUser, viewDriver);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. When tv_user is
    // the first absent view, the message ends in package:id/tv_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
