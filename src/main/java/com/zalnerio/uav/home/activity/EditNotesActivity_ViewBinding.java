/*
 * Binds clicks for the note-editing screen. The constructor looks up eleven required views under
 * source and sends each click through a debouncing listener to target.onClick, keeping every view
 * so unbind can detach it. The one-argument constructor uses the activity window's decor view as
 * source. unbind clears target first and throws if it runs a second time.
 */
package com.zalnerio.uav.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class EditNotesActivity_ViewBinding implements Unbinder {
  private EditNotesActivity target;

  private View submitView;

  private View topicView;

  private View userView;

  private View previewView;

  /** The other views the onClick switch handles (tool bar, location, channels, draft). */
  private final View[] otherViews = new View[7];

  public EditNotesActivity_ViewBinding(EditNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNotesActivity_ViewBinding(final EditNotesActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the failure message when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topic, "method 'onClick'");
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order matches the otherViews slots. The array has exactly seven slots, so adding an id
    // here means enlarging it, or the loop overruns.
    int[] others = {R.id.tv1, R.id.tv2, R.id.tv_finish, R.id.layout_location, R.id.layout_channel, R.id.tv_save, R.id.iv_save};
    for (int i = 0; i < others.length; i++) {
      otherViews[i] = Utils.findRequiredView(source, others[i], "method 'onClick'");
      otherViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    EditNotesActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    submitView.setOnClickListener(null);
    submitView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    userView.setOnClickListener(null);
    userView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    // Clears the same seven views registered in the constructor's loop.
    for (int i = 0; i < otherViews.length; i++) {
      otherViews[i].setOnClickListener(null);
      otherViews[i] = null;
    }
  }
}
