/*
 * Binds the views of the activity_submit layout into one object of final fields. inflate builds
 * R.layout.activity_submit and hands its root to bind, which looks up each required child by ID,
 * passes the mTitle child to TitleWhiteBinding.bind, and then calls the private constructor. A
 * binding therefore exists only once every listed view was found. A missing ID ends bind with a
 * NullPointerException naming that ID, so a partly filled binding is never returned.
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

/**
 * Each public field refers to a view inside the root and is fixed at construction; the class holds
 * no other state.
 */
public final class ActivitySubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layF;

    @NonNull
    public final LinearLayout layNew;

    @NonNull
    public final LinearLayout mLnMineTop;

    @NonNull
    public final TitleWhiteBinding mTitle;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    private ActivitySubmitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layF,
            @NonNull LinearLayout layNew, @NonNull LinearLayout mLnMineTop,
            @NonNull TitleWhiteBinding mTitle, @NonNull TextView tvScore, @NonNull TextView tvSubmit,
            @NonNull TextView tvText, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.layF = layF;
        this.layNew = layNew;
        this.mLnMineTop = mLnMineTop;
        this.mTitle = mTitle;
        this.tvScore = tvScore;
        this.tvSubmit = tvSubmit;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root, the same as calling the three-argument form with a null parent
        // and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asks to attach, so the parent
        // only supplies layout parameters here and the explicit addView below does the attaching;
        // passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so when a lookup fails and the block is left, it still
        // names the view that was not found; e.g. if lay_new is absent, id equals R.id.lay_new at
        // the throw.
        int id;
        missingId: {
            id = R.id.lay_f;
            LinearLayout layF = ViewBindings.findChildViewById(rootView, id);
            if (layF == null) {
                break missingId;
            }

            id = R.id.lay_new;
            LinearLayout layNew = ViewBindings.findChildViewById(rootView, id);
            if (layNew == null) {
                break missingId;
            }

            id = R.id.mLn_mineTop;
            LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
            if (mLnMineTop == null) {
                break missingId;
            }

            id = R.id.mTitle;
            View mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }
            TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast runs only after all eight lookups succeed; a root that is not a
            // LinearLayout gives a ClassCastException rather than the missing-view message.
            return new ActivitySubmitBinding((LinearLayout) rootView, layF, layNew, mLnMineTop,
                    binding_mTitle, tvScore, tvSubmit, tvText, tvTime);
        }
        // Turns the numeric ID into its resource name for the message, e.g.
        // "com.zalnerio.uav:id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
