/*
 * Binds the views of the activity_jiaojuan_dialog layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up six child ids in a fixed order and passes the
 * results to the private constructor. Callers that already hold an inflated root can skip inflate
 * and call bind directly. Each field is final, so a binding stays tied to the one tree it was
 * built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityJiaojuanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imChongzhi;

  @NonNull
  public final ImageView imQueding;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityJiaojuanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imChongzhi, @NonNull ImageView imQueding, @NonNull LinearLayout layItem,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imChongzhi = imChongzhi;
    this.imQueding = imQueding;
    this.layItem = layItem;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaojuanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaojuanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and the
    // returned view is the layout's own root, which is added by hand below when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.activity_jiaojuan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaojuanDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.im_chongzhi;
      ImageView imChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (imChongzhi == null) {
        break missingId;
      }

      id = R.id.im_queding;
      ImageView imQueding = ViewBindings.findChildViewById(rootView, id);
      if (imQueding == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityJiaojuanDialogBinding((LinearLayout) rootView, imChongzhi, imQueding,
          layItem, tvText1, tvText2, tvTitle);
    }
    // id still holds the last id tried, which is the first one not found. For example, if
    // im_chongzhi and im_queding are found but lay_item is not, the message ends with the resource
    // name of R.id.lay_item in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
