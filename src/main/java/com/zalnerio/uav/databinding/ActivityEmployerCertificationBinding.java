/*
 * Gives typed, non-null references to every view this screen's code uses in the
 * activity_employer_certification layout, so callers skip findViewById and casts. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * id, wraps the head_title include in a TitleWhiteBinding, and only then calls the private
 * constructor. getRoot hands back the ConstraintLayout root, usually for setContentView. The
 * references are final and set once at bind time, and a missing id stops binding with a
 * NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

/**
 * Implementing ViewBinding lets generic code reach any binding's root through getRoot without
 * knowing the concrete class.
 */
public final class ActivityEmployerCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleWhiteBinding headTitle;

  @NonNull
  public final ImageView ivCaptain;

  @NonNull
  public final ImageView ivCaptainSmall;

  @NonNull
  public final ImageView ivCaptainState;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNameState;

  @NonNull
  public final ImageView ivOrgan;

  @NonNull
  public final ImageView ivOrganSmall;

  @NonNull
  public final ImageView ivOrganState;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivPersonSmall;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvCaptainFinish;

  @NonNull
  public final TextView tvNameFinish;

  @NonNull
  public final TextView tvOrganFinish;

  @NonNull
  public final TextView tvOrganTip1;

  @NonNull
  public final TextView tvOrganTip2;

  @NonNull
  public final TextView tvRealCaptain;

  @NonNull
  public final TextView tvRealOrgan;

  private ActivityEmployerCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView ivCaptain,
      @NonNull ImageView ivCaptainSmall, @NonNull ImageView ivCaptainState,
      @NonNull ImageView ivImg, @NonNull ImageView ivNameState, @NonNull ImageView ivOrgan,
      @NonNull ImageView ivOrganSmall, @NonNull ImageView ivOrganState, @NonNull ImageView ivPerson,
      @NonNull ImageView ivPersonSmall, @NonNull ImageView ivReal,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView tvCaptainFinish, @NonNull TextView tvNameFinish,
      @NonNull TextView tvOrganFinish, @NonNull TextView tvOrganTip1, @NonNull TextView tvOrganTip2,
      @NonNull TextView tvRealCaptain, @NonNull TextView tvRealOrgan) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ivCaptain = ivCaptain;
    this.ivCaptainSmall = ivCaptainSmall;
    this.ivCaptainState = ivCaptainState;
    this.ivImg = ivImg;
    this.ivNameState = ivNameState;
    this.ivOrgan = ivOrgan;
    this.ivOrganSmall = ivOrganSmall;
    this.ivOrganState = ivOrganState;
    this.ivPerson = ivPerson;
    this.ivPersonSmall = ivPersonSmall;
    this.ivReal = ivReal;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.tvCaptainFinish = tvCaptainFinish;
    this.tvNameFinish = tvNameFinish;
    this.tvOrganFinish = tvOrganFinish;
    this.tvOrganTip1 = tvOrganTip1;
    this.tvOrganTip2 = tvOrganTip2;
    this.tvRealCaptain = tvRealCaptain;
    this.tvRealOrgan = tvRealOrgan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployerCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // instead of the inflated view when it attaches. This keeps root as the layout's own top view,
    // while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_employer_certification, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployerCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The include is wrapped right after its lookup, before any of the later views are searched.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      id = R.id.iv_captain;
      ImageView ivCaptain = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptain == null) {
        break missingId;
      }

      id = R.id.iv_captain_small;
      ImageView ivCaptainSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptainSmall == null) {
        break missingId;
      }

      id = R.id.iv_captain_state;
      ImageView ivCaptainState = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptainState == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_name_state;
      ImageView ivNameState = ViewBindings.findChildViewById(rootView, id);
      if (ivNameState == null) {
        break missingId;
      }

      id = R.id.iv_organ;
      ImageView ivOrgan = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgan == null) {
        break missingId;
      }

      id = R.id.iv_organ_small;
      ImageView ivOrganSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganSmall == null) {
        break missingId;
      }

      id = R.id.iv_organ_state;
      ImageView ivOrganState = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganState == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_person_small;
      ImageView ivPersonSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonSmall == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_captain_finish;
      TextView tvCaptainFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptainFinish == null) {
        break missingId;
      }

      id = R.id.tv_name_finish;
      TextView tvNameFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFinish == null) {
        break missingId;
      }

      id = R.id.tv_organ_finish;
      TextView tvOrganFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganFinish == null) {
        break missingId;
      }

      id = R.id.tv_organ_tip1;
      TextView tvOrganTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganTip1 == null) {
        break missingId;
      }

      id = R.id.tv_organ_tip2;
      TextView tvOrganTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganTip2 == null) {
        break missingId;
      }

      id = R.id.tv_real_captain;
      TextView tvRealCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvRealCaptain == null) {
        break missingId;
      }

      id = R.id.tv_real_organ;
      TextView tvRealOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvRealOrgan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose type is not
      // ConstraintLayout, even when every child id was found.
      return new ActivityEmployerCertificationBinding((ConstraintLayout) rootView,
          binding_headTitle, ivCaptain, ivCaptainSmall, ivCaptainState, ivImg, ivNameState, ivOrgan,
          ivOrganSmall, ivOrganState, ivPerson, ivPersonSmall, ivReal, layoutTitle, mLnMineTop,
          tvCaptainFinish, tvNameFinish, tvOrganFinish, tvOrganTip1, tvOrganTip2, tvRealCaptain,
          tvRealOrgan);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // iv_img is absent, the lookups from head_title to iv_captain_state succeed and the message
    // ends in "com.zalnerio.uav:id/iv_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; the ids after it are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
