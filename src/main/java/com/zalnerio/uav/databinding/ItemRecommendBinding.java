/*
 * Wraps the item_recommend layout in an object with typed fields. The layout has a LinearLayout
 * root holding a CircleImageView (imHeader), an inner LinearLayout (layItem), a RadioButton
 * (rbSelected) and three TextViews. Both inflate overloads inflate the layout and then call bind.
 * bind looks up the six ids in a fixed order, and the binding is created only after all of them
 * resolve. Otherwise bind throws, naming the first id that failed. Unlike some sibling bindings,
 * layItem here is found by id, so it is a separate view from the root.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.CircleImageView;

public final class ItemRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView imHeader;

    @NonNull
    public final LinearLayout layItem;

    @NonNull
    public final RadioButton rbSelected;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemark;

    private ItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imHeader,
            @NonNull LinearLayout layItem, @NonNull RadioButton rbSelected,
            @NonNull TextView tvFans, @NonNull TextView tvName, @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.imHeader = imHeader;
        this.layItem = layItem;
        this.rbSelected = rbSelected;
        this.tvFans = tvFans;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root comes back detached and without layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation only uses parent for layout parameters. The addView step below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // Lookups run im_header, lay_item, rb_selected, tv_fans, tv_name, tv_remark.
            // Reordering these lines changes which id is reported when several views are missing.
            id = R.id.im_header;
            // The result is cast to the app's CircleImageView when it is assigned, so a plain
            // ImageView carrying this id would fail with a ClassCastException.
            CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
            if (imHeader == null) {
                break missingId;
            }

            id = R.id.lay_item;
            // lay_item is searched among the root's descendants, so it must be a child layout. It
            // cannot be the root itself.
            LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.rb_selected;
            // A view with this id that is not a RadioButton fails here with a ClassCastException.
            RadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
            if (rbSelected == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // The root cast is unchecked and throws a ClassCastException if the layout root is not
            // a LinearLayout.
            return new ItemRecommendBinding((LinearLayout) rootView, imHeader, layItem, rbSelected,
                    tvFans, tvName, tvRemark);
        }
        // Example: if the first four ids resolve and tv_name is missing, id equals R.id.tv_name
        // and tv_remark is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
