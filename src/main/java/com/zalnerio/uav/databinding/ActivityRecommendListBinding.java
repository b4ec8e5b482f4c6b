/*
 * Gives typed access to the views of the activity_recommend_list layout, so callers need no id
 * lookups of their own. Either inflate overload builds the tree from that layout and passes its
 * root to bind. bind searches for fifteen required views in a fixed order and calls the private
 * constructor only once all of them are found. bind can also be called on its own for a tree
 * inflated elsewhere. Two entries are included layouts and are held as their own binding objects.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

/**
 * A view binding for the activity_recommend_list layout file.
 *
 * Provides access to views for binding and manipulation.
 */
public final class ActivityRecommendListBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot, which narrows ViewBinding's return type to
   * LinearLayout to match the cast in bind.
   */
  private final LinearLayout rootView;

  public final EmptyView empty;

  /**
   * Holds the binding built from the view found under lay_loading, not that view itself; the
   * included root is reachable through this binding's getRoot.
   */
  public final LayoutLoadingBinding layLoading;

  public final LayoutNoMoreBinding layNoMore;

  public final RelativeLayout layTitleBg;

  public final LinearLayout layoutTitle;

  public final ImageView mIvtitleBack;

  public final LinearLayout mLnMineTop;

  public final TextView mTvtitleRight;

  public final TextView mTvtitleTitle;

  public final View mline;

  public final SwipeRefreshLayout refresh;

  public final RecyclerView rv;

  public final NestedScrollView scrollLayout;

  public final TextView tvCancel;

  public final TextView tvSubmit;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so no field of a
   * binding created here is null.
   */
  private ActivityRecommendListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull RelativeLayout layTitleBg, @NonNull LinearLayout layoutTitle,
      @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView mTvtitleRight, @NonNull TextView mTvtitleTitle, @NonNull View mline,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.empty = empty;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layTitleBg = layTitleBg;
    this.layoutTitle = layoutTitle;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.mTvtitleRight = mTvtitleRight;
    this.mTvtitleTitle = mTvtitleTitle;
    this.mline = mline;
    this.refresh = refresh;
    this.rv = rv;
    this.scrollLayout = scrollLayout;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not resolved against any
    // container; use the three-argument form when the destination is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching the root. The addView below does the attaching, and a true attachToParent with a
    // null parent fails there with a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, and the first missing view in this order ends the
    // search, so if both rv and tv_submit are absent only rv is reported.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // The nested binding is created here, so a LayoutLoadingBinding exists only when lay_loading
      // was found.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.lay_title_bg;
      RelativeLayout layTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (layTitleBg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTvtitle_right;
      TextView mTvtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvtitleRight == null) {
        break missingId;
      }

      id = R.id.mTvtitle_title;
      TextView mTvtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvtitleTitle == null) {
        break missingId;
      }

      id = R.id.mline;
      View mline = ViewBindings.findChildViewById(rootView, id);
      if (mline == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, and only after all fifteen lookups have succeeded.
      return new ActivityRecommendListBinding((LinearLayout) rootView, empty, binding_layLoading,
          binding_layNoMore, layTitleBg, layoutTitle, mIvtitleBack, mLnMineTop, mTvtitleRight,
          mTvtitleTitle, mline, refresh, rv, scrollLayout, tvCancel, tvSubmit);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form, so a missing
    // refresh produces a message ending in id/refresh, and no partly filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
