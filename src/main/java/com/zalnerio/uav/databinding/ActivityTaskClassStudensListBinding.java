/*
 * Binds the activity_task_class_studens_list layout to typed fields: the root, a title binding,
 * one RecyclerView, layout containers and four TextViews. inflate builds the tree and delegates to
 * bind, which checks every required id in turn. The constructor runs only when all of them are
 * present. Only the title is an included layout, so it is the single field that holds a nested
 * binding rather than a view.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

public final class ActivityTaskClassStudensListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layStudents;

  @NonNull
  public final LinearLayout layTasks;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a nested binding, not a view; the title's own views are reached through its fields or
   * mTitle.getRoot().
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final TextView tvParticipateNum;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvText;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before this runs.
   */
  private ActivityTaskClassStudensListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView empty, @NonNull LinearLayout layStudents, @NonNull LinearLayout layTasks,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvTasks, @NonNull TextView tvCompleteNum,
      @NonNull TextView tvParticipateNum, @NonNull TextView tvStudentNum, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.empty = empty;
    this.layStudents = layStudents;
    this.layTasks = layTasks;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvTasks = rvTasks;
    this.tvCompleteNum = tvCompleteNum;
    this.tvParticipateNum = tvParticipateNum;
    this.tvStudentNum = tvStudentNum;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskClassStudensListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which is the only combination where a null
    // parent does not reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskClassStudensListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root, not the parent, comes back; attaching is done
    // separately so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_task_class_studens_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskClassStudensListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view,
    // skipping the constructor entirely.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_students;
      LinearLayout layStudents = ViewBindings.findChildViewById(rootView, id);
      if (layStudents == null) {
        break missingId;
      }

      id = R.id.lay_tasks;
      LinearLayout layTasks = ViewBindings.findChildViewById(rootView, id);
      if (layTasks == null) {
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
      // TitleWhiteBinding.bind checks the included title's own children and may throw before
      // rv_tasks and the later ids are checked.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tv_completeNum;
      TextView tvCompleteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNum == null) {
        break missingId;
      }

      id = R.id.tv_participateNum;
      TextView tvParticipateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateNum == null) {
        break missingId;
      }

      id = R.id.tv_StudentNum;
      TextView tvStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; it is evaluated only after all ten
      // child lookups succeed.
      return new ActivityTaskClassStudensListBinding((LinearLayout) rootView, empty, layStudents,
          layTasks, mLnMineTop, binding_mTitle, rvTasks, tvCompleteNum, tvParticipateNum,
          tvStudentNum, tvText);
    }
    // Converts the failing id to its resource name, such as "<package>:id/tv_StudentNum", so the
    // message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
