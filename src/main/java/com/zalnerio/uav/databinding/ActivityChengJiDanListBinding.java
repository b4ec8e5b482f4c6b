/*
 * Wraps the list screen layout R.layout.activity_cheng_ji_dan_list, exposing its root LinearLayout
 * and ten child views, among them a RecyclerView, an EmptyView and three summary TextViews. The
 * inflate overloads create the tree and delegate to bind, which checks every required id in
 * declaration order. The private constructor is reached only after all ten lookups succeed.
 * Otherwise bind throws a NullPointerException carrying the resource name of the first id it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

public final class ActivityChengJiDanListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the given view, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout layTitleBg;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView mTvtitleTitle;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvBestscore;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvPassCount;

  private ActivityChengJiDanListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout lay1, @NonNull RelativeLayout layTitleBg,
      @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView mTvtitleTitle, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvBestscore, @NonNull TextView tvExamCount, @NonNull TextView tvPassCount) {
    this.rootView = rootView;
    this.empty = empty;
    this.lay1 = lay1;
    this.layTitleBg = layTitleBg;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.mTvtitleTitle = mTvtitleTitle;
    this.rvRecyclerview = rvRecyclerview;
    this.tvBestscore = tvBestscore;
    this.tvExamCount = tvExamCount;
    this.tvPassCount = tvPassCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChengJiDanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent only supplies layout params, then adds the
   * root manually when asked; with attachToParent true a null parent cannot be used, and the
   * one-argument overload avoids that by passing null and false.
   */
  @NonNull
  public static ActivityChengJiDanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cheng_ji_dan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView only, so a child sharing an id with the root itself would not be
   * matched here.
   */
  @NonNull
  public static ActivityChengJiDanListBinding bind(@NonNull View rootView) {
    int id;
    // Every step first writes id and then looks it up, so leaving the block by break keeps the
    // failing id; for example, if rv_recyclerview is missing, the seven earlier lookups succeed,
    // id is R.id.rv_recyclerview and the throw reports that name.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_title_bg;
      RelativeLayout layTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (layTitleBg == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTvtitle_title;
      TextView mTvtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvtitleTitle == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_bestscore;
      TextView tvBestscore = ViewBindings.findChildViewById(rootView, id);
      if (tvBestscore == null) {
        break missingId;
      }

      id = R.id.tv_examCount;
      TextView tvExamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCount == null) {
        break missingId;
      }

      id = R.id.tv_passCount;
      TextView tvPassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassCount == null) {
        break missingId;
      }

      // Runs only when none of the ten lookups broke out; the cast makes a non-LinearLayout root
      // fail here rather than in getRoot.
      return new ActivityChengJiDanListBinding((LinearLayout) rootView, empty, lay1, layTitleBg,
          mIvtitleBack, mLnMineTop, mTvtitleTitle, rvRecyclerview, tvBestscore, tvExamCount,
          tvPassCount);
    }
    // getResourceName yields the package:id/name string, so the message identifies the missing
    // view by its layout id rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
