/*
 * Binds the item_news layout's views to typed fields. The inflate overloads build the tree and
 * forward its root to bind. bind checks each required id in a fixed order and either returns a
 * complete holder or throws for the first id it cannot find. The root LinearLayout is exposed
 * twice, as getRoot() and as layItem.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layDateils;

  /**
   * Set from the root in bind, not from a child lookup, so it is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgBg, @NonNull LinearLayout layDateils, @NonNull LinearLayout layItem,
      @NonNull TextView tvContext, @NonNull TextView tvDian, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgBg = imgBg;
    this.layDateils = layDateils;
    this.layItem = layItem;
    this.tvContext = tvContext;
    this.tvDian = tvDian;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      // Adds only after inflation, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, which is what lets the code after this block
    // report the right missing id.
    missingId: {
      id = R.id.img;
      // Cast to plain ImageView, so any ImageView subclass in the layout is accepted.
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.lay_dateils;
      LinearLayout layDateils = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDateils == null) {
        break missingId;
      }

      // Needs no null check because rootView is a non-null parameter. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layItem = (LinearLayout) rootView;

      id = R.id.tv_context;
      TextView tvContext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_dian;
      TextView tvDian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first and the fifth arguments are rootView.
      return new ItemNewsBinding((LinearLayout) rootView, img, imgBg, layDateils, layItem,
          tvContext, tvDian, tvName, tvTime, tvTitle);
    }
    // Example message: "Missing required view with ID: com.zalnerio.uav:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
