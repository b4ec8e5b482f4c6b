/*
 * Butter Knife view binding for ClassListActivity's four status filter buttons: it finds each one
 * by id under the given root and forwards its clicks through a debouncing listener to
 * onClick(View), which switches on the view id. unbind() detaches the listeners and clears the
 * fields, and it may run only once.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class ClassListActivity_ViewBinding implements Unbinder {
  private ClassListActivity target;

  private View tvAll;

  private View tvStart;

  private View tvEnd;

  private View tvNotStarted;

  /**
   * Searches from the window's decor view, so the whole activity layout is covered.
   */
  public ClassListActivity_ViewBinding(ClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassListActivity_ViewBinding(final ClassListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, and its description names
    // the onClick method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    tvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "method 'onClick'");
    tvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notStarted, "method 'onClick'");
    tvNotStarted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the views' references to the activity captured by the anonymous
    // listeners.
    tvAll.setOnClickListener(null);
    tvAll = null;
    tvStart.setOnClickListener(null);
    tvStart = null;
    tvEnd.setOnClickListener(null);
    tvEnd = null;
    tvNotStarted.setOnClickListener(null);
    tvNotStarted = null;
  }
}
