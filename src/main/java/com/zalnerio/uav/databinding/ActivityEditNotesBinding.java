/*
 * Gives typed access to the views of the activity_edit_notes layout through 26 required child
 * fields plus the root. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves every id in a fixed sequence and wraps the included title at mTitle in a
 * TitleWhiteBinding. It constructs the binding only after all lookups succeed, and otherwise
 * throws for the earliest missing id. Fields are final and set once in the private constructor,
 * and getRoot returns the ConstraintLayout root.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivityEditNotesBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so this layout's top element must be that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text inputs are typed as EditText, so the layout must declare EditText or a subclass at
   * ed_text and ed_title.
   */
  @NonNull
  public final EditText edText;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutTip;

  /**
   * Here layout_title is a plain LinearLayout field; the included title binding sits under mTitle
   * instead.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Nested binding produced from the view at mTitle, giving access to that included layout's own
   * fields.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  /**
   * The three RecyclerView fields are bound as views only. Nothing in this class sets an adapter
   * or a layout manager on them.
   */
  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextLen;

  @NonNull
  public final TextView tvTitleLen;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserTip;

  /**
   * Typed as plain View, so any view class at view_driver satisfies the lookup.
   */
  @NonNull
  public final View viewDriver;

  private ActivityEditNotesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edText,
      @NonNull EditText edTitle, @NonNull ImageView ivSave, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutChannel, @NonNull LinearLayout layoutLocation,
      @NonNull ConstraintLayout layoutTip, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTopic, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull RecyclerView rvChannel,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvTag, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvFinish, @NonNull TextView tvLocation,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit, @NonNull TextView tvTextLen,
      @NonNull TextView tvTitleLen, @NonNull TextView tvTopic, @NonNull TextView tvUser,
      @NonNull TextView tvUserTip, @NonNull View viewDriver) {
    // Only assigns fields. Null checks and the root cast have already happened in bind, which is
    // the sole caller of this private constructor.
    this.rootView = rootView;
    this.edText = edText;
    this.edTitle = edTitle;
    this.ivSave = ivSave;
    this.layoutBottom = layoutBottom;
    this.layoutChannel = layoutChannel;
    this.layoutLocation = layoutLocation;
    this.layoutTip = layoutTip;
    this.layoutTitle = layoutTitle;
    this.layoutTopic = layoutTopic;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvChannel = rvChannel;
    this.rvImg = rvImg;
    this.rvTag = rvTag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFinish = tvFinish;
    this.tvLocation = tvLocation;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTextLen = tvTextLen;
    this.tvTitleLen = tvTitleLen;
    this.tvTopic = tvTopic;
    this.tvUser = tvUser;
    this.tvUserTip = tvUserTip;
    this.viewDriver = viewDriver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, with the parent used only for layout params.
    // attachToParent then drives addView, so true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNotesBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is updated so that breaking out of this labeled block leaves it
    // naming the view that was missing. Lookups stop at the first failure, so their order decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.ed_text;
      // The generic lookup takes its cast from the local type. A view of another class at ed_text
      // throws ClassCastException here, not the missing-view exception.
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      LinearLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Runs the included title layout's own bind at this point, after mLn_mineTop and before
      // rv_channel and the later ids.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_len;
      TextView tvTextLen = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLen == null) {
        break missingId;
      }

      id = R.id.tv_title_len;
      TextView tvTitleLen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLen == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_tip;
      TextView tvUserTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTip == null) {
        break missingId;
      }

      id = R.id.view_driver;
      View viewDriver = ViewBindings.findChildViewById(rootView, id);
      if (viewDriver == null) {
        break missingId;
      }

      // Reached only after all 26 lookups produced views. The root cast to ConstraintLayout is the
      // final step that can fail.
      return new ActivityEditNotesBinding((ConstraintLayout) rootView, edText, edTitle, ivSave,
          layoutBottom, layoutChannel, layoutLocation, layoutTip, layoutTitle, layoutTopic,
          mLnMineTop, binding_mTitle, rvChannel, rvImg, rvTag, tv1, tv2, tvFinish, tvLocation,
          tvSave, tvSubmit, tvTextLen, tvTitleLen, tvTopic, tvUser, tvUserTip, viewDriver);
    }
    // Converts the failing int id to its full resource name for the message. For example, a layout
    // lacking tv_submit reports a name ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
