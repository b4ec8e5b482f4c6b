/*
 * Binds the activity_pilot_apply_list layout, rooted at a ConstraintLayout, to typed fields: a
 * FrameLayout, a HorizontalScrollView, two LinearLayouts, three TextViews and a nested
 * TitleWhiteBinding built from head_title. The inflate overloads produce the tree and pass it to
 * bind. bind checks the eight ids one after another and converts head_title as soon as it is
 * found. It returns a binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

/**
 * A view binding class for the layout 'activity_pilot_apply_list.xml'.
 */
public final class ActivityPilotApplyListBinding implements ViewBinding {
    /**
     * The root view for this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as FrameLayout, and the lookup result is cast to it. A view of another class under
     * R.id.container throws ClassCastException in bind.
     */
    @NonNull
    public final FrameLayout container;
    /**
     * The nested view binding.
     */
    @NonNull
    public final TitleWhiteBinding headTitle;
    @NonNull
    public final HorizontalScrollView layoutState;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final LinearLayout layoutTitleSpace;
    @NonNull
    public final TextView tvPassed;
    @NonNull
    public final TextView tvPending;
    @NonNull
    public final TextView tvRejected;

    /**
     * Private. bind calls it only once all eight lookups have returned non-null views.
     */
    private ActivityPilotApplyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container, @NonNull TitleWhiteBinding headTitle,
            @NonNull HorizontalScrollView layoutState, @NonNull LinearLayout layoutTitle,
            @NonNull LinearLayout layoutTitleSpace, @NonNull TextView tvPassed,
            @NonNull TextView tvPending, @NonNull TextView tvRejected) {
        this.rootView = rootView;
        this.container = container;
        this.headTitle = headTitle;
        this.layoutState = layoutState;
        this.layoutTitle = layoutTitle;
        this.layoutTitleSpace = layoutTitleSpace;
        this.tvPassed = tvPassed;
        this.tvPending = tvPending;
        this.tvRejected = tvRejected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPilotApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is detached and gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPilotApplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true the inflater would return the parent, and
        // bind needs the new root.
        View root = inflater.inflate(R.layout.activity_pilot_apply_list, parent, false);
        // When this flag is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPilotApplyListBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.head_title;
            // Found as a plain View and immediately wrapped. Only the TitleWhiteBinding is stored.
            View headTitle = ViewBindings.findChildViewById(rootView, id);
            if (headTitle == null) {
                break missingId;
            }
            // A failure inside the nested bind propagates unchanged, and layout_state and the
            // later ids go unchecked.
            TitleWhiteBinding binding_headTitle = TitleWhiteBinding.bind(headTitle);

            id = R.id.layout_state;
            HorizontalScrollView layoutState = ViewBindings.findChildViewById(rootView, id);
            if (layoutState == null) {
                break missingId;
            }

            // In this layout the layout_title id is bound as a LinearLayout, while
            // ActivityNotePreviewBinding treats the same id name as a TitleWhiteBinding. Each
            // binding reads the ids of its own layout.
            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_title_space;
            LinearLayout layoutTitleSpace = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleSpace == null) {
                break missingId;
            }

            id = R.id.tv_passed;
            TextView tvPassed = ViewBindings.findChildViewById(rootView, id);
            if (tvPassed == null) {
                break missingId;
            }

            id = R.id.tv_pending;
            TextView tvPending = ViewBindings.findChildViewById(rootView, id);
            if (tvPending == null) {
                break missingId;
            }

            id = R.id.tv_rejected;
            TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
            if (tvRejected == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // after all the lookups have succeeded.
            return new ActivityPilotApplyListBinding((ConstraintLayout) rootView, container,
                      binding_headTitle, layoutState, layoutTitle, layoutTitleSpace, tvPassed,
                      tvPending, tvRejected);
        }
        // For example, a missing tv_pending is reported as com.zalnerio.uav:id/tv_pending.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
