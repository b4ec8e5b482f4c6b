/*
 * Binds the six views of the pop_tihao_menu layout to final fields, among them the RecyclerView
 * rvRecyclerview1 and the TextViews tvCuoNum, tvDuiNum and tvJiweizhi. The inflate overloads
 * inflate the layout and route its root through bind. bind resolves each id in order and returns a
 * binding only if none is missing; otherwise it throws a NullPointerException naming the first
 * absent id. The RecyclerView is bound as it is, with no adapter set here.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopTihaoMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layTihao;

  /**
   * The view under rv_recyclerview1 must be an androidx RecyclerView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView tvCuoNum;

  @NonNull
  public final TextView tvDuiNum;

  @NonNull
  public final TextView tvJiweizhi;

  private PopTihaoMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lay1,
      @NonNull LinearLayout layTihao, @NonNull RecyclerView rvRecyclerview1,
      @NonNull TextView tvCuoNum, @NonNull TextView tvDuiNum, @NonNull TextView tvJiweizhi) {
    this.rootView = rootView;
    this.lay1 = lay1;
    this.layTihao = layTihao;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tvCuoNum = tvCuoNum;
    this.tvDuiNum = tvDuiNum;
    this.tvJiweizhi = tvJiweizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTihaoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTihaoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind must search for the six children.
    View root = inflater.inflate(R.layout.pop_tihao_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTihaoMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With lay_1 present and lay_tihao missing, id equals lay_tihao's id at the break, and the
    // message names lay_tihao.
    missingId: {
      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_tihao;
      LinearLayout layTihao = ViewBindings.findChildViewById(rootView, id);
      if (layTihao == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_cuoNum;
      TextView tvCuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoNum == null) {
        break missingId;
      }

      id = R.id.tv_duiNum;
      TextView tvDuiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDuiNum == null) {
        break missingId;
      }

      id = R.id.tv_jiweizhi;
      TextView tvJiweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiweizhi == null) {
        break missingId;
      }

      return new PopTihaoMenuBinding((LinearLayout) rootView, lay1, layTihao, rvRecyclerview1,
          tvCuoNum, tvDuiNum, tvJiweizhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists; when attachToParent was true, the inflated root has
    // already been added to parent and stays there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
