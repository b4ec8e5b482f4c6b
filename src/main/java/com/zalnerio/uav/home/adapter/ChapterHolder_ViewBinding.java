/*
 * Binds six ChapterHolder fields to views found by id in the item view. Each view must exist and
 * have the declared widget type: ImageView, TextView, LinearLayout or SeekBar. unbind clears every
 * field and the target reference, and a second call throws IllegalStateException.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class ChapterHolder_ViewBinding implements Unbinder {
  private ChapterHolder target;

  public ChapterHolder_ViewBinding(ChapterHolder target, View source) {
    this.target = target;

    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_bfb = Utils.findRequiredViewAsType(source, R.id.tv_bfb, "field 'tv_bfb'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    // The pb_view id must be a SeekBar in the layout, because the holder calls setThumb and
    // setProgress on it.
    target.pb_view = Utils.findRequiredViewAsType(source, R.id.pb_view, "field 'pb_view'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ChapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the guard above.
    this.target = null;

    target.im_img = null;
    target.tv_title = null;
    target.tv_num = null;
    target.tv_bfb = null;
    target.lay_item = null;
    target.pb_view = null;
  }
}
