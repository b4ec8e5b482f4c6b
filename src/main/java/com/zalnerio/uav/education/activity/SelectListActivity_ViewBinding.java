/*
 * Connects the lay_selected and rb_selected views to SelectListActivity.onClick through debounced
 * click listeners, skipping any id the layout lacks, and unbind removes those listeners again.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class SelectListActivity_ViewBinding implements Unbinder {
  private SelectListActivity target;

  private View laySelectedView;

  private View rbSelectedView;

  public SelectListActivity_ViewBinding(SelectListActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SelectListActivity_ViewBinding(final SelectListActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.lay_selected);
    // The null checks let layouts without these views bind without failing, matching @Optional.
    if (view != null) {
      laySelectedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_selected);
    if (view != null) {
      rbSelectedView = view;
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
    // Calling unbind a second time throws. The target is cleared before the listeners are
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (laySelectedView != null) {
      laySelectedView.setOnClickListener(null);
      laySelectedView = null;
    }
    if (rbSelectedView != null) {
      rbSelectedView.setOnClickListener(null);
      rbSelectedView = null;
    }
  }
}
