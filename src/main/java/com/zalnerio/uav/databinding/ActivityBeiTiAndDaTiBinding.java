/*
 * Binds the activity_bei_ti_and_da_ti layout to typed fields. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up twenty-nine child views by id and passes them
 * all to the private constructor. The fields are final and set only there, so an instance exists
 * only when every view was found. A missing id makes bind throw a NullPointerException, and a root
 * that is not a LinearLayout makes it throw a ClassCastException.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnerio.uav.R;

public final class ActivityBeiTiAndDaTiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot(); its LinearLayout type
   * matches the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imSc;

  @NonNull
  public final ImageView imYan;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lay1;

  /**
   * layBeiti, and layDati below, are TextViews in this layout rather than containers, as their
   * typed lookups in bind declare.
   */
  @NonNull
  public final TextView layBeiti;

  @NonNull
  public final LinearLayout layCollect;

  @NonNull
  public final TextView layDati;

  @NonNull
  public final LinearLayout layJiaojuan;

  @NonNull
  public final LinearLayout layKandaan;

  @NonNull
  public final LinearLayout layTihao;

  @NonNull
  public final LinearLayout layTihao1;

  @NonNull
  public final LinearLayout layTihaolist;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final LinearLayout mLnMineTop;

  @NonNull
  public final RelativeLayout rlZhong;

  @NonNull
  public final RecyclerView rvRecyclerviewtihao;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCuoNum;

  @NonNull
  public final TextView tvCuoNum1;

  @NonNull
  public final TextView tvDuiNum;

  @NonNull
  public final TextView tvDuiNum1;

  @NonNull
  public final TextView tvJiweizhi;

  @NonNull
  public final TextView tvJiweizhi1;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvShangyiye;

  @NonNull
  public final TextView tvXiayiye;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, directly or through inflate. The constructor stores
   * the already-checked views without further checks. Many parameters share a type, so the
   * argument order in the call at the end of bind must match this list; swapping two TextViews
   * would still compile.
   */
  private ActivityBeiTiAndDaTiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imSc,
      @NonNull ImageView imYan, @NonNull ImageView img, @NonNull LinearLayout lay1,
      @NonNull TextView layBeiti, @NonNull LinearLayout layCollect, @NonNull TextView layDati,
      @NonNull LinearLayout layJiaojuan, @NonNull LinearLayout layKandaan,
      @NonNull LinearLayout layTihao, @NonNull LinearLayout layTihao1,
      @NonNull LinearLayout layTihaolist, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop,
      @NonNull RelativeLayout rlZhong, @NonNull RecyclerView rvRecyclerviewtihao,
      @NonNull TextView tvClose, @NonNull TextView tvCuoNum, @NonNull TextView tvCuoNum1,
      @NonNull TextView tvDuiNum, @NonNull TextView tvDuiNum1, @NonNull TextView tvJiweizhi,
      @NonNull TextView tvJiweizhi1, @NonNull TextView tvSc, @NonNull TextView tvShangyiye,
      @NonNull TextView tvXiayiye, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imSc = imSc;
    this.imYan = imYan;
    this.img = img;
    this.lay1 = lay1;
    this.layBeiti = layBeiti;
    this.layCollect = layCollect;
    this.layDati = layDati;
    this.layJiaojuan = layJiaojuan;
    this.layKandaan = layKandaan;
    this.layTihao = layTihao;
    this.layTihao1 = layTihao1;
    this.layTihaolist = layTihaolist;
    this.line1 = line1;
    this.line2 = line2;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.rlZhong = rlZhong;
    this.rvRecyclerviewtihao = rvRecyclerviewtihao;
    this.tvClose = tvClose;
    this.tvCuoNum = tvCuoNum;
    this.tvCuoNum1 = tvCuoNum1;
    this.tvDuiNum = tvDuiNum;
    this.tvDuiNum1 = tvDuiNum1;
    this.tvJiweizhi = tvJiweizhi;
    this.tvJiweizhi1 = tvJiweizhi1;
    this.tvSc = tvSc;
    this.tvShangyiye = tvShangyiye;
    this.tvXiayiye = tvXiayiye;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root view that was passed to bind, so placing it in a window or parent shows
   * the very views held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the
   * three-argument form lets a known ViewGroup supply them.
   */
  @NonNull
  public static ActivityBeiTiAndDaTiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeiTiAndDaTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; a given parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bei_ti_and_da_ti, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload never takes
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a failed lookup throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBeiTiAndDaTiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    // The views are checked in this fixed order, and only the first missing one is reported. For
    // example, if both im_sc and viewPager are absent, the block stops at im_sc and viewPager is
    // never looked up.
    missingId: {
      id = R.id.im_sc;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // If a view with this id exists but has another class, the typed assignment throws
      // ClassCastException.
      ImageView imSc = ViewBindings.findChildViewById(rootView, id);
      if (imSc == null) {
        break missingId;
      }

      id = R.id.im_yan;
      ImageView imYan = ViewBindings.findChildViewById(rootView, id);
      if (imYan == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // lay_1 must be a LinearLayout here, while the phone-binding layout types the same id as a
      // RelativeLayout; each binding follows its own layout.
      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_beiti;
      TextView layBeiti = ViewBindings.findChildViewById(rootView, id);
      if (layBeiti == null) {
        break missingId;
      }

      id = R.id.lay_collect;
      LinearLayout layCollect = ViewBindings.findChildViewById(rootView, id);
      if (layCollect == null) {
        break missingId;
      }

      id = R.id.lay_dati;
      TextView layDati = ViewBindings.findChildViewById(rootView, id);
      if (layDati == null) {
        break missingId;
      }

      id = R.id.lay_jiaojuan;
      LinearLayout layJiaojuan = ViewBindings.findChildViewById(rootView, id);
      if (layJiaojuan == null) {
        break missingId;
      }

      id = R.id.lay_kandaan;
      LinearLayout layKandaan = ViewBindings.findChildViewById(rootView, id);
      if (layKandaan == null) {
        break missingId;
      }

      id = R.id.lay_tihao;
      LinearLayout layTihao = ViewBindings.findChildViewById(rootView, id);
      if (layTihao == null) {
        break missingId;
      }

      id = R.id.lay_tihao1;
      LinearLayout layTihao1 = ViewBindings.findChildViewById(rootView, id);
      if (layTihao1 == null) {
        break missingId;
      }

      id = R.id.lay_tihaolist;
      LinearLayout layTihaolist = ViewBindings.findChildViewById(rootView, id);
      if (layTihaolist == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.rl_zhong;
      RelativeLayout rlZhong = ViewBindings.findChildViewById(rootView, id);
      if (rlZhong == null) {
        break missingId;
      }

      id = R.id.rv_recyclerviewtihao;
      RecyclerView rvRecyclerviewtihao = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerviewtihao == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_cuoNum;
      TextView tvCuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoNum == null) {
        break missingId;
      }

      id = R.id.tv_cuoNum1;
      TextView tvCuoNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCuoNum1 == null) {
        break missingId;
      }

      id = R.id.tv_duiNum;
      TextView tvDuiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDuiNum == null) {
        break missingId;
      }

      id = R.id.tv_duiNum1;
      TextView tvDuiNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuiNum1 == null) {
        break missingId;
      }

      id = R.id.tv_jiweizhi;
      TextView tvJiweizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiweizhi == null) {
        break missingId;
      }

      id = R.id.tv_jiweizhi1;
      TextView tvJiweizhi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiweizhi1 == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_shangyiye;
      TextView tvShangyiye = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyiye == null) {
        break missingId;
      }

      id = R.id.tv_xiayiye;
      TextView tvXiayiye = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayiye == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast of rootView is the last
      // check and throws ClassCastException if the layout root is another type.
      return new ActivityBeiTiAndDaTiBinding((LinearLayout) rootView, imSc, imYan, img, lay1,
          layBeiti, layCollect, layDati, layJiaojuan, layKandaan, layTihao, layTihao1, layTihaolist,
          line1, line2, mIvtitleBack, mLnMineTop, rlZhong, rvRecyclerviewtihao, tvClose, tvCuoNum,
          tvCuoNum1, tvDuiNum, tvDuiNum1, tvJiweizhi, tvJiweizhi1, tvSc, tvShangyiye, tvXiayiye,
          viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message names the view instead of a raw number. For example, if im_sc was the first missing
    // view, the name ends in id/im_sc.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
