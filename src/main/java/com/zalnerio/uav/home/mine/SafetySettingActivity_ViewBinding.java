/*
 * Connects the safety-settings layout to SafetySettingActivity. It looks up five clickable rows,
 * forwards their clicks to the activity's single onClick method, and releases them on unbind. Rows
 * absent from the layout are skipped, so any stored field may stay null. unbind may run only once;
 * a second call throws because target has already been cleared.
 */
package com.zalnerio.uav.home.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnerio.uav.R;

public class SafetySettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null here marks that unbinding has already happened.
     */
    private SafetySettingActivity target;
    private View viewZhuxiao;

    private View viewOfficial;

    private View viewPhone;

    private View viewVx;

    private View viewOrgan;

    public SafetySettingActivity_ViewBinding(SafetySettingActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public SafetySettingActivity_ViewBinding(final SafetySettingActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.lay_zhuxiao);
        // A null lookup leaves the field null and sets no listener, which matches @Optional on the
        // activity's onClick.
        if (view != null) {
            viewZhuxiao = view;
            // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClick;
            // each row passes its own view so onClick can switch on its id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_official);
        if (view != null) {
            viewOfficial = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_organ);
        if (view != null) {
            viewOrgan = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_phone);
        if (view != null) {
            viewPhone = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lay_vx);
        if (view != null) {
            viewVx = view;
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
        SafetySettingActivity target = this.target;
        // target is read before it is cleared, so a second unbind fails at once with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        if (viewZhuxiao != null) {
            // Removing the listener drops the anonymous class that holds the activity, so the view
            // no longer refers to it.
            viewZhuxiao.setOnClickListener(null);
            viewZhuxiao = null;
        }
        if (viewOfficial != null) {
            viewOfficial.setOnClickListener(null);
            viewOfficial = null;
        }
        if (viewOrgan != null) {
            viewOrgan.setOnClickListener(null);
            viewOrgan = null;
        }
        if (viewPhone != null) {
            viewPhone.setOnClickListener(null);
            viewPhone = null;
        }
        if (viewVx != null) {
            viewVx.setOnClickListener(null);
            viewVx = null;
        }
    }
}
