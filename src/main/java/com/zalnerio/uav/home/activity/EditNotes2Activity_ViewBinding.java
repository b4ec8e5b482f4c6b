/*
 * Binds four views of a note-editing screen to the activity's onClick using debounced click
 * listeners. Each view must exist in the layout, because findRequiredView fails when an id is
 * missing. unbind() clears every listener and reference and may be called only once.
 */
package com.zalnerio.uav.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class EditNotes2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind() and used to detect a second call.
   */
  private EditNotes2Activity target;

  private View submitView;

  private View topicView;

  private View userView;

  private View previewView;

  public EditNotes2Activity_ViewBinding(EditNotes2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNotes2Activity_ViewBinding(final EditNotes2Activity target, View source) {
    this.target = target;

    View view;
    // Unlike an optional lookup, this throws when tv_submit is missing, and the description string
    // goes into the error message. A binding that is constructed successfully therefore always has
    // all four views.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every view forwards to the same onClick, which tells them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topic, "method 'onClick'");
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNotes2Activity target = this.target;
    // A second unbind() throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No null checks are needed here, because the required lookups guarantee that all four fields
    // were set.
    submitView.setOnClickListener(null);
    submitView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    userView.setOnClickListener(null);
    userView = null;
    previewView.setOnClickListener(null);
    previewView = null;
  }
}
