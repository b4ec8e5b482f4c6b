/*
 * Binds the activity_personnel_list layout, rooted at a LinearLayout, to typed references: an
 * EmptyView, a LinearLayout, a RelativeLayout, a SwipeMenuRecyclerView, a SideBar, a TextView and
 * a nested TitleWhiteBinding. The inflate overloads create the tree and hand it to bind. bind
 * checks seven ids in a fixed order and wraps the mTitle view in its own binding as soon as it is
 * found. The constructor runs only when every lookup succeeds. Otherwise the first missing id is
 * reported through a NullPointerException.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;
import com.zalnerio.uav.util.SideBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A view binding class for the layout 'activity_personnel_list.xml'.
 */
public final class ActivityPersonnelListBinding implements ViewBinding {
    /**
     * The root view for this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EmptyView empty;
    @NonNull
    public final LinearLayout mLnMineTop;
    /**
     * The nested view binding.
     */
    @NonNull
    public final TitleWhiteBinding mTitle;
    @NonNull
    public final RelativeLayout rl1;
    /**
     * The lookup result is cast to SwipeMenuRecyclerView, so a view of any other class under
     * rv_recyclerview fails in bind with ClassCastException.
     */
    @NonNull
    public final SwipeMenuRecyclerView rvRecyclerview;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final TextView txtShowCurrentLetter;

    /**
     * Private. Only bind creates instances, and it does so after every view was found.
     */
    private ActivityPersonnelListBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
            @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
            @NonNull RelativeLayout rl1, @NonNull SwipeMenuRecyclerView rvRecyclerview,
            @NonNull SideBar sideBar, @NonNull TextView txtShowCurrentLetter) {
        this.rootView = rootView;
        this.empty = empty;
        this.mLnMineTop = mLnMineTop;
        this.mTitle = mTitle;
        this.rl1 = rl1;
        this.rvRecyclerview = rvRecyclerview;
        this.sideBar = sideBar;
        this.txtShowCurrentLetter = txtShowCurrentLetter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonnelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the new root. Attaching, when requested,
        // is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_personnel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonnelListBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            id = R.id.empty;
            EmptyView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.mLn_mineTop;
            LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
            if (mLnMineTop == null) {
                break missingId;
            }

            id = R.id.mTitle;
            // Looked up as a plain View. Only the TitleWhiteBinding made from it is kept, so the
            // field exposes that binding rather than the container view.
            View mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }
            // If this nested bind throws, the exception propagates and rl_1 and the later ids are
            // never checked.
            TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rv_recyclerview;
            SwipeMenuRecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerview == null) {
                break missingId;
            }

            id = R.id.side_bar;
            SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.txt_show_current_letter;
            TextView txtShowCurrentLetter = ViewBindings.findChildViewById(rootView, id);
            if (txtShowCurrentLetter == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException after
            // all the lookups have passed.
            return new ActivityPersonnelListBinding((LinearLayout) rootView, empty, mLnMineTop,
                      binding_mTitle, rl1, rvRecyclerview, sideBar, txtShowCurrentLetter);
        }
        // The name has the form package:type/entry, for example com.zalnerio.uav:id/side_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even if later ones are also
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
