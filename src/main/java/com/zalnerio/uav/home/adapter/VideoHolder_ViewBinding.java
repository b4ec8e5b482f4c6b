/*
 * Looks up the four views of a VideoHolder row by id, stores them in its fields, and clears them
 * on unbind; the VideoHolder constructor triggers it through ButterKnife.bind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class VideoHolder_ViewBinding implements Unbinder {
  private VideoHolder target;

  public VideoHolder_ViewBinding(VideoHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here, when the holder is built.
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.lay_anniu = Utils.findRequiredViewAsType(source, R.id.lay_anniu, "field 'lay_anniu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoHolder target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.lay_anniu = null;
  }
}
