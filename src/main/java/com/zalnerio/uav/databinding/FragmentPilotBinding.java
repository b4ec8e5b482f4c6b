/*
 * Binds the pilot list layout (R.layout.fragment_pilot) to typed fields: an empty view, included
 * loading and no-more blocks, a refresh layout, a RecyclerView and its scroll container. inflate
 * builds the tree and calls bind, which checks the IDs in order, wraps the two includes in their
 * own bindings and throws a NullPointerException naming the first missing ID.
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

public final class FragmentPilotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView empty;

  /**
   * Held as an included binding, so the loading view itself is layLoading.getRoot().
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollLayout;

  private FragmentPilotBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView empty,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.refresh = refresh;
    this.rv = rv;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPilotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pilot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPilotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.<EmptyView>findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // Found as a plain View because it is an include; its type is settled by the included
      // layout.
      View layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the loading layout fails here
      // before lay_no_more, refresh, rv or scrollLayout are checked.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.<SwipeRefreshLayout>findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.<RecyclerView>findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.<NestedScrollView>findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentPilotBinding((ConstraintLayout) rootView, empty, binding_layLoading,
          binding_layNoMore, refresh, rv, scrollLayout);
    }
    // Only the first missing ID is reported, even when several are absent, because the lookups
    // stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
