/*
 * Finds the holder's five row views by id when a binding is created and writes them into its
 * fields, then sets those fields back to null on unbind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class LocationSelectItemHolder_ViewBinding implements Unbinder {
	private LocationSelectItemHolder target;

	public LocationSelectItemHolder_ViewBinding(LocationSelectItemHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from the row or the view is not of the expected
		// class, and the quoted field name appears in the message.
		target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
	}

	@Override
	public void unbind() {
		LocationSelectItemHolder target = this.target;
		// unbind can run only once, because target is set to null before the fields are cleared
		// and a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layoutItem = null;
		target.tvName = null;
		target.tvTag = null;
		target.tvAddress = null;
		target.tvDistance = null;
	}
}
