/*
 * Binds the activity_task_management_list layout, which includes an EditText, a swipe-to-refresh
 * container around a NestedScrollView, and a RecyclerView. inflate creates the view tree and
 * passes its root to bind. bind looks up fifteen required parts in a fixed order, three of them
 * included layouts that become nested bindings. Construction happens only after every lookup
 * succeeds; otherwise bind throws, naming the first id it could not find. An instance keeps final
 * references to one view tree, and getRoot exposes its root.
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

public final class ActivityTaskManagementListBinding implements ViewBinding {
  /**
   * Holds the View passed to bind, cast to LinearLayout; it is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, unlike the TextView fields, so text-input methods are available directly.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layJiaxiao;

  /**
   * Holds a binding for an included layout rather than a view; layLoading.getRoot() gives its root
   * view.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  /**
   * Holds a nested binding built from the view under R.id.lay_no_more; reach its root with
   * layNoMore.getRoot().
   */
  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the title's nested binding, produced by TitleWhiteBinding.bind inside bind below.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * The constructor is private, so the only path to an instance is bind, which rejects any layout
   * missing a required child.
   */
  private ActivityTaskManagementListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edName, @NonNull EmptyView empty, @NonNull LinearLayout layJiaxiao,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvAll, @NonNull TextView tvChaxun,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.edName = edName;
    this.empty = empty;
    this.layJiaxiao = layJiaxiao;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvAll = tvAll;
    this.tvChaxun = tvChaxun;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root and not the parent;
    // attaching happens next, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskManagementListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, starting with ed_name. The first null breaks out with id
    // still naming that view, so later views are never checked.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_jiaxiao;
      LinearLayout layJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (layJiaxiao == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // lay_loading is found as a plain View, then LayoutLoadingBinding.bind checks its own
      // children; that call can throw its own error before lay_no_more is looked up.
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_chaxun;
      TextView tvChaxun = ViewBindings.findChildViewById(rootView, id);
      if (tvChaxun == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Runs only when all fifteen parts were found; the LinearLayout cast is the last check and
      // throws ClassCastException if the root has another type.
      return new ActivityTaskManagementListBinding((LinearLayout) rootView, edName, empty,
          layJiaxiao, binding_layLoading, binding_layNoMore, mLnMineTop, binding_mTitle, refresh,
          rvRecyclerview1, scrollLayout, tvAll, tvChaxun, tvEnd, tvStart);
    }
    // Reached only after a break. getResourceName expands id into its full name, such as
    // "<package>:id/tv_start", and the NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
