/*
 * Gives typed access to the dialog_up_app_progress1 layout, whose RelativeLayout root holds five
 * LinearLayouts, one ImageView, six TextViews and one ProgressBar. inflate creates the hierarchy
 * and passes it to bind. bind resolves thirteen child ids in a fixed order, stops at the first
 * absent one and throws a NullPointerException naming it. rlItem is not a lookup but the root
 * itself, so it and getRoot share one object. Once constructed, every field is non-null and final.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class DialogUpAppProgress1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cdview;

  @NonNull
  public final ImageView imXin;

  @NonNull
  public final LinearLayout layAnniu;

  @NonNull
  public final LinearLayout layGuanbi;

  @NonNull
  public final LinearLayout layJindu;

  @NonNull
  public final LinearLayout layNum;

  @NonNull
  public final TextView mWbUpdateRemark;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns it by casting the root rather than
   * by searching for an id.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvGengxin;

  @NonNull
  public final TextView tvJindu;

  @NonNull
  public final TextView tvLiulanqi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.upApp_progress, the last id bind checks, so it is found only when all twelve
   * earlier lookups succeeded.
   */
  @NonNull
  public final ProgressBar upAppProgress;

  /**
   * Private, so instances come only from bind after every lookup succeeded; the parameter order
   * must match the argument order used at the end of bind.
   */
  private DialogUpAppProgress1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cdview, @NonNull ImageView imXin, @NonNull LinearLayout layAnniu,
      @NonNull LinearLayout layGuanbi, @NonNull LinearLayout layJindu,
      @NonNull LinearLayout layNum, @NonNull TextView mWbUpdateRemark,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvContext, @NonNull TextView tvGengxin,
      @NonNull TextView tvJindu, @NonNull TextView tvLiulanqi, @NonNull TextView tvTitle,
      @NonNull ProgressBar upAppProgress) {
    this.rootView = rootView;
    this.cdview = cdview;
    this.imXin = imXin;
    this.layAnniu = layAnniu;
    this.layGuanbi = layGuanbi;
    this.layJindu = layJindu;
    this.layNum = layNum;
    this.mWbUpdateRemark = mWbUpdateRemark;
    this.rlItem = rlItem;
    this.tvContext = tvContext;
    this.tvGengxin = tvGengxin;
    this.tvJindu = tvJindu;
    this.tvLiulanqi = tvLiulanqi;
    this.tvTitle = tvTitle;
    this.upAppProgress = upAppProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpAppProgress1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpAppProgress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; a true attachToParent adds the root afterwards and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_up_app_progress1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpAppProgress1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if lay_jindu is absent, cdview, im_xin, lay_anniu and lay_guanbi are resolved, then
    // id is set to R.id.lay_jindu and control jumps past the block to the throw, skipping the
    // remaining eight lookups and the constructor call.
    missingId: {
      LinearLayout cdview = ViewBindings.findChildViewById(rootView, R.id.cdview);
      if (cdview == null) {
        id = R.id.cdview;
        break missingId;
      }
      ImageView imXin = ViewBindings.findChildViewById(rootView, R.id.im_xin);
      if (imXin == null) {
        id = R.id.im_xin;
        break missingId;
      }
      LinearLayout layAnniu = ViewBindings.findChildViewById(rootView, R.id.lay_anniu);
      if (layAnniu == null) {
        id = R.id.lay_anniu;
        break missingId;
      }
      LinearLayout layGuanbi = ViewBindings.findChildViewById(rootView, R.id.lay_guanbi);
      if (layGuanbi == null) {
        id = R.id.lay_guanbi;
        break missingId;
      }
      LinearLayout layJindu = ViewBindings.findChildViewById(rootView, R.id.lay_jindu);
      if (layJindu == null) {
        id = R.id.lay_jindu;
        break missingId;
      }
      LinearLayout layNum = ViewBindings.findChildViewById(rootView, R.id.lay_num);
      if (layNum == null) {
        id = R.id.lay_num;
        break missingId;
      }
      TextView mWbUpdateRemark = ViewBindings.findChildViewById(rootView, R.id.mWbUpdate_remark);
      if (mWbUpdateRemark == null) {
        id = R.id.mWbUpdate_remark;
        break missingId;
      }
      // The root doubles as rlItem; if it is not a RelativeLayout, this cast throws
      // ClassCastException midway through the lookups, before tv_context and the later ids are
      // checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;
      TextView tvContext = ViewBindings.findChildViewById(rootView, R.id.tv_context);
      if (tvContext == null) {
        id = R.id.tv_context;
        break missingId;
      }
      TextView tvGengxin = ViewBindings.findChildViewById(rootView, R.id.tv_gengxin);
      if (tvGengxin == null) {
        id = R.id.tv_gengxin;
        break missingId;
      }
      TextView tvJindu = ViewBindings.findChildViewById(rootView, R.id.tv_jindu);
      if (tvJindu == null) {
        id = R.id.tv_jindu;
        break missingId;
      }
      TextView tvLiulanqi = ViewBindings.findChildViewById(rootView, R.id.tv_liulanqi);
      if (tvLiulanqi == null) {
        id = R.id.tv_liulanqi;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      ProgressBar upAppProgress = ViewBindings.findChildViewById(rootView, R.id.upApp_progress);
      if (upAppProgress == null) {
        id = R.id.upApp_progress;
        break missingId;
      }
      return new DialogUpAppProgress1Binding((RelativeLayout) rootView, cdview, imXin, layAnniu,
          layGuanbi, layJindu, layNum, mWbUpdateRemark, rlItem, tvContext, tvGengxin, tvJindu,
          tvLiulanqi, tvTitle, upAppProgress);
    }
    // getResourceName converts the recorded integer id into its resource name so the exception
    // text is readable; the thrown type is NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
