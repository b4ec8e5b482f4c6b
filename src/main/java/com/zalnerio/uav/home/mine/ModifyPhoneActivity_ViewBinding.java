/*
 * Connects the two ModifyPhoneActivity buttons to its onClick: each id is looked up under the root
 * view, given a debouncing listener that forwards the tapped view, and kept so unbind can detach
 * it.
 */
package com.zalnerio.uav.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View view7f0804e4;

  private View view7f080424;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // The activity constructor uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.tv_yanzhengma);
    // A missing view is skipped rather than failing, matching @Optional on onClick.
    if (view != null) {
      view7f0804e4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_denglu);
    if (view != null) {
      view7f080424 = view;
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
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0804e4 != null) {
      view7f0804e4.setOnClickListener(null);
      view7f0804e4 = null;
    }
    if (view7f080424 != null) {
      view7f080424.setOnClickListener(null);
      view7f080424 = null;
    }
  }
}
