/*
 * Holds typed references to the views of activity_role: three radio buttons, three linear layouts,
 * a text view, and the LinearLayout root. bind resolves them in declaration order and stops at the
 * first id it cannot find, reporting that id's resource name in a NullPointerException. As a
 * result, every public field of a built binding is non-null. inflate never lets the inflater
 * attach the view; it adds the root to the parent itself when attachToParent is true.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

/**
 * Holds the views of activity_role, each looked up once in bind.
 */
public final class ActivityRoleBinding implements ViewBinding {
  /**
   * getRoot returns this view, which a host passes to setContentView or returns from onCreateView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbXuesheng;

  @NonNull
  public final RadioButton rbJiaolian;

  @NonNull
  public final RadioButton rbJiaxiao;

  @NonNull
  public final TextView tvXiayibu;

  @NonNull
  public final LinearLayout layXuesheng;

  @NonNull
  public final LinearLayout layJiaolian;

  @NonNull
  public final LinearLayout layJiaxiao;

  private ActivityRoleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbXuesheng, @NonNull RadioButton rbJiaolian, @NonNull RadioButton rbJiaxiao, @NonNull TextView tvXiayibu, @NonNull LinearLayout layXuesheng, @NonNull LinearLayout layJiaolian, @NonNull LinearLayout layJiaxiao) {
    this.rootView = rootView;
    this.rbXuesheng = rbXuesheng;
    this.rbJiaolian = rbJiaolian;
    this.rbJiaxiao = rbJiaxiao;
    this.tvXiayibu = tvXiayibu;
    this.layXuesheng = layXuesheng;
    this.layJiaolian = layJiaolian;
    this.layJiaxiao = layJiaxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent to resolve
    // its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, which bind needs. Attaching
    // through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_role, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the code after the block knows which id failed.
    int id;
    missingId: {
      // Lookups search only the children of rootView; an id that exists only in another layout
      // counts as missing.
      id = R.id.rb_xuesheng;
      RadioButton rbXuesheng = ViewBindings.findChildViewById(rootView, id);
      if (rbXuesheng == null) {
        break missingId;
      }

      id = R.id.rb_jiaolian;
      RadioButton rbJiaolian = ViewBindings.findChildViewById(rootView, id);
      if (rbJiaolian == null) {
        break missingId;
      }

      id = R.id.rb_jiaxiao;
      RadioButton rbJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (rbJiaxiao == null) {
        break missingId;
      }

      id = R.id.tv_xiayibu;
      TextView tvXiayibu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayibu == null) {
        break missingId;
      }

      id = R.id.lay_xuesheng;
      LinearLayout layXuesheng = ViewBindings.findChildViewById(rootView, id);
      if (layXuesheng == null) {
        break missingId;
      }

      id = R.id.lay_jiaolian;
      LinearLayout layJiaolian = ViewBindings.findChildViewById(rootView, id);
      if (layJiaolian == null) {
        break missingId;
      }

      id = R.id.lay_jiaxiao;
      LinearLayout layJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (layJiaxiao == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityRoleBinding((LinearLayout) rootView, rbXuesheng, rbJiaolian, rbJiaxiao, tvXiayibu, layXuesheng, layJiaolian, layJiaxiao);
    }
    // For example, a layout without lay_jiaxiao ends here with the message "Missing required view
    // with ID: com.zalnerio.uav:id/lay_jiaxiao".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
