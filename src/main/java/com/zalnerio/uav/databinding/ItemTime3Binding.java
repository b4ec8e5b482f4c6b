/*
 * Binds a LinearLayout-rooted layout, R.layout.item_time3, containing a nested LinearLayout and
 * one TextView. The inflate overloads delegate to bind, which finds both children by id in a fixed
 * order and constructs the binding, or throws naming the first id that could not be found.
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

public final class ItemTime3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvText1;

  private ItemTime3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which for inflate is the freshly inflated root.
    return rootView;
  }

  @NonNull
  public static ItemTime3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTime3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTime3Binding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message.
    int id;
    // The first null lookup breaks out with id naming that view, so with lay_item missing the
    // message names lay_item and tv_text1 is not searched.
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

      return new ItemTime3Binding((LinearLayout) rootView, layItem, tvText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
