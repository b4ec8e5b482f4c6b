/*
 * Wraps the inflated activity_web_xie_yi layout so callers reach its LinearLayout root, a second
 * LinearLayout, a WebView and the nested title binding through typed final fields instead of
 * repeated id lookups. Both inflate overloads funnel into bind. bind resolves every required child
 * once and then either builds the holder or throws, so a returned instance has every field set.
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

public final class ActivityWebXieYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the binding of the included title view rather than the view itself; bind builds it from
   * the view found under R.id.mTitle by passing that view to TitleWhiteBinding.bind.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final WebView webview;

  private ActivityWebXieYiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebXieYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebXieYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done separately below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_xie_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebXieYiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, R.id.mLn_mineTop);
      if (mLnMineTop == null) {
        id = R.id.mLn_mineTop;
        break missingId;
      }
      View mTitle = ViewBindings.findChildViewById(rootView, R.id.mTitle);
      if (mTitle == null) {
        id = R.id.mTitle;
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);
      WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }
      // The root is cast to LinearLayout here, so binding a root of another type fails with
      // ClassCastException after all children are found.
      return new ActivityWebXieYiBinding((LinearLayout) rootView, mLnMineTop, binding_mTitle,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
