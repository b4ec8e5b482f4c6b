/*
 * Fills the view fields of a TaskClassItemHolder from its item view when ButterKnife.bind runs in
 * the holder's constructor, and clears them on unbind.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskClassItemHolder_ViewBinding implements Unbinder {
  private TaskClassItemHolder target;

  /**
   * The quoted field name goes into the exception that findRequiredViewAsType raises when an id is
   * missing or its view is not the requested type, including the RoundedImageView and SeekBar
   * here.
   */
  public TaskClassItemHolder_ViewBinding(TaskClassItemHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_studentId = Utils.findRequiredViewAsType(source, R.id.tv_studentId, "field 'tv_studentId'", TextView.class);
    target.tv_bfb = Utils.findRequiredViewAsType(source, R.id.tv_bfb, "field 'tv_bfb'", TextView.class);
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RoundedImageView.class);
    target.pb_view = Utils.findRequiredViewAsType(source, R.id.pb_view, "field 'pb_view'", SeekBar.class);
    target.tv_AnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_AnswerNum, "field 'tv_AnswerNum'", TextView.class);
    target.tv_Unanswered = Utils.findRequiredViewAsType(source, R.id.tv_Unanswered, "field 'tv_Unanswered'", TextView.class);
    target.lay_word = Utils.findRequiredViewAsType(source, R.id.lay_word, "field 'lay_word'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskClassItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_studentId = null;
    target.tv_bfb = null;
    target.iv_head_img = null;
    target.pb_view = null;
    target.tv_AnswerNum = null;
    target.tv_Unanswered = null;
    target.lay_word = null;
  }
}
