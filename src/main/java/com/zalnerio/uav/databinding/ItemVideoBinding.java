/*
 * Gives typed access to the named views of the item_video layout so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and hands the results to the private constructor. If any lookup fails, bind throws
 * instead of returning a partly filled binding, so every field of a returned instance is non-null.
 * The root must be a ConstraintLayout, and it also serves as the layout field.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.zalnerio.uav.view.video.SampleCoverVideo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, and all fields are final, so a binding never changes after it is
 * built.
 */
public final class ItemVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and filled from bind's lookups, so callers can read them directly
   * but cannot swap in another view.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCommentClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeCenter;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutCommentDialog;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutSend;

  @NonNull
  public final ParticleLikeView particleLikeView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentAllCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProgressCurrent;

  @NonNull
  public final TextView tvProgressTotal;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  /**
   * Private, so the only way to get a binding is through bind, which guarantees no argument is
   * null. Many parameters share a type, so a swapped pair in the call from bind would still
   * compile; the parameter order must match that call exactly.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView empty,
      @NonNull EditText etSend, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull ImageView ivCommentClose, @NonNull ImageView ivFollow,
      @NonNull ImageView ivForward, @NonNull RoundedImageView ivHead, @NonNull ImageView ivLike,
      @NonNull ImageView ivLikeCenter, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCollect, @NonNull LinearLayout layoutComment,
      @NonNull ConstraintLayout layoutCommentDialog, @NonNull LinearLayout layoutLike,
      @NonNull ConstraintLayout layoutProgress, @NonNull ConstraintLayout layoutSend,
      @NonNull ParticleLikeView particleLikeView, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvUser, @NonNull SeekBar sbProgress,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvAddComment,
      @NonNull TextView tvCollectCount, @NonNull TextView tvCommentAllCount,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvEdit,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLocation,
      @NonNull TextView tvProgressCurrent, @NonNull TextView tvProgressTotal,
      @NonNull TextView tvSend, @NonNull TextView tvUser, @NonNull TextView tvUserInfo,
      @NonNull SampleCoverVideo videoItemPlayer) {
    // Plain field stores with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.empty = empty;
    this.etSend = etSend;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivCommentClose = ivCommentClose;
    this.ivFollow = ivFollow;
    this.ivForward = ivForward;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivLikeCenter = ivLikeCenter;
    this.ivSearch = ivSearch;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutCommentDialog = layoutCommentDialog;
    this.layoutLike = layoutLike;
    this.layoutProgress = layoutProgress;
    this.layoutSend = layoutSend;
    this.particleLikeView = particleLikeView;
    this.rvComment = rvComment;
    this.rvUser = rvUser;
    this.sbProgress = sbProgress;
    this.scrollLayout = scrollLayout;
    this.tvAddComment = tvAddComment;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentAllCount = tvCommentAllCount;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvLikeCount = tvLikeCount;
    this.tvLocation = tvLocation;
    this.tvProgressCurrent = tvProgressCurrent;
    this.tvProgressTotal = tvProgressTotal;
    this.tvSend = tvSend;
    this.tvUser = tvUser;
    this.tvUserInfo = tvUserInfo;
    this.videoItemPlayer = videoItemPlayer;
  }

  /**
   * Satisfies ViewBinding; the narrower return type lets callers use ConstraintLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to build the root's layout params
   * from, and the root is not attached anywhere.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_video and optionally adds it to parent; when attachToParent is true, parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the attach decision to the check below. The inflater therefore returns
    // the inflated layout root rather than parent, which bind needs for its casts.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater already assigned to root.
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so it behaves the same whether or not the
    // view was attached.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first missing
   * one. rootView must be the item_video root, a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends either by returning a finished binding or by a break, so falling past it
    // always means a lookup failed. Java keeps labels apart from variable names, so the String
    // missingId after the block does not clash with this label.
    missingId: {
      // id is set before each lookup, not after, so that a break carries the id of the view that
      // was not found.
      id = R.id.empty;
      // findChildViewById is generic, so the cast to EmptyView happens at this assignment. A view
      // under this id of another type throws ClassCastException here rather than yielding null.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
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

      id = R.id.iv_comment_close;
      ImageView ivCommentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentClose == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The view under iv_head must be a RoundedImageView, not a plain ImageView, or this
      // assignment fails with a ClassCastException.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // No lookup or null check: the root itself becomes layout. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout, and it runs before any of the
      // lookups that follow.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      id = R.id.layout_comment_dialog;
      ConstraintLayout layoutCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentDialog == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_send;
      ConstraintLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.particle_like_view;
      // ParticleLikeView and, further down, SampleCoverVideo are view classes of this app; the
      // layout must declare exactly these types under these ids.
      ParticleLikeView particleLikeView = ViewBindings.findChildViewById(rootView, id);
      if (particleLikeView == null) {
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

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_all_count;
      TextView tvCommentAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAllCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_progress_current;
      TextView tvProgressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCurrent == null) {
        break missingId;
      }

      id = R.id.tv_progress_total;
      TextView tvProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every earlier lookup returned non-null.
      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and layout refer to the
      // same object. The argument order must mirror the constructor's parameter list.
      return new ItemVideoBinding((ConstraintLayout) rootView, empty, etSend, ivBack, ivCollect,
          ivComment, ivCommentClose, ivFollow, ivForward, ivHead, ivLike, ivLikeCenter, ivSearch,
          layout, layoutBottom, layoutCollect, layoutComment, layoutCommentDialog, layoutLike,
          layoutProgress, layoutSend, particleLikeView, rvComment, rvUser, sbProgress, scrollLayout,
          tvAddComment, tvCollectCount, tvCommentAllCount, tvCommentCount, tvContent, tvEdit,
          tvLikeCount, tvLocation, tvProgressCurrent, tvProgressTotal, tvSend, tvUser, tvUserInfo,
          videoItemPlayer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name; for example, a missing tv_send gives a name ending in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, so only the first missing view is
    // reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
