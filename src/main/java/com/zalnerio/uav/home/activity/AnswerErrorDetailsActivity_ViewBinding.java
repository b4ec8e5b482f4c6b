/*
 * Connects up to seven clickable views in an answer-review screen to the activity's single onClick
 * handler, and detaches them again. The constructor searches a source view for each id. Only views
 * that exist get a debouncing listener and a stored field, so the layout may leave any of them
 * out. unbind() clears the listeners and fields of the views that were bound, and it may run only
 * once per binding.
 */
package com.zalnerio.uav.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class AnswerErrorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null value means this binding has already been released.
   */
  private AnswerErrorDetailsActivity target;

  private View layDatiView;

  private View layBeitiView;

  private View shangyiyeView;

  private View xiayiyeView;

  private View tihaoView;

  private View collectView;

  private View tihaolistView;

  public AnswerErrorDetailsActivity_ViewBinding(AnswerErrorDetailsActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in the window.
    // Otherwise every lookup returns null and no view gets a listener.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerErrorDetailsActivity_ViewBinding(final AnswerErrorDetailsActivity target,
                                                View source) {
    this.target = target;

    View view;
    // Each lookup is optional: a missing id returns null and that view is skipped instead of
    // failing.
    view = source.findViewById(R.id.lay_dati);
    if (view != null) {
      layDatiView = view;
      // ButterKnife's debouncing listener ignores a click that comes right after another one. This
      // stops a double tap from running onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All seven views call the same target.onClick, so that method has to tell them apart by
          // the view's id.
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_beiti);
    if (view != null) {
      layBeitiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_shangyiye);
    if (view != null) {
      shangyiyeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_xiayiye);
    if (view != null) {
      xiayiyeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihao);
    if (view != null) {
      tihaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_collect);
    if (view != null) {
      collectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihaolist);
    if (view != null) {
      tihaolistView = view;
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
    AnswerErrorDetailsActivity target = this.target;
    // A second unbind() fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These null checks match the optional lookups, so views that were never found are skipped.
    if (layDatiView != null) {
      layDatiView.setOnClickListener(null);
      layDatiView = null;
    }
    if (layBeitiView != null) {
      layBeitiView.setOnClickListener(null);
      layBeitiView = null;
    }
    if (shangyiyeView != null) {
      shangyiyeView.setOnClickListener(null);
      shangyiyeView = null;
    }
    if (xiayiyeView != null) {
      xiayiyeView.setOnClickListener(null);
      xiayiyeView = null;
    }
    if (tihaoView != null) {
      tihaoView.setOnClickListener(null);
      tihaoView = null;
    }
    if (collectView != null) {
      collectView.setOnClickListener(null);
      collectView = null;
    }
    if (tihaolistView != null) {
      tihaolistView.setOnClickListener(null);
      tihaolistView = null;
    }
  }
}
