/*
 * Connects ten clickable views of an InstitutionFragment to its onClick method and later removes
 * those connections. The constructor finds each view by id in source, keeps it in a field and
 * gives it a listener that forwards the clicked view to target.onClick. unbind uses the stored
 * fields to clear every listener. The fragment's own view fields are not touched here, only the
 * click handlers.
 */
package com.zalnerio.uav.education.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class InstitutionFragment_ViewBinding implements Unbinder {
  private InstitutionFragment target;

  /**
   * Each of these fields keeps a view only so unbind can remove its listener. They are set in the
   * constructor and cleared in unbind.
   */
  private View viewScan;

  private View viewDevice;

  private View viewTraining;

  private View viewTeacher;

  private View viewStudent;

  private View viewQuestionBank;

  private View viewMore;

  private View viewClass;

  private View viewTask;

  private View viewTask1;

  public InstitutionFragment_ViewBinding(final InstitutionFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup. Its value is copied to the matching field before the
    // next findRequiredView replaces it.
    View view;
    // The description names the onClick method, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.lay_scan, "method 'onClick'");
    viewScan = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick, and onClick then
    // applies ToolUtil.isFastClick as a second filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so onClick can tell the ten sources apart by their ids.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_device, "method 'onClick'");
    viewDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_training, "method 'onClick'");
    viewTraining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_teacher, "method 'onClick'");
    viewTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_student, "method 'onClick'");
    viewStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_questionBank, "method 'onClick'");
    viewQuestionBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_class, "method 'onClick'");
    viewClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_task, "method 'onClick'");
    viewTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // lay_task1 gets a listener even while setIdentity hides it. A view that is gone receives no
    // taps, so this binding works the same for every role.
    view = Utils.findRequiredView(source, R.id.lay_task1, "method 'onClick'");
    viewTask1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing the field does not reach the listeners, which captured the
    // constructor's target, so removing them below is what stops the views from referring to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewScan.setOnClickListener(null);
    viewScan = null;
    viewDevice.setOnClickListener(null);
    viewDevice = null;
    viewTraining.setOnClickListener(null);
    viewTraining = null;
    viewTeacher.setOnClickListener(null);
    viewTeacher = null;
    viewStudent.setOnClickListener(null);
    viewStudent = null;
    viewQuestionBank.setOnClickListener(null);
    viewQuestionBank = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewClass.setOnClickListener(null);
    viewClass = null;
    viewTask.setOnClickListener(null);
    viewTask = null;
    viewTask1.setOnClickListener(null);
    viewTask1 = null;
  }
}
