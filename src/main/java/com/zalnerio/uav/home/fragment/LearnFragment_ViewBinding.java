/*
 * Wires every id in IDS to the fragment's single onClick when built and undoes it on unbind;
 * because views and IDS share an index, a new tile needs only a new IDS entry.
 */
package com.zalnerio.uav.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

/** Routes the tiles of LearnFragment.onClick (its @OnClick list) to that method. */
public class LearnFragment_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.im_class, R.id.tv_problem, R.id.im_mark, R.id.lay_type, R.id.lay_scan,
      R.id.lay_training, R.id.lay_grade, R.id.lay_collect, R.id.lay_daily, R.id.rl_simulation, R.id.lay_specialProject,
      R.id.lay_comprehensive, R.id.lay_simulation, R.id.tv_time, R.id.lay_confidentiality, R.id.lay_sequence,
      R.id.lay_streamline, R.id.tv_errorQuestion, R.id.iv_more};

  private LearnFragment target;

  private final View[] views = new View[IDS.length];

  public LearnFragment_ViewBinding(final LearnFragment target, View source) {
    this.target = target;
    for (int i = 0; i < IDS.length; i++) {
      // findRequiredView throws when an id is missing from the source layout, so each of the
      // nineteen ids must be present there.
      views[i] = Utils.findRequiredView(source, IDS[i], "method 'onClick'");
      // DebouncingOnClickListener lets only one of two clicks that arrive in quick succession
      // through, so a fast double tap reaches onClick once.
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // unbind works once; the listeners keep the captured target until they are cleared, so
    // clearing them matters as much as nulling the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < views.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
