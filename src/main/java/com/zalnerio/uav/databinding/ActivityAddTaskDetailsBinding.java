/*
 * Holds the root and typed references to thirteen children of one inflated
 * activity_add_task_details view tree, one of them a nested TitleWhiteBinding instead of a plain
 * view. Callers get an instance from inflate, which inflates the layout and then calls bind, or
 * from bind on a view tree that already exists. bind looks up each child by resource id in a fixed
 * order and builds the object only if every lookup succeeds. Otherwise it throws and names the
 * first id it could not find.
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

public final class ActivityAddTaskDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed LinearLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final LinearLayout layQuestion;

  @NonNull
  public final LinearLayout laySub;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Wraps the view found under R.id.mTitle in its own binding, so callers reach that view's
   * children through this field.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextLen;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view. So
   * no field is ever null.
   */
  private ActivityAddTaskDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText edRemarks, @NonNull LinearLayout layQuestion, @NonNull LinearLayout laySub,
      @NonNull LinearLayout layTime, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvChapter, @NonNull TextView tvQuestion, @NonNull TextView tvText,
      @NonNull TextView tvTextLen, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edName = edName;
    this.edRemarks = edRemarks;
    this.layQuestion = layQuestion;
    this.laySub = laySub;
    this.layTime = layTime;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview = rvRecyclerview;
    this.tvChapter = tvChapter;
    this.tvQuestion = tvQuestion;
    this.tvText = tvText;
    this.tvTextLen = tvTextLen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that parent. attachToRoot is
    // false so that inflate returns the layout's own root rather than the parent, which is what
    // bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_task_details, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found. Later lookups are skipped.
    missingId: {
      // The view found must be assignable to the declared local type, or the assignment throws
      // ClassCastException.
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

      id = R.id.lay_question;
      LinearLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layQuestion == null) {
        break missingId;
      }

      id = R.id.lay_sub;
      LinearLayout laySub = ViewBindings.findChildViewById(rootView, id);
      if (laySub == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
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
      // The nested binding is built here, in the middle of the sequence, so any failure it raises
      // happens before the later lookups run.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAddTaskDetailsBinding((LinearLayout) rootView, edName, edRemarks,
          layQuestion, laySub, layTime, mLnMineTop, binding_mTitle, rvRecyclerview, tvChapter,
          tvQuestion, tvText, tvTextLen, tvTime);
    }
    // If, for example, tv_text_len is absent, the lookups through tv_text succeed and id ends as
    // R.id.tv_text_len. getResourceName turns that id into its full resource name, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
