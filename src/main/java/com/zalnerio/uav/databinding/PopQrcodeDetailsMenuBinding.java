/*
 * Binds the pop_qrcode_details_menu layout: a LinearLayout root holding one ImageView, one
 * LinearLayout and four TextViews. inflate creates the view tree and hands its root to bind, which
 * can also be called on an existing root. bind searches the six ids in a fixed order and builds
 * the binding only when all are found. Otherwise it throws, naming the first id it could not find.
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

import com.zalnerio.uav.R;

public final class PopQrcodeDetailsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClear;

  /**
   * Typed as LinearLayout for this layout, while PopQrcodeClassMenuBinding binds its lay_item as a
   * RelativeLayout; each binding follows its own layout file.
   */
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvInstitution;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes a view only when its lookup
   * returned non-null.
   */
  private PopQrcodeDetailsMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClear,
      @NonNull LinearLayout layItem, @NonNull TextView tvInstitution, @NonNull TextView tvRemark,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imClear = imClear;
    this.layItem = layItem;
    this.tvInstitution = tvInstitution;
    this.tvRemark = tvRemark;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQrcodeDetailsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQrcodeDetailsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_qrcode_details_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQrcodeDetailsMenuBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that the code after a break can still read the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each step sets id before searching, so a break reports the first absent view. For example,
      // with im_clear and lay_item present but tv_institution absent, the message names
      // tv_institution and the last three lookups never run.
      id = R.id.im_clear;
      ImageView imClear = ViewBindings.findChildViewById(rootView, id);
      if (imClear == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_institution;
      TextView tvInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitution == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type that getRoot returns.
      return new PopQrcodeDetailsMenuBinding((LinearLayout) rootView, imClear, layItem,
          tvInstitution, tvRemark, tvSubmit, tvTitle);
    }
    // Turns the saved numeric id into its resource name, so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
