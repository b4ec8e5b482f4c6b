/*
 * Holds the root and typed references to twenty-five children of one inflated
 * activity_answer_error view tree: image views, text views, linear and relative layouts, a
 * RecyclerView and a ViewPager. inflate inflates the layout and hands its root to bind. bind can
 * also be called directly on a tree that was inflated elsewhere. bind looks up each child by
 * resource id in a fixed order and constructs the object only when every lookup succeeds. The
 * first missing id aborts the whole bind with a NullPointerException that carries that id's
 * resource name.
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

public final class ActivityAnswerErrorBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot. bind casts the view it receives to LinearLayout,
   * so a root of another class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imSc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lay1;

  /**
   * layBeiti and layDati are typed TextView, not LinearLayout. Code using them can rely only on
   * TextView methods.
   */
  @NonNull
  public final TextView layBeiti;

  @NonNull
  public final LinearLayout layCollect;

  @NonNull
  public final TextView layDati;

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

  /**
   * A RecyclerView from androidx.recyclerview, so the layout must use that class, or a subclass of
   * it, under this id.
   */
  @NonNull
  public final RecyclerView rvRecyclerviewtihao;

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

  /**
   * The androidx.viewpager ViewPager. The view under R.id.viewPager must be that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every parameter.
   */
  private ActivityAnswerErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imSc,
      @NonNull ImageView img, @NonNull LinearLayout lay1, @NonNull TextView layBeiti,
      @NonNull LinearLayout layCollect, @NonNull TextView layDati, @NonNull LinearLayout layTihao,
      @NonNull LinearLayout layTihao1, @NonNull LinearLayout layTihaolist, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull ImageView mIvtitleBack, @NonNull LinearLayout mLnMineTop,
      @NonNull RelativeLayout rlZhong, @NonNull RecyclerView rvRecyclerviewtihao,
      @NonNull TextView tvCuoNum, @NonNull TextView tvCuoNum1, @NonNull TextView tvDuiNum,
      @NonNull TextView tvDuiNum1, @NonNull TextView tvJiweizhi, @NonNull TextView tvJiweizhi1,
      @NonNull TextView tvSc, @NonNull TextView tvShangyiye, @NonNull TextView tvXiayiye,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imSc = imSc;
    this.img = img;
    this.lay1 = lay1;
    this.layBeiti = layBeiti;
    this.layCollect = layCollect;
    this.layDati = layDati;
    this.layTihao = layTihao;
    this.layTihao1 = layTihao1;
    this.layTihaolist = layTihaolist;
    this.line1 = line1;
    this.line2 = line2;
    this.mIvtitleBack = mIvtitleBack;
    this.mLnMineTop = mLnMineTop;
    this.rlZhong = rlZhong;
    this.rvRecyclerviewtihao = rvRecyclerviewtihao;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps
    // inflate returning the layout root instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_answer_error, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerErrorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step writes id before its lookup, so breaking out of the block leaves id naming the
    // view that was not found. Nothing after the failed lookup runs.
    missingId: {
      // findChildViewById returns its result through an unchecked generic cast. A view whose class
      // does not fit the local type throws ClassCastException at the assignment, not a
      // missing-view error.
      id = R.id.im_sc;
      ImageView imSc = ViewBindings.findChildViewById(rootView, id);
      if (imSc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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

      id = R.id.lay_tihao;
      LinearLayout layTihao = ViewBindings.findChildViewById(rootView, id);
      if (layTihao == null) {
        break missingId;
      }

      // lay_tihao and lay_tihao1 are separate ids, and both must be present. The same holds for
      // the other id pairs that differ only by a trailing 1 below.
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

      // tv_cuoNum and tv_cuoNum1 must each exist, like every other id in this sequence. The object
      // is never built with only one of a pair.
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

      // This is the last lookup. Reaching the constructor call below means all twenty-five were
      // found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only at this point. A non-LinearLayout root fails with ClassCastException
      // even though every child lookup succeeded.
      return new ActivityAnswerErrorBinding((LinearLayout) rootView, imSc, img, lay1, layBeiti,
          layCollect, layDati, layTihao, layTihao1, layTihaolist, line1, line2, mIvtitleBack,
          mLnMineTop, rlZhong, rvRecyclerviewtihao, tvCuoNum, tvCuoNum1, tvDuiNum, tvDuiNum1,
          tvJiweizhi, tvJiweizhi1, tvSc, tvShangyiye, tvXiayiye, viewPager);
    }
    // Say tv_sc is missing. The lookups up to tv_jiweizhi1 succeed, id becomes R.id.tv_sc, the
    // lookup returns null, and the break lands here. getResourceName turns R.id.tv_sc into its
    // full name, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
