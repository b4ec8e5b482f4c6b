/*
 * Binds the student "mine" screen layout (R.layout.fragment_mine_student) to typed references to
 * its views, so callers reach each view through a field instead of looking it up by ID. The
 * inflate overloads build the view tree and hand its root to bind, which looks up every required
 * child ID in a fixed order and stops at the first one it cannot find. Included sub-layouts
 * (loading, no-more and user-info blocks) are found as plain Views and wrapped in their own
 * binding classes before the whole set is passed to the private constructor. After construction
 * every field is final, so one instance always refers to the same view tree.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind (directly or through inflate), so every non-null field is
 * guaranteed to have been found under the same root.
 */
public final class FragmentMineStudentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; bind casts
   * the root to ConstraintLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final EmptyView emptyCollect;

  @NonNull
  public final EmptyView emptyLike;

  @NonNull
  public final EmptyView emptyNote;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final RoundedImageView ivHeadImgSmall;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Included layouts are held as their own binding objects rather than as Views, so their inner
   * views are reached as, for example, layLoadingCollect.getRoot() or its own fields.
   */
  @NonNull
  public final LayoutLoadingBinding layLoadingCollect;

  @NonNull
  public final LayoutLoadingBinding layLoadingLike;

  @NonNull
  public final LayoutLoadingBinding layLoadingNote;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreCollect;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreLike;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreNote;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final NestedScrollView scrollLayoutAll;

  @NonNull
  public final NestedScrollView scrollLayoutCollect;

  @NonNull
  public final NestedScrollView scrollLayoutLike;

  @NonNull
  public final NestedScrollView scrollLayoutNote;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTool;

  /**
   * Binding for the included user-info block, built from the View with ID R.id.user by
   * FragmentMineIncludeUserInfoBinding.bind.
   */
  @NonNull
  public final FragmentMineIncludeUserInfoBinding user;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewNote;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ConstraintLayout viewTitle;

  /**
   * Only assigns fields; it does no lookups or null checks itself and relies on bind having
   * checked every reference first.
   */
  private FragmentMineStudentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout content,
      @NonNull EmptyView emptyCollect, @NonNull EmptyView emptyLike, @NonNull EmptyView emptyNote,
      @NonNull ImageView ivForward, @NonNull RoundedImageView ivHeadImgSmall, @NonNull ImageView ivMore,
      @NonNull ImageView ivScan, @NonNull ImageView ivSetting,
      @NonNull LayoutLoadingBinding layLoadingCollect, @NonNull LayoutLoadingBinding layLoadingLike,
      @NonNull LayoutLoadingBinding layLoadingNote, @NonNull LayoutNoMoreBinding layNoMoreCollect,
      @NonNull LayoutNoMoreBinding layNoMoreLike, @NonNull LayoutNoMoreBinding layNoMoreNote,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvCollect,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvLike,
      @NonNull RecyclerView rvNote, @NonNull RecyclerView rvTool,
      @NonNull NestedScrollView scrollLayoutAll, @NonNull NestedScrollView scrollLayoutCollect,
      @NonNull NestedScrollView scrollLayoutLike, @NonNull NestedScrollView scrollLayoutNote,
      @NonNull TextView tvAll, @NonNull TextView tvCollect, @NonNull TextView tvFunction,
      @NonNull TextView tvLike, @NonNull TextView tvNote, @NonNull TextView tvTool,
      @NonNull FragmentMineIncludeUserInfoBinding user, @NonNull View viewAll,
      @NonNull View viewCollect, @NonNull View viewLike, @NonNull View viewNote,
      @NonNull View viewSpace, @NonNull ConstraintLayout viewTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.emptyCollect = emptyCollect;
    this.emptyLike = emptyLike;
    this.emptyNote = emptyNote;
    this.ivForward = ivForward;
    this.ivHeadImgSmall = ivHeadImgSmall;
    this.ivMore = ivMore;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.layLoadingCollect = layLoadingCollect;
    this.layLoadingLike = layLoadingLike;
    this.layLoadingNote = layLoadingNote;
    this.layNoMoreCollect = layNoMoreCollect;
    this.layNoMoreLike = layNoMoreLike;
    this.layNoMoreNote = layNoMoreNote;
    this.refresh = refresh;
    this.rvCollect = rvCollect;
    this.rvFunction = rvFunction;
    this.rvLike = rvLike;
    this.rvNote = rvNote;
    this.rvTool = rvTool;
    this.scrollLayoutAll = scrollLayoutAll;
    this.scrollLayoutCollect = scrollLayoutCollect;
    this.scrollLayoutLike = scrollLayoutLike;
    this.scrollLayoutNote = scrollLayoutNote;
    this.tvAll = tvAll;
    this.tvCollect = tvCollect;
    this.tvFunction = tvFunction;
    this.tvLike = tvLike;
    this.tvNote = tvNote;
    this.tvTool = tvTool;
    this.user = user;
    this.viewAll = viewAll;
    this.viewCollect = viewCollect;
    this.viewLike = viewLike;
    this.viewNote = viewNote;
    this.viewSpace = viewSpace;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, so it is the view a fragment would
    // return from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentMineStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the explicit addView below, which keeps attach and bind as two separate
    // steps.
    View root = inflater.inflate(R.layout.fragment_mine_student, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable; a
    // null parent here throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view fails only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineStudentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails, this is the value the error
    // message reports.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below;
    // reaching the return inside the block means all of the IDs were found.
    missingId: {
      // The lookups run in this fixed order and the first missing ID wins. For example, if both
      // empty_like and rv_tool are missing, id is R.id.empty_like at the break, and only that ID
      // is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.<AppBarLayout>findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.<CollapsingToolbarLayout>findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.<CoordinatorLayout>findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_collect;
      EmptyView emptyCollect = ViewBindings.<EmptyView>findChildViewById(rootView, id);
      if (emptyCollect == null) {
        break missingId;
      }

      id = R.id.empty_like;
      EmptyView emptyLike = ViewBindings.<EmptyView>findChildViewById(rootView, id);
      if (emptyLike == null) {
        break missingId;
      }

      id = R.id.empty_note;
      EmptyView emptyNote = ViewBindings.<EmptyView>findChildViewById(rootView, id);
      if (emptyNote == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_head_img_small;
      RoundedImageView ivHeadImgSmall = ViewBindings.<RoundedImageView>findChildViewById(rootView, id);
      if (ivHeadImgSmall == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lay_loading_collect;
      // An include tag is found by its ID as a plain View, since its concrete type comes from the
      // included layout's own root.
      View layLoadingCollect = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingCollect == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout throws from
      // LayoutLoadingBinding.bind before any later IDs in this method are checked.
      LayoutLoadingBinding binding_layLoadingCollect = LayoutLoadingBinding.bind(layLoadingCollect);

      id = R.id.lay_loading_like;
      View layLoadingLike = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingLike == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layLoadingLike = LayoutLoadingBinding.bind(layLoadingLike);

      id = R.id.lay_loading_note;
      View layLoadingNote = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingNote == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layLoadingNote = LayoutLoadingBinding.bind(layLoadingNote);

      id = R.id.lay_no_more_collect;
      View layNoMoreCollect = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreCollect == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMoreCollect = LayoutNoMoreBinding.bind(layNoMoreCollect);

      id = R.id.lay_no_more_like;
      View layNoMoreLike = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreLike == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMoreLike = LayoutNoMoreBinding.bind(layNoMoreLike);

      id = R.id.lay_no_more_note;
      View layNoMoreNote = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreNote == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMoreNote = LayoutNoMoreBinding.bind(layNoMoreNote);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.<SwipeRefreshLayout>findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_collect;
      RecyclerView rvCollect = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.rv_tool;
      RecyclerView rvTool = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (rvTool == null) {
        break missingId;
      }

      id = R.id.scrollLayout_all;
      NestedScrollView scrollLayoutAll = ViewBindings.<NestedScrollView>findChildViewById(rootView, id);
      if (scrollLayoutAll == null) {
        break missingId;
      }

      id = R.id.scrollLayout_collect;
      NestedScrollView scrollLayoutCollect = ViewBindings.<NestedScrollView>findChildViewById(rootView, id);
      if (scrollLayoutCollect == null) {
        break missingId;
      }

      id = R.id.scrollLayout_like;
      NestedScrollView scrollLayoutLike = ViewBindings.<NestedScrollView>findChildViewById(rootView, id);
      if (scrollLayoutLike == null) {
        break missingId;
      }

      id = R.id.scrollLayout_note;
      NestedScrollView scrollLayoutNote = ViewBindings.<NestedScrollView>findChildViewById(rootView, id);
      if (scrollLayoutNote == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // As with the other includes, any failure inside the user-info layout surfaces here, ahead
      // of the view_all through view_title lookups.
      FragmentMineIncludeUserInfoBinding binding_user = FragmentMineIncludeUserInfoBinding.bind(user);

      // These are typed as plain View because the binding only needs them as generic views; no
      // cast is applied.
      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_collect;
      View viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.view_like;
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.view_note;
      View viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_title;
      ConstraintLayout viewTitle = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-ID error.
      return new FragmentMineStudentBinding((ConstraintLayout) rootView, appBar, collapsingToolbar,
          content, emptyCollect, emptyLike, emptyNote, ivForward, ivHeadImgSmall, ivMore, ivScan,
          ivSetting, binding_layLoadingCollect, binding_layLoadingLike, binding_layLoadingNote,
          binding_layNoMoreCollect, binding_layNoMoreLike, binding_layNoMoreNote, refresh,
          rvCollect, rvFunction, rvLike, rvNote, rvTool, scrollLayoutAll, scrollLayoutCollect,
          scrollLayoutLike, scrollLayoutNote, tvAll, tvCollect, tvFunction, tvLike, tvNote, tvTool,
          binding_user, viewAll, viewCollect, viewLike, viewNote, viewSpace, viewTitle);
    }
    // getResourceName gives the full name, such as a string ending in "id/empty_like", which is
    // clearer in a crash log than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which matches the @NonNull contract of
    // the fields; callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
