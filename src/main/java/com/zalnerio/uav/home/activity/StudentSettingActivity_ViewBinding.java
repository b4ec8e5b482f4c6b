/*
 * Connects the profile screen's six clickable rows to StudentSettingActivity.onClick and later
 * disconnects them. The constructor looks up each row in the given root view, keeps a reference to
 * it and sets a debouncing listener that forwards the tap. unbind clears the target and every
 * listener that was set. Ids not found in the layout are skipped, matching the @Optional
 * annotation on onClick.
 */
package com.zalnerio.uav.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class StudentSettingActivity_ViewBinding implements Unbinder {
  private StudentSettingActivity target;

  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  public StudentSettingActivity_ViewBinding(StudentSettingActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StudentSettingActivity_ViewBinding(final StudentSettingActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.lay_touxiang);
    // A row missing from the layout leaves its field null, so unbind skips it.
    if (view != null) {
      view0 = view;
      // DebouncingOnClickListener drops rapid repeat taps before calling doClick. doClick passes
      // the view on, so onClick can tell the rows apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_nicheng);
    if (view != null) {
      view1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_xingbie);
    if (view != null) {
      view2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_jiaxiao);
    if (view != null) {
      view3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_xunlianchexing);
    if (view != null) {
      view4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_shimingrenzheng);
    if (view != null) {
      view5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view0 != null) {
      // Removing the listeners drops the anonymous listeners' references to the activity.
      view0.setOnClickListener(null);
      view0 = null;
    }
    if (view1 != null) {
      view1.setOnClickListener(null);
      view1 = null;
    }
    if (view2 != null) {
      view2.setOnClickListener(null);
      view2 = null;
    }
    if (view3 != null) {
      view3.setOnClickListener(null);
      view3 = null;
    }
    if (view4 != null) {
      view4.setOnClickListener(null);
      view4 = null;
    }
    if (view5 != null) {
      view5.setOnClickListener(null);
      view5 = null;
    }
  }
}
