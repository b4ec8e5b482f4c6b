/*
 * Wraps the activity_scanner layout: inflate builds the view tree and hands its root to bind,
 * which looks up the scanner overlay, the surface and the toolbar by id and stores them in final
 * fields. A binding is only constructed once every required child was found, so callers can use
 * the fields without null checks; a missing child instead ends in a NullPointerException naming
 * the absent id.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.ScannerView;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScannerView scanView;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so bind is the only way in, and it passes views that were already checked to be
   * non-null.
   */
  private ActivityScannerBinding(@NonNull RelativeLayout rootView, @NonNull ScannerView scanView,
      @NonNull SurfaceView surface, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.scanView = scanView;
    this.surface = surface;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params for the root, while false
    // keeps the root detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scan_view;
      ScannerView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // even though all three children were found.
      return new ActivityScannerBinding((RelativeLayout) rootView, scanView, surface, toolBar);
    }
    // Reached only through a break, so id still holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
