/*
 * Binds five optional click targets in a RealExamDetailsActivity layout so that each forwards to
 * the activity's onClick, and releases them again in unbind. The constructor looks up each id,
 * keeps any view it finds in a field and attaches a debouncing listener. unbind must run only
 * once, and it clears the target and every kept view.
 */
package com.zalnerio.uav.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class RealExamDetailsActivity_ViewBinding implements Unbinder {
  private RealExamDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's view tree
   * can be found.
   */
  public RealExamDetailsActivity_ViewBinding(RealExamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealExamDetailsActivity_ViewBinding(final RealExamDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_shangyiti);
    // A missing id is skipped rather than failing, and its field stays null so that unbind skips
    // it too.
    if (view != null) {
      tvShangyiti = view;
      // The debouncing listener suppresses rapid repeat clicks, and all five views share one
      // onClick, which tells them apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_xiayiti);
    if (view != null) {
      tvXiayiti = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_jiaojuan);
    if (view != null) {
      tvJiaojuan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_img);
    if (view != null) {
      imImg = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.im_guanbi);
    if (view != null) {
      imGuanbi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    View view = tvShangyiti;
    if (view != null) {
      // Removing the listener drops the view's reference to the activity through the anonymous
      // class.
      view.setOnClickListener(null);
      tvShangyiti = null;
    }
    view = tvXiayiti;
    if (view != null) {
      view.setOnClickListener(null);
      tvXiayiti = null;
    }
    view = tvJiaojuan;
    if (view != null) {
      view.setOnClickListener(null);
      tvJiaojuan = null;
    }
    view = imImg;
    if (view != null) {
      view.setOnClickListener(null);
      imImg = null;
    }
    view = imGuanbi;
    if (view != null) {
      view.setOnClickListener(null);
      imGuanbi = null;
    }
  }

  private View tvShangyiti;

  private View tvXiayiti;

  private View tvJiaojuan;

  private View imImg;

  private View imGuanbi;
}
