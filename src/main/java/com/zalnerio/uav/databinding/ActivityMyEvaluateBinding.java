/*
 * Binds the activity_my_evaluate layout by looking up each required view once and keeping it in a
 * final field. Both inflate overloads finish in bind. bind walks the ids in a fixed order and, at
 * the first one that is missing, throws a NullPointerException carrying that view's resource name.
 * The title, loading and no-more views are included layouts, so they are wrapped in their own
 * binding classes before being stored. Once constructed, the binding never re-queries the tree.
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

public final class ActivityMyEvaluateBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its type must match the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  /**
   * Nested binding over the included title layout rather than a single View.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleSpace;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Looked up under the snake_case id scroll_view, while some other layouts here use scrollLayout,
   * so the field and id names differ by layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private ActivityMyEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView empty,
      @NonNull TitleWhiteBinding headTitle, @NonNull LayoutLoadingBinding layLoading,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTitleSpace, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.empty = empty;
    this.headTitle = headTitle;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.refresh = refresh;
    this.rv = rv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching can be done explicitly below; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out here with id still set to that view. For example, if refresh is
    // absent, the earlier lookups succeed and the message names R.id.refresh.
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
      // The included title view is passed to its own binding class, and that binding is what gets
      // stored.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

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
      // The no-more include is wrapped like the others; its inner views are reached only through
      // this nested binding.
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new ActivityMyEvaluateBinding((ConstraintLayout) rootView, empty, binding_headTitle,
          binding_layLoading, binding_layNoMore, layoutTitle, layoutTitleSpace, refresh, rv,
          scrollView);
    }
    // Only a break reaches this point, so id always names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
