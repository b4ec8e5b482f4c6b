/*
 * Binds the activity_chapter_list layout to eleven fields. Three of them are nested bindings
 * (LayoutLoadingBinding, LayoutNoMoreBinding, TitleWhiteBinding) built from included subtrees, and
 * the rest are widgets such as a SeekBar, a RecyclerView and an EmptyView. inflate turns the
 * layout resource into views and passes the root to bind. bind resolves the ids one after another,
 * converts each included subtree as soon as it is found, and either constructs the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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

public final class ActivityChapterListBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; it is the same view bind received, after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layItem;

  /**
   * Nested binding for the lay_loading subtree, created by LayoutLoadingBinding.bind inside bind.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  /**
   * Nested binding for the lay_no_more subtree, created by LayoutNoMoreBinding.bind inside bind.
   */
  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SeekBar pbView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvBfb;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it passes only values it has already null-checked.
   */
  private ActivityChapterListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout layItem, @NonNull LayoutLoadingBinding layLoading,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull SeekBar pbView,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvBfb, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.empty = empty;
    this.layItem = layItem;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.pbView = pbView;
    this.rvRecyclerview = rvRecyclerview;
    this.tvBfb = tvBfb;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_chapter_list, parent, false);
    // parent must be non-null here; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a LinearLayout, so pass only a root inflated from
   * activity_chapter_list.
   */
  @NonNull
  public static ActivityChapterListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Order matters for error reporting: with both empty and tv_bfb missing, the block breaks at
      // empty and only that id is named.
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // Converted immediately, before lay_no_more is looked up, so the three nested bindings are
      // built in lookup order.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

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
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.pb_view;
      SeekBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_bfb;
      TextView tvBfb = ViewBindings.findChildViewById(rootView, id);
      if (tvBfb == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChapterListBinding((LinearLayout) rootView, empty, layItem,
          binding_layLoading, binding_layNoMore, mLnMineTop, binding_mTitle, pbView, rvRecyclerview,
          tvBfb, tvText, tvTitle);
    }
    // Reached only after a break. id holds the failed lookup's id, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
