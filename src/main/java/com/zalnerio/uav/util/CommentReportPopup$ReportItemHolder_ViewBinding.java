/*
 * Wires the name text, icon and row container of a CommentReportPopup.ReportItemHolder to their
 * views by id, and nulls them again on unbind, which may run only once.
 */
package com.zalnerio.uav.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class CommentReportPopup$ReportItemHolder_ViewBinding implements Unbinder {
  private CommentReportPopup.ReportItemHolder target;

  public CommentReportPopup$ReportItemHolder_ViewBinding(CommentReportPopup.ReportItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, so
    // layout changes must keep these ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CommentReportPopup.ReportItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
    target.layoutItem = null;
  }
}
