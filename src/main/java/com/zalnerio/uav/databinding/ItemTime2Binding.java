/*
 * Wraps a LinearLayout-rooted layout, R.layout.item_time2, with a nested LinearLayout and one
 * TextView. Both inflate overloads hand the inflated root to bind, which looks up the two children
 * in order and returns a binding only when both exist, otherwise throwing with the missing id's
 * name.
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

public final class ItemTime2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvText1;

  private ItemTime2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTime2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to consult, the inflater cannot apply the root's layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTime2Binding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message.
    int id;
    // Lookups run in field order; the id assigned before each lookup is what the throw below
    // reports if that lookup returns null.
    missingId: {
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

      // The cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new ItemTime2Binding((LinearLayout) rootView, layItem, tvText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
