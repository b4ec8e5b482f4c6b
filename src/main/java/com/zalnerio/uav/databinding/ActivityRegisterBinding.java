/*
 * Holds typed references to the views of activity_register. inflate never lets the inflater attach
 * the view; when asked, it adds the root to the parent itself and then calls bind. bind looks up
 * each required id in turn. The first id not found leaves the labeled block, and its resource name
 * is reported in a NullPointerException, so a binding is never built with a missing view. The
 * layout root must be a LinearLayout, because bind casts it.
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

/**
 * Holds the views of activity_register (the WeChat login screen), each looked up once in bind.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RelativeLayout rlWxLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ImageView rbSelect;

  @NonNull
  public final TextView tvAgree;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLnMineTop, @NonNull RelativeLayout rlWxLogin, @NonNull TextView tvPhoneLogin, @NonNull TextView tvAgreement, @NonNull TextView tvPrivacy, @NonNull ImageView rbSelect, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.mLnMineTop = mLnMineTop;
    this.rlWxLogin = rlWxLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.rbSelect = rbSelect;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes inflate return the layout's own root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the missing view.
    int id;
    // Any lookup that finds nothing breaks out of this block. Only reaching the end with all seven
    // views found builds the binding.
    missingId: {
      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rl_wxLogin;
      RelativeLayout rlWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_phoneLogin;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.rb_select;
      ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, mLnMineTop, rlWxLogin, tvPhoneLogin, tvAgreement, tvPrivacy, rbSelect, tvAgree);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // com.zalnerio.uav:id/rl_wxLogin.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is a message such as "Missing required view with ID:
    // com.zalnerio.uav:id/tv_agree".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
