/*
 * Connects AnswerHolder's annotated fields to views inside its item view and clears them again.
 * The constructor looks up each id in the source view and requires that it exists; the four text
 * fields must also be TextViews. unbind nulls every field and may run only once.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class AnswerHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the bindings as cleared.
   */
  private AnswerHolder target;

  public AnswerHolder_ViewBinding(AnswerHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_defen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tv_defen'", TextView.class);
    target.tv_chengji = Utils.findRequiredViewAsType(source, R.id.tv_chengji, "field 'tv_chengji'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // line is looked up as a plain View, so no widget type is required for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    AnswerHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_defen = null;
    target.tv_chengji = null;
    target.tv_type = null;
    target.line = null;
  }
}
