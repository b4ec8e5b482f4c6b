/*
 * Holds typed references to the views of the activity_safety_setting layout, whose root is a
 * LinearLayout. Construction goes through bind alone, which the inflate overloads call once the
 * tree exists. bind resolves fourteen ids in order, wraps the mTitle include in a
 * TitleWhiteBinding, and throws on the first id it cannot find. Every field of a returned binding
 * is therefore set. view_organ is kept as a plain View, so its lookup never needs a narrowing
 * cast.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ActivitySafetySettingBinding implements ViewBinding {
  /**
   * This field is the root of the tree. It is private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layOfficial;

  @NonNull
  public final LinearLayout layOrgan;

  @NonNull
  public final LinearLayout layPhone;

  @NonNull
  public final LinearLayout layVx;

  @NonNull
  public final LinearLayout layZhuxiao;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * This field holds the binding of the title include rather than the include's root view.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvVc;

  @NonNull
  public final TextView tvVx;

  @NonNull
  public final TextView tvZhuxiao;

  /**
   * This field is typed as plain View, so whatever class sits under view_organ is accepted as long
   * as the id is present.
   */
  @NonNull
  public final View viewOrgan;

  /**
   * The constructor is private, so bind is the only caller, and bind passes values only after
   * checking each one for null.
   */
  private ActivitySafetySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layOfficial, @NonNull LinearLayout layOrgan,
      @NonNull LinearLayout layPhone, @NonNull LinearLayout layVx, @NonNull LinearLayout layZhuxiao,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull TextView tvOfficial, @NonNull TextView tvPhone, @NonNull TextView tvRealname,
      @NonNull TextView tvVc, @NonNull TextView tvVx, @NonNull TextView tvZhuxiao,
      @NonNull View viewOrgan) {
    this.rootView = rootView;
    this.layOfficial = layOfficial;
    this.layOrgan = layOrgan;
    this.layPhone = layPhone;
    this.layVx = layVx;
    this.layZhuxiao = layZhuxiao;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.tvOfficial = tvOfficial;
    this.tvPhone = tvPhone;
    this.tvRealname = tvRealname;
    this.tvVc = tvVc;
    this.tvVx = tvVx;
    this.tvZhuxiao = tvZhuxiao;
    this.viewOrgan = viewOrgan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes do not take effect until it joins a
   * container.
   */
  @NonNull
  public static ActivitySafetySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. addView does that only when attachToParent is true, which
   * requires a non-null parent. The root then goes to bind, so a missing id fails inside inflate.
   */
  @NonNull
  public static ActivitySafetySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safety_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups see only descendants of rootView. If rootView is not a ViewGroup, the first check, on
   * lay_official, fails. The cast in the return statement needs a LinearLayout root.
   */
  @NonNull
  public static ActivitySafetySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves the failed id in id for the message below. A complete pass returns from
    // within the block.
    missingId: {
      id = R.id.lay_official;
      LinearLayout layOfficial = ViewBindings.findChildViewById(rootView, id);
      if (layOfficial == null) {
        break missingId;
      }

      id = R.id.lay_organ;
      LinearLayout layOrgan = ViewBindings.findChildViewById(rootView, id);
      if (layOrgan == null) {
        break missingId;
      }

      id = R.id.lay_phone;
      LinearLayout layPhone = ViewBindings.findChildViewById(rootView, id);
      if (layPhone == null) {
        break missingId;
      }

      id = R.id.lay_vx;
      LinearLayout layVx = ViewBindings.findChildViewById(rootView, id);
      if (layVx == null) {
        break missingId;
      }

      id = R.id.lay_zhuxiao;
      LinearLayout layZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (layZhuxiao == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // The include is fetched as a plain View and checked before it is wrapped.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Wrapping follows the null check, so TitleWhiteBinding.bind always receives a view.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = ViewBindings.findChildViewById(rootView, id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_vc;
      TextView tvVc = ViewBindings.findChildViewById(rootView, id);
      if (tvVc == null) {
        break missingId;
      }

      id = R.id.tv_vx;
      TextView tvVx = ViewBindings.findChildViewById(rootView, id);
      if (tvVx == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      id = R.id.view_organ;
      // Because the target type is View, this lookup cannot fail on class. It fails only if the id
      // is absent.
      View viewOrgan = ViewBindings.findChildViewById(rootView, id);
      if (viewOrgan == null) {
        break missingId;
      }

      // At this point all fourteen lookups are non-null. A root that is not a LinearLayout still
      // fails at the cast.
      return new ActivitySafetySettingBinding((LinearLayout) rootView, layOfficial, layOrgan,
          layPhone, layVx, layZhuxiao, mLnMineTop, binding_mTitle, tvOfficial, tvPhone, tvRealname,
          tvVc, tvVx, tvZhuxiao, viewOrgan);
    }
    // This is reached only by a break. For instance, if tv_vc is the first id not found, id equals
    // R.id.tv_vc and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
