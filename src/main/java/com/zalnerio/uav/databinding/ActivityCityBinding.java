/*
 * Wraps the city selection layout R.layout.activity_city, exposing its root LinearLayout and
 * fifteen members. Fourteen are child views, including a ListView, a SideBar and several
 * TextViews. The fifteenth, mTitle, is a TitleWhiteBinding built over an included title view.
 * inflate creates the tree and calls bind, which checks each required id in order, binds the title
 * as soon as its view is found, and builds the instance only when all lookups succeed. A missing
 * id ends in a NullPointerException naming the first one absent.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.util.SideBar;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout layDw;

  @NonNull
  public final LinearLayout layFw;

  @NonNull
  public final LinearLayout layJiaxiao;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * Holds a nested binding rather than a view, so the title's own children are reached through
   * mTitle and not as fields of this class.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvPositioning;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView txtShowCurrentLetter;

  /**
   * Private so construction goes through bind, which guarantees every argument is present before
   * any field is set.
   */
  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull LinearLayout layDw, @NonNull LinearLayout layFw, @NonNull LinearLayout layJiaxiao,
      @NonNull ListView listView, @NonNull LinearLayout mLnMineTop,
      @NonNull TitleWhiteBinding mTitle, @NonNull SideBar sideBar, @NonNull TextView tvChaxun,
      @NonNull TextView tvDiqu, @NonNull TextView tvFw, @NonNull TextView tvPositioning,
      @NonNull TextView tvText, @NonNull TextView tvTijiao,
      @NonNull TextView txtShowCurrentLetter) {
    this.rootView = rootView;
    this.edName = edName;
    this.layDw = layDw;
    this.layFw = layFw;
    this.layJiaxiao = layJiaxiao;
    this.listView = listView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.sideBar = sideBar;
    this.tvChaxun = tvChaxun;
    this.tvDiqu = tvDiqu;
    this.tvFw = tvFw;
    this.tvPositioning = tvPositioning;
    this.tvText = tvText;
    this.tvTijiao = tvTijiao;
    this.txtShowCurrentLetter = txtShowCurrentLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach false so its layout params are applied, and
   * the root is added afterwards only on request; attachToParent true with a null parent cannot
   * succeed, which the one-argument overload avoids by passing null and false.
   */
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen ids are checked with ViewBindings.findChildViewById below rootView, and one, mTitle,
   * is resolved through TitleWhiteBinding.bind; each typed assignment throws ClassCastException if
   * the found view is of another class.
   */
  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.lay_dw;
      LinearLayout layDw = ViewBindings.findChildViewById(rootView, id);
      if (layDw == null) {
        break missingId;
      }

      id = R.id.lay_fw;
      LinearLayout layFw = ViewBindings.findChildViewById(rootView, id);
      if (layFw == null) {
        break missingId;
      }

      id = R.id.lay_jiaxiao;
      LinearLayout layJiaxiao = ViewBindings.findChildViewById(rootView, id);
      if (layJiaxiao == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only checked for presence here and then handed
      // whole to TitleWhiteBinding.bind.
      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Runs right after the mTitle check and before side_bar is looked up, so anything thrown by
      // TitleWhiteBinding.bind leaves bind directly instead of going through the missing-id path
      // below.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      // SideBar is a custom view type; the generic lookup returns it already typed, so no further
      // cast is needed.
      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_chaxun;
      TextView tvChaxun = ViewBindings.findChildViewById(rootView, id);
      if (tvChaxun == null) {
        break missingId;
      }

      id = R.id.tv_diqu;
      TextView tvDiqu = ViewBindings.findChildViewById(rootView, id);
      if (tvDiqu == null) {
        break missingId;
      }

      id = R.id.tv_fw;
      TextView tvFw = ViewBindings.findChildViewById(rootView, id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tv_positioning;
      TextView tvPositioning = ViewBindings.findChildViewById(rootView, id);
      if (tvPositioning == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.txt_show_current_letter;
      TextView txtShowCurrentLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtShowCurrentLetter == null) {
        break missingId;
      }

      // Reached only when all fifteen checks passed; the cast requires a LinearLayout root, and
      // binding_mTitle is passed in place of the raw title view.
      return new ActivityCityBinding((LinearLayout) rootView, edName, layDw, layFw, layJiaxiao,
          listView, mLnMineTop, binding_mTitle, sideBar, tvChaxun, tvDiqu, tvFw, tvPositioning,
          tvText, tvTijiao, txtShowCurrentLetter);
    }
    // The break leaves id at the lookup that failed; for example, if tv_diqu is absent after
    // tv_chaxun was found, id is R.id.tv_diqu and its package:id/name form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
