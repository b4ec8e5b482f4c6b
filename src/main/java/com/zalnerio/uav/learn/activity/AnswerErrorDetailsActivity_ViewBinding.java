/*
 * Wires click handling for seven views of AnswerErrorDetailsActivity and removes it again. The
 * two-argument constructor looks up each view by id in a source view. When a view is found, it
 * keeps the view in a field and attaches a debouncing listener that forwards the click to the
 * activity's single onClick(View), so that method must tell the views apart by the clicked view.
 * unbind() detaches every listener that was attached, drops all references, and may be called only
 * once per binding.
 */
package com.zalnerio.uav.learn.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class AnswerErrorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Receives every forwarded click; unbind() sets it to null, which is how a second unbind() call
   * is detected.
   */
  private AnswerErrorDetailsActivity target;

  private View layDati;

  private View layBeiti;

  private View tvShangyiye;

  private View tvXiayiye;

  private View layTihao;

  private View layCollect;

  private View layTihaolist;

  /**
   * Uses the activity's window decor view as the lookup root, so the activity's layout must
   * already be in its window, or every lookup returns null and no listener is attached.
   */
  @UiThread
  public AnswerErrorDetailsActivity_ViewBinding(AnswerErrorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerErrorDetailsActivity_ViewBinding(final AnswerErrorDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup reuses this one local; a view absent from the layout leaves its field null, and
    // unbind() then skips it.
    View view;
    view = source.findViewById(R.id.lay_dati);
    if (view != null) {
      layDati = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_beiti);
    if (view != null) {
      layBeiti = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tv_shangyiye);
    if (view != null) {
      tvShangyiye = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tv_xiayiye);
    if (view != null) {
      tvXiayiye = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihao);
    if (view != null) {
      layTihao = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_collect);
    if (view != null) {
      layCollect = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihaolist);
    if (view != null) {
      layTihaolist = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before touching the views makes a repeated call fail at once with
    // IllegalStateException.
    AnswerErrorDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous listener object, which holds the activity, so the
    // view no longer keeps the activity reachable.
    if (layDati != null) {
      layDati.setOnClickListener(null);
      layDati = null;
    }
    if (layBeiti != null) {
      layBeiti.setOnClickListener(null);
      layBeiti = null;
    }
    if (tvShangyiye != null) {
      tvShangyiye.setOnClickListener(null);
      tvShangyiye = null;
    }
    if (tvXiayiye != null) {
      tvXiayiye.setOnClickListener(null);
      tvXiayiye = null;
    }
    if (layTihao != null) {
      layTihao.setOnClickListener(null);
      layTihao = null;
    }
    if (layCollect != null) {
      layCollect.setOnClickListener(null);
      layCollect = null;
    }
    if (layTihaolist != null) {
      layTihaolist.setOnClickListener(null);
      layTihaolist = null;
    }
  }
}
