/*
 * Wraps the item_question_type layout, a LinearLayout root holding img, lay1, tvText1 and tvText2,
 * in an object with typed fields. The inflate overloads inflate the layout and end in bind. bind
 * resolves the child ids in order and throws, naming the first one that is missing. The layItem
 * field is not looked up by id: it is the root view itself. As a result, layItem and getRoot
 * always return the same object, and no missing-view error can ever name it.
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

public final class ItemQuestionTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout lay1;

    @NonNull
    public final LinearLayout layItem;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    private ItemQuestionTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull LinearLayout lay1, @NonNull LinearLayout layItem, @NonNull TextView tvText1,
            @NonNull TextView tvText2) {
        this.rootView = rootView;
        this.img = img;
        this.lay1 = lay1;
        this.layItem = layItem;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is returned detached and without layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflation and done by addView below. That step needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_question_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The id is lay_1, with an underscore, while the field is lay1.
            id = R.id.lay_1;
            LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            // The root is reused here, not searched for. findChildViewById looks only below the
            // root, so a lookup by the root's id could not find it.
            LinearLayout layItem = (LinearLayout) rootView;

            // id is reassigned only for real lookups. After the layItem step it still holds
            // R.id.lay_1 until this line replaces it.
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

            // The root is passed twice, once as rootView and once as layItem. Both casts are
            // unchecked and throw a ClassCastException for a non-LinearLayout root.
            return new ItemQuestionTypeBinding((LinearLayout) rootView, img, lay1, layItem, tvText1,
                    tvText2);
        }
        // Example: if img and lay_1 resolve but tv_text1 does not, id is R.id.tv_text1 and that
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
