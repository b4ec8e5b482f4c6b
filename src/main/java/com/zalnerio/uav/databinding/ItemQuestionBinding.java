/*
 * Wraps the item_question layout, a LinearLayout root holding four TextViews (tvText1, tvText2,
 * tvText3 and tvType), in an object with typed fields. Both inflate overloads inflate the layout
 * and then call bind. bind resolves the four ids one after another, reassigning id before each
 * lookup. A binding is built only after every lookup has succeeded. Otherwise bind throws, naming
 * the first id that did not resolve. Since the constructor is private, a binding can only come
 * from these static methods and never holds a null field.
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

public final class ItemQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvType;

    private ItemQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText1,
            @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and false means the root comes back detached and has no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always done without attaching. The addView call below attaches the root on
        // request and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // The ids are checked in this order: tv_text1, tv_text2, tv_text3, tv_type. Each one
            // is assigned to id before its lookup, so that the exit path below can report it.
            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_text3;
            TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvText3 == null) {
                break missingId;
            }

            id = R.id.tv_type;
            // The result is assigned to a TextView, so a view with this id of another class fails
            // here with a ClassCastException.
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The unchecked cast throws a ClassCastException if the layout root is not a
            // LinearLayout.
            return new ItemQuestionBinding((LinearLayout) rootView, tvText1, tvText2, tvText3,
                    tvType);
        }
        // Example: if the first three ids resolve but tv_type does not, id equals R.id.tv_type and
        // the message names tv_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
