/*
 * Binds the activity_binding_phone layout to typed fields. inflate inflates that layout without
 * attaching it and optionally adds it to a parent. bind then looks up fifteen views by id in a
 * fixed order and passes them to the private constructor. The view under mTitle is an included
 * layout, so it is wrapped in its own TitleWhiteBinding rather than stored as a plain view. A
 * missing id ends bind with a NullPointerException naming that id, and a root that is not a
 * LinearLayout ends it with a ClassCastException.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edJiaoyanma;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYanzhengma;

  /**
   * Here lay1 is a RelativeLayout, while the first binding types the same lay_1 id as a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layHuadong;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the nested binding that bind builds from the mTitle view, so the title's own children
   * are reached through this object.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * tvDenglu is a LinearLayout, as its lookup in bind declares, not a TextView.
   */
  @NonNull
  public final LinearLayout tvDenglu;

  @NonNull
  public final TextView tvHuanyizhang;

  @NonNull
  public final TextView tvYanzheng;

  @NonNull
  public final TextView tvYanzhengma;

  @NonNull
  public final TextView tvYzm;

  @NonNull
  public final TextView tvZhdl;

  /**
   * Private and fed only by bind; the parameter order must match that call, since several
   * parameters share the EditText, LinearLayout or TextView type.
   */
  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edJiaoyanma, @NonNull EditText edPhone, @NonNull EditText edYanzhengma,
      @NonNull RelativeLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout layHuadong,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull LinearLayout tvDenglu,
      @NonNull TextView tvHuanyizhang, @NonNull TextView tvYanzheng, @NonNull TextView tvYanzhengma,
      @NonNull TextView tvYzm, @NonNull TextView tvZhdl) {
    this.rootView = rootView;
    this.edJiaoyanma = edJiaoyanma;
    this.edPhone = edPhone;
    this.edYanzhengma = edYanzhengma;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layHuadong = layHuadong;
    this.layTitle = layTitle;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvDenglu = tvDenglu;
    this.tvHuanyizhang = tvHuanyizhang;
    this.tvYanzheng = tvYanzheng;
    this.tvYanzhengma = tvYanzhengma;
    this.tvYzm = tvYzm;
    this.tvZhdl = tvZhdl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; parent, if given, only
    // provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    // Each lookup first stores its id, so a break carries the id of the first view not found to
    // the message below.
    missingId: {
      id = R.id.ed_jiaoyanma;
      EditText edJiaoyanma = ViewBindings.findChildViewById(rootView, id);
      if (edJiaoyanma == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_yanzhengma;
      EditText edYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (edYanzhengma == null) {
        break missingId;
      }

      id = R.id.lay_1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_huadong;
      LinearLayout layHuadong = ViewBindings.findChildViewById(rootView, id);
      if (layHuadong == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Looked up as a plain View because only its presence is checked here; resolving its
      // children is left to TitleWhiteBinding.bind.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later id such as tv_denglu is missing, this
      // nested binding is built and then discarded when the exception is thrown.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_denglu;
      LinearLayout tvDenglu = ViewBindings.findChildViewById(rootView, id);
      if (tvDenglu == null) {
        break missingId;
      }

      id = R.id.tv_huanyizhang;
      TextView tvHuanyizhang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanyizhang == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng;
      TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzheng == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      id = R.id.tv_zhdl;
      TextView tvZhdl = ViewBindings.findChildViewById(rootView, id);
      if (tvZhdl == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the LinearLayout cast is the final check
      // on the root.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, edJiaoyanma, edPhone,
          edYanzhengma, lay1, lay2, layHuadong, layTitle, mLnMineTop, binding_mTitle, tvDenglu,
          tvHuanyizhang, tvYanzheng, tvYanzhengma, tvYzm, tvZhdl);
    }
    // Because id still holds the last value assigned before the break, the message names the first
    // missing view. For example, if ed_phone is missing, the name ends in id/ed_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
