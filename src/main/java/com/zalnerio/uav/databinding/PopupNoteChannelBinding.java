/*
 * Binds the popup_note_channel layout, whose root is a LinearLayout, to five typed child fields.
 * inflate builds the tree and defers to bind, which resolves iv_filter_close, rv, tv_close,
 * tv_sure and view_close in that order. bind throws on the first one it cannot find, so a
 * constructed holder always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopupNoteChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed only as View, so any view class carrying the view_close ID satisfies bind here.
   */
  @NonNull
  public final View viewClose;

  private PopupNoteChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterClose, @NonNull RecyclerView rv, @NonNull TextView tvClose,
      @NonNull TextView tvSure, @NonNull View viewClose) {
    this.rootView = rootView;
    this.ivFilterClose = ivFilterClose;
    this.rv = rv;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_note_channel, parent, false);
    // Setting attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoteChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_filter_close;
      ImageView ivFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a ConstraintLayout or any other root throws
      // ClassCastException.
      return new PopupNoteChannelBinding((LinearLayout) rootView, ivFilterClose, rv, tvClose,
          tvSure, viewClose);
    }
    // Example: with iv_filter_close and rv present but tv_close absent, id still equals
    // R.id.tv_close when the block is left, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
