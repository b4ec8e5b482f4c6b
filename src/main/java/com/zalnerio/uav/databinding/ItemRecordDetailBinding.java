/*
 * Wraps the item_record_detail layout, a LinearLayout root, in an object with typed fields. The
 * fields hold two ImageViews (img and tvCircle), an inner LinearLayout (layItem), two TextViews
 * and two untyped Views (vLine and vLine1). Both inflate overloads inflate the layout and hand it
 * to bind. bind resolves the seven ids in order and either builds the binding through the private
 * constructor or throws, naming the first id that is missing. Each field is therefore non-null
 * once a binding exists.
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

public final class ItemRecordDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout layItem;

    /**
     * Typed as ImageView despite its tv prefix, matching the cast in bind.
     */
    @NonNull
    public final ImageView tvCircle;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvText;

    /**
     * Declared as plain View, so any view class carrying this id is accepted.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine1;

    private ItemRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull LinearLayout layItem, @NonNull ImageView tvCircle,
            @NonNull TextView tvContext, @NonNull TextView tvText, @NonNull View vLine,
            @NonNull View vLine1) {
        this.rootView = rootView;
        this.img = img;
        this.layItem = layItem;
        this.tvCircle = tvCircle;
        this.tvContext = tvContext;
        this.tvText = tvText;
        this.vLine = vLine;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached and has no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. The addView step below does that, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // Order of checks: img, lay_item, tv_circle, tv_context, tv_text, v_line, v_line1.
            // Only the first missing id is ever reported.
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.lay_item;
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.tv_circle;
            // The assignment casts to ImageView, so a TextView with this id would fail with a
            // ClassCastException.
            ImageView tvCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvCircle == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Assigning to View needs no narrowing cast, so this lookup and the next one fail only
            // when the id is absent.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            // The root is cast unchecked to LinearLayout.
            return new ItemRecordDetailBinding((LinearLayout) rootView, img, layItem, tvCircle,
                    tvContext, tvText, vLine, vLine1);
        }
        // Example: if everything up to v_line resolves and v_line1 is missing, id is R.id.v_line1
        // and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
