/*
 * Binds the ps_fragment_white_external_preview layout, whose views include two types from the
 * picture library: a MagicalView and a MarqueeTextView title. Alongside them sit a title bar with
 * delete and back icons and a status bar view. bind looks up six children under the
 * ConstraintLayout root in order, and the private constructor is reached only when all six are
 * found.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.MarqueeTextView;

public final class PsFragmentWhiteExternalPreviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicalView magical;

  @NonNull
  public final ImageView psIvDelete;

  @NonNull
  public final ImageView psIvLeftBack;

  /**
   * A plain View, so the layout may use any widget type for the ps_status_bar id.
   */
  @NonNull
  public final View psStatusBar;

  @NonNull
  public final ConstraintLayout psTitleBar;

  @NonNull
  public final MarqueeTextView psTvTitle;

  private PsFragmentWhiteExternalPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicalView magical, @NonNull ImageView psIvDelete, @NonNull ImageView psIvLeftBack,
      @NonNull View psStatusBar, @NonNull ConstraintLayout psTitleBar,
      @NonNull MarqueeTextView psTvTitle) {
    this.rootView = rootView;
    this.magical = magical;
    this.psIvDelete = psIvDelete;
    this.psIvLeftBack = psIvLeftBack;
    this.psStatusBar = psStatusBar;
    this.psTitleBar = psTitleBar;
    this.psTvTitle = psTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsFragmentWhiteExternalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsFragmentWhiteExternalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that bind receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.ps_fragment_white_external_preview, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsFragmentWhiteExternalPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any failed lookup leaves the block with id naming that view; the code after the block runs
    // only on that path.
    missingId: {
      id = R.id.magical;
      // The result is cast to MagicalView on assignment, so a different widget under the magical
      // id throws ClassCastException instead of breaking out.
      MagicalView magical = ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.ps_iv_delete;
      ImageView psIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (psIvDelete == null) {
        break missingId;
      }

      id = R.id.ps_iv_left_back;
      ImageView psIvLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (psIvLeftBack == null) {
        break missingId;
      }

      id = R.id.ps_status_bar;
      View psStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (psStatusBar == null) {
        break missingId;
      }

      id = R.id.ps_title_bar;
      ConstraintLayout psTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (psTitleBar == null) {
        break missingId;
      }

      id = R.id.ps_tv_title;
      MarqueeTextView psTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (psTvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the top of the layout; another root type throws
      // ClassCastException here.
      return new PsFragmentWhiteExternalPreviewBinding((ConstraintLayout) rootView, magical,
          psIvDelete, psIvLeftBack, psStatusBar, psTitleBar, psTvTitle);
    }
    // Example: if ps_title_bar is missing, the first four lookups succeed, id stays at
    // R.id.ps_title_bar, and ps_tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
