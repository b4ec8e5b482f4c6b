/*
 * Binds the item_pilot_xm layout. A LinearLayout root holds two LinearLayouts and three TextViews.
 * inflate creates the tree and forwards it to bind, which finds all five children by id in order.
 * bind throws naming the first id it cannot find.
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

public final class ItemPilotXmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layBg;

  /**
   * Found by id lookup rather than taken from the root.
   */
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTypeName;

  private ItemPilotXmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layBg,
      @NonNull LinearLayout layItem, @NonNull TextView tvContext, @NonNull TextView tvStartTime,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.layBg = layBg;
    this.layItem = layItem;
    this.tvContext = tvContext;
    this.tvStartTime = tvStartTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilotXmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilotXmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches at this step. A true
    // attachToParent then calls addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_pilot_xm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilotXmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_bg;
      LinearLayout layBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      // The field is camel case while the id keeps its mixed case, R.id.tv_startTime; renaming the
      // XML id breaks this line at compile time.
      id = R.id.tv_startTime;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the fields' @NonNull marks.
      return new ItemPilotXmBinding((LinearLayout) rootView, layBg, layItem, tvContext, tvStartTime,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name of the first missing view, for example ending in
    // "id/tv_typeName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
