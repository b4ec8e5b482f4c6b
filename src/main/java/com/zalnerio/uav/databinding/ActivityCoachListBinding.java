/*
 * Builds typed fields for the activity_coach_list layout, which holds a ListView, a SideBar from
 * this app's util package and several text views, together with the shared title. inflate creates
 * the view tree, and bind resolves each id in order, stopping at the first one that is absent. The
 * resulting object only holds references and does no wiring between the list, the side bar and the
 * text views.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;
import com.zalnerio.uav.util.SideBar;

public final class ActivityCoachListBinding implements ViewBinding {
  /**
   * The layout's root, typed as LinearLayout by the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSousuo;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout laySousuo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * SideBar must be a View subclass, because findChildViewById only returns View types. bind
   * stores whatever instance the layout created.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView txtShowCurrentLetter;

  /**
   * Private, so every instance comes from bind with all twelve references already checked.
   */
  private ActivityCoachListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout laySousuo, @NonNull ListView listView,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RelativeLayout rl1, @NonNull SideBar sideBar, @NonNull TextView tvChaxun,
      @NonNull TextView tvTijiao, @NonNull TextView txtShowCurrentLetter) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.laySousuo = laySousuo;
    this.listView = listView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rl1 = rl1;
    this.sideBar = sideBar;
    this.tvChaxun = tvChaxun;
    this.tvTijiao = tvTijiao;
    this.txtShowCurrentLetter = txtShowCurrentLetter;
  }

  /**
   * Covariant override that gives callers the LinearLayout directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the layout's own root; the parent,
    // if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_coach_list, parent, false);
    // Requires a non-null parent when attaching; addView runs before bind, so a bind failure
    // leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Example: if ed_sousuo, empty and lay_sousuo resolve but list_view does not, the break leaves
    // id equal to R.id.list_view, and the message names list_view.
    missingId: {
      id = R.id.ed_sousuo;
      EditText edSousuo = ViewBindings.findChildViewById(rootView, id);
      if (edSousuo == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_sousuo;
      LinearLayout laySousuo = ViewBindings.findChildViewById(rootView, id);
      if (laySousuo == null) {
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

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // The included title is found as a generic View and wrapped only once it is known not to be
      // null.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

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

      // The cast needs the root passed to bind to be a LinearLayout; a root of any other type
      // throws ClassCastException here after the lookups have succeeded.
      return new ActivityCoachListBinding((LinearLayout) rootView, edSousuo, empty, laySousuo,
          listView, mLnMineTop, binding_mTitle, rl1, sideBar, tvChaxun, tvTijiao,
          txtShowCurrentLetter);
    }
    // Names the first id that failed to resolve, e.g. "com.zalnerio.uav:id/ed_sousuo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
