/*
 * Binds the 22 required views of the activity_edit_info layout to public final fields, one lookup
 * per field. Both inflate overloads funnel into bind. bind walks the ids in declaration order,
 * wraps the included title view in a TitleWhiteBinding, and builds the object only when every
 * lookup has returned a view. If any lookup fails, it reports the first absent id by name through
 * a NullPointerException. After construction the instance is a fixed set of references, and
 * getRoot gives back the ConstraintLayout root.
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

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class when it builds
   * the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the RoundedImageView class from the makeramen library. The layout must declare that
   * class at iv_head_img, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutArea;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutSex;

  /**
   * Nested binding built from the view found at layout_title, so the title's own children are
   * reached through this field.
   */
  @NonNull
  public final TitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivHeadImg, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutArea, @NonNull ConstraintLayout layoutBack,
      @NonNull LinearLayout layoutBirthday, @NonNull LinearLayout layoutId,
      @NonNull LinearLayout layoutIntro, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutSex, @NonNull TitleWhiteBinding layoutTitle,
      @NonNull LinearLayout mLnMineTop, @NonNull TextView tvArea, @NonNull TextView tvBirthday,
      @NonNull TextView tvId, @NonNull TextView tvIntro, @NonNull TextView tvName,
      @NonNull TextView tvSave, @NonNull TextView tvSex, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadImg = ivHeadImg;
    this.layout = layout;
    this.layoutArea = layoutArea;
    this.layoutBack = layoutBack;
    this.layoutBirthday = layoutBirthday;
    this.layoutId = layoutId;
    this.layoutIntro = layoutIntro;
    this.layoutName = layoutName;
    this.layoutSex = layoutSex;
    this.layoutTitle = layoutTitle;
    this.mLnMineTop = mLnMineTop;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
    this.tvId = tvId;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: parent is null, so the inflater applies no container layout params to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. Attaching happens afterwards through
    // addView, so a caller passing true must also pass a non-null parent, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the error code with id still
    // holding the id that failed. Because the lookups follow a fixed order, when several views are
    // missing only the earliest one in that order is reported.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so the declared local type acts as the cast. A view of the
      // wrong class at this id throws ClassCastException at this assignment, not the missing-view
      // error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      RoundedImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_back;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      LinearLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_id;
      LinearLayout layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      LinearLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // TitleWhiteBinding.bind runs here, before mLn_mineTop and the remaining ids are looked up,
      // so a failure inside it surfaces first.
      TitleWhiteBinding binding_layoutTitle = TitleWhiteBinding.bind(layoutTitle);

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views. The root cast happens here, last.
      return new ActivityEditInfoBinding((ConstraintLayout) rootView, ivBack, ivHeadImg, layout,
          layoutArea, layoutBack, layoutBirthday, layoutId, layoutIntro, layoutName, layoutSex,
          binding_layoutTitle, mLnMineTop, tvArea, tvBirthday, tvId, tvIntro, tvName, tvSave, tvSex,
          view1, view2, view3);
    }
    // Resolves the numeric id to its package:id/name form so the message shows a readable name.
    // For example, a layout missing tv_sex yields a message ending in id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
