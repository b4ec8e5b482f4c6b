/*
 * Holds typed references to the views of the fragment_mine_include_user_info layout. The inflate
 * overloads build the view tree and pass its root to bind. bind treats the root itself as
 * headerView, looks up twenty-one child views by id in a fixed order, and hands all of them to the
 * private constructor. A missing id stops the lookups at that point and ends in a
 * NullPointerException naming it, so a binding exists only with every field set.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineIncludeUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as headerView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view here, so headerView and getRoot() refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivBigBack;

  @NonNull
  public final ImageView ivEditInfo;

  /**
   * Typed as RoundedImageView from the rounded image library, so the layout element with this id
   * must be that class or a subclass, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRealCaptain;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final TextView tvCaptainReal;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameReal;

  @NonNull
  public final TextView tvOrgan;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private; only bind calls it, passing the root twice, as rootView and as headerView, followed
   * by the lookups in field order, which the parameter order must keep matching.
   */
  private FragmentMineIncludeUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerView, @NonNull ImageView ivBigBack,
      @NonNull ImageView ivEditInfo, @NonNull RoundedImageView ivHeadImg,
      @NonNull ImageView ivPhone, @NonNull ImageView ivRealCaptain, @NonNull ImageView ivRealName,
      @NonNull ImageView ivSex, @NonNull LinearLayout layoutCount, @NonNull LinearLayout layoutFans,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutLike,
      @NonNull ConstraintLayout layoutName, @NonNull TextView tvCaptainReal,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount, @NonNull TextView tvIp,
      @NonNull TextView tvLikeCount, @NonNull TextView tvName, @NonNull TextView tvNameReal,
      @NonNull TextView tvOrgan, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivBigBack = ivBigBack;
    this.ivEditInfo = ivEditInfo;
    this.ivHeadImg = ivHeadImg;
    this.ivPhone = ivPhone;
    this.ivRealCaptain = ivRealCaptain;
    this.ivRealName = ivRealName;
    this.ivSex = ivSex;
    this.layoutCount = layoutCount;
    this.layoutFans = layoutFans;
    this.layoutFollow = layoutFollow;
    this.layoutLike = layoutLike;
    this.layoutName = layoutName;
    this.tvCaptainReal = tvCaptainReal;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvIp = tvIp;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvNameReal = tvNameReal;
    this.tvOrgan = tvOrgan;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout params are not resolved against a container, and the caller must
   * attach the root itself.
   */
  @NonNull
  public static FragmentMineIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than parent,
    // which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine_include_user_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineIncludeUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step records id before its search so the error path reports the first missing view in
    // this order; for example, with no iv_phone the first three lookups succeed, the block breaks
    // there, and the message names iv_phone.
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      id = R.id.iv_big_back;
      ImageView ivBigBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_info;
      ImageView ivEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInfo == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_real_captain;
      ImageView ivRealCaptain = ViewBindings.findChildViewById(rootView, id);
      if (ivRealCaptain == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = ViewBindings.findChildViewById(rootView, id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_name;
      // layoutName is a nested ConstraintLayout found among the descendants, unlike headerView,
      // which is the root itself.
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_captain_real;
      TextView tvCaptainReal = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptainReal == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_real;
      TextView tvNameReal = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReal == null) {
        break missingId;
      }

      id = R.id.tv_organ;
      TextView tvOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgan == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already cast to
      // headerView.
      return new FragmentMineIncludeUserInfoBinding((ConstraintLayout) rootView, headerView,
          ivBigBack, ivEditInfo, ivHeadImg, ivPhone, ivRealCaptain, ivRealName, ivSex, layoutCount,
          layoutFans, layoutFollow, layoutLike, layoutName, tvCaptainReal, tvFansCount,
          tvFollowCount, tvIp, tvLikeCount, tvName, tvNameReal, tvOrgan, tvSignature);
    }
    // id holds the failed lookup's id here; getResourceName converts it to its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
