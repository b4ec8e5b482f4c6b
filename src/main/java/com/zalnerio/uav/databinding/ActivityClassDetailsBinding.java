/*
 * Builds typed fields for the views of the activity_class_details layout, so callers do not look
 * views up by id themselves. inflate creates the view tree from the layout, optionally adds it to
 * a parent, and then hands the root to bind. bind looks up every required id in a fixed order and
 * either returns a fully filled binding or throws on the first id it cannot find. Every field is
 * final and set once in the private constructor, so a binding never changes after it is built.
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

public final class ActivityClassDetailsBinding implements ViewBinding {
  /**
   * The layout's top element: bind casts the root it receives to LinearLayout and stores that same
   * object here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, while the class-list layout binds the same id name as an EditText.
   * Each layout decides the type, and a mismatch with the type declared here shows up as a
   * ClassCastException when bind assigns the lookup.
   */
  @NonNull
  public final TextView edName;

  @NonNull
  public final TextView edRemarks;

  /**
   * EmptyView comes from the com.jalnonix.tong library; this class only keeps the reference.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final LinearLayout layDelClass;

  @NonNull
  public final LinearLayout layStudents;

  @NonNull
  public final LinearLayout laySub;

  @NonNull
  public final LinearLayout layTasks;

  @NonNull
  public final LinearLayout layTextTask;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a TitleWhiteBinding rather than a View because bind wraps the included title in its own
   * binding.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStudents;

  @NonNull
  public final TextView tvTasks;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has checked that each argument was found
   * before calling this.
   */
  private ActivityClassDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView edName,
      @NonNull TextView edRemarks, @NonNull EmptyView empty, @NonNull LinearLayout layButton,
      @NonNull LinearLayout layDelClass, @NonNull LinearLayout layStudents,
      @NonNull LinearLayout laySub, @NonNull LinearLayout layTasks,
      @NonNull LinearLayout layTextTask, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull RecyclerView rvTasks, @NonNull TextView tvAll,
      @NonNull TextView tvEnd, @NonNull TextView tvEndTime, @NonNull TextView tvStart,
      @NonNull TextView tvStartTime, @NonNull TextView tvStudents, @NonNull TextView tvTasks,
      @NonNull TextView tvTeacher, @NonNull TextView tvText, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edName = edName;
    this.edRemarks = edRemarks;
    this.empty = empty;
    this.layButton = layButton;
    this.layDelClass = layDelClass;
    this.layStudents = layStudents;
    this.laySub = laySub;
    this.layTasks = layTasks;
    this.layTextTask = layTextTask;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvTasks = rvTasks;
    this.tvAll = tvAll;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvStudents = tvStudents;
    this.tvTasks = tvTasks;
    this.tvTeacher = tvTeacher;
    this.tvText = tvText;
    this.tvType = tvType;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes of the layout's root element are not turned into
    // LayoutParams. This suits setContentView, which supplies its own parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root and not the
    // parent. When a parent is given, it only supplies LayoutParams; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_class_details, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment, so if an id is missing, the inflated view has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out to the error path, while
    // success returns from inside the block. Example: if ed_name and ed_remarks resolve but empty
    // does not, id holds R.id.empty at the break. The message then names only that id, even if
    // later ids are also missing.
    missingId: {
      id = R.id.ed_name;
      // findChildViewById searches below rootView and returns the view cast to the local's type; a
      // null result means this id is absent from the layout.
      TextView edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_remarks;
      TextView edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_delClass;
      LinearLayout layDelClass = ViewBindings.findChildViewById(rootView, id);
      if (layDelClass == null) {
        break missingId;
      }

      id = R.id.lay_students;
      LinearLayout layStudents = ViewBindings.findChildViewById(rootView, id);
      if (layStudents == null) {
        break missingId;
      }

      id = R.id.lay_sub;
      LinearLayout laySub = ViewBindings.findChildViewById(rootView, id);
      if (laySub == null) {
        break missingId;
      }

      id = R.id.lay_tasks;
      LinearLayout layTasks = ViewBindings.findChildViewById(rootView, id);
      if (layTasks == null) {
        break missingId;
      }

      id = R.id.lay_textTask;
      LinearLayout layTextTask = ViewBindings.findChildViewById(rootView, id);
      if (layTextTask == null) {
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
      // The title is looked up as a plain View and wrapped only after its null check has passed,
      // so TitleWhiteBinding.bind never receives null.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_students;
      TextView tvStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvStudents == null) {
        break missingId;
      }

      id = R.id.tv_tasks;
      TextView tvTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTasks == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast requires the bound root itself to
      // be a LinearLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ActivityClassDetailsBinding((LinearLayout) rootView, edName, edRemarks, empty,
          layButton, layDelClass, layStudents, laySub, layTasks, layTextTask, mLnMineTop,
          binding_mTitle, rvTasks, tvAll, tvEnd, tvEndTime, tvStart, tvStartTime, tvStudents,
          tvTasks, tvTeacher, tvText, tvType);
    }
    // Turns the integer id into a readable name such as "com.zalnerio.uav:id/ed_name" when the first
    // lookup failed. This only works because id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message carries the resource name
    // resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
