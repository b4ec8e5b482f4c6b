/*
 * Builds typed references to the views of the activity_pilot_detail layout: an AppBarLayout, a
 * CollapsingToolbarLayout, a CoordinatorLayout, a SwipeRefreshLayout, a NestedScrollView, two
 * RecyclerViews, an EmptyView, text and image views and an included user-info layout. Inflate
 * creates the tree and hands its root to bind, which resolves fifteen ids in a fixed order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing id. The root and the viewTitle field are both ConstraintLayouts but are
 * distinct views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

/**
 * Fields are public and final, so holders read views directly but cannot swap them after bind.
 */
public final class ActivityPilotDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which bind casts to ConstraintLayout; it is separate from
   * viewTitle, which is found by id under this root.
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
  public final EmptyView empty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final RecyclerView rvResume;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding for the included user-info layout, so its views are reached as fields of
   * user.
   */
  @NonNull
  public final ActivityPilotDetailIncludeUserInfoBinding user;

  @NonNull
  public final ConstraintLayout viewTitle;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private ActivityPilotDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout content, @NonNull EmptyView empty, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutBottom, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvCertificate, @NonNull RecyclerView rvResume,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvPass, @NonNull TextView tvReject,
      @NonNull TextView tvTitle, @NonNull ActivityPilotDetailIncludeUserInfoBinding user,
      @NonNull ConstraintLayout viewTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.empty = empty;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.refresh = refresh;
    this.rvCertificate = rvCertificate;
    this.rvResume = rvResume;
    this.scrollView = scrollView;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.user = user;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPilotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must place getRoot, for example as activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so the inflated root
    // and not the parent reaches bind.
    View root = inflater.inflate(R.layout.activity_pilot_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilotDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups stop at the first absent id. For example, a tree lacking collapsing_toolbar fails on
    // the second lookup, and no later view is checked.
    missingId: {
      id = R.id.app_bar;
      // The generic result is cast on assignment, so a view of another class under app_bar throws
      // ClassCastException instead of the missing-view message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This id comes from com.zalnerio.uav.R, so it is the app's own id and not the platform's content
      // frame.
      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_certificate;
      RecyclerView rvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rvCertificate == null) {
        break missingId;
      }

      id = R.id.rv_resume;
      RecyclerView rvResume = ViewBindings.findChildViewById(rootView, id);
      if (rvResume == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped by the nested binding's own bind, so its
      // internal views are resolved there and not in this method.
      ActivityPilotDetailIncludeUserInfoBinding binding_user = ActivityPilotDetailIncludeUserInfoBinding.bind(user);

      id = R.id.view_title;
      // This is the last lookup, so reaching the constructor means all fifteen ids were found.
      ConstraintLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must
      // receive this layout's root and not viewTitle or another inner view.
      return new ActivityPilotDetailBinding((ConstraintLayout) rootView, appBar, collapsingToolbar,
          content, empty, ivBack, layoutBottom, refresh, rvCertificate, rvResume, scrollView,
          tvPass, tvReject, tvTitle, binding_user, viewTitle);
    }
    // getResourceName turns the failed id into its full resource name, for example one ending in
    // id/view_title, so the exception shows which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
