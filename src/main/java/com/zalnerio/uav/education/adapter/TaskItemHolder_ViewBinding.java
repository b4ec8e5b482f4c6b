/*
 * Resolves the three title TextViews and the row layout of a TaskItemHolder by id when
 * ButterKnife.bind is called, and releases them on unbind.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TaskItemHolder_ViewBinding implements Unbinder {
  private TaskItemHolder target;

  public TaskItemHolder_ViewBinding(TaskItemHolder target, View source) {
    this.target = target;

    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    target.lay_word = Utils.findRequiredViewAsType(source, R.id.lay_word, "field 'lay_word'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.lay_word = null;
  }
}
