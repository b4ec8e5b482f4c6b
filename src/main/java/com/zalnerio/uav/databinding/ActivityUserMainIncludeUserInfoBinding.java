/*
 * Binds the user info header layout to typed fields. It can be used on its own through inflate, or
 * through bind on a view that is already inflated, as ActivityUserMainBinding does for its
 * included user block. bind uses the given view as both root and headerView. It then looks up each
 * of 22 child ids in order and throws, with that id's resource name, at the first one missing. The
 * constructor only stores references, so a binding stays tied to the view tree it was built from.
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

/**
 * Every public field is non-null after bind, and headerView is the same object as the private
 * root.
 */
public final class ActivityUserMainIncludeUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivBigBack;

  @NonNull
  public final ImageView ivEditInfo;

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
  public final LinearLayout layoutReal;

  @NonNull
  public final TextView tvCaptainReal;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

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
   * Private. It takes root and headerView as separate parameters even though bind always passes
   * the same view for both.
   */
  private ActivityUserMainIncludeUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerView, @NonNull ImageView ivBigBack,
      @NonNull ImageView ivEditInfo, @NonNull RoundedImageView ivHeadImg,
      @NonNull ImageView ivPhone, @NonNull ImageView ivRealCaptain, @NonNull ImageView ivRealName,
      @NonNull ImageView ivSex, @NonNull LinearLayout layoutCount, @NonNull LinearLayout layoutFans,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutReal, @NonNull TextView tvCaptainReal,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollow, @NonNull TextView tvFollowCount,
      @NonNull TextView tvIp, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvNameReal, @NonNull TextView tvOrgan, @NonNull TextView tvSignature) {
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
    this.layoutReal = layoutReal;
    this.tvCaptainReal = tvCaptainReal;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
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

  @NonNull
  public static ActivityUserMainIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMainIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent by hand, so bind receives the header root,
    // never the parent. With attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_user_main_include_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the header's ConstraintLayout itself, not a container holding it. Any
   * other view type fails at the cast below before any id is checked.
   */
  @NonNull
  public static ActivityUserMainIncludeUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either continues or breaks out of this block with id set to the failed id. The
    // return at the end is reached only when all 22 lookups succeed.
    missingId: {
      // Done before the lookups, so a wrong root type throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      id = R.id.iv_big_back;
      // The search covers only descendants of rootView, so an id that exists elsewhere on the
      // screen but outside this header is still reported as missing.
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

      id = R.id.layout_real;
      LinearLayout layoutReal = ViewBindings.findChildViewById(rootView, id);
      if (layoutReal == null) {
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

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      // rootView is cast again here; it is the same object already held in headerView.
      return new ActivityUserMainIncludeUserInfoBinding((ConstraintLayout) rootView, headerView,
          ivBigBack, ivEditInfo, ivHeadImg, ivPhone, ivRealCaptain, ivRealName, ivSex, layoutCount,
          layoutFans, layoutFollow, layoutLike, layoutReal, tvCaptainReal, tvFansCount, tvFollow,
          tvFollowCount, tvIp, tvLikeCount, tvName, tvNameReal, tvOrgan, tvSignature);
    }
    // Example: if tv_ip is absent, the sixteen lookups before it succeed and id holds R.id.tv_ip.
    // The message then ends with tv_ip's resource name, and tv_like_count through tv_signature are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // When called from ActivityUserMainBinding.bind, this exception propagates out of that method
    // too, before the outer binding is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
