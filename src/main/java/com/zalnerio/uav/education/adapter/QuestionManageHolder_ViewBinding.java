/*
 * Looks up QuestionManageHolder's four text views by id when constructed, and sets those fields to
 * null in unbind so the holder no longer refers to the views.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class QuestionManageHolder_ViewBinding implements Unbinder {
  private QuestionManageHolder target;

  public QuestionManageHolder_ViewBinding(QuestionManageHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source as a TextView; otherwise it throws with the
    // field name in the message.
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionManageHolder target = this.target;
    // unbind runs once per binding; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.tv_type = null;
  }
}
