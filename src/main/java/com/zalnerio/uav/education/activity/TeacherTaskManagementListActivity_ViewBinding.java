/*
 * Connects the three status tabs to the activity's onClick through debouncing click listeners, and
 * undoes that wiring on unbind. The constructor must find each view by id and keeps references to
 * them so that unbind can detach the listeners.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TeacherTaskManagementListActivity_ViewBinding implements Unbinder {
  private TeacherTaskManagementListActivity target;

  private View tvAllView;

  private View tvStartView;

  private View tvEndView;

  public TeacherTaskManagementListActivity_ViewBinding(TeacherTaskManagementListActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherTaskManagementListActivity_ViewBinding(final TeacherTaskManagementListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the onClick binding in
    // its message.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not trigger
    // two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "method 'onClick'");
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast because target is already null; listeners are detached and
    // references dropped so the activity and its views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
  }
}
