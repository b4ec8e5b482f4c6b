/*
 * Gives typed access to the views of the activity_task_chapter_list layout, so callers do not have
 * to look them up one by one. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, wraps the three included layouts in their own
 * bindings, and only then calls the private constructor. A missing child stops the process with an
 * exception. The fields are final, so an instance stays tied to the one tree it was bound to, and
 * getRoot returns that tree's root.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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

public final class ActivityTaskChapterListBinding implements ViewBinding {
  /**
   * Holds the same View that bind received, cast to LinearLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layItem;

  /**
   * Holds a binding for an included layout, not a view; its own root view is reached through
   * layLoading.getRoot().
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  /**
   * Holds a binding for an included layout, not a view; it is built from the view found under
   * R.id.lay_no_more.
   */
  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the binding of the included title layout, built by TitleWhiteBinding.bind on the view
   * found under R.id.mTitle.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SeekBar pbView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvBfb;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after every required child has
   * been found; it stores each argument unchanged.
   */
  private ActivityTaskChapterListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout layItem, @NonNull LayoutLoadingBinding layLoading,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull SeekBar pbView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView tvBfb, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.empty = empty;
    this.layItem = layItem;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.pbView = pbView;
    this.refresh = refresh;
    this.rvRecyclerview = rvRecyclerview;
    this.scrollLayout = scrollLayout;
    this.tvBfb = tvBfb;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned View is
    // the layout root rather than the parent; the root is then added by hand. With a null parent,
    // attachToParent must be false, or the addView call dereferences null.
    View root = inflater.inflate(R.layout.activity_task_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order. The first absent one ends the search, so the exception
   * names only that id even if later ones are also missing.
   */
  @NonNull
  public static ActivityTaskChapterListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // Included layouts are found as plain Views and passed to their own bind, which checks the
      // included children and can throw before the ids after this one are looked up.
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

      id = R.id.pb_view;
      SeekBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_bfb;
      TextView tvBfb = ViewBindings.findChildViewById(rootView, id);
      if (tvBfb == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a LinearLayout
      // therefore fails here with ClassCastException rather than the missing-view error.
      return new ActivityTaskChapterListBinding((LinearLayout) rootView, empty, layItem,
          binding_layLoading, binding_layNoMore, mLnMineTop, binding_mTitle, pbView, refresh,
          rvRecyclerview, scrollLayout, tvBfb, tvText, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, so a
    // missing tv_bfb gives a message ending in "id/tv_bfb", preceded by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
