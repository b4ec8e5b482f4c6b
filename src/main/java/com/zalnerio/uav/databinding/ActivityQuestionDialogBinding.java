/*
 * Binds the views of the activity_question_dialog layout, whose root is a LinearLayout that is
 * also exposed again as layBg. inflate builds the layout and passes its root to bind, which looks
 * up five child views by id and throws on the first one that is missing.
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

public final class ActivityQuestionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClose;

  /**
   * Same object as rootView: bind stores the root in both fields instead of searching for it.
   */
  @NonNull
  public final LinearLayout layBg;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTijiao;

  private ActivityQuestionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClose,
      @NonNull LinearLayout layBg, @NonNull TextView tvQuxiao, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTijiao) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.layBg = layBg;
    this.tvQuxiao = tvQuxiao;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTijiao = tvTijiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root takes layout params from it yet is itself
    // returned; addView then attaches it, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found by id; it is
      // taken directly with no missing check, and the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout layBg = (LinearLayout) rootView;

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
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

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded, so every field of the binding is
      // non-null.
      return new ActivityQuestionDialogBinding((LinearLayout) rootView, imClose, layBg, tvQuxiao,
          tvText1, tvText2, tvTijiao);
    }
    // The message names the missing id in package:type/entry form, for example
    // com.zalnerio.uav:id/tv_tijiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
