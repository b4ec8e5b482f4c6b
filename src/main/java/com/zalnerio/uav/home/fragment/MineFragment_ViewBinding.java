package com.zalnerio.uav.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

/**
 * Routes fourteen views to the single MineFragment.onClick, which receives the clicked view to
 * branch on. A view added here also needs its own field and its clearing in unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View ivMoreView;
  private View ivSettingView;
  private View ivForwardView;
  private View ivEditInfoView;
  private View tvNoteView;
  private View tvAllView;
  private View ivScanView;
  private View tvCollectView;
  private View tvLikeView;
  private View layoutFollowView;
  private View layoutFansView;
  private View layoutLikeView;
  private View tvOrganView;
  private View tvScoreView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; "method 'onClick'" is what that error message
    // names.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled. This is shared across every view that uses it, not just this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forward, "method 'onClick'");
    ivForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_info, "method 'onClick'");
    ivEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note, "method 'onClick'");
    tvNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onClick'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "method 'onClick'");
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_follow, "method 'onClick'");
    layoutFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fans, "method 'onClick'");
    layoutFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_like, "method 'onClick'");
    layoutLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_organ, "method 'onClick'");
    tvOrganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'onClick'");
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    target = null;

    // Each listener captures target, so each is cleared to stop the views from holding the
    // fragment after unbind.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivForwardView.setOnClickListener(null);
    ivForwardView = null;
    ivEditInfoView.setOnClickListener(null);
    ivEditInfoView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    layoutFollowView.setOnClickListener(null);
    layoutFollowView = null;
    layoutFansView.setOnClickListener(null);
    layoutFansView = null;
    layoutLikeView.setOnClickListener(null);
    layoutLikeView = null;
    tvOrganView.setOnClickListener(null);
    tvOrganView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
  }
}
