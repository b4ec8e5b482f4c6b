/*
 * Holds typed references to the views of the activity_search layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required child by id, in a fixed order, and passes them all to the
 * private constructor, which only stores them. A binding object exists only when all twenty-one
 * children are found, because the first absent id ends bind with an exception. The two included
 * layouts are kept as their own binding objects rather than as plain views.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zalnerio.uav.view.FlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout before it reaches this field, so a tree
   * with another root type fails there with ClassCastException. The field is private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyResult;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistoryDel;

  @NonNull
  public final ImageView ivHot1;

  @NonNull
  public final ImageView ivHot2;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Wraps the view found under lay_loading_result, so callers reach that included layout's
   * children through a second binding instead of a raw View.
   */
  @NonNull
  public final LayoutLoadingBinding layLoadingResult;

  /**
   * Same arrangement as layLoadingResult, for the view found under lay_no_more_result.
   */
  @NonNull
  public final LayoutNoMoreBinding layNoMoreResult;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final SwipeRefreshLayout refreshResult;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final NestedScrollView scrollLayoutResult;

  @NonNull
  public final TextView tvAllDel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null. The
   * constructor only stores them and does no checking of its own.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyResult, @NonNull EditText etSearch,
      @NonNull FlowLayout flowLayout, @NonNull ImageView ivBack, @NonNull ImageView ivHistoryDel,
      @NonNull ImageView ivHot1, @NonNull ImageView ivHot2, @NonNull ImageView ivSearch,
      @NonNull LayoutLoadingBinding layLoadingResult, @NonNull LayoutNoMoreBinding layNoMoreResult,
      @NonNull NestedScrollView layoutContent, @NonNull LinearLayout mLnMineTop,
      @NonNull SwipeRefreshLayout refreshResult, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvResult, @NonNull RecyclerView rvSearch,
      @NonNull NestedScrollView scrollLayoutResult, @NonNull TextView tvAllDel,
      @NonNull TextView tvFinish, @NonNull TextView tvHistory, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyResult = emptyResult;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.ivBack = ivBack;
    this.ivHistoryDel = ivHistoryDel;
    this.ivHot1 = ivHot1;
    this.ivHot2 = ivHot2;
    this.ivSearch = ivSearch;
    this.layLoadingResult = layLoadingResult;
    this.layNoMoreResult = layNoMoreResult;
    this.layoutContent = layoutContent;
    this.mLnMineTop = mLnMineTop;
    this.refreshResult = refreshResult;
    this.rvHot = rvHot;
    this.rvResult = rvResult;
    this.rvSearch = rvSearch;
    this.scrollLayoutResult = scrollLayoutResult;
    this.tvAllDel = tvAllDel;
    this.tvFinish = tvFinish;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was handed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional attach, so the tree is already inside parent when the lookups
    // start.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step first writes its resource id into id and then tries the lookup, so at a break id
    // names the failing view. Example: if et_search is absent, id is R.id.et_search at the break.
    // The exception then names et_search even when later views such as tv_search are also absent.
    missingId: {
      id = R.id.empty_result;
      // A null result means no view with this id was found under rootView. Assigning to a typed
      // local also casts the result, so a view of the wrong class throws ClassCastException
      // instead of taking the break.
      EmptyView emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history_del;
      ImageView ivHistoryDel = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDel == null) {
        break missingId;
      }

      id = R.id.iv_hot1;
      ImageView ivHot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot1 == null) {
        break missingId;
      }

      id = R.id.iv_hot2;
      ImageView ivHot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot2 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_loading_result;
      // Taken as a plain View because the included layout is wrapped on the next step rather than
      // stored directly.
      View layLoadingResult = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingResult == null) {
        break missingId;
      }
      // The wrapper is built as soon as its view is found, before the remaining lookups. If a
      // later view is missing, this wrapper is never handed out.
      LayoutLoadingBinding binding_layLoadingResult = LayoutLoadingBinding.bind(layLoadingResult);

      id = R.id.lay_no_more_result;
      View layNoMoreResult = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreResult == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMoreResult = LayoutNoMoreBinding.bind(layNoMoreResult);

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.refresh_result;
      SwipeRefreshLayout refreshResult = ViewBindings.findChildViewById(rootView, id);
      if (refreshResult == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.scrollLayout_result;
      NestedScrollView scrollLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutResult == null) {
        break missingId;
      }

      id = R.id.tv_all_del;
      TextView tvAllDel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The argument order must match the
      // constructor's parameter list, which the compiler checks by type only. Two views of the
      // same type, such as the three RecyclerViews or the two NestedScrollViews, could therefore
      // be swapped without any error.
      return new ActivitySearchBinding((ConstraintLayout) rootView, emptyResult, etSearch,
          flowLayout, ivBack, ivHistoryDel, ivHot1, ivHot2, ivSearch, binding_layLoadingResult,
          binding_layNoMoreResult, layoutContent, mLnMineTop, refreshResult, rvHot, rvResult,
          rvSearch, scrollLayoutResult, tvAllDel, tvFinish, tvHistory, tvSearch);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message. It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
