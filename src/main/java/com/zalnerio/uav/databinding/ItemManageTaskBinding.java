/*
 * Gives typed, ready-found references to the views of the item_manage_task layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id,
 * casts it and hands all of them to the private constructor. bind can also be called directly on a
 * view already inflated from the same layout.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ItemManageTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout whose root tag is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPositioning;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXs;

  private ItemManageTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull View line, @NonNull TextView tvBattery, @NonNull TextView tvName,
      @NonNull TextView tvPositioning, @NonNull TextView tvRemarks, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvXs) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.line = line;
    this.tvBattery = tvBattery;
    this.tvName = tvName;
    this.tvPositioning = tvPositioning;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvXs = tvXs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the XML root get no parent-derived layout params
   * at inflate time.
   */
  @NonNull
  public static ItemManageTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Passing parent still lets the inflater build
    // layout params of the parent's type, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.item_manage_task, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageTaskBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is stored, and a missing view breaks out of this block. So
    // afterwards id names the first missing view in listed order: if tv_remarks is absent, tv_time
    // is never looked up.
    missingId: {
      id = R.id.lay_item;
      LinearLayout layItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_positioning;
      TextView tvPositioning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositioning == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_xs;
      TextView tvXs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXs == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ItemManageTaskBinding((LinearLayout) rootView, layItem, line, tvBattery, tvName,
          tvPositioning, tvRemarks, tvTime, tvType, tvXs);
    }
    // The name reads package:type/entry, e.g. "com.zalnerio.uav:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, so no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
