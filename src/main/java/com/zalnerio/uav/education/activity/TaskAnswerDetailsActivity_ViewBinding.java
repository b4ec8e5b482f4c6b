/*
 * Connects seven clickable views of TaskAnswerDetailsActivity to its single onClick(View) handler
 * and undoes those links in unbind. Each id is looked up under a root view, and only views that
 * are found get a debouncing listener and are kept in a field, so unbind clears exactly those. The
 * one-argument constructor uses the window's decor view as that root, so it must run after the
 * layout is set. A binding can be unbound once; a second call throws.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class TaskAnswerDetailsActivity_ViewBinding implements Unbinder {
  private TaskAnswerDetailsActivity target;

  /**
   * Each view field stays null when its id is not found under the root view.
   */
  private View viewLayDati;

  private View viewLayBeiti;

  private View viewLayTihao;

  private View viewLayCollect;

  private View viewLayKandaan;

  private View viewLayTihaolist;

  private View viewTvClose;

  public TaskAnswerDetailsActivity_ViewBinding(TaskAnswerDetailsActivity target) {
    // Using the decor view lets the lookups search the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public TaskAnswerDetailsActivity_ViewBinding(final TaskAnswerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.lay_dati);
    if (view != null) {
      viewLayDati = view;
      // The debouncing listener ignores a click that follows another one before clicks are
      // re-enabled on the main thread, so quick double taps reach onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every view shares the activity's onClick, which tells them apart by the View it
          // receives.
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_beiti);
    if (view != null) {
      viewLayBeiti = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihao);
    if (view != null) {
      viewLayTihao = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_collect);
    if (view != null) {
      viewLayCollect = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_kandaan);
    if (view != null) {
      viewLayKandaan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihaolist);
    if (view != null) {
      viewLayTihaolist = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_close);
    if (view != null) {
      viewTvClose = view;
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
    TaskAnswerDetailsActivity target = this.target;
    // A null target means unbind already ran; repeating it throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so the binding no longer holds a reference to the
    // activity.
    this.target = null;

    if (viewLayDati != null) {
      // Removing the listener drops the view's reference to the anonymous listener and, through
      // it, to the activity.
      viewLayDati.setOnClickListener(null);
      viewLayDati = null;
    }
    if (viewLayBeiti != null) {
      viewLayBeiti.setOnClickListener(null);
      viewLayBeiti = null;
    }
    if (viewLayTihao != null) {
      viewLayTihao.setOnClickListener(null);
      viewLayTihao = null;
    }
    if (viewLayCollect != null) {
      viewLayCollect.setOnClickListener(null);
      viewLayCollect = null;
    }
    if (viewLayKandaan != null) {
      viewLayKandaan.setOnClickListener(null);
      viewLayKandaan = null;
    }
    if (viewLayTihaolist != null) {
      viewLayTihaolist.setOnClickListener(null);
      viewLayTihaolist = null;
    }
    if (viewTvClose != null) {
      viewTvClose.setOnClickListener(null);
      viewTvClose = null;
    }
  }
}
