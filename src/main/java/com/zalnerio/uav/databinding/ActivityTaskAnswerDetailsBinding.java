/*
 * Binds the views of the activity_task_answer_details layout into final fields so callers reach
 * them without repeated lookups. inflate builds R.layout.activity_task_answer_details and hands
 * the root to bind, which checks twenty-eight IDs in turn and passes the results to the private
 * constructor only if every one was found. Besides platform widgets, the binding exposes a
 * RecyclerView and a SafeViewPager from the app's util package, both fetched the same way. A
 * missing ID ends bind with a NullPointerException whose message carries that ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.util.SafeViewPager;

/**
 * No field is a nested binding: all twenty-eight are direct view references, final and non-null
 * once bind returns an instance.
 */
public final class ActivityTaskAnswerDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imSc;

    @NonNull
    public final ImageView imYan;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout lay1;

    /**
     * Declared as a TextView despite its lay prefix, as is layDati; the layout must give both IDs
     * TextViews or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView layBeiti;

    @NonNull
    public final LinearLayout layBottom;

    @NonNull
    public final LinearLayout layBt;

    @NonNull
    public final LinearLayout layCollect;

    @NonNull
    public final TextView layDati;

    @NonNull
    public final LinearLayout layKandaan;

    @NonNull
    public final LinearLayout layTihao;

    @NonNull
    public final LinearLayout layTihao1;

    @NonNull
    public final LinearLayout layTihaolist;

    /**
     * line1 and line2 are TextViews as well, so the layout must declare them with that class or a
     * subclass.
     */
    @NonNull
    public final TextView line1;

    @NonNull
    public final TextView line2;

    @NonNull
    public final ImageView mIvtitleBack;

    @NonNull
    public final LinearLayout mLnMineTop;

    @NonNull
    public final RelativeLayout rlZhong;

    @NonNull
    public final RecyclerView rvRecyclerviewtihao;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvCuoNum;

    @NonNull
    public final TextView tvCuoNum1;

    @NonNull
    public final TextView tvDuiNum;

    @NonNull
    public final TextView tvDuiNum1;

    @NonNull
    public final TextView tvJiweizhi;

    @NonNull
    public final TextView tvJiweizhi1;

    @NonNull
    public final TextView tvSc;

    @NonNull
    public final SafeViewPager viewPager;

    /**
     * Only bind calls this, after every lookup succeeded; parameters follow the alphabetical order
     * of the IDs, which is also the field order.
     */
    private ActivityTaskAnswerDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imSc, @NonNull ImageView imYan, @NonNull ImageView img,
            @NonNull LinearLayout lay1, @NonNull TextView layBeiti, @NonNull LinearLayout layBottom,
            @NonNull LinearLayout layBt, @NonNull LinearLayout layCollect, @NonNull TextView layDati,
            @NonNull LinearLayout layKandaan, @NonNull LinearLayout layTihao,
            @NonNull LinearLayout layTihao1, @NonNull LinearLayout layTihaolist,
            @NonNull TextView line1, @NonNull TextView line2, @NonNull ImageView mIvtitleBack,
            @NonNull LinearLayout mLnMineTop, @NonNull RelativeLayout rlZhong,
            @NonNull RecyclerView rvRecyclerviewtihao, @NonNull TextView tvClose,
            @NonNull TextView tvCuoNum, @NonNull TextView tvCuoNum1, @NonNull TextView tvDuiNum,
            @NonNull TextView tvDuiNum1, @NonNull TextView tvJiweizhi,
            @NonNull TextView tvJiweizhi1, @NonNull TextView tvSc, @NonNull SafeViewPager viewPager) {
        this.rootView = rootView;
        this.imSc = imSc;
        this.imYan = imYan;
        this.img = img;
        this.lay1 = lay1;
        this.layBeiti = layBeiti;
        this.layBottom = layBottom;
        this.layBt = layBt;
        this.layCollect = layCollect;
        this.layDati = layDati;
        this.layKandaan = layKandaan;
        this.layTihao = layTihao;
        this.layTihao1 = layTihao1;
        this.layTihaolist = layTihaolist;
        this.line1 = line1;
        this.line2 = line2;
        this.mIvtitleBack = mIvtitleBack;
        this.mLnMineTop = mLnMineTop;
        this.rlZhong = rlZhong;
        this.rvRecyclerviewtihao = rvRecyclerviewtihao;
        this.tvClose = tvClose;
        this.tvCuoNum = tvCuoNum;
        this.tvCuoNum1 = tvCuoNum1;
        this.tvDuiNum = tvDuiNum;
        this.tvDuiNum1 = tvDuiNum1;
        this.tvJiweizhi = tvJiweizhi;
        this.tvJiweizhi1 = tvJiweizhi1;
        this.tvSc = tvSc;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that bind received, cast to LinearLayout, for callers that
        // need the whole tree.
        return rootView;
    }

    @NonNull
    public static ActivityTaskAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller is responsible for placing
        // getRoot() in the view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches afterwards: with true the inflater
        // would return the parent, and bind would then search the parent's tree and cast the
        // parent to LinearLayout.
        View root = inflater.inflate(R.layout.activity_task_answer_details, parent, false);
        // attachToParent true with a null parent ends in a NullPointerException from addView, so
        // callers that attach must supply the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskAnswerDetailsBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup; each break leaves it at the failing ID, and the
        // code after the labeled block reads it for the message, e.g. a missing tv_duiNum1 yields
        // a message ending in id/tv_duiNum1.
        int id;
        missingId: {
            // Lookups run in ID order and stop at the first null, so when several views are
            // missing only the first in this order is reported.
            id = R.id.im_sc;
            ImageView imSc = ViewBindings.findChildViewById(rootView, id);
            if (imSc == null) {
                break missingId;
            }

            id = R.id.im_yan;
            ImageView imYan = ViewBindings.findChildViewById(rootView, id);
            if (imYan == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.lay_1;
            LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.lay_beiti;
            TextView layBeiti = ViewBindings.findChildViewById(rootView, id);
            if (layBeiti == null) {
                break missingId;
            }

            id = R.id.lay_bottom;
            LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
            if (layBottom == null) {
                break missingId;
            }

            id = R.id.lay_bt;
            LinearLayout layBt = ViewBindings.findChildViewById(rootView, id);
            if (layBt == null) {
                break missingId;
            }

            id = R.id.lay_collect;
            LinearLayout layCollect = ViewBindings.findChildViewById(rootView, id);
            if (layCollect == null) {
                break missingId;
            }

            id = R.id.lay_dati;
            TextView layDati = ViewBindings.findChildViewById(rootView, id);
            if (layDati == null) {
                break missingId;
            }

            id = R.id.lay_kandaan;
            LinearLayout layKandaan = ViewBindings.findChildViewById(rootView, id);
            if (layKandaan == null) {
                break missingId;
            }

            id = R.id.lay_tihao;
            LinearLayout layTihao = ViewBindings.findChildViewById(rootView, id);
            if (layTihao == null) {
                break missingId;
            }

            id = R.id.lay_tihao1;
            LinearLayout layTihao1 = ViewBindings.findChildViewById(rootView, id);
            if (layTihao1 == null) {
                break missingId;
            }

            id = R.id.lay_tihaolist;
            LinearLayout layTihaolist = ViewBindings.findChildViewById(rootView, id);
            if (layTihaolist == null) {
                break missingId;
            }

            id = R.id.line1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            TextView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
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

            id = R.id.rl_zhong;
            RelativeLayout rlZhong = ViewBindings.findChildViewById(rootView, id);
            if (rlZhong == null) {
                break missingId;
            }

            id = R.id.rv_recyclerviewtihao;
            // The RecyclerView is only located here; the binding sets neither adapter nor layout
            // manager, so the code that uses it must supply both.
            RecyclerView rvRecyclerviewtihao = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerviewtihao == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_cuoNum;
            TextView tvCuoNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCuoNum == null) {
                break missingId;
            }

            id = R.id.tv_cuoNum1;
            TextView tvCuoNum1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCuoNum1 == null) {
                break missingId;
            }

            id = R.id.tv_duiNum;
            TextView tvDuiNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDuiNum == null) {
                break missingId;
            }

            id = R.id.tv_duiNum1;
            TextView tvDuiNum1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDuiNum1 == null) {
                break missingId;
            }

            id = R.id.tv_jiweizhi;
            TextView tvJiweizhi = ViewBindings.findChildViewById(rootView, id);
            if (tvJiweizhi == null) {
                break missingId;
            }

            id = R.id.tv_jiweizhi1;
            TextView tvJiweizhi1 = ViewBindings.findChildViewById(rootView, id);
            if (tvJiweizhi1 == null) {
                break missingId;
            }

            id = R.id.tv_sc;
            TextView tvSc = ViewBindings.findChildViewById(rootView, id);
            if (tvSc == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The lookup only needs the view with this ID to be an instance of SafeViewPager or a
            // subclass; otherwise the assignment throws a ClassCastException rather than returning
            // null.
            SafeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Runs only after twenty-eight successful lookups; the cast of the root to
            // LinearLayout is the last check, so a layout with a different root class fails here.
            return new ActivityTaskAnswerDetailsBinding((LinearLayout) rootView, imSc, imYan, img,
                    lay1, layBeiti, layBottom, layBt, layCollect, layDati, layKandaan, layTihao,
                    layTihao1, layTihaolist, line1, line2, mIvtitleBack, mLnMineTop, rlZhong,
                    rvRecyclerviewtihao, tvClose, tvCuoNum, tvCuoNum1, tvDuiNum, tvDuiNum1,
                    tvJiweizhi, tvJiweizhi1, tvSc, viewPager);
        }
        // Turns the numeric ID into its resource name for the message, e.g.
        // "com.zalnerio.uav:id/viewPager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
