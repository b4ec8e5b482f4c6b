/*
 * Attaches click forwarding to seven views of CollectActivity and detaches it again. The
 * two-argument constructor finds each view by id under a source view. When the view exists, it
 * stores it in a field and sets a debouncing listener that calls the activity's one onClick(View),
 * so that handler has to distinguish the views itself. unbind() clears each attached listener and
 * field and is allowed only once.
 */
package com.zalnerio.uav.learn.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Target of all forwarded clicks; nulled by unbind(), which makes a repeated unbind()
   * detectable.
   */
  private CollectActivity target;

  private View layDati;

  private View layBeiti;

  private View tvSubmit;

  private View layProblem1;

  private View layProblem2;

  private View layReminder;

  private View tvClear;

  /**
   * Looks views up under the activity window's decor view; the activity's layout has to be set
   * before this, or no view is found and no listener is set.
   */
  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    // Shared local for every lookup; a view not in the layout leaves its field null, and unbind()
    // skips it.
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
    view = source.findViewById(R.id.tv_submit);
    if (view != null) {
      tvSubmit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_problem1);
    if (view != null) {
      layProblem1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_problem2);
    if (view != null) {
      layProblem2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.lay_reminder);
    if (view != null) {
      layReminder = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.tv_clear);
    if (view != null) {
      tvClear = view;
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
    // The target is cleared before the views, so a second call throws IllegalStateException
    // straight away.
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the listener releases the anonymous listener, which holds the activity, so the view
    // stops keeping the activity alive.
    if (layDati != null) {
      layDati.setOnClickListener(null);
      layDati = null;
    }
    if (layBeiti != null) {
      layBeiti.setOnClickListener(null);
      layBeiti = null;
    }
    if (tvSubmit != null) {
      tvSubmit.setOnClickListener(null);
      tvSubmit = null;
    }
    if (layProblem1 != null) {
      layProblem1.setOnClickListener(null);
      layProblem1 = null;
    }
    if (layProblem2 != null) {
      layProblem2.setOnClickListener(null);
      layProblem2 = null;
    }
    if (layReminder != null) {
      layReminder.setOnClickListener(null);
      layReminder = null;
    }
    if (tvClear != null) {
      tvClear.setOnClickListener(null);
      tvClear = null;
    }
  }
}
