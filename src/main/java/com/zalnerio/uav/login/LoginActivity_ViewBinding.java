/*
 * Wires the six clickable views of LoginActivity to its onClick method and removes that wiring on
 * unbind. The constructor looks up each id under a root view, keeps every view it finds in a
 * field, and gives each one a debouncing listener that forwards the clicked view. Ids missing from
 * the layout are skipped, as @Optional allows. unbind may be called only once after construction:
 * it drops the target and clears the listener on each kept view.
 */
package com.zalnerio.uav.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View wxLoginView;

  private View phoneLoginView;

  private View agreementView;

  private View privacyView;

  private View selectView;

  private View agreeView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the content layout must already be set; otherwise every
    // lookup finds nothing and no click is bound.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.rl_wxLogin);
    if (view != null) {
      wxLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the clicked view itself, so LoginActivity.onClick picks the action by its id.
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_phoneLogin);
    if (view != null) {
      phoneLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_agreement);
    if (view != null) {
      agreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_privacy);
    if (view != null) {
      privacyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_select);
    if (view != null) {
      selectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_agree);
    if (view != null) {
      agreeView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views found at binding time are non-null here; clearing their listeners stops them from
    // holding a reference to the activity.
    if (wxLoginView != null) {
      wxLoginView.setOnClickListener(null);
      wxLoginView = null;
    }
    if (phoneLoginView != null) {
      phoneLoginView.setOnClickListener(null);
      phoneLoginView = null;
    }
    if (agreementView != null) {
      agreementView.setOnClickListener(null);
      agreementView = null;
    }
    if (privacyView != null) {
      privacyView.setOnClickListener(null);
      privacyView = null;
    }
    if (selectView != null) {
      selectView.setOnClickListener(null);
      selectView = null;
    }
    if (agreeView != null) {
      agreeView.setOnClickListener(null);
      agreeView = null;
    }
  }
}
