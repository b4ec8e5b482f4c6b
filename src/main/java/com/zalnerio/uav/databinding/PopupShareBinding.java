/*
 * Binds the popup_share layout: a ConstraintLayout root, a bottom ConstraintLayout, two
 * RecyclerViews, a title and a plain view. Unlike the other fields, layout is not searched for but
 * is the root itself, so layout and getRoot() return the same object. bind looks up the remaining
 * five children in order and fails on the first missing one.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here rather than searching for a
   * descendant.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View under the id view, so any widget type there satisfies bind.
   */
  @NonNull
  public final View view;

  private PopupShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvShare, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.rvOther = rvOther;
    this.rvShare = rvShare;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // The root cast just above runs before any lookup, so a root of another type fails with
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      // findChildViewById skips the root itself, which is why layout cannot be obtained this way
      // and is taken from the cast instead.
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts act on the same object, so
      // rootView and layout are identical.
      return new PopupShareBinding((ConstraintLayout) rootView, layout, layoutBottom, rvOther,
          rvShare, tvTitle, view);
    }
    // Example: if rv_share is missing, layoutBottom and rvOther are found, id holds R.id.rv_share,
    // and tv_title and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
