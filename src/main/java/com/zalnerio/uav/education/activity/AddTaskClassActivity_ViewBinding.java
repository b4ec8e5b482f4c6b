/*
 * Attaches a debouncing click listener to each of the five clickable views of the class screen,
 * and each listener forwards to the activity's onClick. Every view reference is kept so unbind can
 * detach its listener. Construction fails if any of the required views is missing from the layout.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class AddTaskClassActivity_ViewBinding implements Unbinder {
  private AddTaskClassActivity target;

  private View tvStudentView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View laySubView;

  private View layTeacherView;

  public AddTaskClassActivity_ViewBinding(AddTaskClassActivity target) {
    // With only the activity given, the views are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddTaskClassActivity_ViewBinding(final AddTaskClassActivity target, View source) {
    this.target = target;

    View view;
    // Every listener calls the same onClick, which then branches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_student, "method 'onClick'");
    tvStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "method 'onClick'");
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "method 'onClick'");
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sub, "method 'onClick'");
    laySubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_teacher, "method 'onClick'");
    layTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws. Detaching each listener and dropping each reference stops the views
    // from keeping the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvStudentView.setOnClickListener(null);
    tvStudentView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    laySubView.setOnClickListener(null);
    laySubView = null;
    layTeacherView.setOnClickListener(null);
    layTeacherView = null;
  }
}
