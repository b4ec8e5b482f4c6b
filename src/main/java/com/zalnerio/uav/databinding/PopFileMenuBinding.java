/*
 * Wraps the pop_file_menu layout so callers reach its nine child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind, or
 * a caller can call bind on a tree it already holds; the private constructor is reached only from
 * bind. bind resolves every child before it builds the object, so a returned binding never holds a
 * null field, and it throws at the first child it cannot find.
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

public final class PopFileMenuBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast to LinearLayout there; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imImg;

  @NonNull
  public final LinearLayout layJd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private PopFileMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView gif,
      @NonNull ImageView imClose, @NonNull ImageView imImg, @NonNull LinearLayout layJd,
      @NonNull TextView tvCancel, @NonNull TextView tvJd, @NonNull TextView tvSubmit,
      @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.gif = gif;
    this.imClose = imClose;
    this.imImg = imImg;
    this.layJd = layJd;
    this.tvCancel = tvCancel;
    this.tvJd = tvJd;
    this.tvSubmit = tvSubmit;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params from it, but always tells the inflater
   * not to attach, so the returned view is the layout's own root rather than parent; when
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static PopFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_file_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view and skips
    // every later lookup; only a full run reaches the return.
    missingId: {
      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // Example: if gif and im_close are found but im_img is not, the break leaves id equal to
      // R.id.im_img, the message names that resource, and lay_jd and the later ids are never
      // checked.
      id = R.id.im_img;
      ImageView imImg = ViewBindings.findChildViewById(rootView, id);
      if (imImg == null) {
        break missingId;
      }

      id = R.id.lay_jd;
      LinearLayout layJd = ViewBindings.findChildViewById(rootView, id);
      if (layJd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_jd;
      TextView tvJd = ViewBindings.findChildViewById(rootView, id);
      if (tvJd == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // rootView itself is cast, so a root that is not a LinearLayout throws ClassCastException
      // here even when every child exists.
      return new PopFileMenuBinding((LinearLayout) rootView, gif, imClose, imImg, layJd, tvCancel,
          tvJd, tvSubmit, tvText1, tvText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
