/*
 * Binds the six AnswerHolder fields to views found by id under the given root, and unbind sets
 * them back to null.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class AnswerHolder_ViewBinding implements Unbinder {
    private AnswerHolder target;

    public AnswerHolder_ViewBinding(AnswerHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an exception naming the field when the
        // id is missing or the view has the wrong class.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_defen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tv_defen'", TextView.class);
        target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // The divider is bound as a plain View, so no cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.im_zs = Utils.findRequiredViewAsType(source, R.id.im_zs, "field 'im_zs'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnswerHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.tv_defen = null;
        target.tv_grade = null;
        target.tv_type = null;
        target.line = null;
        target.im_zs = null;
    }
}
