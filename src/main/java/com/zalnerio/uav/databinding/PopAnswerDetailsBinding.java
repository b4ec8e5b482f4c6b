/*
 * Binds the pop_answer_details layout, a LinearLayout root holding an ImageView, a
 * RoundedImageView and twelve TextViews, each in a public final field. Both inflate overloads
 * create the tree with attachToRoot false, optionally add it to a parent, and return bind's
 * result. bind resolves the fourteen children by id one after another and throws a
 * NullPointerException naming the first one not found. A returned binding therefore has every
 * field set.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view Binding object that can be used to access items (including layout variables)
 * in R.layout.pop_answer_details.
 *
 */
@SuppressWarnings("unused")
public final class PopAnswerDetailsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClear;

  /**
   * Typed as RoundedImageView, so callers can use that class's own setters without casting.
   */
  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCompletionRate;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverallAnswer;

  @NonNull
  public final TextView tvPercentage1;

  @NonNull
  public final TextView tvPercentage2;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnanswered;

  /**
   * Takes fourteen child views plus the root. Only bind calls this, and each argument comes from a
   * lookup already checked for null.
   */
  private PopAnswerDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClear,
      @NonNull RoundedImageView ivHeadImg, @NonNull TextView tvAccuracyRate,
      @NonNull TextView tvAnswerNum, @NonNull TextView tvComplete,
      @NonNull TextView tvCompletionRate, @NonNull TextView tvCorrectNum, @NonNull TextView tvName,
      @NonNull TextView tvOverallAnswer, @NonNull TextView tvPercentage1,
      @NonNull TextView tvPercentage2, @NonNull TextView tvStudentId, @NonNull TextView tvTime,
      @NonNull TextView tvUnanswered) {
    this.rootView = rootView;
    this.imClear = imClear;
    this.ivHeadImg = ivHeadImg;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvAnswerNum = tvAnswerNum;
    this.tvComplete = tvComplete;
    this.tvCompletionRate = tvCompletionRate;
    this.tvCorrectNum = tvCorrectNum;
    this.tvName = tvName;
    this.tvOverallAnswer = tvOverallAnswer;
    this.tvPercentage1 = tvPercentage1;
    this.tvPercentage2 = tvPercentage2;
    this.tvStudentId = tvStudentId;
    this.tvTime = tvTime;
    this.tvUnanswered = tvUnanswered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params to the layout's root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated LinearLayout, not parent, and that is
    // the view bind needs.
    View root = inflater.inflate(R.layout.pop_answer_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnswerDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.im_clear;
      ImageView imClear = ViewBindings.findChildViewById(rootView, id);
      if (imClear == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_accuracyRate;
      TextView tvAccuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyRate == null) {
        break missingId;
      }

      // Several ids keep capital letters (tv_AnswerNum, tv_OverallAnswer, tv_Unanswered) while
      // their fields are camel case. These R.id names must match the layout exactly or this file
      // will not compile.
      id = R.id.tv_AnswerNum;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_completionRate;
      TextView tvCompletionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionRate == null) {
        break missingId;
      }

      id = R.id.tv_correctNum;
      TextView tvCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_OverallAnswer;
      TextView tvOverallAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallAnswer == null) {
        break missingId;
      }

      id = R.id.tv_percentage1;
      TextView tvPercentage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage1 == null) {
        break missingId;
      }

      // Example: if tv_percentage2 is absent, the ten earlier lookups succeed, the break happens
      // here with id set to R.id.tv_percentage2, and the message ends with id/tv_percentage2.
      id = R.id.tv_percentage2;
      TextView tvPercentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage2 == null) {
        break missingId;
      }

      id = R.id.tv_studentId;
      TextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_Unanswered;
      TextView tvUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswered == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopAnswerDetailsBinding((LinearLayout) rootView, imClear, ivHeadImg, tvAccuracyRate,
          tvAnswerNum, tvComplete, tvCompletionRate, tvCorrectNum, tvName, tvOverallAnswer,
          tvPercentage1, tvPercentage2, tvStudentId, tvTime, tvUnanswered);
    }
    // getResourceName maps the int id to its full package:type/name string, and it runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
