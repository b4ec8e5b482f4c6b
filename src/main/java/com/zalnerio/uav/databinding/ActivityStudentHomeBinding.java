/*
 * Gives typed access to the views of R.layout.activity_student_home, so callers use fields instead
 * of repeated id lookups. The inflate methods create the tree and hand its root to bind. bind
 * checks 25 ids in declaration order and builds the object only when every one resolves. The first
 * missing id stops the search and raises a NullPointerException that names it. There is no nested
 * binding in this layout: every field is a view found directly below the root.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityStudentHomeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. The LinearLayout type comes from the cast in bind, so the
   * layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the LinearLayout root, not the root itself. findChildViewById never matches the
   * root, so the drawer must sit below it for bind to succeed.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivClaim;

  @NonNull
  public final LinearLayout layCamera;

  @NonNull
  public final LinearLayout layoutSidebar;

  @NonNull
  public final FrameLayout mFlMain;

  /**
   * First of four numbered sets (image, container and text views, each 01 to 04). They are
   * separate fields rather than arrays, so code that handles all four must name each one.
   */
  @NonNull
  public final ImageView mIvmain01;

  @NonNull
  public final ImageView mIvmain02;

  @NonNull
  public final ImageView mIvmain03;

  @NonNull
  public final ImageView mIvmain04;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final LinearLayout mLnmain01;

  @NonNull
  public final LinearLayout mLnmain02;

  @NonNull
  public final LinearLayout mLnmain03;

  @NonNull
  public final LinearLayout mLnmain04;

  @NonNull
  public final TextView mTvmain01;

  @NonNull
  public final TextView mTvmain02;

  @NonNull
  public final TextView mTvmain03;

  @NonNull
  public final TextView mTvmain04;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvFlightCenter;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvStu;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvVisitHistory;

  /**
   * Only bind calls this, after all lookups have returned non-null. The order of parameters must
   * match the argument list at the return in bind, because several adjacent parameters share a
   * type and a swap would still compile.
   */
  private ActivityStudentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivClaim,
      @NonNull LinearLayout layCamera, @NonNull LinearLayout layoutSidebar,
      @NonNull FrameLayout mFlMain, @NonNull ImageView mIvmain01, @NonNull ImageView mIvmain02,
      @NonNull ImageView mIvmain03, @NonNull ImageView mIvmain04,
      @NonNull LinearLayout mLnMineTop, @NonNull LinearLayout mLnmain01,
      @NonNull LinearLayout mLnmain02, @NonNull LinearLayout mLnmain03,
      @NonNull LinearLayout mLnmain04, @NonNull TextView mTvmain01, @NonNull TextView mTvmain02,
      @NonNull TextView mTvmain03, @NonNull TextView mTvmain04, @NonNull TextView tvComment,
      @NonNull TextView tvDraft, @NonNull TextView tvFlightCenter, @NonNull TextView tvOrgan,
      @NonNull TextView tvStu, @NonNull TextView tvTeacher, @NonNull TextView tvVisitHistory) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivClaim = ivClaim;
    this.layCamera = layCamera;
    this.layoutSidebar = layoutSidebar;
    this.mFlMain = mFlMain;
    this.mIvmain01 = mIvmain01;
    this.mIvmain02 = mIvmain02;
    this.mIvmain03 = mIvmain03;
    this.mIvmain04 = mIvmain04;
    this.mLnMineTop = mLnMineTop;
    this.mLnmain01 = mLnmain01;
    this.mLnmain02 = mLnmain02;
    this.mLnmain03 = mLnmain03;
    this.mLnmain04 = mLnmain04;
    this.mTvmain01 = mTvmain01;
    this.mTvmain02 = mTvmain02;
    this.mTvmain03 = mTvmain03;
    this.mTvmain04 = mTvmain04;
    this.tvComment = tvComment;
    this.tvDraft = tvDraft;
    this.tvFlightCenter = tvFlightCenter;
    this.tvOrgan = tvOrgan;
    this.tvStu = tvStu;
    this.tvTeacher = tvTeacher;
    this.tvVisitHistory = tvVisitHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent. The root gets no parent-based layout params, and it is not
   * shown until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent is used only
    // to derive layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_student_home, parent, false);
    // parent must be non-null whenever this branch is taken. addView runs before bind, so a bind
    // failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches the descendants of rootView and is converted to the local's declared
   * type. A view found under the right id but of another class throws ClassCastException at that
   * assignment, which bypasses the missing-id message.
   */
  @NonNull
  public static ActivityStudentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The only way out of this block without an exception is the return at its end. Each break
    // skips to the error path, so id identifies exactly the view that was not found.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.iv_claim;
      ImageView ivClaim = ViewBindings.findChildViewById(rootView, id);
      if (ivClaim == null) {
        break missingId;
      }

      id = R.id.lay_camera;
      LinearLayout layCamera = ViewBindings.findChildViewById(rootView, id);
      if (layCamera == null) {
        break missingId;
      }

      id = R.id.layout_sidebar;
      LinearLayout layoutSidebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSidebar == null) {
        break missingId;
      }

      id = R.id.mFl_main;
      FrameLayout mFlMain = ViewBindings.findChildViewById(rootView, id);
      if (mFlMain == null) {
        break missingId;
      }

      // The four numbered image views, and the container and text sets after them, are looked up
      // in ascending order. With several absent, the error names the lowest numbered one of the
      // earliest set.
      id = R.id.mIvmain_01;
      ImageView mIvmain01 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain01 == null) {
        break missingId;
      }

      id = R.id.mIvmain_02;
      ImageView mIvmain02 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain02 == null) {
        break missingId;
      }

      id = R.id.mIvmain_03;
      ImageView mIvmain03 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain03 == null) {
        break missingId;
      }

      id = R.id.mIvmain_04;
      ImageView mIvmain04 = ViewBindings.findChildViewById(rootView, id);
      if (mIvmain04 == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mLnmain_01;
      LinearLayout mLnmain01 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain01 == null) {
        break missingId;
      }

      id = R.id.mLnmain_02;
      LinearLayout mLnmain02 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain02 == null) {
        break missingId;
      }

      id = R.id.mLnmain_03;
      LinearLayout mLnmain03 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain03 == null) {
        break missingId;
      }

      id = R.id.mLnmain_04;
      LinearLayout mLnmain04 = ViewBindings.findChildViewById(rootView, id);
      if (mLnmain04 == null) {
        break missingId;
      }

      id = R.id.mTvmain_01;
      TextView mTvmain01 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain01 == null) {
        break missingId;
      }

      id = R.id.mTvmain_02;
      TextView mTvmain02 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain02 == null) {
        break missingId;
      }

      id = R.id.mTvmain_03;
      TextView mTvmain03 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain03 == null) {
        break missingId;
      }

      id = R.id.mTvmain_04;
      TextView mTvmain04 = ViewBindings.findChildViewById(rootView, id);
      if (mTvmain04 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_flightCenter;
      TextView tvFlightCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightCenter == null) {
        break missingId;
      }

      id = R.id.tv_organ;
      TextView tvOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgan == null) {
        break missingId;
      }

      id = R.id.tv_stu;
      TextView tvStu = ViewBindings.findChildViewById(rootView, id);
      if (tvStu == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_visit_history;
      TextView tvVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitHistory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all 25 lookups and then fails on this cast with
      // ClassCastException, not with the missing-id error.
      return new ActivityStudentHomeBinding((LinearLayout) rootView, drawerLayout, ivClaim,
          layCamera, layoutSidebar, mFlMain, mIvmain01, mIvmain02, mIvmain03, mIvmain04, mLnMineTop,
          mLnmain01, mLnmain02, mLnmain03, mLnmain04, mTvmain01, mTvmain02, mTvmain03, mTvmain04,
          tvComment, tvDraft, tvFlightCenter, tvOrgan, tvStu, tvTeacher, tvVisitHistory);
    }
    // Example: with tv_draft absent, the loop breaks with id equal to R.id.tv_draft. The message
    // then ends with a package:id/tv_draft style name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
