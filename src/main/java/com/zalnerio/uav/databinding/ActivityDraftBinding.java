/*
 * Exposes the views of the activity_draft layout as typed fields, so callers skip repeated
 * findViewById calls. Callers either use an inflate method, which inflates the layout and then
 * calls bind, or call bind directly on a root they already have. bind checks all 7 required
 * children in a fixed order and throws on the first one that is absent. The finished object never
 * changes, and getRoot returns the ConstraintLayout that a caller hands to setContentView.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

public final class ActivityDraftBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to ConstraintLayout only after every lookup succeeds,
   * so a root of another type fails with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds a nested binding rather than a raw view, because layout_title is wrapped by
   * TitleWhiteBinding.bind.
   */
  @NonNull
  public final TitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view1;

  private ActivityDraftBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout layout, @NonNull TitleWhiteBinding layoutTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull RecyclerView rv, @NonNull TextView tvTip,
      @NonNull View view1) {
    this.rootView = rootView;
    this.empty = empty;
    this.layout = layout;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.rv = rv;
    this.tvTip = tvTip;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params. Attaching happens
    // through addView, which means attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break out of this labeled block carries the id that
    // failed. Any views checked after the first missing one are never examined.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs the title layout's own bind before rv and the later ids are checked here.
      TitleWhiteBinding binding_layoutTitle = TitleWhiteBinding.bind(layoutTitle);

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityDraftBinding((ConstraintLayout) rootView, empty, layout,
          binding_layoutTitle, mLnMineTop, rv, tvTip, view1);
    }
    // Turns the int id into its full resource name for the exception text. For example, a layout
    // without tv_tip reports that view's package-qualified id/tv_tip name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
