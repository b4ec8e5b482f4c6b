/*
 * Binds the activity_update_name layout: an EditText, an ImageView, three LinearLayouts, a
 * TextView and an included title layout held as TitleWhiteBinding. Either inflate overload loads
 * the layout detached, optionally adds it to parent and hands the root to bind. bind checks all
 * seven ids in order and returns a complete instance, or throws naming the first id not found. The
 * fields are final, and only the private constructor assigns them.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityUpdateNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private ActivityUpdateNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivDel, @NonNull LinearLayout layout, @NonNull LinearLayout layoutName,
      @NonNull TitleWhiteBinding layoutTitle, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDel = ivDel;
    this.layout = layout;
    this.layoutName = layoutName;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and the attach branch is never
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout root itself for bind; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried in the order shown, so with both iv_del and tv_count absent the message names
    // iv_del, the earlier one.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built only once the included view under layout_title is found; the nested binding, not the
      // raw view, goes to the constructor.
      TitleWhiteBinding binding_layoutTitle = TitleWhiteBinding.bind(layoutTitle);

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUpdateNameBinding((ConstraintLayout) rootView, etName, ivDel, layout,
          layoutName, binding_layoutTitle, mLnMineTop, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
