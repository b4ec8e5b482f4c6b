/*
 * Binds the follow-and-fans layout, which holds two parallel sets of views. For each of fans and
 * follow it has an EmptyView, a loading include, a no-more include, a SwipeRefreshLayout, a
 * RecyclerView and a NestedScrollView, plus a back icon, a top row and two labels. inflate builds
 * the tree from R.layout.activity_follow_fans. bind looks up every id and wraps the four included
 * layouts in binding types from the com.jalnonix.tong package before calling the private
 * constructor. Each set is looked up separately, so both sets must exist in the layout or bind
 * throws.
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

public final class ActivityFollowFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyFans;

  @NonNull
  public final EmptyView emptyFollow;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested bindings for included layouts; the loading and no-more includes each appear twice, once
   * per list, as separate instances with separate child views.
   */
  @NonNull
  public final LayoutLoadingBinding layLoadingFans;

  @NonNull
  public final LayoutLoadingBinding layLoadingFollow;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreFans;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreFollow;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final SwipeRefreshLayout refreshFans;

  @NonNull
  public final SwipeRefreshLayout refreshFollow;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final NestedScrollView scrollLayoutFans;

  @NonNull
  public final NestedScrollView scrollLayoutFollow;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  /**
   * Private so that instances come only from bind, which has already resolved every view and
   * nested binding.
   */
  private ActivityFollowFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyFans, @NonNull EmptyView emptyFollow, @NonNull ImageView ivBack,
      @NonNull LayoutLoadingBinding layLoadingFans,
      @NonNull LayoutLoadingBinding layLoadingFollow, @NonNull LayoutNoMoreBinding layNoMoreFans,
      @NonNull LayoutNoMoreBinding layNoMoreFollow, @NonNull LinearLayout mLnMineTop,
      @NonNull SwipeRefreshLayout refreshFans, @NonNull SwipeRefreshLayout refreshFollow,
      @NonNull RecyclerView rvFans, @NonNull RecyclerView rvFollow,
      @NonNull NestedScrollView scrollLayoutFans,
      @NonNull NestedScrollView scrollLayoutFollow, @NonNull TextView tvFans,
      @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.emptyFans = emptyFans;
    this.emptyFollow = emptyFollow;
    this.ivBack = ivBack;
    this.layLoadingFans = layLoadingFans;
    this.layLoadingFollow = layLoadingFollow;
    this.layNoMoreFans = layNoMoreFans;
    this.layNoMoreFollow = layNoMoreFollow;
    this.mLnMineTop = mLnMineTop;
    this.refreshFans = refreshFans;
    this.refreshFollow = refreshFollow;
    this.rvFans = rvFans;
    this.rvFollow = rvFollow;
    this.scrollLayoutFans = scrollLayoutFans;
    this.scrollLayoutFollow = scrollLayoutFollow;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for binding; the parent only lends
    // LayoutParams unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.activity_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowFansBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.empty_fans;
      EmptyView emptyFans = ViewBindings.findChildViewById(rootView, id);
      if (emptyFans == null) {
        break missingId;
      }

      id = R.id.empty_follow;
      EmptyView emptyFollow = ViewBindings.findChildViewById(rootView, id);
      if (emptyFollow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_loading_fans;
      // Found as a plain View because it is the root of an include; LayoutLoadingBinding.bind then
      // reads that include's children from it.
      View layLoadingFans = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingFans == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layLoadingFans = LayoutLoadingBinding.bind(layLoadingFans);

      id = R.id.lay_loading_follow;
      View layLoadingFollow = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingFollow == null) {
        break missingId;
      }
      // A second, independent LayoutLoadingBinding: the same included layout under a different id
      // gives its own set of child views, so the two lists keep separate loading indicators.
      LayoutLoadingBinding binding_layLoadingFollow = LayoutLoadingBinding.bind(layLoadingFollow);

      id = R.id.lay_no_more_fans;
      View layNoMoreFans = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreFans == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMoreFans = LayoutNoMoreBinding.bind(layNoMoreFans);

      id = R.id.lay_no_more_follow;
      View layNoMoreFollow = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreFollow == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMoreFollow = LayoutNoMoreBinding.bind(layNoMoreFollow);

      // The R.id.mLn_mineTop constant is also used by the image-view layout; the lookup searches
      // only under this root, so the shared id does not clash.
      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.refresh_fans;
      SwipeRefreshLayout refreshFans = ViewBindings.findChildViewById(rootView, id);
      if (refreshFans == null) {
        break missingId;
      }

      id = R.id.refresh_follow;
      SwipeRefreshLayout refreshFollow = ViewBindings.findChildViewById(rootView, id);
      if (refreshFollow == null) {
        break missingId;
      }

      id = R.id.rv_fans;
      RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFans == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvFollow == null) {
        break missingId;
      }

      // The id keeps its mixed spelling, scrollLayout_fans, while the field name drops the
      // underscore.
      id = R.id.scrollLayout_fans;
      NestedScrollView scrollLayoutFans = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutFans == null) {
        break missingId;
      }

      id = R.id.scrollLayout_follow;
      NestedScrollView scrollLayoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutFollow == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires a ConstraintLayout at
      // the top of the layout, otherwise a ClassCastException is thrown.
      return new ActivityFollowFansBinding((ConstraintLayout) rootView, emptyFans, emptyFollow,
          ivBack, binding_layLoadingFans, binding_layLoadingFollow, binding_layNoMoreFans,
          binding_layNoMoreFollow, mLnMineTop, refreshFans, refreshFollow, rvFans, rvFollow,
          scrollLayoutFans, scrollLayoutFollow, tvFans, tvFollow);
    }
    // Example: if refresh_fans exists but refresh_follow does not, the loop of checks stops at
    // refresh_follow, and that is the id named in the message; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
