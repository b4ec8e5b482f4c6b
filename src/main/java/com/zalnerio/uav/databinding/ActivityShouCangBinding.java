/*
 * Gives typed, non-null handles to the views of the activity_shou_cang layout, covering
 * thirty-eight child views plus the root. The two inflate overloads inflate the layout and
 * delegate to bind, which can also be called directly on a view that was inflated elsewhere. bind
 * searches for each id in the order the fields are declared, casts each result to its field type,
 * and stops at the first id that has no view, throwing a NullPointerException that carries that
 * id's resource name. Because the constructor is private and reached only after all lookups
 * succeed, each field of a returned binding refers to a view that exists under the root.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;
import com.zalnerio.uav.view.CircleProgressBar;

public final class ActivityShouCangBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot; bind casts the root to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CircleProgressBar, so the layout element with this id must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  /**
   * Both empty and empty1 use the EmptyView widget from another package; they are separate views
   * with separate ids.
   */
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final EmptyView empty1;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final LinearLayout lay5;

  @NonNull
  public final LinearLayout layBeiti;

  @NonNull
  public final LinearLayout layDati;

  @NonNull
  public final LinearLayout layProblem1;

  @NonNull
  public final LinearLayout layProblem2;

  @NonNull
  public final LinearLayout layReminder;

  @NonNull
  public final LinearLayout layTitle;

  /**
   * line1 and line2 are kept as plain View, so bind checks only that they exist and never casts
   * them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RelativeLayout rlSequence;

  /**
   * Exposed as a RecyclerView so callers can set its adapter and layout manager directly on this
   * field.
   */
  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Held as a RelativeLayout; bind casts the view found at R.id.title to that type.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBeiti;

  @NonNull
  public final TextView tvCTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCuoNum;

  @NonNull
  public final TextView tvDati;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvShunxu;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null,
   * in the same order as the fields.
   */
  private ActivityShouCangBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull EmptyView empty,
      @NonNull EmptyView empty1, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout lay3, @NonNull LinearLayout lay4, @NonNull LinearLayout lay5,
      @NonNull LinearLayout layBeiti, @NonNull LinearLayout layDati,
      @NonNull LinearLayout layProblem1, @NonNull LinearLayout layProblem2,
      @NonNull LinearLayout layReminder, @NonNull LinearLayout layTitle, @NonNull View line1,
      @NonNull View line2, @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop,
      @NonNull RelativeLayout rlSequence, @NonNull RecyclerView rvRecyclerview,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull RelativeLayout title, @NonNull TextView tvBeiti, @NonNull TextView tvCTitle,
      @NonNull TextView tvClear, @NonNull TextView tvCuoNum, @NonNull TextView tvDati,
      @NonNull TextView tvNum, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvPractice, @NonNull TextView tvShunxu, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.empty = empty;
    this.empty1 = empty1;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay5 = lay5;
    this.layBeiti = layBeiti;
    this.layDati = layDati;
    this.layProblem1 = layProblem1;
    this.layProblem2 = layProblem2;
    this.layReminder = layReminder;
    this.layTitle = layTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.rlSequence = rlSequence;
    this.rvRecyclerview = rvRecyclerview;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.tvBeiti = tvBeiti;
    this.tvCTitle = tvCTitle;
    this.tvClear = tvClear;
    this.tvCuoNum = tvCuoNum;
    this.tvDati = tvDati;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvPractice = tvPractice;
    this.tvShunxu = tvShunxu;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the LinearLayout that bind received, which is what an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root has no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static ActivityShouCangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the root is added with addView, and a
   * null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityShouCangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater only uses parent to build the root's
    // layout params; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_shou_cang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView and returns null for an id it cannot find; any such null ends the search at once.
   */
  @NonNull
  public static ActivityShouCangBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after a break, so it names the first view
    // that could not be found.
    int id;
    // Breaking out of this labeled block skips the return and lands on the code that builds the
    // error message.
    missingId: {
      id = R.id.circle_progress_bar;
      // The cast raises ClassCastException, not the missing-view error, when a view with this id
      // exists but is not a CircleProgressBar.
      CircleProgressBar circleProgressBar = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty1;
      EmptyView empty1 = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      LinearLayout lay3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_4;
      LinearLayout lay4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.lay_5;
      LinearLayout lay5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.lay_beiti;
      LinearLayout layBeiti = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBeiti == null) {
        break missingId;
      }

      id = R.id.lay_dati;
      LinearLayout layDati = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDati == null) {
        break missingId;
      }

      id = R.id.lay_problem1;
      LinearLayout layProblem1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layProblem1 == null) {
        break missingId;
      }

      id = R.id.lay_problem2;
      LinearLayout layProblem2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layProblem2 == null) {
        break missingId;
      }

      id = R.id.lay_reminder;
      LinearLayout layReminder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layReminder == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      // Found as a plain View, so any widget type under this id passes the check.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rl_sequence;
      RelativeLayout rlSequence = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSequence == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      // Lookups keep declaration order, so when several views are absent, only the earliest one,
      // such as this one ahead of text1, is reported.
      RecyclerView rvRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      // A RelativeLayout check like rl_sequence above; a view of another type under R.id.title
      // causes ClassCastException.
      RelativeLayout title = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_beiti;
      TextView tvBeiti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeiti == null) {
        break missingId;
      }

      id = R.id.tv_cTitle;
      TextView tvCTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_cuoNum;
      TextView tvCuoNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCuoNum == null) {
        break missingId;
      }

      id = R.id.tv_dati;
      TextView tvDati = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDati == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_shunxu;
      TextView tvShunxu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShunxu == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      // Last of the thirty-eight lookups; reaching the return below means every required view was
      // found.
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the view given to bind is not a
      // LinearLayout, even when all child ids were found.
      return new ActivityShouCangBinding((LinearLayout) rootView, circleProgressBar, empty, empty1,
          lay1, lay2, lay3, lay4, lay5, layBeiti, layDati, layProblem1, layProblem2, layReminder,
          layTitle, line1, line2, mIvtitleBack, mLnMineTop, rlSequence, rvRecyclerview, text1,
          text2, text3, title, tvBeiti, tvCTitle, tvClear, tvCuoNum, tvDati, tvNum, tvNum1, tvNum2,
          tvPractice, tvShunxu, tvSubmit, tvTitle, tvTitle1, tvTitle2);
    }
    // getResourceName turns the numeric id into its name; for example, if lay_title is absent, the
    // thirteen earlier lookups succeed, id holds R.id.lay_title, and the message ends with
    // "<package>:id/lay_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the id's name in its message, so a layout and binding
    // that do not match fail right at bind instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
