/*
 * Binds the adapter_side_bar layout's LinearLayout root and five child views (an image, an item
 * layout and three text views) into final fields, so callers can fill each view without repeated
 * lookups. inflate creates the view hierarchy and hands it to bind. bind can also be called
 * directly on a view that already exists. Lookups run in a fixed order, and the first absent id
 * ends the search with a NullPointerException naming it.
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

public final class AdapterSideBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtLetterCategory;

  @NonNull
  public final TextView txtName;

  private AdapterSideBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layItem, @NonNull TextView line,
      @NonNull TextView txtLetterCategory, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.image = image;
    this.layItem = layItem;
    this.line = line;
    this.txtLetterCategory = txtLetterCategory;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so no parent layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is then added with
    // parent.addView.
    View root = inflater.inflate(R.layout.adapter_side_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSideBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if the view with R.id.line is absent, image and lay_item are found first, then id
    // becomes R.id.line and the break skips txt_letter_category and txt_name, so only the first
    // missing id is reported.
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, R.id.lay_item);
      if (layItem == null) {
        id = R.id.lay_item;
        break missingId;
      }
      TextView line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      TextView txtLetterCategory = ViewBindings.findChildViewById(rootView, R.id.txt_letter_category);
      if (txtLetterCategory == null) {
        id = R.id.txt_letter_category;
        break missingId;
      }
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        id = R.id.txt_name;
        break missingId;
      }
      return new AdapterSideBarBinding((LinearLayout) rootView, image, layItem, line,
          txtLetterCategory, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
