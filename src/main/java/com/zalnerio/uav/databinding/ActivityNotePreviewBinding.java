/*
 * Binds the activity_note_preview view tree, with its ConstraintLayout root, to typed public
 * fields: a Banner, four TextViews, two LinearLayouts, a NestedScrollView and a nested title
 * binding. The inflate overloads create the tree and delegate to bind. bind checks the nine ids in
 * turn and converts the layout_title view into a TitleWhiteBinding as soon as it is found. It
 * constructs the object only after all nine lookups succeed, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout 'activity_note_preview.xml'.
 */
public final class ActivityNotePreviewBinding implements ViewBinding {
    /**
     * The root view for this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as the library's Banner. A view of another class under R.id.banner fails the cast in
     * bind with ClassCastException.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout layout;
    /**
     * The nested view binding.
     */
    @NonNull
    public final TitleWhiteBinding layoutTitle;
    @NonNull
    public final LinearLayout mLnMineTop;
    @NonNull
    public final NestedScrollView scrollLayout;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvTimeAddress;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private. bind is its only caller and passes only non-null views.
     */
    private ActivityNotePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull LinearLayout layout, @NonNull TitleWhiteBinding layoutTitle,
            @NonNull LinearLayout mLnMineTop, @NonNull NestedScrollView scrollLayout,
            @NonNull TextView tvDesc, @NonNull TextView tvPost, @NonNull TextView tvTimeAddress,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.layout = layout;
        this.layoutTitle = layoutTitle;
        this.mLnMineTop = mLnMineTop;
        this.scrollLayout = scrollLayout;
        this.tvDesc = tvDesc;
        this.tvPost = tvPost;
        this.tvTimeAddress = tvTimeAddress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root comes back detached
        // and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the new root for bind. The parent, if
        // given, only supplies layout params at this point.
        View root = inflater.inflate(R.layout.activity_note_preview, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotePreviewBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout_title;
            // Kept as a plain View until TitleWhiteBinding.bind wraps it, and only the wrapper is
            // stored.
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Runs before the remaining lookups. If the nested bind throws, the method stops
            // before mLn_mineTop and the later ids are checked.
            TitleWhiteBinding binding_layoutTitle = TitleWhiteBinding.bind(layoutTitle);

            id = R.id.mLn_mineTop;
            LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
            if (mLnMineTop == null) {
                break missingId;
            }

            id = R.id.scrollLayout;
            NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_post;
            TextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_time_address;
            TextView tvTimeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAddress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // after all the lookups have succeeded.
            return new ActivityNotePreviewBinding((ConstraintLayout) rootView, banner, layout,
                      binding_layoutTitle, mLnMineTop, scrollLayout, tvDesc, tvPost, tvTimeAddress,
                      tvTitle);
        }
        // For example, an absent tv_title yields com.zalnerio.uav:id/tv_title in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
