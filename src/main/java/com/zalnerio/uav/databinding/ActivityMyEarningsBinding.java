/*
 * Binds the activity_my_earnings layout: it resolves every required child view once and exposes
 * each one as a final field, so callers never call findViewById themselves. Control flows from
 * either inflate overload into bind. bind checks the ids in a fixed sequence and stops at the
 * first missing one with a NullPointerException naming it. The title, loading and no-more sections
 * are included layouts, so they are held as nested bindings built from their root views. The
 * binding only collects references; it sets no text, images or listeners.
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

public final class ActivityMyEarningsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  /**
   * Nested binding for the included title layout; its child views live on this object.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleSpace;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * A plain RecyclerView; adapters and layout managers are attached by the caller, not here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Bound as plain TextViews with whatever text the layout gives them; filling in the values is
   * left to the caller.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  private ActivityMyEarningsBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView empty,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView ivImg,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTitleSpace, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull NestedScrollView scrollLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.empty = empty;
    this.headTitle = headTitle;
    this.ivImg = ivImg;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layoutTime = layoutTime;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.refresh = refresh;
    this.rv = rv;
    this.scrollLayout = scrollLayout;
    this.tvAmount = tvAmount;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; adding to it happens below, so a
    // true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEarningsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null lookup jumps past the return to the error path with id set to the view that was
    // missing. For example, if all views up to layout_time exist but layout_title does not, the
    // message names layout_title.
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
      // The included title root is bound through its own binding class and stored in that form.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // The loading section is an include as well, so it is wrapped the same way before the next
      // lookup.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_space;
      LinearLayout layoutTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSpace == null) {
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

      // This id is the camel-case scrollLayout, unlike most ids around it, so the layout must keep
      // that exact spelling for the lookup to succeed.
      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root class fails
      // here with a ClassCastException, not with the missing-view error.
      return new ActivityMyEarningsBinding((ConstraintLayout) rootView, empty, binding_headTitle,
          ivImg, binding_layLoading, binding_layNoMore, layoutTime, layoutTitle, layoutTitleSpace,
          refresh, rv, scrollLayout, tvAmount, tvMonth, tvYear);
    }
    // Only reached through a break, so the reported name is always the first required view found
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
