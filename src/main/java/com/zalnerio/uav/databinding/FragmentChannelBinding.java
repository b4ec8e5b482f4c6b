/*
 * Wraps the fragment_channel layout, rooted in a ConstraintLayout, with typed fields for an
 * EmptyView, a SwipeRefreshLayout, a RecyclerView, a NestedScrollView and two included sub-layouts
 * held as their own bindings. inflate builds the hierarchy and passes it to bind. bind looks up
 * each child id in a fixed order and throws a NullPointerException naming the first one absent.
 * Each included view is first checked here, then handed to LayoutLoadingBinding.bind or
 * LayoutNoMoreBinding.bind, and the result is stored in the field.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyFind;

  /**
   * A binding object built from the view under R.id.lay_loading_find, not that view itself.
   */
  @NonNull
  public final LayoutLoadingBinding layLoadingFind;

  @NonNull
  public final LayoutNoMoreBinding layNoMoreFind;

  @NonNull
  public final SwipeRefreshLayout refreshFind;

  @NonNull
  public final RecyclerView rvFind;

  @NonNull
  public final NestedScrollView scrollLayoutFind;

  private FragmentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyFind, @NonNull LayoutLoadingBinding layLoadingFind,
      @NonNull LayoutNoMoreBinding layNoMoreFind, @NonNull SwipeRefreshLayout refreshFind,
      @NonNull RecyclerView rvFind, @NonNull NestedScrollView scrollLayoutFind) {
    this.rootView = rootView;
    this.emptyFind = emptyFind;
    this.layLoadingFind = layLoadingFind;
    this.layNoMoreFind = layNoMoreFind;
    this.refreshFind = refreshFind;
    this.rvFind = rvFind;
    this.scrollLayoutFind = scrollLayoutFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout params; attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      EmptyView emptyFind = ViewBindings.findChildViewById(rootView, R.id.empty_find);
      if (emptyFind == null) {
        id = R.id.empty_find;
        break missingId;
      }
      // Held as a plain View because it only needs to exist at this point; its typed wrapper comes
      // from LayoutLoadingBinding.bind on the next line.
      View layLoadingFind = ViewBindings.findChildViewById(rootView, R.id.lay_loading_find);
      if (layLoadingFind == null) {
        id = R.id.lay_loading_find;
        break missingId;
      }
      // Runs before lay_no_more_find is checked, so anything this call throws surfaces ahead of
      // any later missing-id error.
      LayoutLoadingBinding binding_layLoadingFind = LayoutLoadingBinding.bind(layLoadingFind);
      View layNoMoreFind = ViewBindings.findChildViewById(rootView, R.id.lay_no_more_find);
      if (layNoMoreFind == null) {
        id = R.id.lay_no_more_find;
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMoreFind = LayoutNoMoreBinding.bind(layNoMoreFind);
      SwipeRefreshLayout refreshFind = ViewBindings.findChildViewById(rootView, R.id.refresh_find);
      if (refreshFind == null) {
        id = R.id.refresh_find;
        break missingId;
      }
      RecyclerView rvFind = ViewBindings.findChildViewById(rootView, R.id.rv_find);
      if (rvFind == null) {
        id = R.id.rv_find;
        break missingId;
      }
      NestedScrollView scrollLayoutFind = ViewBindings.findChildViewById(rootView, R.id.scrollLayout_find);
      if (scrollLayoutFind == null) {
        id = R.id.scrollLayout_find;
        break missingId;
      }
      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all six lookups have passed.
      return new FragmentChannelBinding((ConstraintLayout) rootView, emptyFind,
          binding_layLoadingFind, binding_layNoMoreFind, refreshFind, rvFind, scrollLayoutFind);
    }
    // Example: if only rv_find is absent, the first four lookups and both nested binds complete,
    // id becomes R.id.rv_find, scrollLayout_find is never checked, and this line resolves that
    // id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
