/*
 * Holds typed references to the views of the activity_cancel_organ layout so callers reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order, wraps the
 * head_title subtree in a TitleWhiteBinding, and only then calls the private constructor. A
 * finished instance therefore holds no null view, and getRoot returns the same ConstraintLayout
 * that was passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityCancelOrganBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with the ConstraintLayout
   * type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding object, not a View: bind passes the view found at head_title to
   * TitleWhiteBinding.bind and stores the result here.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked there;
   * the constructor itself assigns without checking.
   */
  private ActivityCancelOrganBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView ivCheck, @NonNull ImageView ivImg,
      @NonNull LinearLayout layoutAgree, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull TextView tvCancel, @NonNull TextView tvLogOut,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTip4, @NonNull TextView tvTip5) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ivCheck = ivCheck;
    this.ivImg = ivImg;
    this.layoutAgree = layoutAgree;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.tvCancel = tvCancel;
    this.tvLogOut = tvLogOut;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrganBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot in a hierarchy itself, for example via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent is still passed so the
    // inflater can build layout params for it, while attaching is done separately below so that
    // bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_cancel_organ, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from activity_cancel_organ; the cast before construction
   * throws ClassCastException if that root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityCancelOrganBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only that id is
      // reported; if iv_check and iv_img are both absent, the error names iv_check.
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Converted right after its lookup, so any failure inside TitleWhiteBinding.bind surfaces
      // before the remaining ids are checked.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityCancelOrganBinding((ConstraintLayout) rootView, binding_headTitle,
          ivCheck, ivImg, layoutAgree, layoutTitle, mLnMineTop, tvCancel, tvLogOut, tvTip1, tvTip2,
          tvTip3, tvTip4, tvTip5);
    }
    // id still holds the lookup that failed, because each id is assigned before its lookup;
    // getResourceName turns it into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
