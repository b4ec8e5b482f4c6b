/*
 * Wires click handling for six views in a SettingActivity window and removes it again. The
 * constructor looks up each view id under a root view and stores any view it finds in a field.
 * Each found view gets a debouncing listener that forwards the click to the activity's single
 * onClick, so that method must branch on the clicked view's id. unbind() may run only once; it
 * drops the activity reference and detaches every listener that was attached.
 */
package com.zalnerio.uav.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each view field stays null when its id is missing from the searched tree, and unbind() relies
   * on that to skip views that were never wired.
   */
  private View contactView;

  private View privacyView;

  private View cacheView;

  private View exitView;

  private View vserView;

  private View safetyView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.lay_contact);
    if (view != null) {
      contactView = view;
      // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
      // being handled, so a quick double tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_privacy);
    if (view != null) {
      privacyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_cache);
    if (view != null) {
      cacheView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.rl_exit);
    if (view != null) {
      exitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_vser);
    if (view != null) {
      vserView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_safety);
    if (view != null) {
      safetyView = view;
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
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners reach the activity through the captured constructor parameter, not through the
    // field, so detaching them here is what releases it.
    if (contactView != null) {
      contactView.setOnClickListener(null);
      contactView = null;
    }
    if (privacyView != null) {
      privacyView.setOnClickListener(null);
      privacyView = null;
    }
    if (cacheView != null) {
      cacheView.setOnClickListener(null);
      cacheView = null;
    }
    if (exitView != null) {
      exitView.setOnClickListener(null);
      exitView = null;
    }
    if (vserView != null) {
      vserView.setOnClickListener(null);
      vserView = null;
    }
    if (safetyView != null) {
      safetyView.setOnClickListener(null);
      safetyView = null;
    }
  }
}
