/*
 * Binds the eight views of the pop_question_bank_menu layout to final fields, including the
 * SeekBar pbView and the TextViews tvSubmit and tvQuxiao. inflate builds the layout and passes its
 * root to bind. bind looks up each id in order and constructs the binding only if all of them
 * resolve. The first missing id aborts the process with a NullPointerException naming that
 * resource.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopQuestionBankMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LinearLayout layJd;

  /**
   * Declared as SeekBar, so if the layout puts another view type under pb_view, the lookup in bind
   * throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final SeekBar pbView;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private PopQuestionBankMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClose,
      @NonNull LinearLayout layJd, @NonNull SeekBar pbView, @NonNull TextView tvJd,
      @NonNull TextView tvQuxiao, @NonNull TextView tvSubmit, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.layJd = layJd;
    this.pbView = pbView;
    this.tvJd = tvJd;
    this.tvQuxiao = tvQuxiao;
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
  public static PopQuestionBankMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is accepted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuestionBankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, even when attachToParent is true, so the addView below
    // performs the attachment exactly once.
    View root = inflater.inflate(R.layout.pop_question_bank_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuestionBankMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when both tv_jd and tv_submit are absent, the error
    // names tv_jd, the earlier of the two.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.lay_jd;
      LinearLayout layJd = ViewBindings.findChildViewById(rootView, id);
      if (layJd == null) {
        break missingId;
      }

      id = R.id.pb_view;
      SeekBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.tv_jd;
      TextView tvJd = ViewBindings.findChildViewById(rootView, id);
      if (tvJd == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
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

      // The cast assumes the inflated root is a LinearLayout; getRoot later returns this same
      // object.
      return new PopQuestionBankMenuBinding((LinearLayout) rootView, imClose, layJd, pbView, tvJd,
          tvQuxiao, tvSubmit, tvText1, tvText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id here is the first id whose lookup returned null; getResourceName turns it into the
    // package:type/name form used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
