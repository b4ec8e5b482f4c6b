/*
 * Butter Knife view binding for ClassDetailsActivity: the constructor looks up ten views by id in
 * the given root, keeps each in a field, and attaches a debouncing listener that forwards every
 * click to the activity's single onClick(View), which must tell them apart by view id. unbind()
 * reverses this by detaching each listener and dropping the field references. The binding is
 * one-shot, because after unbind the cleared target makes a second unbind fail.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept only as the "still bound" marker for unbind; the listeners capture the constructor's
   * final parameter instead of reading this field.
   */
  private ClassDetailsActivity target;

  private View laySub;

  private View layDelClass;

  private View tvAll;

  private View tvStart;

  private View tvEnd;

  private View tvStudents;

  private View tvTasks;

  private View layStudents;

  private View layTasks;

  private View mTvtitleRight;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole layout
   * can be found.
   */
  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description names the
    // onClick method the view was needed for, so a missing view fails at bind time rather than at
    // the first click.
    view = Utils.findRequiredView(source, R.id.lay_sub, "method 'onClick'");
    laySub = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's
    // handling has been reset on the main thread, which keeps double taps from running onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_delClass, "method 'onClick'");
    layDelClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    tvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "method 'onClick'");
    tvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_students, "method 'onClick'");
    tvStudents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tasks, "method 'onClick'");
    tvTasks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_students, "method 'onClick'");
    layStudents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_tasks, "method 'onClick'");
    layTasks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvtitle_right, "method 'onClick'");
    mTvtitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of running into the already-nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener breaks the reference from the view to the anonymous listener and its
    // captured activity, so the views no longer keep the activity reachable.
    laySub.setOnClickListener(null);
    laySub = null;
    layDelClass.setOnClickListener(null);
    layDelClass = null;
    tvAll.setOnClickListener(null);
    tvAll = null;
    tvStart.setOnClickListener(null);
    tvStart = null;
    tvEnd.setOnClickListener(null);
    tvEnd = null;
    tvStudents.setOnClickListener(null);
    tvStudents = null;
    tvTasks.setOnClickListener(null);
    tvTasks = null;
    layStudents.setOnClickListener(null);
    layStudents = null;
    layTasks.setOnClickListener(null);
    layTasks = null;
    mTvtitleRight.setOnClickListener(null);
    mTvtitleRight = null;
  }
}
