/*
 * Binds the activity_organ layout, a ConstraintLayout root, to a Banner and two TextViews. inflate
 * creates the tree and passes it to bind. bind checks the three ids in the order banner, tv_desc,
 * tv_name. It either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout 'activity_organ.xml'.
 */
public final class ActivityOrganBinding implements ViewBinding {
    /**
     * The root view for this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    private ActivityOrganBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.banner = banner;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that this returns the new root for bind. When attaching is
        // requested, addView below does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_organ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrganBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            id = R.id.banner;
            // The result is cast to Banner, so a view of another class under this id throws
            // ClassCastException instead of reaching the missing-view report.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast requires the root itself to
            // be a ConstraintLayout.
            return new ActivityOrganBinding((ConstraintLayout) rootView, banner, tvDesc, tvName);
        }
        // For example, a missing tv_name is reported as com.zalnerio.uav:id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
