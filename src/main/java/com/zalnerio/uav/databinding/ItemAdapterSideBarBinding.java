/*
 * Holds the views of item_adapter_side_bar, whose LinearLayout root contains an image, two
 * LinearLayout containers, a letter-category text view, a name text view and a nested
 * SwipeMenuRecyclerView. inflate inflates the layout against an optional parent and passes the
 * root to bind. bind looks up all six children in a fixed order and either stores them through the
 * private constructor or throws, naming the first ID it could not find.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ItemAdapterSideBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout layItem;

    @NonNull
    public final LinearLayout layText;

    /**
     * A third-party swipe-menu RecyclerView type; the layout must declare this class or a subclass
     * under rv_recyclerview, since the assignment in bind checks the type.
     */
    @NonNull
    public final SwipeMenuRecyclerView rvRecyclerview;

    @NonNull
    public final TextView txtLetterCategory;

    @NonNull
    public final TextView txtName;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the stored
     * references is null.
     */
    private ItemAdapterSideBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull LinearLayout layItem, @NonNull LinearLayout layText,
            @NonNull SwipeMenuRecyclerView rvRecyclerview, @NonNull TextView txtLetterCategory,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.image = image;
        this.layItem = layItem;
        this.layText = layText;
        this.rvRecyclerview = rvRecyclerview;
        this.txtLetterCategory = txtLetterCategory;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterSideBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterSideBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the item's own root for bind; when attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_adapter_side_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterSideBarBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its ID.
        int id;
        missingId: {
            // Order matters for reporting: with both image and txt_name absent, the exception
            // names image, because it is tried first.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lay_item;
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.lay_text;
            LinearLayout layText = ViewBindings.findChildViewById(rootView, id);
            if (layText == null) {
                break missingId;
            }

            id = R.id.rv_recyclerview;
            SwipeMenuRecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerview == null) {
                break missingId;
            }

            id = R.id.txt_letter_category;
            TextView txtLetterCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtLetterCategory == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout without a check, so a root of a different class
            // throws ClassCastException here even after all lookups pass.
            return new ItemAdapterSideBarBinding((LinearLayout) rootView, image, layItem, layText,
                    rvRecyclerview, txtLetterCategory, txtName);
        }
        // Runs only after a break, so id holds the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
