/*
 * Builds typed references to the views of the activity_pilot_data layout, which include a
 * RecyclerView, a TabLayout, an EmptyView, an included title binding and several image, text and
 * linear-layout views. Inflate creates the view tree and passes its root to bind. Bind looks up
 * fourteen ids in a fixed order, stops at the first missing one and names it in a
 * NullPointerException. The root must be a LinearLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

/**
 * Holds references only; it sets no adapter, tabs, listeners or text, so filling these views is
 * left to whoever holds the binding.
 */
public final class ActivityPilotDataBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayout instead of the View that ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ImageView imBottom;

  @NonNull
  public final ImageView imTop;

  @NonNull
  public final LinearLayout layAdd;

  @NonNull
  public final LinearLayout laySub;

  @NonNull
  public final LinearLayout layTab;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * A nested binding for the included title layout, not a single view.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTextBottom;

  @NonNull
  public final TextView tvTextTop;

  /**
   * Only bind calls this constructor, after every argument has been found, so no field is ever
   * null.
   */
  private ActivityPilotDataBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull ImageView imBottom, @NonNull ImageView imTop, @NonNull LinearLayout layAdd,
      @NonNull LinearLayout laySub, @NonNull LinearLayout layTab, @NonNull LinearLayout layoutIntro,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvRecyclerview, @NonNull TabLayout tabLayout, @NonNull TextView tvIntro,
      @NonNull TextView tvTextBottom, @NonNull TextView tvTextTop) {
    this.rootView = rootView;
    this.empty = empty;
    this.imBottom = imBottom;
    this.imTop = imTop;
    this.layAdd = layAdd;
    this.laySub = laySub;
    this.layTab = layTab;
    this.layoutIntro = layoutIntro;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview = rvRecyclerview;
    this.tabLayout = tabLayout;
    this.tvIntro = tvIntro;
    this.tvTextBottom = tvTextBottom;
    this.tvTextTop = tvTextTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPilotDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent; any attaching
    // is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pilot_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilotDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // The first missing view in this order is the one reported. For example, a tree with every
    // view except tab_layout passes ten lookups and fails on the eleventh, naming tab_layout.
    missingId: {
      id = R.id.empty;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id therefore throws ClassCastException here instead of
      // producing the missing-view message.
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.im_bottom;
      ImageView imBottom = ViewBindings.findChildViewById(rootView, id);
      if (imBottom == null) {
        break missingId;
      }

      id = R.id.im_top;
      ImageView imTop = ViewBindings.findChildViewById(rootView, id);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.lay_add;
      LinearLayout layAdd = ViewBindings.findChildViewById(rootView, id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.lay_sub;
      LinearLayout laySub = ViewBindings.findChildViewById(rootView, id);
      if (laySub == null) {
        break missingId;
      }

      id = R.id.lay_tab;
      LinearLayout layTab = ViewBindings.findChildViewById(rootView, id);
      if (layTab == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      LinearLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Looked up as a plain View because it is then wrapped by TitleWhiteBinding.bind instead of
      // being stored directly.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_text_bottom;
      TextView tvTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_text_top;
      TextView tvTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTop == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout; passing an inner view
      // throws ClassCastException.
      return new ActivityPilotDataBinding((LinearLayout) rootView, empty, imBottom, imTop, layAdd,
          laySub, layTab, layoutIntro, mLnMineTop, binding_mTitle, rvRecyclerview, tabLayout,
          tvIntro, tvTextBottom, tvTextTop);
    }
    // id still holds the failed lookup's id, and its full resource name, such as one ending in
    // id/tab_layout, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
