/*
 * Attaches SwitchPhoneActivity's click handling to its layout: each of nine view ids is looked up
 * under a root view, and every view found gets a listener that forwards to the activity's single
 * onClick. A view that the layout lacks is skipped, so the activity still works with a partial
 * layout. unbind removes those listeners and drops every stored reference, and a second call
 * fails.
 */
package com.zalnerio.uav.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class SwitchPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as used up so a second unbind can be detected.
   */
  private SwitchPhoneActivity target;

  /**
   * Each found view is kept only so that unbind can remove its listener later; it stays null when
   * the layout has no such id.
   */
  private View tvYanzhengmaView;

  private View tvDenglu;

  private View tvVx;

  private View tvYzm;

  private View tvZhdl;

  private View rbSelect;

  private View tvAgree;

  private View tvAgreement;

  private View tvPrivacy;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's window
   * can match.
   */
  public SwitchPhoneActivity_ViewBinding(SwitchPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchPhoneActivity_ViewBinding(final SwitchPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The null check skips ids that are missing from the layout instead of failing, which matches
    // the activity's @Optional click binding.
    view = source.findViewById(R.id.tv_yanzhengma);
    if (view != null) {
      tvYanzhengmaView = view;
      // The debouncing listener drops rapid repeat clicks, so a quick double tap does not, for
      // example, send two login requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_denglu);
    if (view != null) {
      tvDenglu = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_vx);
    if (view != null) {
      tvVx = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_yzm);
    if (view != null) {
      tvYzm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_zhdl);
    if (view != null) {
      tvZhdl = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.rb_select);
    if (view != null) {
      rbSelect = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_agree);
    if (view != null) {
      tvAgree = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_agreement);
    if (view != null) {
      tvAgreement = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.tv_privacy);
    if (view != null) {
      tvPrivacy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call throws, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener breaks the view's link back to the activity, and nulling the field
    // lets the view be released.
    if (tvYanzhengmaView != null) {
      tvYanzhengmaView.setOnClickListener(null);
      tvYanzhengmaView = null;
    }
    if (tvDenglu != null) {
      tvDenglu.setOnClickListener(null);
      tvDenglu = null;
    }
    if (tvVx != null) {
      tvVx.setOnClickListener(null);
      tvVx = null;
    }
    if (tvYzm != null) {
      tvYzm.setOnClickListener(null);
      tvYzm = null;
    }
    if (tvZhdl != null) {
      tvZhdl.setOnClickListener(null);
      tvZhdl = null;
    }
    if (rbSelect != null) {
      rbSelect.setOnClickListener(null);
      rbSelect = null;
    }
    if (tvAgree != null) {
      tvAgree.setOnClickListener(null);
      tvAgree = null;
    }
    if (tvAgreement != null) {
      tvAgreement.setOnClickListener(null);
      tvAgreement = null;
    }
    if (tvPrivacy != null) {
      tvPrivacy.setOnClickListener(null);
      tvPrivacy = null;
    }
  }
}
