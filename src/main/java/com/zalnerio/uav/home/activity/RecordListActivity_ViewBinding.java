/*
 * Wires RecordListActivity's query button and date row to its onClick and removes that wiring in
 * unbind, which may run only once.
 */
package com.zalnerio.uav.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  public RecordListActivity_ViewBinding(RecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordListActivity_ViewBinding(final RecordListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and names the bound method in its message.
    // Both views are therefore non-null afterwards, and unbind uses them without checks.
    view = Utils.findRequiredView(source, R.id.tv_chaxun, "method 'onClick'");
    tvChaxun = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_time, "method 'onClick'");
    layTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvChaxun.setOnClickListener(null);
    tvChaxun = null;
    layTime.setOnClickListener(null);
    layTime = null;
  }

  private View tvChaxun;

  private View layTime;
}
