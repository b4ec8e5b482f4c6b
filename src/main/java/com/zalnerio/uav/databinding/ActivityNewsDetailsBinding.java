/*
 * Wraps the activity_news_details view tree and gives typed references to twelve of its views as
 * public fields, with the root kept private behind getRoot. Either inflate overload creates the
 * tree and passes it to bind. bind looks up each required id in a fixed order and turns the
 * loading and no-more child views into their own nested bindings. It calls the constructor only
 * after every lookup has returned a non-null view. The first id that cannot be found ends the
 * search and surfaces as a NullPointerException naming that resource, so a returned binding has no
 * null field.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.databinding.LayoutLoadingBinding;
import com.jalnonix.tong.databinding.LayoutNoMoreBinding;
import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;

/**
 * A view binding class for the layout 'activity_news_details.xml'.
 */
public final class ActivityNewsDetailsBinding implements ViewBinding {
    /**
     * The root view for this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Declared as EmptyView, so bind casts the lookup result to that type. A view of another class
     * under this id fails with ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public final EmptyView empty;
    /**
     * The nested view binding.
     */
    @NonNull
    public final LayoutLoadingBinding layLoading;
    /**
     * The nested view binding.
     */
    @NonNull
    public final LayoutNoMoreBinding layNoMore;
    @NonNull
    public final RelativeLayout layTitleBg;
    @NonNull
    public final ImageView mIvtitleBack;
    @NonNull
    public final LinearLayout mLnMineTop;
    @NonNull
    public final TextView mTvtitleTitle1;
    @NonNull
    public final TextView mTvtitleTitle2;
    /**
     * Like every field here, it is final and set once in the constructor. The binding never looks
     * these views up again, so the references stay tied to the tree that was given to bind.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvRecyclerview1;
    @NonNull
    public final NestedScrollView scrollLayout;
    @NonNull
    public final TextView tvClose;

    /**
     * Private, so instances come only from bind, which calls it only after every lookup has
     * produced a non-null view.
     */
    private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
            @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
            @NonNull RelativeLayout layTitleBg, @NonNull ImageView mIvtitleBack,
            @NonNull LinearLayout mLnMineTop, @NonNull TextView mTvtitleTitle1,
            @NonNull TextView mTvtitleTitle2, @NonNull SwipeRefreshLayout refresh,
            @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout,
            @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.empty = empty;
        this.layLoading = layLoading;
        this.layNoMore = layNoMore;
        this.layTitleBg = layTitleBg;
        this.mIvtitleBack = mIvtitleBack;
        this.mLnMineTop = mLnMineTop;
        this.mTvtitleTitle1 = mTvtitleTitle1;
        this.mTvtitleTitle2 = mTvtitleTitle2;
        this.refresh = refresh;
        this.rvRecyclerview1 = rvRecyclerview1;
        this.scrollLayout = scrollLayout;
        this.tvClose = tvClose;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, matching the cast that bind
     * applies to the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and attachToParent false. The root
     * comes back detached, and no parent supplies layout params for it.
     */
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater returns
        // the parent instead of the new root, and bind needs the root. The parent, if given, still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_news_details, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view and reports its id below.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            id = R.id.empty;
            EmptyView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.lay_loading;
            // Fetched as a plain View because it is handed to the nested binding's bind rather
            // than stored directly.
            View layLoading = ViewBindings.findChildViewById(rootView, id);
            if (layLoading == null) {
                break missingId;
            }
            // If the nested bind throws, the exception passes up unchanged and no later id is
            // checked.
            LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

            id = R.id.lay_no_more;
            View layNoMore = ViewBindings.findChildViewById(rootView, id);
            if (layNoMore == null) {
                break missingId;
            }
            LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

            id = R.id.lay_title_bg;
            RelativeLayout layTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (layTitleBg == null) {
                break missingId;
            }

            id = R.id.mIvtitle_back;
            ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
            if (mIvtitleBack == null) {
                break missingId;
            }

            id = R.id.mLn_mineTop;
            LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
            if (mLnMineTop == null) {
                break missingId;
            }

            id = R.id.mTvtitle_title1;
            TextView mTvtitleTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (mTvtitleTitle1 == null) {
                break missingId;
            }

            id = R.id.mTvtitle_title2;
            TextView mTvtitleTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (mTvtitleTitle2 == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_recyclerview1;
            RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerview1 == null) {
                break missingId;
            }

            id = R.id.scrollLayout;
            NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // The cast needs the root itself to be a LinearLayout. Any other root type fails here
            // with ClassCastException even after all the children were found.
            return new ActivityNewsDetailsBinding((LinearLayout) rootView, empty,
                      binding_layLoading, binding_layNoMore, layTitleBg, mIvtitleBack, mLnMineTop,
                      mTvtitleTitle1, mTvtitleTitle2, refresh, rvRecyclerview1, scrollLayout, tvClose
                  );
        }
        // getResourceName returns package:type/entry. For example, a missing tv_close is reported
        // as com.zalnerio.uav:id/tv_close.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are missing, only the first one in lookup order is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
