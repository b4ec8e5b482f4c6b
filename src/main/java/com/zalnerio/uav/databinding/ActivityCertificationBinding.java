/*
 * Binds the activity_certification layout, whose root is a LinearLayout, to twelve final view
 * fields. inflate creates the view tree and delegates to bind. bind resolves each id in
 * declaration order and aborts with a NullPointerException naming the first id it cannot find;
 * otherwise it passes every found view to the private constructor. No nested binding is built, so
 * all twelve children are stored as plain widgets.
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

public final class ActivityCertificationBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; typed as LinearLayout, which is also the type bind casts the
   * inflated root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout layInstitution;

  @NonNull
  public final LinearLayout layJz;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvWc1;

  @NonNull
  public final TextView tvWc2;

  /**
   * Only bind calls this, so each field is set once and is non-null by construction.
   */
  private ActivityCertificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout layInstitution, @NonNull LinearLayout layJz,
      @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView tvWc1, @NonNull TextView tvWc2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.layInstitution = layInstitution;
    this.layJz = layJz;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvWc1 = tvWc1;
    this.tvWc2 = tvWc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container layout params are
    // applied and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params. Attachment happens
    // on the next lines, which keeps root as the layout's own root view.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root inflated from activity_certification. A root of another type that still
   * contains every id passes all lookups, then fails with ClassCastException at the cast to
   * LinearLayout.
   */
  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the missing view. For
      // example, with img2 absent, the block exits after img1's lookup and the message is built
      // from R.id.img2.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lay_institution;
      LinearLayout layInstitution = ViewBindings.findChildViewById(rootView, id);
      if (layInstitution == null) {
        break missingId;
      }

      id = R.id.lay_jz;
      LinearLayout layJz = ViewBindings.findChildViewById(rootView, id);
      if (layJz == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_wc1;
      TextView tvWc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWc1 == null) {
        break missingId;
      }

      id = R.id.tv_wc2;
      TextView tvWc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWc2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityCertificationBinding((LinearLayout) rootView, img1, img2, layInstitution,
          layJz, mIvtitleBack, mLnMineTop, text1, text2, text3, text4, tvWc1, tvWc2);
    }
    // Translates the numeric id into its resource name, so the message reads Missing required view
    // with ID: followed by a name in package:id/img2 form rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
