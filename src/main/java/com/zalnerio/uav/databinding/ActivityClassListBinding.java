/*
 * Builds typed fields for the activity_class_list layout, including two layouts included from the
 * com.jalnonix.tong library and the shared title. With these fields a screen can work with its
 * text inputs, refresh container, scrolling list and text views directly. inflate creates the
 * views and passes the root to bind. bind checks each id in declaration order and either builds
 * the unchanging binding or throws an exception that names the first absent id.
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

public final class ActivityClassListBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, after the cast to LinearLayout that bind makes once
   * every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText here, while the class-details layout uses the same id name for a TextView. The
   * type declared here must agree with this layout's XML, or bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edSousuo;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layJiaxiao;

  /**
   * Stored as the library's own binding type, so callers reach the children of the loading layout
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout laySousuo;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * The binding holds this container together with the scroll view and the RecyclerView but does
   * not connect them; any refresh handling is left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNotStarted;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityClassListBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText edSousuo, @NonNull EmptyView empty, @NonNull LinearLayout layJiaxiao,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout laySousuo, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvAll, @NonNull TextView tvChaxun, @NonNull TextView tvEnd,
      @NonNull TextView tvNotStarted, @NonNull TextView tvQuery, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.edName = edName;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.layJiaxiao = layJiaxiao;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySousuo = laySousuo;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.refresh = refresh;
    this.rvRecyclerview = rvRecyclerview;
    this.scrollLayout = scrollLayout;
    this.tvAll = tvAll;
    this.tvChaxun = tvChaxun;
    this.tvEnd = tvEnd;
    this.tvNotStarted = tvNotStarted;
    this.tvQuery = tvQuery;
    this.tvStart = tvStart;
  }

  /**
   * Returns LinearLayout instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the root element produce no LayoutParams, which
    // is the usual case for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_class_list, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView; the
    // root also stays added if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Example: if every id up to lay_loading resolves but lay_no_more is missing, id holds
    // R.id.lay_no_more at the break. The exception then names that id alone, whatever else is
    // absent.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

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

      id = R.id.lay_jiaxiao;
      LinearLayout layJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (layJiaxiao == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // Included layouts from com.jalnonix.tong are found as plain Views and wrapped in that library's
      // bindings. Only their presence is checked here.
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // Wrapped only after the presence check, so the library's bind never receives null.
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
      // The shared title is wrapped the same way as the included library layouts: first found as a
      // View, then bound once it is known to exist.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.refresh;
      // If the element with this id is some other class, the assignment throws ClassCastException
      // before the null check is reached.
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

      id = R.id.tv_notStarted;
      TextView tvNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStarted == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Runs only after all of the lookups have succeeded. A root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityClassListBinding((LinearLayout) rootView, edName, edSousuo, empty,
          layJiaxiao, binding_layLoading, binding_layNoMore, laySousuo, mLnMineTop, binding_mTitle,
          refresh, rvRecyclerview, scrollLayout, tvAll, tvChaxun, tvEnd, tvNotStarted, tvQuery,
          tvStart);
    }
    // Resolves the failed id to a name like "com.zalnerio.uav:id/ed_sousuo" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name; NullPointerException
    // reflects the null lookup that ended the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
