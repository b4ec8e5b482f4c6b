/*
 * Binds the views of the activity_select_sex layout, whose root is a ConstraintLayout, into final
 * fields. inflate builds the tree and delegates to bind. bind looks up ten children by id in order
 * and wraps the layout_title include with TitleWhiteBinding. It constructs the instance only if
 * all ten are found, and otherwise throws naming the first absent id.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivitySelectSexBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout before storing it here, so a tree with
   * another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivSecrecy;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout layoutMan;

  @NonNull
  public final ConstraintLayout layoutSecrecy;

  /**
   * Stored as the binding of the included title layout, so its inner views are reached through
   * that binding.
   */
  @NonNull
  public final TitleWhiteBinding layoutTitle;

  @NonNull
  public final ConstraintLayout layoutWoman;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Typed only as View, so any view class found under view1 is accepted and its lookup cannot fail
   * a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Reached only from bind after all ten lookups succeed, so no argument is null.
   */
  private ActivitySelectSexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMan,
      @NonNull ImageView ivSecrecy, @NonNull ImageView ivWoman, @NonNull LinearLayout layout,
      @NonNull ConstraintLayout layoutMan, @NonNull ConstraintLayout layoutSecrecy,
      @NonNull TitleWhiteBinding layoutTitle, @NonNull ConstraintLayout layoutWoman,
      @NonNull LinearLayout mLnMineTop, @NonNull View view1) {
    this.rootView = rootView;
    this.ivMan = ivMan;
    this.ivSecrecy = ivSecrecy;
    this.ivWoman = ivWoman;
    this.layout = layout;
    this.layoutMan = layoutMan;
    this.layoutSecrecy = layoutSecrecy;
    this.layoutTitle = layoutTitle;
    this.layoutWoman = layoutWoman;
    this.mLnMineTop = mLnMineTop;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom, and the first null one breaks out with its id still set. Example:
    // with iv_man and iv_secrecy present but iv_woman absent, the third lookup breaks and
    // R.id.iv_woman is reported.
    missingId: {
      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_secrecy;
      ImageView ivSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (ivSecrecy == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_man;
      ConstraintLayout layoutMan = ViewBindings.findChildViewById(rootView, id);
      if (layoutMan == null) {
        break missingId;
      }

      id = R.id.layout_secrecy;
      ConstraintLayout layoutSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecrecy == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title wrapper is created immediately after its view is found, before the later
      // lookups.
      TitleWhiteBinding binding_layoutTitle = TitleWhiteBinding.bind(layoutTitle);

      id = R.id.layout_woman;
      ConstraintLayout layoutWoman = ViewBindings.findChildViewById(rootView, id);
      if (layoutWoman == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Three ConstraintLayouts and three ImageViews pass through here in sequence. Same-typed
      // arguments could be swapped without a compile error, so their order must follow the
      // constructor exactly.
      return new ActivitySelectSexBinding((ConstraintLayout) rootView, ivMan, ivSecrecy, ivWoman,
          layout, layoutMan, layoutSecrecy, binding_layoutTitle, layoutWoman, mLnMineTop, view1);
    }
    // Turns the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
