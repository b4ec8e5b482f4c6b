/*
 * Binds the activity_update_intro layout's views to final fields: an EditText, two LinearLayouts,
 * a TextView and an included title layout wrapped in TitleWhiteBinding. inflate loads the layout
 * without attaching and optionally adds it to parent. bind then resolves each id under the root in
 * the order shown and returns an instance only when all five are present.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityUpdateIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under the
   * layout_title id.
   */
  @NonNull
  public final TitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvNameLen;

  private ActivityUpdateIntroBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull LinearLayout layout, @NonNull TitleWhiteBinding layoutTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull TextView tvNameLen) {
    this.rootView = rootView;
    this.etName = etName;
    this.layout = layout;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.tvNameLen = tvNameLen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_intro, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If et_name is present but layout is not, id is already R.id.layout when the break runs, so
    // the exception names layout and the later ids are never checked.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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
      TitleWhiteBinding binding_layoutTitle = TitleWhiteBinding.bind(layoutTitle);

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_name_len;
      TextView tvNameLen = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLen == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityUpdateIntroBinding((ConstraintLayout) rootView, etName, layout,
          binding_layoutTitle, mLnMineTop, tvNameLen);
    }
    // The id is resolved to its resource name for the message, and a missing view ends in a thrown
    // NullPointerException instead of a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
