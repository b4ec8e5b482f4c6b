/*
 * Wraps the item_problem layout, a LinearLayout root holding layBg and tvName, in an object with
 * typed fields. The inflate overloads create the view tree and pass it to bind. bind checks both
 * ids and either builds the binding or throws an exception that names the missing one. Because the
 * constructor is private, the static methods are the only way to get an instance, and each field
 * is checked for null before it is stored.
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

public final class ItemProblemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layBg;

    @NonNull
    public final TextView tvName;

    private ItemProblemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layBg,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.layBg = layBg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root stays detached and gets no layout parameters from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation. Attaching is the
        // separate addView step below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProblemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.lay_bg;
            // Each lookup is assigned straight to its field type, so a view with this id of
            // another class fails with a ClassCastException, not with the missing-view exception.
            LinearLayout layBg = ViewBindings.findChildViewById(rootView, id);
            if (layBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast unchecked to LinearLayout.
            return new ItemProblemBinding((LinearLayout) rootView, layBg, tvName);
        }
        // Example: if lay_bg is absent, id is still R.id.lay_bg and tv_name is never looked up, so
        // only lay_bg appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
