/*
 * Binds the activity_like layout. inflate builds the tree and passes its root to bind, which looks
 * up sixteen ids in a fixed order and passes the results to the private constructor. Three of
 * those ids (head_title, lay_loading, lay_no_more) are included layouts. Each is wrapped in its
 * own sub-binding (TitleWhiteBinding, LayoutLoadingBinding, LayoutNoMoreBinding) instead of being
 * stored as a plain view. A missing id ends the lookup at once and is reported by name, so callers
 * never receive a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

public final class ActivityLikeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  /**
   * Sub-binding over the included title layout. The header's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDel;

  /**
   * Sub-binding for an included layout whose binding class lives in a separate package, as does
   * layNoMore's.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDel;

  /**
   * Private. Its seventeen arguments arrive with the root first, followed by the sixteen views in
   * the order bind resolves them.
   */
  private ActivityLikeBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView empty,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView ivCheck, @NonNull ImageView ivDel,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutCount,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout mLnMineTop,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvAllCheck,
      @NonNull TextView tvCount, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.empty = empty;
    this.headTitle = headTitle;
    this.ivCheck = ivCheck;
    this.ivDel = ivDel;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layoutBottom = layoutBottom;
    this.layoutCount = layoutCount;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.refresh = refresh;
    this.rv = rv;
    this.scrollLayout = scrollLayout;
    this.tvAllCheck = tvAllCheck;
    this.tvCount = tvCount;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. The root is attached by hand afterwards, so
    // bind always gets the inflated layout root.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty;
      // findChildViewById is generic and typed by the assignment. If the view under this id is not
      // an EmptyView, the implicit cast throws ClassCastException instead of returning null.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The wrapping happens right after the include is found, before later ids are checked. If a
      // later id is missing, this sub-binding is simply discarded.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // The loading layout's inner views are left to LayoutLoadingBinding.bind. This method only
      // requires that the include's own id exists.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Neighbours share types
      // (three LinearLayouts, three TextViews, two ImageViews), so a swap would still compile and
      // would silently cross fields.
      return new ActivityLikeBinding((ConstraintLayout) rootView, empty, binding_headTitle, ivCheck,
          ivDel, binding_layLoading, binding_layNoMore, layoutBottom, layoutCount, layoutTitle,
          mLnMineTop, refresh, rv, scrollLayout, tvAllCheck, tvCount, tvDel);
    }
    // Only the first missing id is reported. For example, if both rv and tv_del were absent, the
    // lookup stops at rv, so tv_del shows up only after rv is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
