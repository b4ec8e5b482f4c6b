/*
 * Gives typed access to the seventeen views of the pop_qrcode_menu layout: six ImageViews, six
 * layouts and five TextViews. Both inflate overloads inflate that layout and hand its root to
 * bind. bind resolves every child by id in a fixed order and builds the object only when all of
 * them are present. A missing view stops the lookups at once and raises a NullPointerException
 * carrying that view's resource name, so callers never receive a binding with an absent field.
 * getRoot exposes the LinearLayout root for the caller to place on screen.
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

public final class PopQrcodeMenuBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires; it is the
   * same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView imClear;

  @NonNull
  public final ImageView imQrcode;

  @NonNull
  public final ImageView imSwitch;

  @NonNull
  public final ImageView imVx;

  @NonNull
  public final ImageView imWechat;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layEffectiveTime;

  @NonNull
  public final LinearLayout layImg;

  @NonNull
  public final RelativeLayout layItem;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already found each argument under the
   * root before this runs.
   */
  private PopQrcodeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView im1,
      @NonNull ImageView imClear, @NonNull ImageView imQrcode, @NonNull ImageView imSwitch,
      @NonNull ImageView imVx, @NonNull ImageView imWechat, @NonNull LinearLayout lay1,
      @NonNull LinearLayout lay2, @NonNull LinearLayout layEffectiveTime,
      @NonNull LinearLayout layImg, @NonNull RelativeLayout layItem,
      @NonNull LinearLayout layTime, @NonNull TextView tvNum, @NonNull TextView tvRemark,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.im1 = im1;
    this.imClear = imClear;
    this.imQrcode = imQrcode;
    this.imSwitch = imSwitch;
    this.imVx = imVx;
    this.imWechat = imWechat;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layEffectiveTime = layEffectiveTime;
    this.layImg = layImg;
    this.layItem = layItem;
    this.layTime = layTime;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static PopQrcodeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQrcodeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent, while attachment is left to the next step and inflate returns the layout's own
    // root.
    View root = inflater.inflate(R.layout.pop_qrcode_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQrcodeMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label and the String declared after this block share the name missingId; Java keeps
    // labels and variables in separate namespaces. For example, if im_1 and im_clear resolve but
    // im_qrcode does not, id still holds im_qrcode's value at the break, and im_switch and every
    // later id are never looked up.
    missingId: {
      id = R.id.im_1;
      // ViewBindings.findChildViewById searches the views below rootView rather than rootView
      // itself, and yields null when none of them carries the id.
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im_clear;
      ImageView imClear = ViewBindings.findChildViewById(rootView, id);
      if (imClear == null) {
        break missingId;
      }

      id = R.id.im_qrcode;
      ImageView imQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imQrcode == null) {
        break missingId;
      }

      id = R.id.im_switch;
      ImageView imSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imSwitch == null) {
        break missingId;
      }

      id = R.id.im_vx;
      ImageView imVx = ViewBindings.findChildViewById(rootView, id);
      if (imVx == null) {
        break missingId;
      }

      id = R.id.im_wechat;
      ImageView imWechat = ViewBindings.findChildViewById(rootView, id);
      if (imWechat == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_effectiveTime;
      LinearLayout layEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (layEffectiveTime == null) {
        break missingId;
      }

      id = R.id.lay_img;
      LinearLayout layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.lay_item;
      // Unlike the other lay fields, layItem is a RelativeLayout, so the view under lay_item must
      // be one; any other view class makes this assignment throw ClassCastException instead of
      // reaching the null check.
      RelativeLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the NullPointerException below.
      return new PopQrcodeMenuBinding((LinearLayout) rootView, im1, imClear, imQrcode, imSwitch,
          imVx, imWechat, lay1, lay2, layEffectiveTime, layImg, layItem, layTime, tvNum, tvRemark,
          tvShare, tvTime, tvTitle);
    }
    // Reports the resource name, such as com.zalnerio.uav:id/im_switch, instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the id of the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
