/*
 * Wraps a layout whose root is a LinearLayout containing one ImageView. Both inflate overloads
 * build the tree from R.layout.item_stu_xing and pass it to bind, which finds the image by id and
 * returns a binding, or throws if the image is absent.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ItemStuXingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imXing;

  private ItemStuXingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imXing) {
    this.rootView = rootView;
    this.imXing = imXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStuXingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stu_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStuXingBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.im_xing;
      ImageView imXing = ViewBindings.findChildViewById(rootView, id);
      if (imXing == null) {
        // Leaving the labelled block skips construction and reaches the throw with id still
        // holding R.id.im_xing.
        break missingId;
      }

      return new ItemStuXingBinding((LinearLayout) rootView, imXing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
