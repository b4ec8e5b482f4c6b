/*
 * Connects NewsListActivity's two title tabs and its clear button to its onClick through debounced
 * listeners. Each listener passes the tapped view, so onClick can switch on its id. The
 * one-argument constructor searches the window's decor view, and unbind detaches all three
 * listeners and can run only once.
 */
package com.zalnerio.uav.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  private View viewTitle1;

  private View viewTitle2;

  private View viewClose;

  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source; the description names the
    // bound method in that failure.
    view = Utils.findRequiredView(source, R.id.mTvtitle_title1, "method 'onClick'");
    viewTitle1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvtitle_title2, "method 'onClick'");
    viewTitle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTitle1.setOnClickListener(null);
    viewTitle1 = null;
    viewTitle2.setOnClickListener(null);
    viewTitle2 = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
