/*
 * Connects the four view fields of a QuestionTypeHolder to views found by id in the item view, and
 * releases them in unbind. Each lookup checks the view type and fails, naming the field, when the
 * id is missing.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class QuestionTypeHolder_ViewBinding implements Unbinder {
  private QuestionTypeHolder target;

  public QuestionTypeHolder_ViewBinding(QuestionTypeHolder target, View source) {
    this.target = target;

    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionTypeHolder target = this.target;
    // unbind may run only once. After target is cleared, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields nulled, the holder keeps no reference to its views.
    target.lay_item = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.img = null;
  }
}
