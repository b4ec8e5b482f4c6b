/*
 * Gives typed access to the popup_project_operate layout: its ConstraintLayout root, an inner
 * ConstraintLayout, a LinearLayout with the layout_inappropriate id and a close view. Either
 * inflate overload feeds the inflated root into bind, which requires all three children and then
 * builds the instance through the private constructor. Every field is therefore non-null once an
 * object exists.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopupProjectOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id layout among the root's descendants, so it is a separate view from
   * rootView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutInappropriate;

  @NonNull
  public final View viewClose;

  private PopupProjectOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutInappropriate,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutInappropriate = layoutInappropriate;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProjectOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the returned root detached; the caller adds it
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProjectOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given, so the returned view is the layout root
    // rather than the parent; attaching, when asked, is done next.
    View root = inflater.inflate(R.layout.popup_project_operate, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProjectOperateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id still naming that view, so the code after the block
    // reports exactly the id that was not found.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_inappropriate;
      LinearLayout layoutInappropriate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInappropriate == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Succeeds only if the layout's top element is a ConstraintLayout; otherwise this cast
      // throws ClassCastException.
      return new PopupProjectOperateBinding((ConstraintLayout) rootView, layout,
          layoutInappropriate, viewClose);
    }
    // Example: if layout_inappropriate is missing, the layout lookup succeeds, id stays at
    // R.id.layout_inappropriate and view_close is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
