/*
 * Fills and clears the five view fields of a RecordDetailsHolder. The constructor resolves each id
 * in the source view, with a type check for the typed fields. unbind nulls the fields and rejects
 * a repeated call.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class RecordDetailsHolder_ViewBinding implements Unbinder {
  private RecordDetailsHolder target;

  public RecordDetailsHolder_ViewBinding(RecordDetailsHolder target, View source) {
    this.target = target;

    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_circle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tv_circle'", ImageView.class);
    // v_line1 is declared as a plain View, so it uses findRequiredView with no type check. It
    // still throws if the id is absent from the layout.
    target.v_line1 = Utils.findRequiredView(source, R.id.v_line1, "field 'v_line1'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind hits the null check and throws.
    this.target = null;

    target.tv_context = null;
    target.tv_text = null;
    target.tv_circle = null;
    target.v_line1 = null;
    target.img = null;
  }
}
