/*
 * Binds the views of the activity_report_note layout, whose root is a ConstraintLayout, to public
 * final fields. The inflate overloads create the tree and delegate to bind. bind resolves eleven
 * ids one after another and returns a binding only when all of them are found. Otherwise it
 * throws, naming the first id that is missing. head_title is an included layout and is kept as its
 * own TitleWhiteBinding.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.FlowLayout;

public final class ActivityReportNoteBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout here, and getRoot returns that narrower type in place of
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final FlowLayout flowLayout;

  /**
   * This is the title include, stored as a nested binding rather than as the view that bind found.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvDescLen;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is reachable only from bind, which null-checks every argument first, so no
   * field can be null.
   */
  private ActivityReportNoteBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDesc,
      @NonNull FlowLayout flowLayout, @NonNull TitleWhiteBinding headTitle,
      @NonNull NestedScrollView layoutContent, @NonNull LinearLayout layoutDesc,
      @NonNull LinearLayout layoutImg, @NonNull LinearLayout layoutReason,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView rvImg, @NonNull TextView tvDescLen,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.flowLayout = flowLayout;
    this.headTitle = headTitle;
    this.layoutContent = layoutContent;
    this.layoutDesc = layoutDesc;
    this.layoutImg = layoutImg;
    this.layoutReason = layoutReason;
    this.layoutTitle = layoutTitle;
    this.rvImg = rvImg;
    this.tvDescLen = tvDescLen;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static ActivityReportNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach. addView runs only when attachToParent is true, and
   * parent must then be non-null. The new root then goes through bind, so missing ids surface
   * here.
   */
  @NonNull
  public static ActivityReportNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover only views below rootView. The final cast needs rootView to be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityReportNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves its id in id and jumps past this block. Success returns from
    // inside it.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // findChildViewById is generic, so the assignment itself casts to FlowLayout. A view of
      // another class under flow_layout would raise ClassCastException here instead of being
      // reported as missing.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so TitleWhiteBinding.bind is never given
      // null.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_desc_len;
      TextView tvDescLen = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLen == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All eleven views are known to be non-null at this point. The only remaining failure is the
      // cast of rootView.
      return new ActivityReportNoteBinding((ConstraintLayout) rootView, etDesc, flowLayout,
          binding_headTitle, layoutContent, layoutDesc, layoutImg, layoutReason, layoutTitle, rvImg,
          tvDescLen, tvSubmit);
    }
    // This is reached only through a break. If every id before rv_img resolves and rv_img does
    // not, id is R.id.rv_img and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
