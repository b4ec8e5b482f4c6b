/*
 * Connects the seven clickable views of RoleActivity (three radio buttons, their three layouts and
 * the next button) to its single onClick method, and disconnects them on unbind. The constructor
 * finds each id under a root view, stores the views it finds in fields, and attaches a debouncing
 * listener that forwards the tapped view. Ids absent from the layout leave their field null, as
 * @Optional allows. unbind may run only once: it clears the target, then removes the listener from
 * each stored view.
 */
package com.zalnerio.uav.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class RoleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RoleActivity target;

  private View xueshengRadioView;

  private View jiaolianRadioView;

  private View jiaxiaoRadioView;

  private View nextView;

  private View xueshengLayView;

  private View jiaolianLayView;

  private View jiaxiaoLayView;

  public RoleActivity_ViewBinding(RoleActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RoleActivity_ViewBinding(final RoleActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.rb_xuesheng);
    if (view != null) {
      xueshengRadioView = view;
      // A second tap arriving before the first has been handled is dropped; the tapped view goes
      // to onClick, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_jiaolian);
    if (view != null) {
      jiaolianRadioView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rb_jiaxiao);
    if (view != null) {
      jiaxiaoRadioView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_xiayibu);
    if (view != null) {
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_xuesheng);
    // Each layout is bound separately from its radio button, so tapping either one reaches the
    // same case in onClick.
    if (view != null) {
      xueshengLayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_jiaolian);
    if (view != null) {
      jiaolianLayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_jiaxiao);
    if (view != null) {
      jiaxiaoLayView = view;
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
    RoleActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views never found stay null and are skipped; the rest lose their listener, so they no longer
    // hold the activity.
    if (xueshengRadioView != null) {
      xueshengRadioView.setOnClickListener(null);
      xueshengRadioView = null;
    }
    if (jiaolianRadioView != null) {
      jiaolianRadioView.setOnClickListener(null);
      jiaolianRadioView = null;
    }
    if (jiaxiaoRadioView != null) {
      jiaxiaoRadioView.setOnClickListener(null);
      jiaxiaoRadioView = null;
    }
    if (nextView != null) {
      nextView.setOnClickListener(null);
      nextView = null;
    }
    if (xueshengLayView != null) {
      xueshengLayView.setOnClickListener(null);
      xueshengLayView = null;
    }
    if (jiaolianLayView != null) {
      jiaolianLayView.setOnClickListener(null);
      jiaolianLayView = null;
    }
    if (jiaxiaoLayView != null) {
      jiaxiaoLayView.setOnClickListener(null);
      jiaxiaoLayView = null;
    }
  }
}
