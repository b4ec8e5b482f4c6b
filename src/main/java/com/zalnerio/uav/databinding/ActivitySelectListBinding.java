/*
 * Gives typed access to the views of the activity_select_list layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind finds
 * thirteen required children by id in a fixed order and wraps the three included layouts (loading,
 * no-more and title) in their own binding classes. It then hands everything to the private
 * constructor, and any missing id aborts with an exception naming that id.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

public final class ActivitySelectListBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before storing it here, so binding a tree with a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout laySelected;

  @NonNull
  public final LinearLayout laySub;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the binding of the included title layout, reached through that binding's own fields
   * rather than as a View.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind once every lookup has succeeded, so every argument is non-null; nothing
   * is validated here.
   */
  private ActivitySelectListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull LinearLayout laySelected, @NonNull LinearLayout laySub,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RadioButton rbSelected, @NonNull RecyclerView rvRecyclerview1,
      @NonNull TextView tvContext, @NonNull TextView tvName, @NonNull TextView tvSubmit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.empty = empty;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.laySelected = laySelected;
    this.laySub = laySub;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rbSelected = rbSelected;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; the parent, when given, only supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_select_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported. Example: if both lay_sub and tv_type
    // are absent, id equals R.id.lay_sub when the break happens, and only that name appears in the
    // message.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.lay_selected;
      LinearLayout laySelected = ViewBindings.findChildViewById(rootView, id);
      if (laySelected == null) {
        break missingId;
      }

      id = R.id.lay_sub;
      LinearLayout laySub = ViewBindings.findChildViewById(rootView, id);
      if (laySub == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Fetched as a plain View and then wrapped by TitleWhiteBinding.bind, the same way as the
      // two included layouts above.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rb_selected;
      RadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. The four TextViews share a
      // type, so swapping two of them would still compile and bind the wrong views.
      return new ActivitySelectListBinding((LinearLayout) rootView, empty, binding_layLoading,
          binding_layNoMore, laySelected, laySub, mLnMineTop, binding_mTitle, rbSelected,
          rvRecyclerview1, tvContext, tvName, tvSubmit, tvType);
    }
    // Converts the id left by the failing lookup into its resource name, package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
