/*
 * Binds the title_white layout, a RelativeLayout header with back, right, search, forward, full
 * screen and more icons, several text actions, a title, a line and a LinearLayout. Of its
 * seventeen fields, layTitleBg and rootView hold the same object, because bind reuses the root
 * instead of searching for it; lookups reach only descendants. The other fifteen are resolved in
 * declaration order, and the first missing id aborts bind with that id's name. Either inflate
 * overload ends in bind, so every path to an instance goes through these checks.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class TitleWhiteBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; getRoot returns it, and layTitleBg refers to the same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivProjectDetailForward;

  @NonNull
  public final ImageView ivProjectDetailMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layShehzi;

  /**
   * Not found by id: bind fills it with the root itself, so changing its background or visibility
   * changes getRoot() as well.
   */
  @NonNull
  public final RelativeLayout layTitleBg;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final ImageView mIvtitleRight;

  @NonNull
  public final TextView mTvtitleRight;

  @NonNull
  public final TextView mTvtitleTitle;

  /**
   * A plain View, so the layout may place any widget type under the mline id.
   */
  @NonNull
  public final View mline;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvPreview;

  private TitleWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivForward,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivProjectDetailForward,
      @NonNull ImageView ivProjectDetailMore, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layShehzi, @NonNull RelativeLayout layTitleBg,
      @NonNull ImageView mIvtitleBack, @NonNull ImageView mIvtitleRight,
      @NonNull TextView mTvtitleRight, @NonNull TextView mTvtitleTitle, @NonNull View mline,
      @NonNull TextView tvFilter, @NonNull TextView tvFinish, @NonNull TextView tvManage,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.ivFullScreen = ivFullScreen;
    this.ivProjectDetailForward = ivProjectDetailForward;
    this.ivProjectDetailMore = ivProjectDetailMore;
    this.ivSearch = ivSearch;
    this.layShehzi = layShehzi;
    this.layTitleBg = layTitleBg;
    this.mIvtitleBack = mIvtitleBack;
    this.mIvtitleRight = mIvtitleRight;
    this.mTvtitleRight = mTvtitleRight;
    this.mTvtitleTitle = mTvtitleTitle;
    this.mline = mline;
    this.tvFilter = tvFilter;
    this.tvFinish = tvFinish;
    this.tvManage = tvManage;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the header root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the RelativeLayout root that bind casts,
    // never the parent.
    View root = inflater.inflate(R.layout.title_white, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWhiteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break here leaves id on the view that could not be found; a successful pass returns before
    // reaching the code after the block.
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_project_detail_forward;
      ImageView ivProjectDetailForward = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectDetailForward == null) {
        break missingId;
      }

      id = R.id.iv_project_detail_more;
      ImageView ivProjectDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectDetailMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_shehzi;
      LinearLayout layShehzi = ViewBindings.findChildViewById(rootView, id);
      if (layShehzi == null) {
        break missingId;
      }

      // Reads no id, so id still holds lay_shehzi's id; the cast cannot yield null, so no break
      // follows. A root that is not a RelativeLayout throws ClassCastException here, but only
      // after the six earlier children were found.
      RelativeLayout layTitleBg = (RelativeLayout) rootView;

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mIvtitle_right;
      ImageView mIvtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleRight == null) {
        break missingId;
      }

      id = R.id.mTvtitle_right;
      TextView mTvtitleRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvtitleRight == null) {
        break missingId;
      }

      id = R.id.mTvtitle_title;
      TextView mTvtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvtitleTitle == null) {
        break missingId;
      }

      id = R.id.mline;
      View mline = ViewBindings.findChildViewById(rootView, id);
      if (mline == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; since it is the same object as layTitleBg,
      // both fields end up identical.
      return new TitleWhiteBinding((RelativeLayout) rootView, ivForward, ivFullScreen,
          ivProjectDetailForward, ivProjectDetailMore, ivSearch, layShehzi, layTitleBg, mIvtitleBack,
          mIvtitleRight, mTvtitleRight, mTvtitleTitle, mline, tvFilter, tvFinish, tvManage,
          tvPreview);
    }
    // Example: if tv_finish is missing, every lookup through tv_filter succeeds, id holds
    // R.id.tv_finish, and tv_manage and tv_preview are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
