/*
 * Gives typed, non-null handles to the views of the activity_setting layout. Callers either use an
 * inflate overload, which inflates the layout and passes the new root to bind, or call bind on a
 * view they inflated themselves. bind looks up fifteen views by id in a fixed order and builds an
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. A constructed binding therefore never holds a null field, and getRoot hands
 * back the same root that bind received.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layCache;

  @NonNull
  public final LinearLayout layContact;

  @NonNull
  public final LinearLayout layPrivacy;

  @NonNull
  public final LinearLayout laySafety;

  @NonNull
  public final LinearLayout layVser;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Nested binding for the included title layout, built by TitleWhiteBinding.bind from the view
   * found at R.id.mTitle, so the title's children are reached through this object rather than
   * through a plain View.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final TextView tvBanben;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvHuancun;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvXingbie;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layCache,
      @NonNull LinearLayout layContact, @NonNull LinearLayout layPrivacy,
      @NonNull LinearLayout laySafety, @NonNull LinearLayout layVser,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RelativeLayout rlExit, @NonNull TextView tvBanben, @NonNull TextView tvDian,
      @NonNull TextView tvDl, @NonNull TextView tvHuancun, @NonNull TextView tvNicheng,
      @NonNull TextView tvSafety, @NonNull TextView tvXingbie) {
    this.rootView = rootView;
    this.layCache = layCache;
    this.layContact = layContact;
    this.layPrivacy = layPrivacy;
    this.laySafety = laySafety;
    this.layVser = layVser;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rlExit = rlExit;
    this.tvBanben = tvBanben;
    this.tvDian = tvDian;
    this.tvDl = tvDl;
    this.tvHuancun = tvHuancun;
    this.tvNicheng = tvNicheng;
    this.tvSafety = tvSafety;
    this.tvXingbie = tvXingbie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only so the root's layout params are built for it; attaching
   * is always done by the explicit addView below. Passing attachToParent true with a null parent
   * makes addView throw a NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it still holds the id that returned
    // null and the error message can name it.
    int id;
    // Every failed lookup jumps past the return to the error code after this labeled block.
    missingId: {
      id = R.id.lay_cache;
      LinearLayout layCache = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCache == null) {
        break missingId;
      }

      id = R.id.lay_contact;
      LinearLayout layContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layContact == null) {
        break missingId;
      }

      id = R.id.lay_privacy;
      LinearLayout layPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPrivacy == null) {
        break missingId;
      }

      id = R.id.lay_safety;
      LinearLayout laySafety = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySafety == null) {
        break missingId;
      }

      id = R.id.lay_vser;
      LinearLayout layVser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layVser == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // The included title is looked up as a plain View and bound here, before rl_exit and the
      // later ids are searched.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rl_exit;
      RelativeLayout rlExit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = R.id.tv_banben;
      TextView tvBanben = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBanben == null) {
        break missingId;
      }

      id = R.id.tv_dian;
      TextView tvDian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tv_dl;
      TextView tvDl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tv_huancun;
      TextView tvHuancun = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHuancun == null) {
        break missingId;
      }

      id = R.id.tv_nicheng;
      TextView tvNicheng = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNicheng == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_xingbie;
      TextView tvXingbie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXingbie == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, layCache, layContact, layPrivacy,
          laySafety, layVser, mLnMineTop, binding_mTitle, rlExit, tvBanben, tvDian, tvDl, tvHuancun,
          tvNicheng, tvSafety, tvXingbie);
    }
    // Example: if lay_privacy is absent, the first two lookups succeed, id holds R.id.lay_privacy,
    // and the message reads "Missing required view with ID: <package>:id/lay_privacy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
