/*
 * Gives typed access to the activity_review_list layout, rooted in a LinearLayout. This includes
 * three nested bindings for included layouts: the title, the loading block and the no-more block.
 * bind is the single construction path, and the inflate overloads only create the tree before
 * calling it. It resolves twelve ids in a fixed order, wraps each include after checking that it
 * exists, and throws on the first id that is absent. Callers therefore either get a binding with
 * every field filled or no binding at all.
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

public final class ActivityReviewListBinding implements ViewBinding {
  /**
   * This field is the root of the bound tree. It is private and returned as a LinearLayout by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EmptyView empty;

  /**
   * The title include, held as its own binding instead of as a raw view.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final LinearLayout layJiaxiao;

  /**
   * The loading include, held as a binding from another module whose type is imported above.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  /**
   * The no-more include, wrapped in the same way as the loading include.
   */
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

  @NonNull
  public final TextView tvChaxun;

  /**
   * The constructor is called only from bind, after all twelve lookups and the three include
   * wrappings have succeeded.
   */
  private ActivityReviewListBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EmptyView empty, @NonNull TitleWhiteBinding headTitle,
      @NonNull LinearLayout layJiaxiao, @NonNull LayoutLoadingBinding layLoading,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvChaxun) {
    this.rootView = rootView;
    this.edName = edName;
    this.empty = empty;
    this.headTitle = headTitle;
    this.layJiaxiao = layJiaxiao;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.refresh = refresh;
    this.rv = rv;
    this.scrollLayout = scrollLayout;
    this.tvChaxun = tvChaxun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root's layout_ attributes unresolved until it is placed
   * in a container.
   */
  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater. When it is true, the root is added by addView,
   * so parent must not be null in that case. Otherwise the caller attaches the root later. In both
   * cases bind checks the tree.
   */
  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched. The final cast needs a LinearLayout root, and any
   * other root class throws ClassCastException there.
   */
  @NonNull
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id naming that lookup. A full pass returns
    // before the block ends.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.empty;
      // The assignment casts the generic result to EmptyView. A different view class under
      // R.id.empty fails here with ClassCastException, not with the missing-view message.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.lay_jiaxiao;
      LinearLayout layJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (layJiaxiao == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // Includes are fetched as plain views, because they are wrapped in a binding only after the
      // null check.
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // LayoutLoadingBinding and LayoutNoMoreBinding come from com.jalnonix.tong.databinding. The
      // include ids themselves are still taken from this app's R.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      // This includes are wrapped the same way: after its null check, so LayoutNoMoreBinding.bind
      // never receives null.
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

      id = R.id.tv_chaxun;
      TextView tvChaxun = ViewBindings.findChildViewById(rootView, id);
      if (tvChaxun == null) {
        break missingId;
      }

      // The three include bindings are passed to the constructor in place of the views they were
      // built from.
      return new ActivityReviewListBinding((LinearLayout) rootView, edName, empty, binding_headTitle,
          layJiaxiao, binding_layLoading, binding_layNoMore, layoutTitle, mLnMineTop, refresh, rv,
          scrollLayout, tvChaxun);
    }
    // For example, if the lookups reach lay_no_more and it is absent, id holds R.id.lay_no_more.
    // The message then ends with its package:type/entry name. The later ids, layout_title through
    // tv_chaxun, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
