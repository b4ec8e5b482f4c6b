/*
 * Binds a fixed list of view ids to one click method when constructed and releases them on unbind;
 * views is filled in IDS order, so views[i] always belongs to IDS[i].
 */
package com.zalnerio.uav.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

/**
 * Routes the views of CommunityFragment.onClick (sidebar, search, the three feed tabs, the channel
 * editor's open/close and its blank area) to that method.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.iv_more, R.id.iv_search, R.id.layout_follow, R.id.layout_find,
      R.id.layout_vicinity, R.id.iv_more_channel, R.id.iv_more_channel_close, R.id.view_blank};

  private CommunityFragment target;

  private final View[] views = new View[IDS.length];

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;
    for (int i = 0; i < IDS.length; i++) {
      // findRequiredView throws if the layout lacks the id, so every entry of IDS must exist in
      // the source view.
      views[i] = Utils.findRequiredView(source, IDS[i], "method 'onClick'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The listener calls the constructor's target parameter, not the field, so only removing
          // the listener in unbind cuts this link.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null; each listener is then removed and its
    // view slot cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < views.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
