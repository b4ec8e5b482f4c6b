/*
 * Builds a holder of typed references to the views of the activity_pilot_certification layout and
 * fails at once if any expected view id is absent. Callers either inflate, which creates the view
 * tree from the layout and then binds it, or call bind on a tree that already exists; both paths
 * end in bind, the only caller of the private constructor. Bind looks up each id under the root in
 * a fixed order and wraps the included title view in its own TitleWhiteBinding. Only when every
 * lookup succeeds does it build the object, whose public final fields never change afterwards. The
 * root must be a ConstraintLayout, because bind casts it.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. No reference can be
 * null, because bind refuses to construct an instance while any view is missing.
 */
public final class ActivityPilotCertificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type of
   * ViewBinding to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included title layout rather than a raw view, so the title's
   * children are reached as fields of headTitle.
   */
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

  /**
   * Private, so every instance comes from bind, which has already checked each argument; it stores
   * the references as given and does no lookup of its own.
   */
  private ActivityPilotCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView ivCaptain,
      @NonNull ImageView ivCaptainSmall, @NonNull ImageView ivCaptainState,
      @NonNull ImageView ivImg, @NonNull ImageView ivNameState, @NonNull ImageView ivOrgan,
      @NonNull ImageView ivOrganSmall, @NonNull ImageView ivOrganState,
      @NonNull ImageView ivPerson, @NonNull ImageView ivPersonSmall, @NonNull ImageView ivReal,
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
  public static ActivityPilotCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent; the caller must add getRoot to a hierarchy or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilotCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // add happens below. This keeps the returned view the inflated root rather than the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_pilot_certification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilotCertificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // The labelled block is left either by the return with a finished binding or by a break, and
    // after a break id still holds the id whose lookup just failed.
    missingId: {
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to TitleWhiteBinding.bind, so it becomes a
      // nested binding rather than a single view.
      TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, a tree lacking both iv_real and tv_real_organ fails on
      // the twelfth lookup, and the message names iv_real.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found, so bind must receive the root of this layout and not an inner view.
      return new ActivityPilotCertificationBinding((ConstraintLayout) rootView, binding_headTitle,
          ivCaptain, ivCaptainSmall, ivCaptainState, ivImg, ivNameState, ivOrgan, ivOrganSmall,
          ivOrganState, ivPerson, ivPersonSmall, ivReal, layoutTitle, mLnMineTop, tvCaptainFinish,
          tvNameFinish, tvOrganFinish, tvOrganTip1, tvOrganTip2, tvRealCaptain, tvRealOrgan);
    }
    // getResourceName returns the full package:type/entry form, so a missing iv_real gives a
    // message ending in id/iv_real.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
