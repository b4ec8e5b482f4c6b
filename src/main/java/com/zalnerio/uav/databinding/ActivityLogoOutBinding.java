/*
 * Binds the activity_logo_out layout. inflate builds the tree from R.layout.activity_logo_out and
 * hands its root to bind, which resolves seven ids in order and wraps the mTitle include in a
 * TitleWhiteBinding. A binding is returned only when every id is found; otherwise the first
 * missing one is named in a NullPointerException.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityLogoOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * Despite the rb prefix, bind fetches this view as an ImageView, so the layout must declare an
   * ImageView or a subclass under rb_xuanze.
   */
  @NonNull
  public final ImageView rbXuanze;

  /**
   * Looked up under R.id.rl_Logout, with an upper-case L. The id in the layout must match that
   * case exactly.
   */
  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvZhuxiao;

  /**
   * Private; only bind calls it, after every view has been found. The three TextViews at the end
   * must keep bind's order.
   */
  private ActivityLogoOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull ImageView rbXuanze, @NonNull RelativeLayout rlLogout,
      @NonNull TextView tvAgreement, @NonNull TextView tvSubmit, @NonNull TextView tvZhuxiao) {
    this.rootView = rootView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rbXuanze = rbXuanze;
    this.rlLogout = rlLogout;
    this.tvAgreement = tvAgreement;
    this.tvSubmit = tvSubmit;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root. The parent only shapes its
    // layout params until it is added by hand.
    View root = inflater.inflate(R.layout.activity_logo_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoOutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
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
      // The include's inner views are not checked here; they are left to TitleWhiteBinding.bind on
      // the view found above.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rb_xuanze;
      ImageView rbXuanze = ViewBindings.findChildViewById(rootView, id);
      if (rbXuanze == null) {
        break missingId;
      }

      id = R.id.rl_Logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      // tvAgreement, tvSubmit and tvZhuxiao are all TextViews, so swapping them would compile but
      // bind the wrong views. The cast needs a LinearLayout root.
      return new ActivityLogoOutBinding((LinearLayout) rootView, mLnMineTop, binding_mTitle,
          rbXuanze, rlLogout, tvAgreement, tvSubmit, tvZhuxiao);
    }
    // For example, if everything up to tv_submit is found but tv_zhuxiao is not, id is
    // R.id.tv_zhuxiao, and the message carries its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
