/*
 * Binds the tv_time, tv_fen, tv_text and tv_yuanlan text views of a RecordDetailsHolder, and
 * releases them on unbind.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class RecordDetailsHolder_ViewBinding implements Unbinder {
  private RecordDetailsHolder target;

  public RecordDetailsHolder_ViewBinding(RecordDetailsHolder target, View source) {
    this.target = target;

    // All four ids are required. If the row view lacks one, or the view there is not a TextView,
    // construction throws with the field's name.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_fen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tv_fen'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_yuanlan = Utils.findRequiredViewAsType(source, R.id.tv_yuanlan, "field 'tv_yuanlan'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordDetailsHolder target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_fen = null;
    target.tv_text = null;
    target.tv_yuanlan = null;
  }
}
