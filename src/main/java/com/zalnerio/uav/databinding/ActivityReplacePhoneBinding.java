/*
 * Exposes the views of the activity_replace_phone layout as typed, non-null fields so callers need
 * no id lookups of their own. Instances come only from bind. The inflate overloads build the view
 * tree and then pass its root to bind. bind resolves fourteen ids in a fixed order and stops at
 * the first one that is absent, so a binding that is returned has every field filled. The view
 * under R.id.mTitle is an included layout, so it is held as a TitleWhiteBinding rather than as a
 * bare view.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityReplacePhoneBinding implements ViewBinding {
  /**
   * This field is the root of the bound tree. It is private and reachable only through getRoot,
   * which is the single accessor the ViewBinding interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edJiaoyanma;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout layHuadong;

  @NonNull
  public final LinearLayout laySafety;

  @NonNull
  public final LinearLayout laySubmit;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvHuanyizhang;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvYanzheng;

  private ActivityReplacePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText edCode,
      @NonNull EditText edJiaoyanma, @NonNull EditText edPhone, @NonNull LinearLayout layHuadong,
      @NonNull LinearLayout laySafety, @NonNull LinearLayout laySubmit,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvCode, @NonNull TextView tvContext, @NonNull TextView tvHuanyizhang,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvYanzheng) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edJiaoyanma = edJiaoyanma;
    this.edPhone = edPhone;
    this.layHuadong = layHuadong;
    this.laySafety = laySafety;
    this.laySubmit = laySubmit;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvCode = tvCode;
    this.tvContext = tvContext;
    this.tvHuanyizhang = tvHuanyizhang;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvYanzheng = tvYanzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent. The layout root's own layout_ attributes therefore have
   * no container to resolve against until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater so it can create layout params of the parent's type, but
   * attaching is always left to the code below. addView runs only when attachToParent is true, and
   * parent must then be non-null. Both paths end in bind, so a layout that lacks a required id
   * fails inside inflate as well.
   */
  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replace_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only the descendants of rootView, never rootView itself. If rootView is
   * not a ViewGroup, every lookup returns null and the first check, on ed_code, already fails. The
   * cast in the return statement requires the root to be a LinearLayout, otherwise it throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityReplacePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this labeled block with id still holding the id that failed. A
    // complete pass returns from inside the block, so the code after it runs only on a break.
    missingId: {
      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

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

      id = R.id.lay_huadong;
      LinearLayout layHuadong = ViewBindings.findChildViewById(rootView, id);
      if (layHuadong == null) {
        break missingId;
      }

      id = R.id.lay_safety;
      LinearLayout laySafety = ViewBindings.findChildViewById(rootView, id);
      if (laySafety == null) {
        break missingId;
      }

      id = R.id.lay_submit;
      LinearLayout laySubmit = ViewBindings.findChildViewById(rootView, id);
      if (laySubmit == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // An include is first fetched as a plain View so that it can be null-checked before it is
      // wrapped.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so TitleWhiteBinding.bind never receives null.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_huanyizhang;
      TextView tvHuanyizhang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanyizhang == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng;
      TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzheng == null) {
        break missingId;
      }

      return new ActivityReplacePhoneBinding((LinearLayout) rootView, edCode, edJiaoyanma, edPhone,
          layHuadong, laySafety, laySubmit, mLnMineTop, binding_mTitle, tvCode, tvContext,
          tvHuanyizhang, tvText1, tvText2, tvYanzheng);
    }
    // For example, if ed_code and ed_jiaoyanma resolve but ed_phone does not, id equals
    // R.id.ed_phone. getResourceName then yields a name in package:type/entry form ending in
    // id/ed_phone, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
