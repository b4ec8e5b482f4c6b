/*
 * Binds the child views of the activity_privacy_manage layout to typed final fields, including a
 * nested TitleWhiteBinding for the mTitle subtree. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up each child by id and builds the binding through the private
 * constructor only when all of them are found. Otherwise it throws with the name of the first
 * missing id.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityPrivacyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLianxiwomen;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final LinearLayout layPrivacy;

  @NonNull
  public final LinearLayout layoutBlocks;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the binding that TitleWhiteBinding.bind builds over the mTitle view, not the view
   * itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvJiaxiao;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvXingbie;

  /**
   * Private so that instances come only from bind once every lookup has succeeded.
   */
  private ActivityPrivacyManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layLianxiwomen, @NonNull LinearLayout layLogout,
      @NonNull LinearLayout layPrivacy, @NonNull LinearLayout layoutBlocks,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvJiaxiao, @NonNull TextView tvNicheng, @NonNull TextView tvXingbie) {
    this.rootView = rootView;
    this.layLianxiwomen = layLianxiwomen;
    this.layLogout = layLogout;
    this.layPrivacy = layPrivacy;
    this.layoutBlocks = layoutBlocks;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvJiaxiao = tvJiaxiao;
    this.tvNicheng = tvNicheng;
    this.tvXingbie = tvXingbie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyManageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return and lands on the throw below, with id left at the lookup that
    // returned null.
    missingId: {
      id = R.id.lay_lianxiwomen;
      LinearLayout layLianxiwomen = ViewBindings.findChildViewById(rootView, id);
      if (layLianxiwomen == null) {
        break missingId;
      }

      id = R.id.lay_logout;
      LinearLayout layLogout = ViewBindings.findChildViewById(rootView, id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.lay_privacy;
      LinearLayout layPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_blocks;
      LinearLayout layoutBlocks = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocks == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Fetched as a plain View because it is passed on to TitleWhiteBinding.bind rather than
      // stored directly.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Called only after the null check above, so TitleWhiteBinding.bind always receives a found
      // view.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_jiaxiao;
      TextView tvJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaxiao == null) {
        break missingId;
      }

      id = R.id.tv_nicheng;
      TextView tvNicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvNicheng == null) {
        break missingId;
      }

      id = R.id.tv_xingbie;
      TextView tvXingbie = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // passes every check and then fails with ClassCastException.
      return new ActivityPrivacyManageBinding((LinearLayout) rootView, layLianxiwomen, layLogout,
          layPrivacy, layoutBlocks, mLnMineTop, binding_mTitle, tvJiaxiao, tvNicheng, tvXingbie);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
