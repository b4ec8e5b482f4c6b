/*
 * Binds CollectHolder's seven view fields by id from the item view. Each view must exist and match
 * its declared type, including the RecyclerView that holds the stars. unbind nulls the target
 * reference and every field, and calling it a second time throws IllegalStateException.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class CollectHolder_ViewBinding implements Unbinder {
  private CollectHolder target;

  public CollectHolder_ViewBinding(CollectHolder target, View source) {
    this.target = target;

    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
    target.im_type = Utils.findRequiredViewAsType(source, R.id.im_type, "field 'im_type'", ImageView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    // mGvredy_xing must be a RecyclerView, because the holder sets an adapter on it during every
    // bind.
    target.mGvredy_xing = Utils.findRequiredViewAsType(source, R.id.mGvredy_xing, "field 'mGvredy_xing'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectHolder target = this.target;
    // The null check on target stops a second unbind from running over fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_context = null;
    target.tv_title = null;
    target.tv_text1 = null;
    target.im_img = null;
    target.im_type = null;
    target.lay_item = null;
    // After this line no bound view is reachable from the holder.
    target.mGvredy_xing = null;
  }
}
