/*
 * Butter Knife binding for RecordListActivity: it finds lay_time in the given root view and sends
 * its clicks, through a debouncing listener, to target.onClick. The one-argument constructor uses
 * the window's decor view as the root.
 */
package com.zalnerio.uav.learn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  private View viewLayTime;

  public RecordListActivity_ViewBinding(RecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordListActivity_ViewBinding(final RecordListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_time, "method 'onClick'");
    viewLayTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecordListActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call; the listener is
    // detached so the view no longer calls into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLayTime.setOnClickListener(null);
    viewLayTime = null;
  }
}
