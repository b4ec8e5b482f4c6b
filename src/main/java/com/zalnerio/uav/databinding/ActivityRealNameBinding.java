/*
 * Binds the views of the activity_real_name layout to typed public fields so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds twelve required children by id, wraps the included title view in its
 * own binding, and only then calls the private constructor. A missing child stops bind at the
 * first gap and raises an exception naming that id, so a returned binding holds no null field; the
 * root must also be a LinearLayout, since bind casts it.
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

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBottom;

  @NonNull
  public final ImageView imTop;

  @NonNull
  public final LinearLayout laySubmit;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds the binding made from the view found under R.id.mTitle, not that view itself.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTeacherText;

  @NonNull
  public final TextView tvTextBottom;

  @NonNull
  public final TextView tvTextTop;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked against null.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBottom,
      @NonNull ImageView imTop, @NonNull LinearLayout laySubmit, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTeacherText, @NonNull TextView tvTextBottom,
      @NonNull TextView tvTextTop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imBottom = imBottom;
    this.imTop = imTop;
    this.laySubmit = laySubmit;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTeacherText = tvTeacherText;
    this.tvTextBottom = tvTextBottom;
    this.tvTextTop = tvTextTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters for any
    // container, and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it. Attaching is left to
    // addView below so that root stays the inflated layout rather than the parent, which inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block runs only on failure. Lookups run in a fixed order, so
    // if both im_bottom and tv_time were absent, the message would name im_bottom.
    missingId: {
      id = R.id.im_bottom;
      ImageView imBottom = ViewBindings.findChildViewById(rootView, id);
      if (imBottom == null) {
        break missingId;
      }

      id = R.id.im_top;
      ImageView imTop = ViewBindings.findChildViewById(rootView, id);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.lay_submit;
      LinearLayout laySubmit = ViewBindings.findChildViewById(rootView, id);
      if (laySubmit == null) {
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
      // Built only after the null check, so the nested binding is always handed a view that
      // exists.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_teacher_text;
      TextView tvTeacherText = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherText == null) {
        break missingId;
      }

      id = R.id.tv_text_bottom;
      TextView tvTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_text_top;
      TextView tvTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityRealNameBinding((LinearLayout) rootView, imBottom, imTop, laySubmit,
          mLnMineTop, binding_mTitle, tvId, tvName, tvSubmit, tvTeacherText, tvTextBottom,
          tvTextTop, tvTime);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, ending in
    // id/tv_time when tv_time was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view raises this same exception type, so the failure shows at bind
    // time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
