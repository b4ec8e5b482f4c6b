/*
 * ButterKnife binder for TaskManagementListActivity. It finds the three filter buttons (all, start
 * and end) in the given root and routes their clicks through debouncing listeners to the
 * activity's single onClick, which tells them apart by view id. unbind removes the three listeners
 * and clears the stored views, and it throws if the bindings were already cleared.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TaskManagementListActivity_ViewBinding implements Unbinder {
    private TaskManagementListActivity target;

    private View tvAllView;
    private View tvStartView;
    private View tvEndView;

    public TaskManagementListActivity_ViewBinding(TaskManagementListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each button is looked up with findRequiredView, so a layout missing any of these ids fails
     * during binding rather than on the first click.
     */
    public TaskManagementListActivity_ViewBinding(final TaskManagementListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
        tvStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "method 'onClick'");
        tvEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target shows unbind has already run. Clearing the target before the views means a
        // second call fails before touching the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvStartView.setOnClickListener(null);
        tvStartView = null;
        tvEndView.setOnClickListener(null);
        tvEndView = null;
    }
}
