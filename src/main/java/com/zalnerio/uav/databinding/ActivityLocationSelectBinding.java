/*
 * Binds the activity_location_select layout. inflate builds the tree and hands its root to bind,
 * which resolves nine ids in order and passes them to the private constructor. It uses the same id
 * names and field types as ActivityLikeBinding, but lacks layout_bottom, layout_count and the
 * check, delete and count views. head_title, lay_loading and lay_no_more are includes wrapped in
 * their own sub-bindings; the rest are plain views.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityLocationSelectBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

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

  /**
   * Private, so instances exist only after bind has found all nine views. The parameter order
   * mirrors the lookup order in bind.
   */
  private ActivityLocationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView empty, @NonNull TitleWhiteBinding headTitle,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout mLnMineTop,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.headTitle = headTitle;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.refresh = refresh;
    this.rv = rv;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's root. attachToParent then
    // decides whether that root is added to the parent.
    View root = inflater.inflate(R.layout.activity_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Only the include's root id is checked here; its inner views are resolved by
      // TitleWhiteBinding.bind.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // Built before the remaining ids are checked; if a later lookup fails, this and the other
      // sub-bindings are dropped with the error.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      // The view under lay_no_more is handed to LayoutNoMoreBinding.bind, and the resulting
      // binding, not the view, is stored.
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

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
      // Each lookup is by id alone. Whether rv sits inside refresh or scrollLayout is set by the
      // layout file and does not change the order of checks here.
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

      // The cast requires a ConstraintLayout root. layoutTitle and mLnMineTop share a type, so
      // their order must match the constructor by hand.
      return new ActivityLocationSelectBinding((ConstraintLayout) rootView, empty, binding_headTitle,
          binding_layLoading, binding_layNoMore, layoutTitle, mLnMineTop, refresh, rv, scrollLayout);
    }
    // For example, if all ids up to refresh are found but rv is not, id equals R.id.rv and its
    // resource name in package:type/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
