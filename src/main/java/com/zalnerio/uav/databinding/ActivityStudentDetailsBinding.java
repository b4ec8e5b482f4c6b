/*
 * Gives typed access to the views of R.layout.activity_student_details, so callers use fields
 * instead of repeated id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by id, wraps the title view in a TitleWhiteBinding, and
 * builds the object only after all 22 lookups succeed. If any id is absent, bind throws a
 * NullPointerException naming that id, so a layout that disagrees with this class fails when it is
 * bound rather than later at a field use.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityStudentDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final LinearLayout layClass;

  @NonNull
  public final LinearLayout layInstitution;

  @NonNull
  public final LinearLayout laySub;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a nested binding, not a view: the title's child views are reached through this object.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView tvBestscore;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvMarkGrade;

  @NonNull
  public final TextView tvMarkTraining;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTrainCount;

  @NonNull
  public final TextView tvTrainTime;

  @NonNull
  public final TextView tvTrainTimeText;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores the references without checking them.
   */
  private ActivityStudentDetailsBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull RoundedImageView ivHeadImg, @NonNull LinearLayout layButton,
      @NonNull LinearLayout layClass, @NonNull LinearLayout layInstitution,
      @NonNull LinearLayout laySub, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView tvBestscore, @NonNull TextView tvClass, @NonNull TextView tvExamCount,
      @NonNull TextView tvMarkGrade, @NonNull TextView tvMarkTraining, @NonNull TextView tvName,
      @NonNull TextView tvPassCount, @NonNull TextView tvPhone, @NonNull TextView tvSub,
      @NonNull TextView tvTrainCount, @NonNull TextView tvTrainTime,
      @NonNull TextView tvTrainTimeText, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivHeadImg = ivHeadImg;
    this.layButton = layButton;
    this.layClass = layClass;
    this.layInstitution = layInstitution;
    this.laySub = laySub;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview = rvRecyclerview;
    this.tvBestscore = tvBestscore;
    this.tvClass = tvClass;
    this.tvExamCount = tvExamCount;
    this.tvMarkGrade = tvMarkGrade;
    this.tvMarkTraining = tvMarkTraining;
    this.tvName = tvName;
    this.tvPassCount = tvPassCount;
    this.tvPhone = tvPhone;
    this.tvSub = tvSub;
    this.tvTrainCount = tvTrainCount;
    this.tvTrainTime = tvTrainTime;
    this.tvTrainTimeText = tvTrainTimeText;
    this.tvType = tvType;
  }

  /**
   * Returns the same object bind received, so it is never a new or re-found view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the inflater creates no parent-based layout params
   * for the root, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivityStudentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent before bind runs, so if an id is missing the exception is thrown
   * after the root is already in parent.
   */
  @NonNull
  public static ActivityStudentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type while leaving the tree unattached; attaching happens through the explicit
    // addView below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_student_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in field order and stops at the first absent one.
   * findChildViewById searches only below rootView, so rootView itself is never matched. Its
   * generic result is cast to each local's type, so a view with the right id but the wrong class
   * throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static ActivityStudentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump. Every null check breaks out to the error path
    // after the block, and the only normal exit is the return at its end. Code after the block
    // therefore runs only when a view is missing, with id still holding the failed lookup.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_class;
      LinearLayout layClass = ViewBindings.findChildViewById(rootView, id);
      if (layClass == null) {
        break missingId;
      }

      id = R.id.lay_institution;
      LinearLayout layInstitution = ViewBindings.findChildViewById(rootView, id);
      if (layInstitution == null) {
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
      // Kept as a plain View because the stored field is the TitleWhiteBinding built from it on
      // the next line, not the view itself.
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

      id = R.id.tv_bestscore;
      TextView tvBestscore = ViewBindings.findChildViewById(rootView, id);
      if (tvBestscore == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_examCount;
      TextView tvExamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCount == null) {
        break missingId;
      }

      id = R.id.tv_markGrade;
      TextView tvMarkGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkGrade == null) {
        break missingId;
      }

      id = R.id.tv_markTraining;
      TextView tvMarkTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTraining == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passCount;
      TextView tvPassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassCount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_trainCount;
      TextView tvTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainCount == null) {
        break missingId;
      }

      id = R.id.tv_trainTime;
      TextView tvTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTime == null) {
        break missingId;
      }

      id = R.id.tv_trainTimeText;
      TextView tvTrainTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTimeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast is the only check of the root's type. It runs after all lookups succeed, so a
      // root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityStudentDetailsBinding((LinearLayout) rootView, empty, ivHeadImg, layButton,
          layClass, layInstitution, laySub, mLnMineTop, binding_mTitle, rvRecyclerview, tvBestscore,
          tvClass, tvExamCount, tvMarkGrade, tvMarkTraining, tvName, tvPassCount, tvPhone, tvSub,
          tvTrainCount, tvTrainTime, tvTrainTimeText, tvType);
    }
    // Example: if tv_phone were absent, id still equals R.id.tv_phone. getResourceName turns it
    // into a name of the form package:id/tv_phone, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
