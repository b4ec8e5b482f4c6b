/*
 * ButterKnife binder for TaskDetailsActivity. It looks up the delete and edit layouts in the given
 * root view and forwards their clicks through debouncing listeners to the activity's onClick.
 * unbind detaches both listeners and drops every reference, and a second call throws.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnerio.uav.R;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
    private TaskDetailsActivity target;

    private View layDelTaskView;
    private View laySubView;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole activity layout.
     */
    public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout. The string only names the
        // binding target for that error message.
        view = Utils.findRequiredView(source, R.id.lay_delTask, "method 'onClick'");
        layDelTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_sub, "method 'onClick'");
        laySubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is nulled first, and that null marks the binder as used, so a repeated unbind
        // is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        layDelTaskView.setOnClickListener(null);
        layDelTaskView = null;
        laySubView.setOnClickListener(null);
        laySubView = null;
    }
}
