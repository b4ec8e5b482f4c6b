/*
 * Gives typed, final references to the views of the fragment_community layout. Either inflate
 * method inflates that layout, optionally adds it to a parent, and passes the root to bind. bind
 * can also be called directly on a root that is already inflated. It looks up each required id
 * under that root in a fixed order, wraps the four included sub-layouts in their own binding
 * types, and calls the private constructor only when every lookup succeeds. The first id not found
 * ends binding with a NullPointerException that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

/**
 * Immutable once built: every field is final and set once by the constructor, and getRoot returns
 * that same root on every call.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * The root the layout was bound from, exposed through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyFollow;

  @NonNull
  public final EmptyView emptyVicinity;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreChannel;

  @NonNull
  public final ImageView ivMoreChannelClose;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This field and the next three hold bindings for included layouts, built in bind from the view
   * found under the include's id, not the raw View itself.
   */
  @NonNull
  public final LayoutLoadingBinding layLoadingFollow;

  @NonNull
  public final LayoutLoadingBinding layLoadingVicinity;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreFollow;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreVicinity;

  @NonNull
  public final LinearLayout layoutChancel;

  @NonNull
  public final ConstraintLayout layoutChancelEdit;

  @NonNull
  public final LinearLayout layoutFind;

  @NonNull
  public final ConstraintLayout layoutFindContent;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutVicinity;

  @NonNull
  public final SwipeRefreshLayout refreshFollow;

  @NonNull
  public final SwipeRefreshLayout refreshVicinity;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final RecyclerView rvVicinity;

  @NonNull
  public final NestedScrollView scrollLayoutFollow;

  @NonNull
  public final NestedScrollView scrollLayoutVicinity;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChannelEdit;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvVicinity;

  /**
   * These four are typed only as View, so any subclass-specific API needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which passes non-null values after all 34 lookups
   * succeed; many parameters share a type, so the argument order in bind must match this parameter
   * order exactly or views land in the wrong fields without a compile error.
   */
  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyFollow, @NonNull EmptyView emptyVicinity, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreChannel, @NonNull ImageView ivMoreChannelClose,
      @NonNull ImageView ivSearch, @NonNull LayoutLoadingBinding layLoadingFollow,
      @NonNull LayoutLoadingBinding layLoadingVicinity,
      @NonNull LayoutNoMoreBinding layNoMoreFollow,
      @NonNull LayoutNoMoreBinding layNoMoreVicinity, @NonNull LinearLayout layoutChancel,
      @NonNull ConstraintLayout layoutChancelEdit, @NonNull LinearLayout layoutFind,
      @NonNull ConstraintLayout layoutFindContent, @NonNull LinearLayout layoutFollow,
      @NonNull LinearLayout layoutVicinity, @NonNull SwipeRefreshLayout refreshFollow,
      @NonNull SwipeRefreshLayout refreshVicinity, @NonNull RecyclerView rvChannel,
      @NonNull RecyclerView rvFollow, @NonNull RecyclerView rvVicinity,
      @NonNull NestedScrollView scrollLayoutFollow, @NonNull NestedScrollView scrollLayoutVicinity,
      @NonNull TabLayout tabLayout, @NonNull TextView tvChannelEdit,
      @NonNull TextView tvChannelTitle, @NonNull TextView tvFind, @NonNull TextView tvFollow,
      @NonNull TextView tvVicinity, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View viewBlank, @NonNull ViewPager2 viewPager) {
    // Assignment only: the constructor does no checking of its own and relies on bind having
    // checked every value.
    this.rootView = rootView;
    this.emptyFollow = emptyFollow;
    this.emptyVicinity = emptyVicinity;
    this.ivMore = ivMore;
    this.ivMoreChannel = ivMoreChannel;
    this.ivMoreChannelClose = ivMoreChannelClose;
    this.ivSearch = ivSearch;
    this.layLoadingFollow = layLoadingFollow;
    this.layLoadingVicinity = layLoadingVicinity;
    this.layNoMoreFollow = layNoMoreFollow;
    this.layNoMoreVicinity = layNoMoreVicinity;
    this.layoutChancel = layoutChancel;
    this.layoutChancelEdit = layoutChancelEdit;
    this.layoutFind = layoutFind;
    this.layoutFindContent = layoutFindContent;
    this.layoutFollow = layoutFollow;
    this.layoutVicinity = layoutVicinity;
    this.refreshFollow = refreshFollow;
    this.refreshVicinity = refreshVicinity;
    this.rvChannel = rvChannel;
    this.rvFollow = rvFollow;
    this.rvVicinity = rvVicinity;
    this.scrollLayoutFollow = scrollLayoutFollow;
    this.scrollLayoutVicinity = scrollLayoutVicinity;
    this.tabLayout = tabLayout;
    this.tvChannelEdit = tvChannelEdit;
    this.tvChannelTitle = tvChannelTitle;
    this.tvFind = tvFind;
    this.tvFollow = tvFollow;
    this.tvVicinity = tvVicinity;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBlank = viewBlank;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated detached, with no parent to
   * supply layout params for its root.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies that root's layout params, and any attaching is
    // done by addView below instead.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the view is already in the parent even if bind then throws
    // for a missing id.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every required id among its descendants; otherwise
   * this throws instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in this fixed order, so when several ids are missing the reported one is the
    // earliest, e.g. with both iv_more and tv_find absent the exception names iv_more.
    missingId: {
      id = R.id.empty_follow;
      // findChildViewById returns null when no view under rootView has the id; its result is cast
      // to the declared local type, so a view of another class under this id throws
      // ClassCastException here.
      EmptyView emptyFollow = ViewBindings.findChildViewById(rootView, id);
      if (emptyFollow == null) {
        break missingId;
      }

      id = R.id.empty_vicinity;
      EmptyView emptyVicinity = ViewBindings.findChildViewById(rootView, id);
      if (emptyVicinity == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_channel;
      ImageView ivMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreChannel == null) {
        break missingId;
      }

      id = R.id.iv_more_channel_close;
      ImageView ivMoreChannelClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreChannelClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_loading_follow;
      // Looked up as a plain View because only the include's root is needed; its own binding is
      // built from it on the next step.
      View layLoadingFollow = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingFollow == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the nested bind only ever receives a view that
      // exists.
      LayoutLoadingBinding binding_layLoadingFollow = LayoutLoadingBinding.bind(layLoadingFollow);

      id = R.id.lay_loading_vicinity;
      View layLoadingVicinity = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingVicinity == null) {
        break missingId;
      }
      // Same pattern as above: check the include's root first, then wrap it.
      LayoutLoadingBinding binding_layLoadingVicinity = LayoutLoadingBinding.bind(layLoadingVicinity);

      id = R.id.lay_no_more_follow;
      View layNoMoreFollow = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreFollow == null) {
        break missingId;
      }
      // Held as a LayoutNoMoreBinding, so the constructor receives the wrapper and never this raw
      // view.
      LayoutNoMoreBinding binding_layNoMoreFollow = LayoutNoMoreBinding.bind(layNoMoreFollow);

      id = R.id.lay_no_more_vicinity;
      View layNoMoreVicinity = ViewBindings.findChildViewById(rootView, id);
      if (layNoMoreVicinity == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMoreVicinity = LayoutNoMoreBinding.bind(layNoMoreVicinity);

      id = R.id.layout_chancel;
      LinearLayout layoutChancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChancel == null) {
        break missingId;
      }

      id = R.id.layout_chancel_edit;
      ConstraintLayout layoutChancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutChancelEdit == null) {
        break missingId;
      }

      id = R.id.layout_find;
      LinearLayout layoutFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutFind == null) {
        break missingId;
      }

      id = R.id.layout_find_content;
      ConstraintLayout layoutFindContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindContent == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_vicinity;
      LinearLayout layoutVicinity = ViewBindings.findChildViewById(rootView, id);
      if (layoutVicinity == null) {
        break missingId;
      }

      id = R.id.refresh_follow;
      SwipeRefreshLayout refreshFollow = ViewBindings.findChildViewById(rootView, id);
      if (refreshFollow == null) {
        break missingId;
      }

      id = R.id.refresh_vicinity;
      SwipeRefreshLayout refreshVicinity = ViewBindings.findChildViewById(rootView, id);
      if (refreshVicinity == null) {
        break missingId;
      }

      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.rv_vicinity;
      RecyclerView rvVicinity = ViewBindings.findChildViewById(rootView, id);
      if (rvVicinity == null) {
        break missingId;
      }

      // The id keeps the resource name as written, scrollLayout_follow, while the field uses the
      // camel-case form.
      id = R.id.scrollLayout_follow;
      NestedScrollView scrollLayoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutFollow == null) {
        break missingId;
      }

      id = R.id.scrollLayout_vicinity;
      NestedScrollView scrollLayoutVicinity = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutVicinity == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_channel_edit;
      TextView tvChannelEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelEdit == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_vicinity;
      TextView tvVicinity = ViewBindings.findChildViewById(rootView, id);
      if (tvVicinity == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 34 required views were found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on rootView's own type and runs after every
      // lookup, so a wrongly typed root that has all ids still fails here with ClassCastException.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, emptyFollow, emptyVicinity,
          ivMore, ivMoreChannel, ivMoreChannelClose, ivSearch, binding_layLoadingFollow,
          binding_layLoadingVicinity, binding_layNoMoreFollow, binding_layNoMoreVicinity,
          layoutChancel, layoutChancelEdit, layoutFind, layoutFindContent, layoutFollow,
          layoutVicinity, refreshFollow, refreshVicinity, rvChannel, rvFollow, rvVicinity,
          scrollLayoutFollow, scrollLayoutVicinity, tabLayout, tvChannelEdit, tvChannelTitle, tvFind,
          tvFollow, tvVicinity, view1, view2, view3, viewBlank, viewPager);
    }
    // Reached only through a break; getResourceName turns the int left in id into its full name of
    // the form package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
