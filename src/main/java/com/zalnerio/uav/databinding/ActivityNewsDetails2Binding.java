/*
 * Binds the sixteen required views of the activity_news_details2 layout, including a nested header
 * and many labels, to final typed fields. Either inflate overload inflates the layout and feeds
 * its root to bind, and bind also accepts an existing tree. bind searches beneath the root one id
 * at a time in a fixed order, wraps head_title in a TitleWhiteBinding, and builds the object only
 * when every search succeeds. If any is missing it throws a NullPointerException naming the first
 * missing id, so a caller never receives a partly filled instance. getRoot returns the
 * LinearLayout root the instance was built from.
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

public final class ActivityNewsDetails2Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the nested header's binding, created in bind from the head_title view, instead of the
   * view.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final ImageView imJb;

  @NonNull
  public final LinearLayout latTime;

  @NonNull
  public final LinearLayout layLy;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTContext;

  @NonNull
  public final TextView tvTTitle;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtTime;

  private ActivityNewsDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView imJb, @NonNull LinearLayout latTime,
      @NonNull LinearLayout layLy, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull TextView tvContext, @NonNull TextView tvStart,
      @NonNull TextView tvTContext, @NonNull TextView tvTTitle, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTxtTime) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.imJb = imJb;
    this.latTime = latTime;
    this.layLy = layLy;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.tvContext = tvContext;
    this.tvStart = tvStart;
    this.tvTContext = tvTContext;
    this.tvTTitle = tvTTitle;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTxtTime = tvTxtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent-derived layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root rather than
    // parent, and it is added manually below if requested.
    View root = inflater.inflate(R.layout.activity_news_details2, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetails2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because id is set before each search, the failure path knows which view broke the chain;
      // for example, if head_title through lay_ly exist but layout_title does not, id is
      // R.id.layout_title at the break.
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The header is looked up as a plain View and then bound, so its children are typed through
      // the nested binding.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.im_jb;
      ImageView imJb = ViewBindings.findChildViewById(rootView, id);
      if (imJb == null) {
        break missingId;
      }

      id = R.id.lat_time;
      LinearLayout latTime = ViewBindings.findChildViewById(rootView, id);
      if (latTime == null) {
        break missingId;
      }

      id = R.id.lay_ly;
      LinearLayout layLy = ViewBindings.findChildViewById(rootView, id);
      if (layLy == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Lookups go through ViewBindings.findChildViewById on the root, so matches are found
      // beneath the root.
      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_t_context;
      TextView tvTContext = ViewBindings.findChildViewById(rootView, id);
      if (tvTContext == null) {
        break missingId;
      }

      id = R.id.tv_t_title;
      TextView tvTTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTTitle == null) {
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

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txtTime;
      TextView tvTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityNewsDetails2Binding((LinearLayout) rootView, binding_headTitle, imJb,
          latTime, layLy, layoutTitle, mLnMineTop, tvContext, tvStart, tvTContext, tvTTitle,
          tvText1, tvText2, tvText3, tvTime, tvTitle, tvTxtTime);
    }
    // Resolves the failing id to its full resource name so the exception message shows it by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for any missing view; only the named id differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
