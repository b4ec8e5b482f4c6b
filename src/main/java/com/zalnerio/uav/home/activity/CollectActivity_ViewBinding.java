/*
 * Binds seven views of the collection screen to the activity's onClick and releases them in
 * unbind(). Each view is looked up under a source view, which is by default the activity's decor
 * view. Only views that are found get a listener and a field, so every entry is optional in the
 * layout. unbind() removes those listeners, drops the references and the target, and throws if it
 * is called a second time.
 */
package com.zalnerio.uav.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * The null value after unbind() is what marks this binding as already cleared.
   */
  private CollectActivity target;

  private View layDatiView;

  private View layBeitiView;

  private View submitView;

  private View problem1View;

  private View problem2View;

  private View reminderView;

  private View clearView;

  public CollectActivity_ViewBinding(CollectActivity target) {
    // The decor view only holds the content after setContentView, so this constructor must run
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // A null result means the layout lacks this id. The view is then left unbound and its field
    // stays null.
    view = source.findViewById(R.id.lay_dati);
    if (view != null) {
      layDatiView = view;
      // The debouncing wrapper drops a click that follows another too closely, so taps such as
      // submit or clear run once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All seven views go to one handler, so CollectActivity.onClick picks the action from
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
    view = source.findViewById(R.id.tv_submit);
    if (view != null) {
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_problem1);
    if (view != null) {
      problem1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_problem2);
    if (view != null) {
      problem2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lay_reminder);
    if (view != null) {
      reminderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_clear);
    if (view != null) {
      clearView = view;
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
    CollectActivity target = this.target;
    // Calling unbind() twice fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set during binding are non-null, so this checks each one before removing its
    // listener.
    if (layDatiView != null) {
      layDatiView.setOnClickListener(null);
      layDatiView = null;
    }
    if (layBeitiView != null) {
      layBeitiView.setOnClickListener(null);
      layBeitiView = null;
    }
    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
    if (problem1View != null) {
      problem1View.setOnClickListener(null);
      problem1View = null;
    }
    if (problem2View != null) {
      problem2View.setOnClickListener(null);
      problem2View = null;
    }
    if (reminderView != null) {
      reminderView.setOnClickListener(null);
      reminderView = null;
    }
    if (clearView != null) {
      clearView.setOnClickListener(null);
      clearView = null;
    }
  }
}
