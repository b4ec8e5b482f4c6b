/*
 * Binds the activity_record_list layout and exposes its views as typed, final fields. Callers
 * either inflate the layout through one of the inflate overloads, which then call bind, or call
 * bind directly on an already inflated root. bind checks fourteen required views in a fixed order,
 * and the first one that cannot be found causes a NullPointerException naming its id. Three
 * entries are included layouts, kept as their own binding objects: the loading and no-more layouts
 * and the title.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * A view binding for the activity_record_list layout file.
 *
 * Provides access to views for binding and manipulation.
 */
public final class ActivityRecordListBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it as a LinearLayout, a type that the cast in bind enforces.
   */
  private final LinearLayout rootView;

  public final EditText edSousuo;

  public final EmptyView empty;

  public final LinearLayout lay2;

  /**
   * Binding built from the view found under lay_loading, not the view itself; that included root
   * is reachable through the binding's getRoot.
   */
  public final LayoutLoadingBinding layLoading;

  public final LayoutNoMoreBinding layNoMore;

  public final LinearLayout laySousuo;

  public final LinearLayout laySs;

  public final LinearLayout layTime;

  public final LinearLayout mLnMineTop;

  /**
   * Title layout held as the TitleWhiteBinding made from the view under mTitle, as in the other
   * screens that include it.
   */
  public final TitleWhiteBinding mTitle;

  public final SwipeRefreshLayout refresh;

  public final RecyclerView rvRecyclerview1;

  public final NestedScrollView scrollLayout;

  public final TextView tvTime;

  /**
   * Only bind calls this, and only after all fourteen lookups succeed, so each field stored here
   * is non-null.
   */
  private ActivityRecordListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout lay2, @NonNull LayoutLoadingBinding layLoading,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout laySousuo,
      @NonNull LinearLayout laySs, @NonNull LinearLayout layTime, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.lay2 = lay2;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.laySs = laySs;
    this.layTime = layTime;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout parameters taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so it can supply layout parameters while the root stays
    // detached. The addView below attaches it, and it throws a NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Lookups go in the order written; a break at any step leaves id naming that view, so with
    // lay_time and tv_time both missing only lay_time is reported.
    missingId: {
      id = R.id.ed_sousuo;
      EditText edSousuo = ViewBindings.findChildViewById(rootView, id);
      if (edSousuo == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // The included lay_loading root becomes a nested binding right after it is found; the same
      // happens for lay_no_more and mTitle below.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.lay_sousuo;
      LinearLayout laySousuo = ViewBindings.findChildViewById(rootView, id);
      if (laySousuo == null) {
        break missingId;
      }

      id = R.id.lay_ss;
      LinearLayout laySs = ViewBindings.findChildViewById(rootView, id);
      if (laySs == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; a different root type raises ClassCastException
      // here, after all lookups have passed.
      return new ActivityRecordListBinding((LinearLayout) rootView, edSousuo, empty, lay2,
          binding_layLoading, binding_layNoMore, laySousuo, laySs, layTime, mLnMineTop,
          binding_mTitle, refresh, rvRecyclerview1, scrollLayout, tvTime);
    }
    // Reached only by a break. getResourceName gives package:type/entry, so a missing ed_sousuo
    // produces a message ending in id/ed_sousuo instead of a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
