/*
 * Binds the activity_new_replace_phone_activity layout to typed final fields so the screen can
 * read its three text inputs and update its labels and sections directly. A caller inflates the
 * layout through either inflate overload, both of which delegate to bind, or calls bind on a tree
 * it already has. bind runs fourteen lookups in a fixed order beneath the LinearLayout root, wraps
 * mTitle in a TitleWhiteBinding, and constructs the instance only after all succeed. When one is
 * absent, bind stops at once and throws a NullPointerException carrying that id's resource name,
 * so the remaining ids are never searched.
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

public final class ActivityNewReplacePhoneActivityBinding implements ViewBinding {
  /**
   * The root stays private and is handed out through getRoot; bind requires it to be a
   * LinearLayout.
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

  /**
   * Holds the header's own binding, built from the mTitle view during bind, rather than the raw
   * view.
   */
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

  private ActivityNewReplacePhoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCode, @NonNull EditText edJiaoyanma, @NonNull EditText edPhone,
      @NonNull LinearLayout layHuadong, @NonNull LinearLayout laySafety,
      @NonNull LinearLayout laySubmit, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvCode, @NonNull TextView tvContext,
      @NonNull TextView tvHuanyizhang, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvYanzheng) {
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

  @NonNull
  public static ActivityNewReplacePhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewReplacePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; parent, when given, still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_new_replace_phone_activity, parent, false);
    // The caller must supply a non-null parent when asking to attach, since addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewReplacePhoneActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each search is what lets the failure path name the exact view: if
      // ed_code and ed_jiaoyanma exist but ed_phone does not, the break leaves id at
      // R.id.ed_phone.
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

      // Each search goes through ViewBindings.findChildViewById on the root, so the ids are looked
      // up beneath it.
      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // The header view is converted into its binding immediately, before the following ids are
      // searched.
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

      // Reached only when all fourteen references were found; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityNewReplacePhoneActivityBinding((LinearLayout) rootView, edCode, edJiaoyanma,
          edPhone, layHuadong, laySafety, laySubmit, mLnMineTop, binding_mTitle, tvCode, tvContext,
          tvHuanyizhang, tvText1, tvText2, tvYanzheng);
    }
    // Maps the failing numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces the same exception type, differing only in the named id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
