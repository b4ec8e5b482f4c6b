/*
 * Connects the two clickable views of BindingPhoneActivity to its onClick handler and detaches
 * them again on unbind.
 */
package com.zalnerio.uav.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View tvDengluView;

  private View tvYanzhengmaView;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_denglu);
    if (view != null) {
      tvDengluView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tv_yanzhengma);
    if (view != null) {
      tvYanzhengmaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second unbind fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the activity.
    if (tvDengluView != null) {
      tvDengluView.setOnClickListener(null);
      tvDengluView = null;
    }
    if (tvYanzhengmaView != null) {
      tvYanzhengmaView.setOnClickListener(null);
      tvYanzhengmaView = null;
    }
  }
}
