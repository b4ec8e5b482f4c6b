/*
 * Connects ten clickable views of a UserMainActivity layout to the activity's single onClick(View)
 * handler, and later detaches them. The constructor looks up each view by id under a root view and
 * keeps a reference to it. It then installs a listener that forwards the clicked view to
 * target.onClick. unbind removes those listeners, clears the references and may be called only
 * once.
 */
package com.zalnerio.uav.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class UserMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private UserMainActivity target;

  /**
   * Each view field is kept only so that unbind can remove that view's listener.
   */
  private View ivMoreView;

  private View ivForwardView;

  private View tvNoteView;

  private View tvCollectView;

  private View tvLikeView;

  private View layoutFollowView;

  private View layoutFansView;

  private View layoutLikeView;

  private View tvFollowView;

  private View tvOrganView;

  public UserMainActivity_ViewBinding(UserMainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserMainActivity_ViewBinding(final UserMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the string names the bound
    // method in that error. DebouncingOnClickListener drops a click that arrives while a previous
    // one is still pending, so a rapid double tap reaches onClick once.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_note, "method 'onClick'");
    tvNoteView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onClick'");
    tvFollowView = view;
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
  }

  @Override
  public void unbind() {
    // A second unbind fails at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops that listener's reference to target, so the views no longer
    // hold the activity.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivForwardView.setOnClickListener(null);
    ivForwardView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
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
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvOrganView.setOnClickListener(null);
    tvOrganView = null;
  }
}
