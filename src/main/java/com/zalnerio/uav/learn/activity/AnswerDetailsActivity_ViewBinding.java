/*
 * Connects click handling for ten views in an AnswerDetailsActivity window and removes it again.
 * The constructor resolves each id under a root view, stores every view it finds in its own field
 * and attaches a debouncing listener. That listener calls the activity's single onClick, which
 * must branch on the clicked view's id. unbind() clears the activity reference and detaches and
 * forgets every stored view. It may be called only once, after which each field is null.
 */
package com.zalnerio.uav.learn.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class AnswerDetailsActivity_ViewBinding implements Unbinder {
  private AnswerDetailsActivity target;

  /**
   * Each field is set only when findViewById succeeds, so a layout without one of these ids leaves
   * its field null and unbind() skips it.
   */
  private View datiView;

  private View beitiView;

  private View shangyiyeView;

  private View xiayiyeView;

  private View tihaoView;

  private View jiaojuanView;

  private View collectView;

  private View kandaanView;

  private View tihaolistView;

  private View closeView;

  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
    // Uses the window's decor view as root so that every id in the activity layout is reachable;
    // the two-argument constructor accepts a narrower root to search only a subtree.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerDetailsActivity_ViewBinding(final AnswerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each block repeats the same steps: look up the id, keep the view, attach a listener. The
    // null check guards a missing id, because the shared local then holds null rather than the
    // earlier match.
    view = source.findViewById(R.id.lay_dati);
    if (view != null) {
      datiView = view;
      // The anonymous listener captures the target parameter, so it keeps the activity reachable
      // until unbind() removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_beiti);
    if (view != null) {
      beitiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.tv_shangyiye);
    if (view != null) {
      shangyiyeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.tv_xiayiye);
    if (view != null) {
      xiayiyeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihao);
    if (view != null) {
      tihaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_jiaojuan);
    if (view != null) {
      jiaojuanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_collect);
    if (view != null) {
      collectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_kandaan);
    if (view != null) {
      kandaanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.lay_tihaolist);
    if (view != null) {
      tihaolistView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // tv_close is the last id wired; adding a view means adding a field, a block here and a
    // matching block in unbind().
    view = source.findViewById(R.id.tv_close);
    if (view != null) {
      closeView = view;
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
    // Nulling target first makes a repeat call fail fast with IllegalStateException rather than
    // touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (datiView != null) {
      datiView.setOnClickListener(null);
      datiView = null;
    }
    if (beitiView != null) {
      beitiView.setOnClickListener(null);
      beitiView = null;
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
    if (jiaojuanView != null) {
      jiaojuanView.setOnClickListener(null);
      jiaojuanView = null;
    }
    if (collectView != null) {
      collectView.setOnClickListener(null);
      collectView = null;
    }
    if (kandaanView != null) {
      kandaanView.setOnClickListener(null);
      kandaanView = null;
    }
    if (tihaolistView != null) {
      tihaolistView.setOnClickListener(null);
      tihaolistView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
