/*
 * Wraps the activity_real layout and exposes its 22 required children as final fields: a
 * TitleWhiteBinding for the header, eleven ImageViews, two LinearLayouts and eight TextViews.
 * Either inflate method builds the tree and calls bind. bind looks each child up by id in a fixed
 * order under the ConstraintLayout root and only then calls the private constructor, so the object
 * is either complete or never made. The first absent id stops the process with an exception that
 * names it.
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

public final class ActivityRealBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout. bind casts to it, so the layout must keep that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included header, made by passing the view found under head_title to
   * TitleWhiteBinding.bind, so header children are reached through this field.
   */
  @NonNull
  public final TitleWhiteBinding headTitle;

  /**
   * The iv fields map one-to-one to the layout ids of the same name in snake case, for example
   * ivCaptainSmall to iv_captain_small. Renaming an id in the layout means renaming the matching
   * lookup in bind.
   */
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

  /**
   * layoutTitle and mLnMineTop are both typed LinearLayout, so the views under those ids must be
   * LinearLayouts for the typed lookups in bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Like the images, each tv field binds to the snake-case id of the same name, such as
   * tvOrganTip2 to tv_organ_tip2.
   */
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
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealOrgan;

  /**
   * Takes every child already checked as non-null by bind. The parameter order here must match the
   * argument order of the single call in bind, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivityRealBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWhiteBinding headTitle, @NonNull ImageView ivCaptain,
      @NonNull ImageView ivCaptainSmall, @NonNull ImageView ivCaptainState,
      @NonNull ImageView ivImg, @NonNull ImageView ivNameState, @NonNull ImageView ivOrgan,
      @NonNull ImageView ivOrganSmall, @NonNull ImageView ivOrganState,
      @NonNull ImageView ivPerson, @NonNull ImageView ivPersonSmall, @NonNull ImageView ivReal,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout mLnMineTop,
      @NonNull TextView tvCaptainFinish, @NonNull TextView tvNameFinish,
      @NonNull TextView tvOrganFinish, @NonNull TextView tvOrganTip1,
      @NonNull TextView tvOrganTip2, @NonNull TextView tvRealCaptain,
      @NonNull TextView tvRealName, @NonNull TextView tvRealOrgan) {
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
    this.tvRealName = tvRealName;
    this.tvRealOrgan = tvRealOrgan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false returns the layout root itself and still gives it layout
    // params from parent. The addView call below then attaches it, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes 22 lookups, each only among the children of rootView. Each typed assignment is an
   * unchecked cast, so a view of the wrong class under a right id throws ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public static ActivityRealBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Nested binding is built at once, so a fault inside the header layout throws from
      // TitleWhiteBinding.bind before any iv lookup runs.
      TitleWhiteBinding headTitle1 = TitleWhiteBinding.bind(headTitle);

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

      // mLn_mineTop is the only id here that mixes case, and the lookup uses it exactly as the
      // layout declares it.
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

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // Last of the 22 checks; reaching the return below means every field is non-null.
      id = R.id.tv_real_organ;
      TextView tvRealOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvRealOrgan == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, from the header, through the
      // images and the two layouts, to the texts.
      return new ActivityRealBinding((ConstraintLayout) rootView, headTitle1, ivCaptain,
          ivCaptainSmall, ivCaptainState, ivImg, ivNameState, ivOrgan, ivOrganSmall, ivOrganState,
          ivPerson, ivPersonSmall, ivReal, layoutTitle, mLnMineTop, tvCaptainFinish, tvNameFinish,
          tvOrganFinish, tvOrganTip1, tvOrganTip2, tvRealCaptain, tvRealName, tvRealOrgan);
    }
    // Runs only after a break. id then holds the first failed lookup, so an absent tv_organ_tip1
    // gives a message ending in id/tv_organ_tip1, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
