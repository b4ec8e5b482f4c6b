/*
 * Wraps the activity_question_manage layout so callers reach its four required children through
 * final fields instead of repeated id lookups. The inflate methods build the view tree and pass it
 * to bind. bind finds each child by id, wraps the title child in a TitleWhiteBinding and hands
 * everything, with the LinearLayout root, to the private constructor. A missing id makes bind
 * throw, so a returned object never holds a null field.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

public final class ActivityQuestionManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * A TitleWhiteBinding built from the view with id mTitle, not that view itself, so the title's
   * own children are reached through this object.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvRecyclerview;

  private ActivityQuestionManageBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvRecyclerview) {
    this.rootView = rootView;
    this.empty = empty;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview = rvRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and false keeps the returned
    // view as the layout root rather than the parent. Attaching is then done by hand, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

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
      // If the title layout lacks one of its own required views, the throw comes from
      // TitleWhiteBinding.bind and the lookup of rv_recyclerview never runs.
      TitleWhiteBinding mTitle1 = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root type ends
      // here with a ClassCastException.
      return new ActivityQuestionManageBinding((LinearLayout) rootView, empty, mLnMineTop, mTitle1,
          rvRecyclerview);
    }
    // id still holds the lookup that failed, so a missing rv_recyclerview gives a message ending
    // in id/rv_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
