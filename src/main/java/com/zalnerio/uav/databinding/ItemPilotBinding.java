/*
 * Gives typed access to the views of item_pilot, a ConstraintLayout row. Its children include the
 * app's own FlowLayout, a RoundedImageView, an ImageView, a LinearLayout and eight TextViews.
 * inflate builds the tree and calls bind, which looks up the twelve children in a fixed order.
 * bind either returns a holder with every field set or throws for the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPilotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's FlowLayout type. The layout tag at flow_layout and this field's type
   * must stay in step, or bind fails at the cast.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassStatus;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRejectStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to obtain an instance. The references are stored exactly as
   * bind passes them.
   */
  private ItemPilotBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivContact, @NonNull RoundedImageView ivHeadImg,
      @NonNull LinearLayout layout, @NonNull TextView tvIntro, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPass, @NonNull TextView tvPassStatus,
      @NonNull TextView tvReject, @NonNull TextView tvRejectStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivContact = ivContact;
    this.ivHeadImg = ivHeadImg;
    this.layout = layout;
    this.tvIntro = tvIntro;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvPassStatus = tvPassStatus;
    this.tvReject = tvReject;
    this.tvRejectStatus = tvRejectStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilotBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, for callers that add it themselves or use it standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params. Attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pilot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilotBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: store the id, find the view, and break out if it is
    // null. The code after the block therefore reports the id of the first gap.
    missingId: {
      id = R.id.flow_layout;
      // The cast needs the XML tag at this id to be com.zalnerio.uav.view.FlowLayout or a subclass,
      // else ClassCastException.
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      // Needs the view at iv_head_img to be a RoundedImageView or a subclass, else
      // ClassCastException.
      RoundedImageView ivHeadImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.layout;
      // Unlike the item bindings whose layoutItem is the root, this LinearLayout is found by id
      // lookup.
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_pass, tv_pass_status, tv_reject and tv_reject_status are four separate required ids.
      // Dropping any one from the layout makes bind throw.
      id = R.id.tv_pass;
      TextView tvPass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_status;
      TextView tvPassStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassStatus == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_reject_status;
      TextView tvRejectStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRejectStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view. The root cast throws
      // ClassCastException if the root tag is not a ConstraintLayout.
      return new ItemPilotBinding((ConstraintLayout) rootView, flowLayout, ivContact, ivHeadImg,
          layout, tvIntro, tvLocation, tvName, tvPass, tvPassStatus, tvReject, tvRejectStatus,
          tvTime);
    }
    // getResourceName gives package:type/entry, e.g. "com.zalnerio.uav:id/tv_pass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
