/*
 * Holds typed references to the views of the activity_add_task_class layout, including a
 * RecyclerView, two text inputs and the included white title. Callers normally start with inflate,
 * which inflates the layout without attaching it, adds it to the parent only when asked, and then
 * hands the root to bind. bind looks up every child by resource ID in a fixed order and wraps the
 * title in a TitleWhiteBinding. Only when all are found does it build the binding through the
 * private constructor. On the first absent view it throws a NullPointerException naming that ID,
 * so a layout change that drops or renames an ID fails at bind time rather than later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

/**
 * Fields are final and filled only by the private constructor, so each reference is non-null for
 * the life of the binding.
 */
public final class ActivityAddTaskClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final LinearLayout laySub;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Nested binding for the included title, giving access to the title's own child views.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * Only the RecyclerView is exposed here; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextLen;

  @NonNull
  public final TextView tvTextTitle1;

  @NonNull
  public final TextView tvTextTitle2;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private ActivityAddTaskClassBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText edRemarks, @NonNull LinearLayout laySub, @NonNull LinearLayout layTeacher,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvStudent, @NonNull TextView tvTeacher,
      @NonNull TextView tvTeacherText, @NonNull TextView tvText, @NonNull TextView tvTextLen,
      @NonNull TextView tvTextTitle1, @NonNull TextView tvTextTitle2) {
    this.rootView = rootView;
    this.edName = edName;
    this.edRemarks = edRemarks;
    this.laySub = laySub;
    this.layTeacher = layTeacher;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview = rvRecyclerview;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTeacherText = tvTeacherText;
    this.tvText = tvText;
    this.tvTextLen = tvTextLen;
    this.tvTextTitle1 = tvTextTitle1;
    this.tvTextTitle2 = tvTextTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled by hand below; asking to attach with a
    // null parent would fail on the addView call.
    View root = inflater.inflate(R.layout.activity_add_task_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because the constructor call casts it, otherwise a
   * ClassCastException is thrown.
   */
  @NonNull
  public static ActivityAddTaskClassBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, with id left at
    // the ID that was missing.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_remarks;
      EditText edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.lay_sub;
      LinearLayout laySub = ViewBindings.findChildViewById(rootView, id);
      if (laySub == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layTeacher == null) {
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
      // The title is bound before the following lookups, so a title missing its own children fails
      // here first.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_teacher_text;
      TextView tvTeacherText = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_len;
      TextView tvTextLen = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLen == null) {
        break missingId;
      }

      id = R.id.tv_textTitle1;
      TextView tvTextTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_textTitle2;
      TextView tvTextTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since several
      // parameters share the TextView type and a swap would still compile.
      return new ActivityAddTaskClassBinding((LinearLayout) rootView, edName, edRemarks, laySub,
          layTeacher, mLnMineTop, binding_mTitle, rvRecyclerview, tvEndTime, tvStartTime, tvStudent,
          tvTeacher, tvTeacherText, tvText, tvTextLen, tvTextTitle1, tvTextTitle2);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
