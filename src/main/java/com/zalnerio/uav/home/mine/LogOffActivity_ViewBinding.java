/*
 * Connects the four clickable views of the log-off screen to LogOffActivity.onClick and detaches
 * them again on unbind. Each id is looked up with findViewById and skipped when it is absent,
 * matching the @Optional handler. Each view that is found is kept in a field so unbind can clear
 * its listener.
 */
package com.zalnerio.uav.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class LogOffActivity_ViewBinding implements Unbinder {
    private LogOffActivity target;

    private View checkView;

    private View submitView;

    private View logoutView;

    private View agreementView;

    public LogOffActivity_ViewBinding(LogOffActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
        this.target = target;

        View view;
        // Every view that is found gets a DebouncingOnClickListener that forwards to the shared
        // onClick, which tells the views apart by id.
        view = source.findViewById(R.id.rb_xuanze);
        if (view != null) {
            checkView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_submit);
        if (view != null) {
            submitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.tv_agreement);
        if (view != null) {
            agreementView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.rl_Logout);
        if (view != null) {
            logoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // target marks that the bindings are live, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // These null checks mirror the binding: a view that was never found was never given a
        // listener.
        if (checkView != null) {
            checkView.setOnClickListener(null);
            checkView = null;
        }
        if (submitView != null) {
            submitView.setOnClickListener(null);
            submitView = null;
        }
        if (agreementView != null) {
            agreementView.setOnClickListener(null);
            agreementView = null;
        }
        if (logoutView != null) {
            logoutView.setOnClickListener(null);
            logoutView = null;
        }
    }
}
