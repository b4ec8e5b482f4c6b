/*
 * Wraps the item_pilot_xm_map1 layout, a LinearLayout root with layBg and tvName below it, in an
 * object with one typed field per view. Both inflate overloads build the view tree and then hand
 * it to bind. bind looks up each child by id and either calls the private constructor or throws an
 * exception naming the first id it could not find. Instances come only from these static methods,
 * so each field is set once and is non-null afterwards.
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

public final class ItemPilotXmMap1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layBg;

    @NonNull
    public final TextView tvName;

    private ItemPilotXmMap1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layBg,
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
    public static ItemPilotXmMap1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached, with no layout parameters taken from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPilotXmMap1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching happens separately below.
        // Passing attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pilot_xm_map1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPilotXmMap1Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.lay_bg;
            // The generic result is cast to LinearLayout when it is assigned, so a view with this
            // id of another type fails here with a ClassCastException.
            LinearLayout layBg = ViewBindings.findChildViewById(rootView, id);
            if (layBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws a ClassCastException here.
            return new ItemPilotXmMap1Binding((LinearLayout) rootView, layBg, tvName);
        }
        // Example: lay_bg is found but tv_name is not, so id still holds R.id.tv_name and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
