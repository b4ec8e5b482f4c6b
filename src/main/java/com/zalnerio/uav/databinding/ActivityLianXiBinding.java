/*
 * Binds the activity_lian_xi layout. inflate builds the tree and passes its root to bind, which
 * resolves four ids; one of them is an included title layout that gets its own TitleWhiteBinding.
 * A returned binding means every view looked up here was found.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityLianXiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layLianxiwomen;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Wraps the included title layout rather than a single view. The header's inner views are
   * reached through this binding.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvNicheng;

  private ActivityLianXiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layLianxiwomen, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvNicheng) {
    this.rootView = rootView;
    this.layLianxiwomen = layLianxiwomen;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvNicheng = tvNicheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianXiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, so bind receives the layout's root rather than the
    // parent. Adding the root to the parent is done separately.
    View root = inflater.inflate(R.layout.activity_lian_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLianXiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lay_lianxiwomen;
      LinearLayout layLianxiwomen = ViewBindings.findChildViewById(rootView, id);
      if (layLianxiwomen == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // This method checks only the include's root id. The views inside it are left to
      // TitleWhiteBinding.bind on the found view.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      // If tv_nicheng is missing, the title binding built just above is dropped, and id names
      // tv_nicheng in the error.
      id = R.id.tv_nicheng;
      TextView tvNicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvNicheng == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Both LinearLayout arguments share a
      // type, so swapping them would still compile.
      return new ActivityLianXiBinding((LinearLayout) rootView, layLianxiwomen, mLnMineTop,
          binding_mTitle, tvNicheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
