/*
 * Binds the user main screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_user_main and hands its root to bind. bind looks up every required descendant
 * by id and passes them all to the private constructor. The three loading blocks, the three
 * no-more blocks and the user info header are included layouts: each is first found as a plain
 * view and then wrapped in its own binding object. An instance only holds references into one view
 * tree and shares no state with other instances.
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
import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * After bind returns, every public field refers to a view found in the tree, so none of the 33 is
 * null.
 */
public final class ActivityUserMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it is given, so
   * the layout's top element must be a ConstraintLayout.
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
  public final ImageView ivSetting;

  /**
   * Not a view but the binding for an included loading layout. Its inner views are reached through
   * this object; the same holds for the other two loading fields.
   */
  @NonNull
  public final LayoutLoadingBinding layLoadingCollect;

  @NonNull
  public final LayoutLoadingBinding layLoadingLike;

  @NonNull
  public final LayoutLoadingBinding layLoadingNote;

  /**
   * Binding object for an included no-more layout, not the view itself; the like and note variants
   * below follow the same pattern.
   */
  @NonNull
  public final LayoutNoMoreBinding layNoMoreCollect;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreLike;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreNote;

  @NonNull
  public final LinearLayout layoutBlocksDataTip;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final NestedScrollView scrollLayoutCollect;

  @NonNull
  public final NestedScrollView scrollLayoutLike;

  @NonNull
  public final NestedScrollView scrollLayoutNote;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNote;

  /**
   * Binding for the included user info header. Its bind treats the included root itself as
   * headerView, so that root must be a ConstraintLayout.
   */
  @NonNull
  public final ActivityUserMainIncludeUserInfoBinding user;

  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewNote;

  @NonNull
  public final LinearLayout viewSpace;

  @NonNull
  public final ConstraintLayout viewTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores references and performs no checks of its own.
   */
  private ActivityUserMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout content,
      @NonNull EmptyView emptyCollect, @NonNull EmptyView emptyLike, @NonNull EmptyView emptyNote,
      @NonNull ImageView ivForward, @NonNull RoundedImageView ivHeadImgSmall,
      @NonNull ImageView ivMore, @NonNull ImageView ivSetting,
      @NonNull LayoutLoadingBinding layLoadingCollect, @NonNull LayoutLoadingBinding layLoadingLike,
      @NonNull LayoutLoadingBinding layLoadingNote, @NonNull LayoutNoMoreBinding layNoMoreCollect,
      @NonNull LayoutNoMoreBinding layNoMoreLike, @NonNull LayoutNoMoreBinding layNoMoreNote,
      @NonNull LinearLayout layoutBlocksDataTip, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvCollect, @NonNull RecyclerView rvLike, @NonNull RecyclerView rvNote,
      @NonNull NestedScrollView scrollLayoutCollect, @NonNull NestedScrollView scrollLayoutLike,
      @NonNull NestedScrollView scrollLayoutNote, @NonNull TextView tvCollect,
      @NonNull TextView tvLike, @NonNull TextView tvNote,
      @NonNull ActivityUserMainIncludeUserInfoBinding user, @NonNull View viewCollect,
      @NonNull View viewLike, @NonNull View viewNote, @NonNull LinearLayout viewSpace,
      @NonNull ConstraintLayout viewTitle) {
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
    this.ivSetting = ivSetting;
    this.layLoadingCollect = layLoadingCollect;
    this.layLoadingLike = layLoadingLike;
    this.layLoadingNote = layLoadingNote;
    this.layNoMoreCollect = layNoMoreCollect;
    this.layNoMoreLike = layNoMoreLike;
    this.layNoMoreNote = layNoMoreNote;
    this.layoutBlocksDataTip = layoutBlocksDataTip;
    this.refresh = refresh;
    this.rvCollect = rvCollect;
    this.rvLike = rvLike;
    this.rvNote = rvNote;
    this.scrollLayoutCollect = scrollLayoutCollect;
    this.scrollLayoutLike = scrollLayoutLike;
    this.scrollLayoutNote = scrollLayoutNote;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvNote = tvNote;
    this.user = user;
    this.viewCollect = viewCollect;
    this.viewLike = viewLike;
    this.viewNote = viewNote;
    this.viewSpace = viewSpace;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root's layout params from the XML are
   * not resolved against any container and addView is never reached.
   */
  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand below. The parent, when given, only
    // supplies layout params, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 33 required ids in a fixed order inside the labeled block. A successful lookup
   * falls through to the next one. The first null breaks out with id still holding the failed id,
   * so only that id is reported and later ones are not checked. Example: if empty_like is absent,
   * app_bar through empty_collect succeed, id becomes R.id.empty_like, the break skips the return,
   * and the exception names empty_like.
   */
  @NonNull
  public static ActivityUserMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // can be reported after it.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when no descendant of rootView has the id. The typed
      // assignment casts the result, so a view with the right id but the wrong class throws
      // ClassCastException instead of being reported as missing.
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

      id = R.id.empty_collect;
      EmptyView emptyCollect = ViewBindings.findChildViewById(rootView, id);
      if (emptyCollect == null) {
        break missingId;
      }

      id = R.id.empty_like;
      EmptyView emptyLike = ViewBindings.findChildViewById(rootView, id);
      if (emptyLike == null) {
        break missingId;
      }

      id = R.id.empty_note;
      EmptyView emptyNote = ViewBindings.findChildViewById(rootView, id);
      if (emptyNote == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_head_img_small;
      RoundedImageView ivHeadImgSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImgSmall == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lay_loading_collect;
      // Included layouts are fetched as plain View and null-checked first, so the nested bind
      // below never receives a null root.
      View layLoadingCollect = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingCollect == null) {
        break missingId;
      }
      // The nested bind runs at once, so the included layout's own required views are checked
      // here, in the middle of this method's lookups.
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

      id = R.id.layout_blocks_data_tip;
      LinearLayout layoutBlocksDataTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocksDataTip == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_collect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.scrollLayout_collect;
      NestedScrollView scrollLayoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutCollect == null) {
        break missingId;
      }

      id = R.id.scrollLayout_like;
      NestedScrollView scrollLayoutLike = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutLike == null) {
        break missingId;
      }

      id = R.id.scrollLayout_note;
      NestedScrollView scrollLayoutNote = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutNote == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // ActivityUserMainIncludeUserInfoBinding.bind casts this view to ConstraintLayout and runs
      // its own id checks. A view missing inside the header therefore throws from that method,
      // naming the header's id, before any later id here is examined.
      ActivityUserMainIncludeUserInfoBinding binding_user = ActivityUserMainIncludeUserInfoBinding.bind(user);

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
      LinearLayout viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_title;
      ConstraintLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast happens here, so a root that is not a
      // ConstraintLayout fails only after every child was found.
      return new ActivityUserMainBinding((ConstraintLayout) rootView, appBar, collapsingToolbar,
          content, emptyCollect, emptyLike, emptyNote, ivForward, ivHeadImgSmall, ivMore, ivSetting,
          binding_layLoadingCollect, binding_layLoadingLike, binding_layLoadingNote,
          binding_layNoMoreCollect, binding_layNoMoreLike, binding_layNoMoreNote,
          layoutBlocksDataTip, refresh, rvCollect, rvLike, rvNote, scrollLayoutCollect,
          scrollLayoutLike, scrollLayoutNote, tvCollect, tvLike, tvNote, binding_user, viewCollect,
          viewLike, viewNote, viewSpace, viewTitle);
    }
    // getResourceName gives the name in package:type/entry form, so the message names the missing
    // id rather than showing its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view throws the same NullPointerException type; only the message text tells
    // callers which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
