/*
 * Binds the activity_blocks layout, whose root is a ConstraintLayout, to five fields. bind checks
 * each id in order and wraps the head_title include in a TitleWhiteBinding; only then does it
 * build the instance. The inflate overloads and the error on a missing id work as in the other
 * bindings here.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

public final class ActivityBlocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's EmptyView; a view with id empty of another class makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RecyclerView rv;

  private ActivityBlocksBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView empty,
      @NonNull TitleWhiteBinding headTitle, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.empty = empty;
    this.headTitle = headTitle;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root itself is returned; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlocksBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // headTitle is stored as this nested binding rather than as the found View, so the title
      // layout's fields are reached through it.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast is the final check: a root that is not a ConstraintLayout throws
      // ClassCastException even though every child id was found.
      return new ActivityBlocksBinding((ConstraintLayout) rootView, empty, binding_headTitle,
          layoutTitle, mLnMineTop, rv);
    }
    // Resolves the failing id to its resource name for the message. For example, if head_title is
    // missing, the message ends with id/head_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
