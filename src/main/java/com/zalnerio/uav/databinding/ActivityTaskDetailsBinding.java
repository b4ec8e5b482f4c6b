/*
 * Binds the activity_task_details layout: a title binding, one RecyclerView, three LinearLayout
 * containers and seven TextViews. Calls flow from inflate into bind, which resolves each id in
 * order and only then builds the instance. If a child is absent, bind throws instead of returning
 * a partly filled binding. The fields are final and public, so callers read views directly and
 * cannot swap them.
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

import com.zalnerio.uav.R;

public final class ActivityTaskDetailsBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout; it is exposed only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not EditText, so only TextView methods are reachable through this field
   * without a cast; edRemarks is typed the same way.
   */
  @NonNull
  public final TextView edName;

  @NonNull
  public final TextView edRemarks;

  @NonNull
  public final LinearLayout layDelTask;

  @NonNull
  public final LinearLayout laySub;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a nested binding created from the view under R.id.mTitle, not a view itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTextchapter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Runs only from bind, once every child lookup has succeeded; it stores references and does no
   * further work.
   */
  private ActivityTaskDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView edName,
      @NonNull TextView edRemarks, @NonNull LinearLayout layDelTask, @NonNull LinearLayout laySub,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextView tvChapterNum,
      @NonNull TextView tvQuestion, @NonNull TextView tvTextchapter, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edName = edName;
    this.edRemarks = edRemarks;
    this.layDelTask = layDelTask;
    this.laySub = laySub;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview = rvRecyclerview;
    this.tvChapterNum = tvChapterNum;
    this.tvQuestion = tvQuestion;
    this.tvTextchapter = tvTextchapter;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was bound, so passing it to setContentView or addView places
    // this layout's tree.
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; when attachToParent is true, the parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup. After a break, id therefore identifies the view that
    // was missing, and the failure message uses it.
    missingId: {
      id = R.id.ed_name;
      TextView edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_remarks;
      TextView edRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edRemarks == null) {
        break missingId;
      }

      id = R.id.lay_delTask;
      LinearLayout layDelTask = ViewBindings.findChildViewById(rootView, id);
      if (layDelTask == null) {
        break missingId;
      }

      id = R.id.lay_sub;
      LinearLayout laySub = ViewBindings.findChildViewById(rootView, id);
      if (laySub == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // The title is found as a plain View because its type is whatever the included layout's root
      // is; TitleWhiteBinding.bind then validates its insides.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_chapterNum;
      TextView tvChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNum == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_textchapter;
      TextView tvTextchapter = ViewBindings.findChildViewById(rootView, id);
      if (tvTextchapter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Building the binding requires the root to be a LinearLayout; the cast fails with
      // ClassCastException otherwise, and only after all lookups passed.
      return new ActivityTaskDetailsBinding((LinearLayout) rootView, edName, edRemarks, layDelTask,
          laySub, mLnMineTop, binding_mTitle, rvRecyclerview, tvChapterNum, tvQuestion,
          tvTextchapter, tvTime, tvType);
    }
    // Turns the numeric id into a name like "<package>:id/tv_type" so the exception states which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
