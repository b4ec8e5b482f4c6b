/*
 * Wraps the item_pilot_xm_map layout, a LinearLayout root with img, layBg and tvName below it, in
 * an object with one typed field per view. Each inflate overload inflates the layout and finishes
 * in bind. bind resolves the three ids in a fixed order and returns a binding only when all of
 * them resolve. Otherwise it throws, naming the first id that failed. The constructor is private,
 * so bind is the one place where instances are made and where every field is checked for null.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ItemPilotXmMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout layBg;

    @NonNull
    public final TextView tvName;

    private ItemPilotXmMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull LinearLayout layBg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.img = img;
        this.layBg = layBg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPilotXmMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no parent and no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPilotXmMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, the separate addView call
        // below does it, and that call needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_pilot_xm_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPilotXmMapBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.img;
            // Lookups run img, lay_bg, tv_name. Because the lookups run in this order, when
            // several views are missing only the earliest one is reported.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.lay_bg;
            LinearLayout layBg = ViewBindings.findChildViewById(rootView, id);
            if (layBg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The unchecked cast makes a non-LinearLayout root fail with a ClassCastException
            // instead of the missing-view exception.
            return new ItemPilotXmMapBinding((LinearLayout) rootView, img, layBg, tvName);
        }
        // Example: if img is missing, the block is left at once with id equal to R.id.img, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
