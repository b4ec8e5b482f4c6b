/*
 * Gives typed access to the camera scanner layout. inflate loads
 * R.layout.activity_custom_scanner_view, and bind looks up the back button, the ScannerViewNew and
 * the CameraX PreviewView by id before wrapping them around the FrameLayout root. The first absent
 * id is thrown as a NullPointerException naming it.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.ScannerViewNew;

public final class ActivityCustomScannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ScannerViewNew scannerView;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCustomScannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull ScannerViewNew scannerView,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.scannerView = scannerView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root itself; with attach
    // true it would return parent instead. A true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_custom_scanner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScannerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so a view under back_button that is not an ImageView fails
      // with ClassCastException at this assignment rather than reaching the null check.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      ScannerViewNew scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The FrameLayout cast fails if the layout's
      // top view is of another type.
      return new ActivityCustomScannerViewBinding((FrameLayout) rootView, backButton, scannerView,
          viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
