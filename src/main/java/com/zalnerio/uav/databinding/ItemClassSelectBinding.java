/*
 * Inflates or binds the item_class_select layout, keeping typed references to a nested
 * LinearLayout, a plain View, a RadioButton and three TextViews under a LinearLayout root. bind
 * checks these six IDs in a fixed order and constructs the binding only when all are present, so
 * every public field is non-null. Otherwise it throws with the resource name of the first missing
 * ID.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ItemClassSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbSel;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemClassSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull View line, @NonNull RadioButton rbSel, @NonNull TextView tvContext,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.line = line;
    this.rbSel = rbSel;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached with default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters. Attachment is done by hand, so bind gets the
    // item root and not the parent.
    View root = inflater.inflate(R.layout.item_class_select, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassSelectBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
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

      id = R.id.rb_sel;
      RadioButton rbSel = ViewBindings.findChildViewById(rootView, id);
      if (rbSel == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with a ClassCastException.
      return new ItemClassSelectBinding((LinearLayout) rootView, layItem, line, rbSel, tvContext,
          tvName, tvType);
    }
    // getResourceName returns the package-qualified name, so a missing rb_sel is reported by its
    // full resource name. If tv_context is also absent, only rb_sel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
