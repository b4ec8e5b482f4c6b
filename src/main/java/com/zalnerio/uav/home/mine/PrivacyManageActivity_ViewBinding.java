/*
 * Connects three rows of the privacy screen to PrivacyManageActivity.onClick and detaches them on
 * unbind. Unlike the log-off binding, every view is required: Utils.findRequiredView throws when
 * an id is missing and puts the given text in its message, so the fields are never null once
 * construction succeeds.
 */
package com.zalnerio.uav.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class PrivacyManageActivity_ViewBinding implements Unbinder {
    private PrivacyManageActivity target;

    private View privacyView;

    private View logoutView;

    private View blocksView;

    public PrivacyManageActivity_ViewBinding(PrivacyManageActivity target) {
        // Uses the decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyManageActivity_ViewBinding(final PrivacyManageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lay_privacy, "method 'onClick'");
        privacyView = view;
        // Debounced listeners forward every click to the one onClick, which branches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_logout, "method 'onClick'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_blocks, "method 'onClick'");
        blocksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target marks that the bindings are live, so a second unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // No null checks are needed here, since construction either found all three views or
        // threw.
        privacyView.setOnClickListener(null);
        privacyView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        blocksView.setOnClickListener(null);
        blocksView = null;
    }
}
