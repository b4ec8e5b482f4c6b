/*
 * Fills the nine view fields of a NewsHolder from its row view when constructed and sets them all
 * back to null on unbind, after which the holder's views can no longer be used.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class NewsHolder_ViewBinding implements Unbinder {
	private NewsHolder target;

	public NewsHolder_ViewBinding(NewsHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from the inflated row or the view is not of the
		// expected class, and names the field in the message, so the ids must match the row layout
		// the holder is created with.
		target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_dian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tv_dian'", TextView.class);
		target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
		target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
		target.lay_dateils = Utils.findRequiredViewAsType(source, R.id.lay_dateils, "field 'lay_dateils'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		NewsHolder target = this.target;
		// A second unbind throws, because target is cleared before the fields are.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lay_item = null;
		target.tv_title = null;
		target.tv_time = null;
		target.tv_dian = null;
		target.tv_context = null;
		target.tv_name = null;
		target.img = null;
		target.img_bg = null;
		target.lay_dateils = null;
	}
}
