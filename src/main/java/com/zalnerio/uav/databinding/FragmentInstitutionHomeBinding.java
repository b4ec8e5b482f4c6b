/*
 * Binds the views of the fragment_institution_home layout to typed, final fields. inflate builds
 * the tree and passes its root to bind, which looks up each listed child id beneath it. bind
 * throws a NullPointerException naming the first id not found, and otherwise hands every view to
 * the private constructor. The root is a LinearLayout, returned by getRoot.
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

public final class FragmentInstitutionHomeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this layout's top element must be one, and none of
   * the fields below can be the root itself because the lookup only searches beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClass;

  @NonNull
  public final ImageView imDevice;

  @NonNull
  public final ImageView imStudent;

  @NonNull
  public final ImageView imTask;

  @NonNull
  public final ImageView imTeacher;

  @NonNull
  public final ImageView imTraining;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layQuestionBank;

  @NonNull
  public final LinearLayout layScan;

  @NonNull
  public final LinearLayout layStudent;

  @NonNull
  public final LinearLayout layTask1;

  /**
   * The field name comes from the id mLn_mineTop by dropping underscores and capitalising the
   * following letter, just as lay_questionBank becomes layQuestionBank; renaming an id in the
   * layout renames the field and breaks its callers.
   */
  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvChengshi;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  /**
   * Private; instances come only from bind, once all sixteen child views have been found.
   */
  private FragmentInstitutionHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imClass, @NonNull ImageView imDevice, @NonNull ImageView imStudent,
      @NonNull ImageView imTask, @NonNull ImageView imTeacher, @NonNull ImageView imTraining,
      @NonNull ImageView ivMore, @NonNull LinearLayout layQuestionBank,
      @NonNull LinearLayout layScan, @NonNull LinearLayout layStudent, @NonNull LinearLayout layTask1,
      @NonNull LinearLayout mLnMineTop, @NonNull TextView tvChengshi, @NonNull TextView tvText1,
      @NonNull TextView tvText4, @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.imClass = imClass;
    this.imDevice = imDevice;
    this.imStudent = imStudent;
    this.imTask = imTask;
    this.imTeacher = imTeacher;
    this.imTraining = imTraining;
    this.ivMore = ivMore;
    this.layQuestionBank = layQuestionBank;
    this.layScan = layScan;
    this.layStudent = layStudent;
    this.layTask1 = layTask1;
    this.mLnMineTop = mLnMineTop;
    this.tvChengshi = tvChengshi;
    this.tvText1 = tvText1;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added to it before bind
   * runs, so a missing id throws after the view is already in parent.
   */
  @NonNull
  public static FragmentInstitutionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own LinearLayout rather than
    // parent, which keeps the argument to bind correct.
    View root = inflater.inflate(R.layout.fragment_institution_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionHomeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing value; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.im_class;
      ImageView imClass = ViewBindings.findChildViewById(rootView, id);
      if (imClass == null) {
        break missingId;
      }

      id = R.id.im_device;
      ImageView imDevice = ViewBindings.findChildViewById(rootView, id);
      if (imDevice == null) {
        break missingId;
      }

      id = R.id.im_student;
      ImageView imStudent = ViewBindings.findChildViewById(rootView, id);
      if (imStudent == null) {
        break missingId;
      }

      id = R.id.im_task;
      ImageView imTask = ViewBindings.findChildViewById(rootView, id);
      if (imTask == null) {
        break missingId;
      }

      id = R.id.im_teacher;
      ImageView imTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imTeacher == null) {
        break missingId;
      }

      id = R.id.im_training;
      ImageView imTraining = ViewBindings.findChildViewById(rootView, id);
      if (imTraining == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lay_questionBank;
      LinearLayout layQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (layQuestionBank == null) {
        break missingId;
      }

      id = R.id.lay_scan;
      LinearLayout layScan = ViewBindings.findChildViewById(rootView, id);
      if (layScan == null) {
        break missingId;
      }

      id = R.id.lay_student;
      LinearLayout layStudent = ViewBindings.findChildViewById(rootView, id);
      if (layStudent == null) {
        break missingId;
      }

      id = R.id.lay_task1;
      LinearLayout layTask1 = ViewBindings.findChildViewById(rootView, id);
      if (layTask1 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_chengshi;
      TextView tvChengshi = ViewBindings.findChildViewById(rootView, id);
      if (tvChengshi == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another class fails with a
      // ClassCastException, not the missing-id message.
      return new FragmentInstitutionHomeBinding((LinearLayout) rootView, imClass, imDevice,
          imStudent, imTask, imTeacher, imTraining, ivMore, layQuestionBank, layScan, layStudent,
          layTask1, mLnMineTop, tvChengshi, tvText1, tvText4, tvText5);
    }
    // getResourceName yields the id's full resource name, for example one ending in id/tv_text5
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
