/*
 * Inflates or binds the fragment_t1 layout and exposes thirteen child views under a LinearLayout
 * root: image views, linear layouts, two RecyclerViews, text views and a WebView. Both inflate
 * overloads delegate to bind. bind looks up every required id in the same order as the fields and
 * either returns a fully populated holder or throws a NullPointerException naming the first id not
 * found. No holder can exist with a null field, since the private constructor is reached only
 * after every lookup has succeeded.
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

/**
 * Every field is set once in the private constructor, so each reference stays fixed for the life
 * of the holder and callers need no null checks.
 */
public final class FragmentT1Binding implements ViewBinding {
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
  public final LinearLayout layDifficulty;

  @NonNull
  public final LinearLayout layExplanation;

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

  @NonNull
  public final WebView webview;

  /**
   * This is private, so bind is the only path to an instance, and it calls this only after all
   * thirteen lookups return non-null.
   */
  private FragmentT1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imDmz,
      @NonNull ImageView imWrong, @NonNull LinearLayout layAnswer, @NonNull LinearLayout layDaan,
      @NonNull LinearLayout layDifficulty, @NonNull LinearLayout layExplanation,
      @NonNull RecyclerView mGvredyXing, @NonNull RecyclerView rvRecyclerview1,
      @NonNull TextView tvRight, @NonNull TextView tvTijiao, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imDmz = imDmz;
    this.imWrong = imWrong;
    this.layAnswer = layAnswer;
    this.layDaan = layDaan;
    this.layDifficulty = layDifficulty;
    this.layExplanation = layExplanation;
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
  public static FragmentT1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only shapes layout params. addView then
    // attaches the root explicitly, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_t1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT1Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before looking it up, so a break leaves id pointing at the view that
    // was not found. For example, if every view through tv_title exists but tv_type does not, id
    // is R.id.tv_type when the break fires and the message names it.
    missingId: {
      id = R.id.im_dmz;
      // The lookup's result type is taken from the variable, so a view with this id but a
      // different class throws ClassCastException at this assignment instead of breaking out.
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

      id = R.id.lay_difficulty;
      LinearLayout layDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (layDifficulty == null) {
        break missingId;
      }

      id = R.id.lay_explanation;
      LinearLayout layExplanation = ViewBindings.findChildViewById(rootView, id);
      if (layExplanation == null) {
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
      // webview is the last required lookup, so reaching the constructor call means all thirteen
      // views were found.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentT1Binding((LinearLayout) rootView, imDmz, imWrong, layAnswer, layDaan,
          layDifficulty, layExplanation, mGvredyXing, rvRecyclerview1, tvRight, tvTijiao, tvTitle,
          tvType, webview);
    }
    // This runs only after a break out of the labeled block and resolves the numeric id to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
