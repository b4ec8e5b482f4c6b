/*
 * Exposes a LinearLayout-rooted layout, R.layout.item_traincar, with nineteen bound children: a
 * CircleImageView, an ImageView, three nested LinearLayouts, a plain View and thirteen TextViews.
 * Both inflate overloads pass the inflated tree to bind, which searches for every child by id in
 * the same order as the fields, keeping the current id so a failure can be named. Only when all
 * nineteen are found does bind call the private constructor, so every public field of a returned
 * binding is non-null.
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
import com.zalnerio.uav.view.CircleImageView;

public final class ItemTraincarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's own CircleImageView, so the view with R.id.im_header must be that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imHeader;

  @NonNull
  public final ImageView imgVersion;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layItem;

  /**
   * Typed only as View, so it exposes no widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDlCoach;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvFxTime;

  @NonNull
  public final TextView tvKsType;

  @NonNull
  public final TextView tvRwType;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXlType;

  @NonNull
  public final TextView tvXlVersion;

  @NonNull
  public final TextView tvXmType;

  /**
   * Private so that instances come only from bind, which has checked each argument was found;
   * parameters follow field order, matching the constructor call in bind.
   */
  private ItemTraincarBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imHeader,
      @NonNull ImageView imgVersion, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout layItem, @NonNull View line, @NonNull TextView tvCarNumber,
      @NonNull TextView tvDetail, @NonNull TextView tvDlCoach, @NonNull TextView tvFen,
      @NonNull TextView tvFxTime, @NonNull TextView tvKsType, @NonNull TextView tvRwType,
      @NonNull TextView tvSchool, @NonNull TextView tvStudentName, @NonNull TextView tvTime,
      @NonNull TextView tvXlType, @NonNull TextView tvXlVersion, @NonNull TextView tvXmType) {
    this.rootView = rootView;
    this.imHeader = imHeader;
    this.imgVersion = imgVersion;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layItem = layItem;
    this.line = line;
    this.tvCarNumber = tvCarNumber;
    this.tvDetail = tvDetail;
    this.tvDlCoach = tvDlCoach;
    this.tvFen = tvFen;
    this.tvFxTime = tvFxTime;
    this.tvKsType = tvKsType;
    this.tvRwType = tvRwType;
    this.tvSchool = tvSchool;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
    this.tvXlType = tvXlType;
    this.tvXlVersion = tvXlVersion;
    this.tvXmType = tvXmType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout there; a root of another
    // type fails at that cast instead.
    return rootView;
  }

  @NonNull
  public static ItemTraincarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot apply the root's layout params and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraincarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_traincar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraincarBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message.
    int id;
    // Each lookup assigns id first; a null result breaks out here with id naming that view, so
    // only the first missing one is reported.
    missingId: {
      id = R.id.im_header;
      CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.img_version;
      ImageView imgVersion = ViewBindings.findChildViewById(rootView, id);
      if (imgVersion == null) {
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

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_CarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      // If tv_detail is missing after the seven earlier lookups succeed, id holds R.id.tv_detail
      // at the break, so the message names tv_detail and the eleven later views are never
      // searched.
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_dlCoach;
      TextView tvDlCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvDlCoach == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_fx_time;
      TextView tvFxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFxTime == null) {
        break missingId;
      }

      id = R.id.tv_ks_type;
      TextView tvKsType = ViewBindings.findChildViewById(rootView, id);
      if (tvKsType == null) {
        break missingId;
      }

      id = R.id.tv_rw_type;
      TextView tvRwType = ViewBindings.findChildViewById(rootView, id);
      if (tvRwType == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_studentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xl_type;
      TextView tvXlType = ViewBindings.findChildViewById(rootView, id);
      if (tvXlType == null) {
        break missingId;
      }

      id = R.id.tv_xl_version;
      TextView tvXlVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvXlVersion == null) {
        break missingId;
      }

      // Last lookup; passing it means every one of the nineteen ids resolved.
      id = R.id.tv_xm_type;
      TextView tvXmType = ViewBindings.findChildViewById(rootView, id);
      if (tvXmType == null) {
        break missingId;
      }

      // Arguments are passed positionally in the constructor's order; since many share the
      // TextView type, swapping two would still compile yet bind the wrong views.
      return new ItemTraincarBinding((LinearLayout) rootView, imHeader, imgVersion, lay1, lay2,
          layItem, line, tvCarNumber, tvDetail, tvDlCoach, tvFen, tvFxTime, tvKsType, tvRwType,
          tvSchool, tvStudentName, tvTime, tvXlType, tvXlVersion, tvXmType);
    }
    // getResourceName converts the failing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
