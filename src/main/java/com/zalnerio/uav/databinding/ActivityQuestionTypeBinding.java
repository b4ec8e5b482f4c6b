/*
 * Wraps the activity_question_type layout. inflate builds the view tree and bind looks up four
 * required children by id. The title child is wrapped in a TitleWhiteBinding, and the list is
 * found under rv_recyclerview1, not rv_recyclerview. The views are passed with the LinearLayout
 * root to the private constructor, so all public fields are set once and are never null. Any
 * absent id makes bind throw rather than return a partly filled object.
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

public final class ActivityQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * A nested binding over the included title layout, built from the view found under id mTitle.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * Found under id rv_recyclerview1, so the layout must use that id and not rv_recyclerview.
   */
  @NonNull
  public final RecyclerView rvRecyclerview1;

  private ActivityQuestionTypeBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvRecyclerview1) {
    this.rootView = rootView;
    this.empty = empty;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview1 = rvRecyclerview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent
    // while still returning the root itself. A true attachToParent therefore requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      // findChildViewById returns whatever view type its assignment asks for, so a view under this
      // id that is not an EmptyView fails with a ClassCastException rather than through the null
      // check.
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
      TitleWhiteBinding mTitle1 = TitleWhiteBinding.bind(mTitle);

      // Lookups run in a fixed order, so when several ids are absent only the first in this order
      // is reported.
      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      return new ActivityQuestionTypeBinding((LinearLayout) rootView, empty, mLnMineTop, mTitle1,
          rvRecyclerview1);
    }
    // getResourceName turns the stored int back into a package:id/name string, for example
    // package:id/rv_recyclerview1 when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
