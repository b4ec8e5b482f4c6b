/*
 * Wires the two certification layouts of CertificationActivity to its onClick method and removes
 * that wiring again. The constructor looks up each view and, if it exists, stores it and attaches
 * a debouncing listener that forwards the tapped view. unbind detaches both listeners and drops
 * every reference; it may be called only once per instance.
 */
package com.zalnerio.uav.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class CertificationActivity_ViewBinding implements Unbinder {
    private CertificationActivity target;

    /**
     * Kept only so that unbind can remove this view's listener.
     */
    private View institutionView;

    private View jzView;

    public CertificationActivity_ViewBinding(CertificationActivity target) {
        // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.lay_institution);
        // A missing view gets no listener and its field stays null, which unbind tolerates.
        if (view != null) {
            institutionView = view;
            // The debouncing listener drops rapid repeat taps, so a double tap cannot start the
            // certification screen twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_jz);
        if (view != null) {
            jzView = view;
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
        // A second unbind fails fast because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Releasing the target means the binding no longer holds on to the activity.
        target = null;

        if (institutionView != null) {
            institutionView.setOnClickListener(null);
            institutionView = null;
        }
        if (jzView != null) {
            jzView.setOnClickListener(null);
            jzView = null;
        }
    }
}
