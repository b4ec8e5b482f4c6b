/*
 * Binds the ten views of the popup_comment_long_click layout, which sit under a ConstraintLayout
 * root. They are the TextViews tvCopy, tvDel, tvReport and tvCancel, the nested ConstraintLayout
 * layoutContent, and five plain Views named driver1, driver2, driver3, view and viewBack. The
 * inflate overloads build the layout and pass its root to bind. bind resolves each id in order and
 * returns a binding only when all ten exist; otherwise it throws a NullPointerException with the
 * first missing resource name. getRoot hands back the outer ConstraintLayout.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopupCommentLongClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under driver1 satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View driver1;

  @NonNull
  public final View driver2;

  @NonNull
  public final View driver3;

  /**
   * A ConstraintLayout distinct from rootView; it is found by a lookup below the root, so the root
   * itself cannot serve as layout_content.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBack;

  private PopupCommentLongClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull View driver1, @NonNull View driver2, @NonNull View driver3,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvCancel,
      @NonNull TextView tvCopy, @NonNull TextView tvDel, @NonNull TextView tvReport,
      @NonNull View view, @NonNull View viewBack) {
    this.rootView = rootView;
    this.driver1 = driver1;
    this.driver2 = driver2;
    this.driver3 = driver3;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvReport = tvReport;
    this.view = view;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root here because attachToRoot is false; with true it would
    // return parent, and the lookups and cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.popup_comment_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentLongClickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ten lookups run in declaration order; with tv_copy and view_back both absent, id holds
    // tv_copy at the break and the message names tv_copy.
    missingId: {
      id = R.id.driver1;
      View driver1 = ViewBindings.findChildViewById(rootView, id);
      if (driver1 == null) {
        break missingId;
      }

      id = R.id.driver2;
      View driver2 = ViewBindings.findChildViewById(rootView, id);
      if (driver2 == null) {
        break missingId;
      }

      id = R.id.driver3;
      View driver3 = ViewBindings.findChildViewById(rootView, id);
      if (driver3 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, even after all ten lookups have succeeded.
      return new PopupCommentLongClickBinding((ConstraintLayout) rootView, driver1, driver2,
          driver3, layoutContent, tvCancel, tvCopy, tvDel, tvReport, view, viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised before any binding exists; when attachToParent was true, the root has already been
    // added to parent and remains there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
