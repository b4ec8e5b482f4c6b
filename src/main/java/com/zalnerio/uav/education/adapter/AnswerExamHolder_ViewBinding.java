/*
 * Connects AnswerExamHolder's seven view fields to the views with matching ids under a source
 * view, and releases them in unbind. The constructor needs the row view that contains all those
 * ids, and each instance can be unbound only once.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class AnswerExamHolder_ViewBinding implements Unbinder {
  private AnswerExamHolder target;

  public AnswerExamHolder_ViewBinding(AnswerExamHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout missing any of these ids cannot be bound.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_defen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tv_defen'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // line is looked up without a class check because the field is a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.im_zs = Utils.findRequiredViewAsType(source, R.id.im_zs, "field 'im_zs'", ImageView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnswerExamHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_defen = null;
    target.tv_grade = null;
    target.tv_type = null;
    target.line = null;
    target.im_zs = null;
    target.lay_item = null;
  }
}
