/*
 * Gives typed, final references to the views of the fragment_error layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout, optionally add it to a parent, and pass
 * the root to bind, which can also be called on a root that is already inflated. bind looks up
 * thirteen required ids under the root in a fixed order and calls the private constructor only
 * once all of them are found. The first missing id stops it with a NullPointerException naming
 * that id.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imDmz;

  @NonNull
  public final ImageView imWrong;

  @NonNull
  public final LinearLayout layAnswer;

  @NonNull
  public final LinearLayout layDaan;

  @NonNull
  public final LinearLayout layExplanation;

  @NonNull
  public final LinearLayout layKaodian;

  @NonNull
  public final RecyclerView mGvredyXing;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Only stored here; nothing in this binding configures the WebView.
   */
  @NonNull
  public final WebView webview;

  /**
   * Several parameters share a type, so the argument order in bind must match this parameter order
   * or views are stored in the wrong fields without a compile error.
   */
  private FragmentErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imDmz,
      @NonNull ImageView imWrong, @NonNull LinearLayout layAnswer, @NonNull LinearLayout layDaan,
      @NonNull LinearLayout layExplanation, @NonNull LinearLayout layKaodian,
      @NonNull RecyclerView mGvredyXing, @NonNull RecyclerView rvRecyclerview1,
      @NonNull TextView tvRight, @NonNull TextView tvTijiao, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imDmz = imDmz;
    this.imWrong = imWrong;
    this.layAnswer = layAnswer;
    this.layDaan = layDaan;
    this.layExplanation = layExplanation;
    this.layKaodian = layKaodian;
    this.mGvredyXing = mGvredyXing;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tvRight = tvRight;
    this.tvTijiao = tvTijiao;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since attaching calls parent.addView.
   */
  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    // Checked in this order, so with both lay_daan and tv_type missing the exception names
    // lay_daan.
    missingId: {
      id = R.id.im_dmz;
      // Returns null when no view under rootView has this id; a view of another class under the id
      // fails the cast to the declared local type.
      ImageView imDmz = ViewBindings.findChildViewById(rootView, id);
      if (imDmz == null) {
        break missingId;
      }

      id = R.id.im_wrong;
      ImageView imWrong = ViewBindings.findChildViewById(rootView, id);
      if (imWrong == null) {
        break missingId;
      }

      id = R.id.lay_answer;
      LinearLayout layAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layAnswer == null) {
        break missingId;
      }

      id = R.id.lay_daan;
      LinearLayout layDaan = ViewBindings.findChildViewById(rootView, id);
      if (layDaan == null) {
        break missingId;
      }

      id = R.id.lay_explanation;
      LinearLayout layExplanation = ViewBindings.findChildViewById(rootView, id);
      if (layExplanation == null) {
        break missingId;
      }

      id = R.id.lay_kaodian;
      LinearLayout layKaodian = ViewBindings.findChildViewById(rootView, id);
      if (layKaodian == null) {
        break missingId;
      }

      id = R.id.mGvredy_xing;
      RecyclerView mGvredyXing = ViewBindings.findChildViewById(rootView, id);
      if (mGvredyXing == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast checks rootView's own type only after all thirteen lookups succeed, so a
      // non-LinearLayout root throws ClassCastException here.
      return new FragmentErrorBinding((LinearLayout) rootView, imDmz, imWrong, layAnswer, layDaan,
          layExplanation, layKaodian, mGvredyXing, rvRecyclerview1, tvRight, tvTijiao, tvTitle,
          tvType, webview);
    }
    // getResourceName gives the full package:type/entry name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
