/*
 * Binds the activity_my_exam_record layout, whose root is a LinearLayout rather than the
 * ConstraintLayout used by the other bindings here. The inflate overloads lead into bind. bind
 * resolves each required id in order and either builds the binding or throws a
 * NullPointerException naming the first missing view. The title, loading and no-more includes are
 * stored as nested bindings. All fields are final and are fixed at construction.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityMyExamRecordBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is a LinearLayout here, which must match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * The title include is exposed as mTitle here instead of headTitle, and it is looked up after
   * the loading and no-more sections.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Bound under the id rv_recyclerview1, so code written for the other bindings' rv field will not
   * apply as-is.
   */
  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  private ActivityMyExamRecordBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's XML layout params stay unresolved until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExamRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup exits this block with id holding the failed view. For example, if
    // mLn_mineTop is missing, the message names it, and mTitle is never looked up.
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
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // The title root is wrapped in its own binding class before the remaining lookups continue.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Casts to LinearLayout; if the layout root changes type, this line throws
      // ClassCastException.
      return new ActivityMyExamRecordBinding((LinearLayout) rootView, empty, binding_layLoading,
          binding_layNoMore, mLnMineTop, binding_mTitle, refresh, rvRecyclerview1, scrollLayout);
    }
    // Only reached through a break, so id is the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
