/*
 * Gives typed references to the views of the activity_employer_detail layout. Besides plain views,
 * it holds nested bindings for several include tags: the user info block, plus one loading footer
 * and one no-more footer for each of two parallel lists, evaluate and project. Each list comes
 * with its own RecyclerView, NestedScrollView, EmptyView, tab text and indicator View. Both
 * inflate overloads build the tree and pass it to bind, which checks each id in the order declared
 * and wraps each include as soon as it is found. bind builds the instance through the private
 * constructor only when every view is present, and otherwise throws a NullPointerException that
 * names the first missing id.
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
 * Implements ViewBinding so getRoot is available on this type like on any other binding.
 */
public final class ActivityEmployerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the view with id content inside this layout, not the window's content frame.
   */
  @NonNull
  public final CoordinatorLayout content;

  /**
   * EmptyView comes from the com.jalnonix.tong widget package; the evaluate and project lists each
   * get their own instance.
   */
  @NonNull
  public final EmptyView emptyEvaluate;

  @NonNull
  public final EmptyView emptyProject;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivHeadImgSmall;

  /**
   * The four footer fields below are nested bindings created from include roots, so their children
   * are reached through them; loading and no-more each come in one copy per list.
   */
  @NonNull
  public final LayoutLoadingBinding layLoadingEvaluate;

  @NonNull
  public final LayoutLoadingBinding layLoadingProject;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreEvaluate;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreProject;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final NestedScrollView scrollLayoutEvaluate;

  @NonNull
  public final NestedScrollView scrollLayoutProject;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTitle;

  /**
   * The user info include is exposed as a nested binding, ActivityEmployerIncludeUserInfoBinding,
   * rather than as a View.
   */
  @NonNull
  public final ActivityEmployerIncludeUserInfoBinding user;

  /**
   * Typed only as View, so callers may change only generic View properties without casting.
   */
  @NonNull
  public final View viewEvaluate;

  @NonNull
  public final View viewProject;

  @NonNull
  public final ConstraintLayout viewTitle;

  /**
   * Only bind calls this, after all 24 lookups and the five include bindings have succeeded, so no
   * argument is null.
   */
  private ActivityEmployerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout content, @NonNull EmptyView emptyEvaluate,
      @NonNull EmptyView emptyProject, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivHeadImgSmall, @NonNull LayoutLoadingBinding layLoadingEvaluate,
      @NonNull LayoutLoadingBinding layLoadingProject,
      @NonNull LayoutNoMoreBinding layNoMoreEvaluate,
      @NonNull LayoutNoMoreBinding layNoMoreProject, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvEvaluate, @NonNull RecyclerView rvProject,
      @NonNull NestedScrollView scrollLayoutEvaluate, @NonNull NestedScrollView scrollLayoutProject,
      @NonNull TextView tvEvaluate, @NonNull TextView tvProject, @NonNull TextView tvTitle,
      @NonNull ActivityEmployerIncludeUserInfoBinding user, @NonNull View viewEvaluate,
      @NonNull View viewProject, @NonNull ConstraintLayout viewTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.emptyEvaluate = emptyEvaluate;
    this.emptyProject = emptyProject;
    this.ivBack = ivBack;
    this.ivHeadImgSmall = ivHeadImgSmall;
    this.layLoadingEvaluate = layLoadingEvaluate;
    this.layLoadingProject = layLoadingProject;
    this.layNoMoreEvaluate = layNoMoreEvaluate;
    this.layNoMoreProject = layNoMoreProject;
    this.refresh = refresh;
    this.rvEvaluate = rvEvaluate;
    this.rvProject = rvProject;
    this.scrollLayoutEvaluate = scrollLayoutEvaluate;
    this.scrollLayoutProject = scrollLayoutProject;
    this.tvEvaluate = tvEvaluate;
    this.tvProject = tvProject;
    this.tvTitle = tvTitle;
    this.user = user;
    this.viewEvaluate = viewEvaluate;
    this.viewProject = viewProject;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because an attaching inflate returns the parent instead
    // of the inflated root, and bind needs the root. A non-null parent still gives the root
    // LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_employer_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this line throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_evaluate;
      EmptyView emptyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (emptyEvaluate == null) {
        break missingId;
      }

      id = R.id.empty_project;
      EmptyView emptyProject = ViewBindings.findChildViewById(rootView, id);
      if (emptyProject == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_img_small;
      RoundedImageView ivHeadImgSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImgSmall == null) {
        break missingId;
      }

      id = R.id.lay_loading_evaluate;
      // An include's root is fetched as a plain View and handed to LayoutLoadingBinding.bind on
      // the next step, so the outer lookup checks only that the include's root exists.
      View layLoadingEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingEvaluate == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layLoadingEvaluate = LayoutLoadingBinding.bind(layLoadingEvaluate);

      id = R.id.lay_loading_project;
      View layLoadingProject = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingProject == null) {
        break missingId;
      }
      // The project list gets a separate LayoutLoadingBinding from the same layout type, so the
      // two lists' loading footers can be driven independently.
      LayoutLoadingBinding binding_layLoadingProject = LayoutLoadingBinding.bind(layLoadingProject);

      id = R.id.lay_no_more_evaluate;
      View layNoMoreEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreEvaluate == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMoreEvaluate = LayoutNoMoreBinding.bind(layNoMoreEvaluate);

      id = R.id.lay_no_more_project;
      View layNoMoreProject = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreProject == null) {
        break missingId;
      }
      // As with the loading footers, each list has its own LayoutNoMoreBinding over a separate
      // include root.
      LayoutNoMoreBinding binding_layNoMoreProject = LayoutNoMoreBinding.bind(layNoMoreProject);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.scrollLayout_evaluate;
      NestedScrollView scrollLayoutEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutEvaluate == null) {
        break missingId;
      }

      id = R.id.scrollLayout_project;
      NestedScrollView scrollLayoutProject = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutProject == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id user belongs to an include of the user info layout, so once its root is found it is
      // bound through ActivityEmployerIncludeUserInfoBinding.
      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      ActivityEmployerIncludeUserInfoBinding binding_user = ActivityEmployerIncludeUserInfoBinding.bind(user);

      id = R.id.view_evaluate;
      View viewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluate == null) {
        break missingId;
      }

      id = R.id.view_project;
      View viewProject = ViewBindings.findChildViewById(rootView, id);
      if (viewProject == null) {
        break missingId;
      }

      id = R.id.view_title;
      // view_title is required to be a ConstraintLayout; the assignment relies on the generic
      // return type of findChildViewById, so a different widget type here would raise
      // ClassCastException at this point.
      ConstraintLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException when the view given to bind is not a
      // ConstraintLayout, even if every child was found.
      return new ActivityEmployerDetailBinding((ConstraintLayout) rootView, appBar,
          collapsingToolbar, content, emptyEvaluate, emptyProject, ivBack, ivHeadImgSmall,
          binding_layLoadingEvaluate, binding_layLoadingProject, binding_layNoMoreEvaluate,
          binding_layNoMoreProject, refresh, rvEvaluate, rvProject, scrollLayoutEvaluate,
          scrollLayoutProject, tvEvaluate, tvProject, tvTitle, binding_user, viewEvaluate,
          viewProject, viewTitle);
    }
    // For example, if rv_project is missing, the lookups from app_bar to rv_evaluate succeed, id
    // is left as R.id.rv_project, and the name resolves to "com.zalnerio.uav:id/rv_project".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, so after fixing it another missing id
    // may show up on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
