/*
 * Wraps the item_review layout in an object with typed fields. The layout has a LinearLayout root
 * holding a CircleImageView (imHeader), an inner LinearLayout (layItem) and seven TextViews. Both
 * inflate overloads inflate the layout and finish in bind. bind resolves the nine ids one by one,
 * reassigning id before each lookup, and constructs the binding only after all of them succeed.
 * Otherwise it throws, naming the first id that failed. Because the constructor is private, every
 * instance goes through these checks, and all ten fields are non-null.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.CircleImageView;

public final class ItemReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView imHeader;

    @NonNull
    public final LinearLayout layItem;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPass;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRefuse;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imHeader,
            @NonNull LinearLayout layItem, @NonNull TextView tvDelete, @NonNull TextView tvName,
            @NonNull TextView tvPass, @NonNull TextView tvPhone, @NonNull TextView tvRefuse,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imHeader = imHeader;
        this.layItem = layItem;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvPass = tvPass;
        this.tvPhone = tvPhone;
        this.tvRefuse = tvRefuse;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching are passed, so the root comes back detached and without
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach. The addView call below does, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // Check order: im_header, lay_item, tv_delete, tv_name, tv_pass, tv_phone, tv_refuse,
            // tv_time, tv_title. Only the earliest missing id in this sequence is reported,
            // whatever else is missing.
            id = R.id.im_header;
            // The assignment casts to the app's CircleImageView, so a view of another class with
            // this id fails with a ClassCastException.
            CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
            if (imHeader == null) {
                break missingId;
            }

            id = R.id.lay_item;
            // This is found among the root's descendants, so it is a different view from the root
            // even though both are LinearLayouts.
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pass;
            TextView tvPass = ViewBindings.findChildViewById(rootView, id);
            if (tvPass == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuse == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // This is the last lookup. Reaching the return means all nine ids resolved to views of
            // the expected classes.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast is unchecked and throws a ClassCastException if the layout root is not
            // a LinearLayout.
            return new ItemReviewBinding((LinearLayout) rootView, imHeader, layItem, tvDelete,
                    tvName, tvPass, tvPhone, tvRefuse, tvTime, tvTitle);
        }
        // Example: if im_header and lay_item resolve but tv_delete is missing, id is
        // R.id.tv_delete and the remaining six ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
