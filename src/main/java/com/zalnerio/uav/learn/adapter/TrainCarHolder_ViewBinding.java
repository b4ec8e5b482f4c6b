/*
 * Attaches all of TrainCarHolder's bound view fields to views found by id in the row view, casting
 * each one to its field type. This includes the CircleImageView header and the plain ImageView
 * version icon. unbind nulls every one of those fields so the holder stops referencing the row's
 * views. A binding can be torn down once only: the target reference is cleared first, and a second
 * unbind throws IllegalStateException. Any view added to the holder with @BindView needs a
 * matching lookup in the constructor and a matching null assignment in unbind to stay in step.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.CircleImageView;

public class TrainCarHolder_ViewBinding implements Unbinder {
  private TrainCarHolder target;

  @UiThread
  public TrainCarHolder_ViewBinding(TrainCarHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of an unexpected class throws at
    // construction, with the quoted field name in the message, before the holder is ever bound to
    // data.
    target.tv_studentName = Utils.findRequiredViewAsType(source, R.id.tv_studentName, "field 'tv_studentName'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_CarNumber = Utils.findRequiredViewAsType(source, R.id.tv_CarNumber, "field 'tv_CarNumber'", TextView.class);
    target.tv_dlCoach = Utils.findRequiredViewAsType(source, R.id.tv_dlCoach, "field 'tv_dlCoach'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fx_time = Utils.findRequiredViewAsType(source, R.id.tv_fx_time, "field 'tv_fx_time'", TextView.class);
    target.tv_fen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tv_fen'", TextView.class);
    target.tv_ks_type = Utils.findRequiredViewAsType(source, R.id.tv_ks_type, "field 'tv_ks_type'", TextView.class);
    target.tv_rw_type = Utils.findRequiredViewAsType(source, R.id.tv_rw_type, "field 'tv_rw_type'", TextView.class);
    target.tv_xm_type = Utils.findRequiredViewAsType(source, R.id.tv_xm_type, "field 'tv_xm_type'", TextView.class);
    target.tv_xl_type = Utils.findRequiredViewAsType(source, R.id.tv_xl_type, "field 'tv_xl_type'", TextView.class);
    target.tv_xl_version = Utils.findRequiredViewAsType(source, R.id.tv_xl_version, "field 'tv_xl_version'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    // The header is looked up as the app's CircleImageView, so the layout must declare that view
    // class at this id for the cast to succeed.
    target.im_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'im_header'", CircleImageView.class);
    target.img_version = Utils.findRequiredViewAsType(source, R.id.img_version, "field 'img_version'", ImageView.class);
    target.lay_1 = Utils.findRequiredViewAsType(source, R.id.lay_1, "field 'lay_1'", LinearLayout.class);
    target.lay_2 = Utils.findRequiredViewAsType(source, R.id.lay_2, "field 'lay_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so any
    // later unbind call hits the check and throws.
    TrainCarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields in the same order as the lookups makes it easy to check that every bound
    // view is released.
    target.tv_studentName = null;
    target.tv_detail = null;
    target.tv_school = null;
    target.tv_CarNumber = null;
    target.tv_dlCoach = null;
    target.tv_time = null;
    target.tv_fx_time = null;
    target.tv_fen = null;
    target.tv_ks_type = null;
    target.tv_rw_type = null;
    target.tv_xm_type = null;
    target.tv_xl_type = null;
    target.tv_xl_version = null;
    target.lay_item = null;
    target.im_header = null;
    target.img_version = null;
    target.lay_1 = null;
    target.lay_2 = null;
  }
}
