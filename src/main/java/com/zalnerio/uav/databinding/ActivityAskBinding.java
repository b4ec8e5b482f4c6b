/*
 * Holds the root and typed references to nine children of one inflated activity_ask view tree.
 * inflate inflates the layout and passes its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up each id in a fixed order and builds the object only if all are found.
 * Otherwise it throws with the name of the first missing id.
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

public final class ActivityAskBinding implements ViewBinding {
  /**
   * Returned only through getRoot. Typed LinearLayout because bind casts the given view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layExam;

  @NonNull
  public final LinearLayout layPractice;

  @NonNull
  public final RelativeLayout layTitleBg;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvKsa;

  @NonNull
  public final TextView tvKsb;

  @NonNull
  public final TextView tvLxa;

  @NonNull
  public final TextView tvLxb;

  /**
   * Private, so every instance comes from bind with all nine references non-null.
   */
  private ActivityAskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layExam,
      @NonNull LinearLayout layPractice, @NonNull RelativeLayout layTitleBg,
      @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop, @NonNull TextView tvKsa,
      @NonNull TextView tvKsb, @NonNull TextView tvLxa, @NonNull TextView tvLxb) {
    this.rootView = rootView;
    this.layExam = layExam;
    this.layPractice = layPractice;
    this.layTitleBg = layTitleBg;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.tvKsa = tvKsa;
    this.tvKsb = tvKsb;
    this.tvLxa = tvLxa;
    this.tvLxb = tvLxb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. false keeps inflate returning the layout root,
    // which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is written before each lookup, so on a break it names the view that was not found. The
    // remaining lookups are skipped.
    missingId: {
      id = R.id.lay_exam;
      LinearLayout layExam = ViewBindings.findChildViewById(rootView, id);
      if (layExam == null) {
        break missingId;
      }

      id = R.id.lay_practice;
      LinearLayout layPractice = ViewBindings.findChildViewById(rootView, id);
      if (layPractice == null) {
        break missingId;
      }

      // The view under lay_title_bg must be a RelativeLayout or a subclass, or the assignment
      // throws ClassCastException.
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

      id = R.id.tv_ksa;
      TextView tvKsa = ViewBindings.findChildViewById(rootView, id);
      if (tvKsa == null) {
        break missingId;
      }

      id = R.id.tv_ksb;
      TextView tvKsb = ViewBindings.findChildViewById(rootView, id);
      if (tvKsb == null) {
        break missingId;
      }

      id = R.id.tv_lxa;
      TextView tvLxa = ViewBindings.findChildViewById(rootView, id);
      if (tvLxa == null) {
        break missingId;
      }

      id = R.id.tv_lxb;
      TextView tvLxb = ViewBindings.findChildViewById(rootView, id);
      if (tvLxb == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root of another class throws
      // ClassCastException here.
      return new ActivityAskBinding((LinearLayout) rootView, layExam, layPractice, layTitleBg,
          mIvtitleBack, mLnMineTop, tvKsa, tvKsb, tvLxa, tvLxb);
    }
    // If tv_lxa is absent, the lookups through tv_ksb succeed and id ends as R.id.tv_lxa. Its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
