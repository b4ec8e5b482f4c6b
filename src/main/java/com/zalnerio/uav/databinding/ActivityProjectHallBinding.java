/*
 * Wraps the inflated activity_project_hall layout in one object that holds final, typed references
 * to its eight required children. The inflate overloads inflate without attaching, attach by hand
 * if asked, and then hand the layout root to bind. bind looks up each child by id in a fixed
 * order, stops at the first missing one, and throws a NullPointerException naming it. Otherwise it
 * builds the binding through the private constructor. The header view is wrapped in a nested
 * TitleWhiteBinding rather than kept as a plain view.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

/**
 * Instances exist only through bind, and every field is final, so the references are fixed once
 * binding succeeds.
 */
public final class ActivityProjectHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTitleSpace;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvVicinity;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewVicinity;

  /**
   * The argument order in bind's return must match this list: several parameters share the types
   * LinearLayout, TextView or View, so a swap would compile but would bind the wrong views.
   */
  private ActivityProjectHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleWhiteBinding headTitle,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTitleSpace,
      @NonNull TextView tvAll, @NonNull TextView tvVicinity, @NonNull View viewAll,
      @NonNull View viewVicinity) {
    this.rootView = rootView;
    this.container = container;
    this.headTitle = headTitle;
    this.layoutTitle = layoutTitle;
    this.layoutTitleSpace = layoutTitleSpace;
    this.tvAll = tvAll;
    this.tvVicinity = tvVicinity;
    this.viewAll = viewAll;
    this.viewVicinity = viewVicinity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root, which bind requires. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_project_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectHallBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The id of each child is stored before its lookup, so a break leaves id holding the missing
    // one. The block exits only by returning a complete binding or by breaking to the error path.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The header's children are bound here as a separate TitleWhiteBinding, before the remaining
      // lookups run.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_space;
      LinearLayout layoutTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSpace == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_vicinity;
      TextView tvVicinity = ViewBindings.findChildViewById(rootView, id);
      if (tvVicinity == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_vicinity;
      View viewVicinity = ViewBindings.findChildViewById(rootView, id);
      if (viewVicinity == null) {
        break missingId;
      }

      // Unchecked cast: a layout root that is not a ConstraintLayout fails with ClassCastException
      // only after every lookup has passed.
      return new ActivityProjectHallBinding((ConstraintLayout) rootView, container,
          binding_headTitle, layoutTitle, layoutTitleSpace, tvAll, tvVicinity, viewAll, viewVicinity);
    }
    // The resource name has the form package:type/entry. For example, a missing tv_all yields a
    // message ending in :id/tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
