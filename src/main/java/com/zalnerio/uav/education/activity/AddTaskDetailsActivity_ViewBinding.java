/*
 * Wires four views of an AddTaskDetailsActivity layout to the activity's single onClick handler,
 * and later detaches them. The constructor finds each view by id under the given root, keeps it in
 * a field and installs a debouncing listener that passes the clicked view on, so onClick must tell
 * them apart by id. unbind clears these listeners and references, and it may run only once.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class AddTaskDetailsActivity_ViewBinding implements Unbinder {
  private AddTaskDetailsActivity target;

  private View viewLayQuestion;

  private View viewTvChapter;

  private View viewLayTime;

  private View viewLaySub;

  public AddTaskDetailsActivity_ViewBinding(AddTaskDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddTaskDetailsActivity_ViewBinding(final AddTaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.lay_question, "method 'onClick'");
    viewLayQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chapter, "method 'onClick'");
    viewTvChapter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_time, "method 'onClick'");
    viewLayTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sub, "method 'onClick'");
    viewLaySub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops later clicks from reaching the cleared activity.
    viewLayQuestion.setOnClickListener(null);
    viewLayQuestion = null;
    viewTvChapter.setOnClickListener(null);
    viewTvChapter = null;
    viewLayTime.setOnClickListener(null);
    viewLayTime = null;
    viewLaySub.setOnClickListener(null);
    viewLaySub = null;
  }
}
