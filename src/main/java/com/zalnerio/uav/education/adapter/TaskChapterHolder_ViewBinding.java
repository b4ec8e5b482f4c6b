/*
 * Connects TaskChapterHolder's six view fields to their ids in the item view and disconnects them
 * on unbind. Constructing it, through ButterKnife.bind in the holder, is what fills those fields
 * before onBind runs.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TaskChapterHolder_ViewBinding implements Unbinder {
  private TaskChapterHolder target;

  public TaskChapterHolder_ViewBinding(TaskChapterHolder target, View source) {
    this.target = target;

    // The classes given here must match the layout, such as im_img being an ImageView and pb_view
    // a SeekBar; a mismatch or a missing id throws with the field name.
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_bfb = Utils.findRequiredViewAsType(source, R.id.tv_bfb, "field 'tv_bfb'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.pb_view = Utils.findRequiredViewAsType(source, R.id.pb_view, "field 'pb_view'", SeekBar.class);
  }

  @Override
  public void unbind() {
    TaskChapterHolder target = this.target;
    // Unbinding twice throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the views be garbage-collected even while the holder object
    // is still referenced.
    target.im_img = null;
    target.tv_title = null;
    target.tv_num = null;
    target.tv_bfb = null;
    target.lay_item = null;
    target.pb_view = null;
  }
}
