/*
 * Gives typed access to the views of the activity_flight_path layout. Either inflate method builds
 * the view tree unattached, optionally adds it to the parent, and hands the root to bind. bind
 * looks up each child by ID and wraps the included title in its own binding before constructing
 * the object; any missing child aborts with an exception naming that ID.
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

/**
 * A view binding class for the layout activity_flight_path.xml.
 */
public final class ActivityFlightPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityFlightPathBinding(@NonNull LinearLayout rootView, @NonNull WebProgress WebProgress,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull WebView webView) {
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
  public static ActivityFlightPathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and never added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, so bind
    // receives the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_flight_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightPathBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the error
    // path.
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
      // mTitle is an included layout, so its root is handed to TitleWhiteBinding, which performs
      // its own child lookups.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFlightPathBinding((LinearLayout) rootView, WebProgress, layTitle,
          mLnMineTop, binding_mTitle, webView);
    }
    // id still holds the ID assigned just before the failed lookup, because each break follows its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
