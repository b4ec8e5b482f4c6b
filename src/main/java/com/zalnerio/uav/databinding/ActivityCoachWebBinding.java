/*
 * Builds typed fields for the activity_coach_web layout: a WebView, a WebProgress bar from the
 * me.jingbin.progress library and the shared title. inflate builds the views, and bind checks the
 * five ids in order, throwing on the first one that is absent. The binding does not connect the
 * progress bar to the WebView.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

import me.jingbin.progress.WebProgress;

public final class ActivityCoachWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type. Inside bind, the local of the same name takes
   * precedence over the class name in expressions, so static members of WebProgress would need the
   * fully qualified name there.
   */
  @NonNull
  public final WebProgress WebProgress;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityCoachWebBinding(@NonNull LinearLayout rootView,
      @NonNull WebProgress WebProgress, @NonNull LinearLayout layTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.WebProgress = WebProgress;
    this.layTitle = layTitle;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout's root is returned; the parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_coach_web, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Example: if the first four ids resolve but webView is missing, id holds R.id.webView at the
    // break, and the exception names it.
    missingId: {
      id = R.id.WebProgress;
      WebProgress WebProgress = ViewBindings.findChildViewById(rootView, id);
      if (WebProgress == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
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
      // Wrapped after the null check, so TitleWhiteBinding.bind only ever receives a found view.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all five lookups have succeeded; the root must be a LinearLayout for
      // this cast.
      return new ActivityCoachWebBinding((LinearLayout) rootView, WebProgress, layTitle,
          mLnMineTop, binding_mTitle, webView);
    }
    // Turns the failed integer id into a name such as "com.zalnerio.uav:id/webView" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
