/*
 * Binds the header_item layout, whose LinearLayout root holds a layText container and a tvHeader
 * text view. Inflation goes through the three-argument inflate, which hands the root to bind; bind
 * finds both children, checking lay_text before tvHeader, and either builds the binding or throws,
 * naming the ID it could not find.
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

public final class HeaderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layText;

    @NonNull
    public final TextView tvHeader;

    private HeaderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layText,
            @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.layText = layText;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false with parent keeps the parent's layout parameters while returning the
        // inflated root for bind; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.lay_text;
            LinearLayout layText = ViewBindings.findChildViewById(rootView, id);
            if (layText == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // rootView is cast without a check, so if the header_item root were changed to another
            // ViewGroup, this line would throw ClassCastException.
            return new HeaderItemBinding((LinearLayout) rootView, layText, tvHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
