/*
 * Binds the popup_project_type layout, a picker with three WheelView columns, cancel and confirm
 * labels, a title, a close icon and a close view, to typed fields. Either inflate overload
 * delegates to bind, which looks up nine children in declaration order and passes them with the
 * LinearLayout root to the private constructor. An object therefore exists only when every one of
 * those ids is present below the root, and the first missing id stops the search.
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

import com.contrarywind.view.WheelView;
import com.zalnerio.uav.R;

public final class PopupProjectTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterClose;

  /**
   * options1 to options3 are separate WheelView instances found by three distinct ids; nothing
   * here links them, so any coupling between the columns has to be set up by the caller.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView pickerViewCancel;

  @NonNull
  public final TextView pickerViewConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClose;

  private PopupProjectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterClose, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView pickerViewCancel,
      @NonNull TextView pickerViewConfirm, @NonNull TextView tvTitle, @NonNull View viewClose) {
    this.rootView = rootView;
    this.ivFilterClose = ivFilterClose;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.pickerViewCancel = pickerViewCancel;
    this.pickerViewConfirm = pickerViewConfirm;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent LayoutParams are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so the inflater returns the layout root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.popup_project_type, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; addView on a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProjectTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this block keeps id at the last id tried, which is the first one whose
    // lookup returned null.
    missingId: {
      id = R.id.iv_filter_close;
      ImageView ivFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterClose == null) {
        break missingId;
      }

      id = R.id.options1;
      // The lookup result is cast to WheelView on assignment, so a different widget under options1
      // fails with ClassCastException rather than returning null.
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.picker_view_cancel;
      TextView pickerViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewCancel == null) {
        break missingId;
      }

      id = R.id.picker_view_confirm;
      TextView pickerViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another top-level type throws ClassCastException here
      // after all lookups passed.
      return new PopupProjectTypeBinding((LinearLayout) rootView, ivFilterClose, options1, options2,
          options3, optionspicker, pickerViewCancel, pickerViewConfirm, tvTitle, viewClose);
    }
    // Example: if only options2 is missing, ivFilterClose and options1 are found, id stays at
    // R.id.options2, and options3 onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
