/*
 * Wraps the item_report_note layout, a LinearLayout root with a single TextView (tvContent) below
 * it, in an object with typed fields. The inflate overloads create the view tree and pass it to
 * bind. bind either builds the binding or throws an exception that names tv_content when that view
 * is absent. The constructor is private, so bind is the only place where instances are made.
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

public final class ItemReportNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemReportNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is returned detached and with no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The separate addView call attaches the
        // root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_report_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportNoteBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.tv_content;
            // A view with this id that is not a TextView throws a ClassCastException here.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The unchecked cast makes a non-LinearLayout root fail with a ClassCastException.
            return new ItemReportNoteBinding((LinearLayout) rootView, tvContent);
        }
        // With only one lookup, id can hold nothing but R.id.tv_content when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
