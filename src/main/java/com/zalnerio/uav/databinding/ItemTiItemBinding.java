/*
 * Binds a LinearLayout-rooted row holding a nested LinearLayout and two TextViews. The inflate
 * overloads build R.layout.item_ti_item and delegate to bind, which looks the three children up in
 * a fixed order and returns a binding only if every one is found.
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

public final class ItemTiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvZimu;

  private ItemTiItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull TextView tvText, @NonNull TextView tvZimu) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvText = tvText;
    this.tvZimu = tvZimu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ti_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiItemBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed;
    // for example, if tv_text is absent, the message names tv_text and tv_zimu is never looked up.
    missingId: {
      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_zimu;
      TextView tvZimu = ViewBindings.findChildViewById(rootView, id);
      if (tvZimu == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, which is why the fields can be marked
      // non-null.
      return new ItemTiItemBinding((LinearLayout) rootView, layItem, tvText, tvZimu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
