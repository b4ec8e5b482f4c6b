/*
 * Gives typed access to the views of the pop_qrcode_class_menu layout: six ImageViews, four
 * LinearLayouts, one RelativeLayout and four TextViews, all under a LinearLayout root. inflate
 * creates the view tree and passes its root to bind. bind can also be called directly on an
 * existing root. bind searches the fifteen ids in a fixed sequence and stops at the first one it
 * cannot find, reporting it in a NullPointerException. A binding is only built when every lookup
 * succeeded, so none of its public fields is null.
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

public final class PopQrcodeClassMenuBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, and is exposed only through getRoot.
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

  /**
   * The only RelativeLayout here, so the view under lay_item in this layout must be of that class
   * or the lookup in bind fails its cast.
   */
  @NonNull
  public final RelativeLayout layItem;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, after it has confirmed that all
   * fifteen children exist.
   */
  private PopQrcodeClassMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView im1,
      @NonNull ImageView imClear, @NonNull ImageView imQrcode, @NonNull ImageView imSwitch,
      @NonNull ImageView imVx, @NonNull ImageView imWechat, @NonNull LinearLayout lay1,
      @NonNull LinearLayout lay2, @NonNull LinearLayout layEffectiveTime,
      @NonNull RelativeLayout layItem, @NonNull LinearLayout layTime, @NonNull TextView tvNum,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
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
    this.layItem = layItem;
    this.layTime = layTime;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQrcodeClassMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQrcodeClassMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with the parent used only to build the root's layout params;
    // addView then attaches it, so a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.pop_qrcode_class_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required id throws the same exception
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static PopQrcodeClassMenuBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // The sequence of these steps decides which id the message names. For example, if im_switch
      // and tv_title are both absent, the break happens at im_switch, the fifth lookup, and the
      // later ones never run.
      id = R.id.im_1;
      // findChildViewById returns null when no child of the root has this id. A view of another
      // class under the id throws ClassCastException on assignment instead.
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

      id = R.id.lay_item;
      // Typed as RelativeLayout to match the layout; every other container found here is a
      // LinearLayout.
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

      // The cast needs the root to be a LinearLayout, the type that getRoot returns; any other
      // root throws ClassCastException even after all lookups succeed.
      return new PopQrcodeClassMenuBinding((LinearLayout) rootView, im1, imClear, imQrcode,
          imSwitch, imVx, imWechat, lay1, lay2, layEffectiveTime, layItem, layTime, tvNum, tvRemark,
          tvTime, tvTitle);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
