/*
 * Connects NoteTagHolder's four view fields to views found by id in the row and clears them on
 * unbind; a second unbind throws.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class NoteTagHolder_ViewBinding implements Unbinder {
	private NoteTagHolder target;

	public NoteTagHolder_ViewBinding(NoteTagHolder target, View source) {
		this.target = target;

		// A lookup throws an exception naming the field if the id is not present in the row
		// layout.
		target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
		target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		// The divider is looked up as a plain View, so only its presence is checked, not its
		// class.
		target.viewDriver1 = Utils.findRequiredView(source, R.id.view_driver, "field 'viewDriver1'");
	}

	@Override
	public void unbind() {
		NoteTagHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layoutItem = null;
		target.ivHeadImg = null;
		target.tvName = null;
		target.viewDriver1 = null;
	}
}
