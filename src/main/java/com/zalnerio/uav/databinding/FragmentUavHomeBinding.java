/*
 * Holds typed references to the views of the fragment_uav_home layout, whose root is a
 * LinearLayout, so callers reach each child through a field instead of repeated lookups. Both
 * inflate overloads inflate that layout and hand its root to bind, and bind can also be called
 * directly on a view that was already inflated. bind resolves each child ID in a fixed order and
 * only calls the private constructor once every lookup has succeeded; otherwise it throws, naming
 * the first ID it could not find. Every field is final, so the set of references is fixed once the
 * binding is built.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.CircleProgressBar;

/**
 * Implementing ViewBinding lets code that only knows the interface still get the layout's root
 * through getRoot.
 */
public final class FragmentUavHomeBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; bind fills it by casting the view it was given,
     * so it is the layout's outer LinearLayout itself rather than one of its children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the app's own view class; bind assigns the generic lookup result to this type, so a
     * view of any other class under circle_progress_bar makes bind fail with ClassCastException at
     * that assignment.
     */
    @NonNull
    public final CircleProgressBar circleProgressBar;

    @NonNull
    public final ImageView imClass;

    @NonNull
    public final ImageView imGif;

    @NonNull
    public final ImageView imMark;

    @NonNull
    public final ImageView ivMore;

    /**
     * layClass through layType are all LinearLayouts, and each one's type appears in three places:
     * this field, the constructor parameter and the local in bind. Changing the view class in the
     * layout means changing all three together.
     */
    @NonNull
    public final LinearLayout layClass;

    @NonNull
    public final LinearLayout layCollect;

    @NonNull
    public final LinearLayout layComprehensive;

    @NonNull
    public final LinearLayout layConfidentiality;

    @NonNull
    public final LinearLayout layDaily;

    @NonNull
    public final LinearLayout layGrade;

    @NonNull
    public final LinearLayout layScan;

    @NonNull
    public final LinearLayout laySequence;

    @NonNull
    public final LinearLayout laySimulation;

    @NonNull
    public final LinearLayout laySpecialProject;

    @NonNull
    public final LinearLayout layStreamline;

    @NonNull
    public final LinearLayout layTraining;

    @NonNull
    public final LinearLayout layType;

    /**
     * The R.id constant used for this field keeps the mixed-case resource name mLn_mineTop, and it
     * must match the layout's id spelling exactly, case included.
     */
    @NonNull
    public final LinearLayout mLnMineTop;

    /**
     * A SeekBar rather than a plain progress bar, so it can take user drags as well as setProgress
     * calls; the view under pb_view must be a SeekBar or a subclass of it.
     */
    @NonNull
    public final SeekBar pbView;

    @NonNull
    public final RelativeLayout rlSequence;

    /**
     * Typed ImageView, so the view declared under rl_simulation must be an ImageView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView rlSimulation;

    @NonNull
    public final TextView tvChengshi;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvDocumentType;

    /**
     * Typed LinearLayout, so no TextView methods are available on it, and the view under
     * tv_errorQuestion must be a LinearLayout or a subclass for bind to succeed.
     */
    @NonNull
    public final LinearLayout tvErrorQuestion;

    @NonNull
    public final TextView tvLicenseType;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPercentage;

    @NonNull
    public final TextView tvProblem;

    @NonNull
    public final TextView tvRemaining;

    @NonNull
    public final TextView tvShunxu;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText10;

    @NonNull
    public final TextView tvText11;

    @NonNull
    public final TextView tvText12;

    @NonNull
    public final TextView tvText13;

    @NonNull
    public final TextView tvText14;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText4;

    @NonNull
    public final TextView tvText5;

    @NonNull
    public final TextView tvText6;

    @NonNull
    public final TextView tvText7;

    @NonNull
    public final TextView tvText9;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private, so instances come only from bind, which passes non-null references only; the
     * arguments are stored in the fields unchanged, with no copying or checks.
     */
    private FragmentUavHomeBinding(@NonNull LinearLayout rootView,
            @NonNull CircleProgressBar circleProgressBar, @NonNull ImageView imClass,
            @NonNull ImageView imGif, @NonNull ImageView imMark, @NonNull ImageView ivMore,
            @NonNull LinearLayout layClass, @NonNull LinearLayout layCollect,
            @NonNull LinearLayout layComprehensive, @NonNull LinearLayout layConfidentiality,
            @NonNull LinearLayout layDaily, @NonNull LinearLayout layGrade,
            @NonNull LinearLayout layScan, @NonNull LinearLayout laySequence,
            @NonNull LinearLayout laySimulation, @NonNull LinearLayout laySpecialProject,
            @NonNull LinearLayout layStreamline, @NonNull LinearLayout layTraining,
            @NonNull LinearLayout layType, @NonNull LinearLayout mLnMineTop,
            @NonNull SeekBar pbView, @NonNull RelativeLayout rlSequence,
            @NonNull ImageView rlSimulation, @NonNull TextView tvChengshi,
            @NonNull TextView tvClassName, @NonNull TextView tvDocumentType,
            @NonNull LinearLayout tvErrorQuestion, @NonNull TextView tvLicenseType,
            @NonNull TextView tvNum, @NonNull TextView tvPercentage, @NonNull TextView tvProblem,
            @NonNull TextView tvRemaining, @NonNull TextView tvShunxu, @NonNull TextView tvText1,
            @NonNull TextView tvText10, @NonNull TextView tvText11, @NonNull TextView tvText12,
            @NonNull TextView tvText13, @NonNull TextView tvText14, @NonNull TextView tvText2,
            @NonNull TextView tvText4, @NonNull TextView tvText5, @NonNull TextView tvText6,
            @NonNull TextView tvText7, @NonNull TextView tvText9, @NonNull TextView tvTime,
            @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.circleProgressBar = circleProgressBar;
        this.imClass = imClass;
        this.imGif = imGif;
        this.imMark = imMark;
        this.ivMore = ivMore;
        this.layClass = layClass;
        this.layCollect = layCollect;
        this.layComprehensive = layComprehensive;
        this.layConfidentiality = layConfidentiality;
        this.layDaily = layDaily;
        this.layGrade = layGrade;
        this.layScan = layScan;
        this.laySequence = laySequence;
        this.laySimulation = laySimulation;
        this.laySpecialProject = laySpecialProject;
        this.layStreamline = layStreamline;
        this.layTraining = layTraining;
        this.layType = layType;
        this.mLnMineTop = mLnMineTop;
        this.pbView = pbView;
        this.rlSequence = rlSequence;
        this.rlSimulation = rlSimulation;
        this.tvChengshi = tvChengshi;
        this.tvClassName = tvClassName;
        this.tvDocumentType = tvDocumentType;
        this.tvErrorQuestion = tvErrorQuestion;
        this.tvLicenseType = tvLicenseType;
        this.tvNum = tvNum;
        this.tvPercentage = tvPercentage;
        this.tvProblem = tvProblem;
        this.tvRemaining = tvRemaining;
        this.tvShunxu = tvShunxu;
        this.tvText1 = tvText1;
        this.tvText10 = tvText10;
        this.tvText11 = tvText11;
        this.tvText12 = tvText12;
        this.tvText13 = tvText13;
        this.tvText14 = tvText14;
        this.tvText2 = tvText2;
        this.tvText4 = tvText4;
        this.tvText5 = tvText5;
        this.tvText6 = tvText6;
        this.tvText7 = tvText7;
        this.tvText9 = tvText9;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers get the root's concrete type
     * without a cast; it returns the same object bind received, so adding it to a container shows
     * the whole layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters on the root are not resolved against any
     * container, and the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentUavHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true flag with a null parent
     * reaches parent.addView.
     */
    @NonNull
    public static FragmentUavHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters suited to the
        // parent's type while still returning the layout's own root. With true, the inflater would
        // return parent instead, which bind could not use as this layout's root.
        View root = inflater.inflate(R.layout.fragment_uav_home, parent, false);
        // Adding the view by hand after inflation attaches it just as an attaching inflate would,
        // yet keeps root pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // If any child is absent, bind throws here, and when attachToParent was true the root has
        // already been added to parent by then.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the expected IDs, including one inflated elsewhere;
     * rootView must itself be a LinearLayout, or the cast in the final return throws
     * ClassCastException even when every child is found.
     */
    @NonNull
    public static FragmentUavHomeBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its ID.
        int id;
        // Each failed lookup leaves id at the ID just tried and jumps past this block, so the code
        // after it knows which ID to report; the block cannot finish normally because it ends in a
        // return.
        missingId: {
            // Lookups run in a fixed order: if im_gif and tv_total were both absent, id would stop
            // at im_gif and only that name would appear in the exception.
            id = R.id.circle_progress_bar;
            // findChildViewById searches the views below rootView, not rootView itself, and its
            // generic result is cast to the local variable's type on assignment.
            CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }

            id = R.id.im_class;
            ImageView imClass = ViewBindings.findChildViewById(rootView, id);
            if (imClass == null) {
                break missingId;
            }

            id = R.id.im_gif;
            ImageView imGif = ViewBindings.findChildViewById(rootView, id);
            if (imGif == null) {
                break missingId;
            }

            id = R.id.im_mark;
            ImageView imMark = ViewBindings.findChildViewById(rootView, id);
            if (imMark == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.lay_class;
            LinearLayout layClass = ViewBindings.findChildViewById(rootView, id);
            if (layClass == null) {
                break missingId;
            }

            id = R.id.lay_collect;
            LinearLayout layCollect = ViewBindings.findChildViewById(rootView, id);
            if (layCollect == null) {
                break missingId;
            }

            id = R.id.lay_comprehensive;
            LinearLayout layComprehensive = ViewBindings.findChildViewById(rootView, id);
            if (layComprehensive == null) {
                break missingId;
            }

            id = R.id.lay_confidentiality;
            LinearLayout layConfidentiality = ViewBindings.findChildViewById(rootView, id);
            if (layConfidentiality == null) {
                break missingId;
            }

            id = R.id.lay_daily;
            LinearLayout layDaily = ViewBindings.findChildViewById(rootView, id);
            if (layDaily == null) {
                break missingId;
            }

            id = R.id.lay_grade;
            LinearLayout layGrade = ViewBindings.findChildViewById(rootView, id);
            if (layGrade == null) {
                break missingId;
            }

            id = R.id.lay_scan;
            LinearLayout layScan = ViewBindings.findChildViewById(rootView, id);
            if (layScan == null) {
                break missingId;
            }

            id = R.id.lay_sequence;
            LinearLayout laySequence = ViewBindings.findChildViewById(rootView, id);
            if (laySequence == null) {
                break missingId;
            }

            id = R.id.lay_simulation;
            LinearLayout laySimulation = ViewBindings.findChildViewById(rootView, id);
            if (laySimulation == null) {
                break missingId;
            }

            id = R.id.lay_specialProject;
            LinearLayout laySpecialProject = ViewBindings.findChildViewById(rootView, id);
            if (laySpecialProject == null) {
                break missingId;
            }

            id = R.id.lay_streamline;
            LinearLayout layStreamline = ViewBindings.findChildViewById(rootView, id);
            if (layStreamline == null) {
                break missingId;
            }

            id = R.id.lay_training;
            LinearLayout layTraining = ViewBindings.findChildViewById(rootView, id);
            if (layTraining == null) {
                break missingId;
            }

            id = R.id.lay_type;
            LinearLayout layType = ViewBindings.findChildViewById(rootView, id);
            if (layType == null) {
                break missingId;
            }

            id = R.id.mLn_mineTop;
            LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
            if (mLnMineTop == null) {
                break missingId;
            }

            id = R.id.pb_view;
            SeekBar pbView = ViewBindings.findChildViewById(rootView, id);
            if (pbView == null) {
                break missingId;
            }

            id = R.id.rl_sequence;
            RelativeLayout rlSequence = ViewBindings.findChildViewById(rootView, id);
            if (rlSequence == null) {
                break missingId;
            }

            id = R.id.rl_simulation;
            ImageView rlSimulation = ViewBindings.findChildViewById(rootView, id);
            if (rlSimulation == null) {
                break missingId;
            }

            id = R.id.tv_chengshi;
            TextView tvChengshi = ViewBindings.findChildViewById(rootView, id);
            if (tvChengshi == null) {
                break missingId;
            }

            id = R.id.tv_className;
            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tv_DocumentType;
            TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentType == null) {
                break missingId;
            }

            id = R.id.tv_errorQuestion;
            LinearLayout tvErrorQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorQuestion == null) {
                break missingId;
            }

            id = R.id.tv_LicenseType;
            TextView tvLicenseType = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseType == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }

            id = R.id.tv_problem;
            TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvProblem == null) {
                break missingId;
            }

            id = R.id.tv_remaining;
            TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvRemaining == null) {
                break missingId;
            }

            id = R.id.tv_shunxu;
            TextView tvShunxu = ViewBindings.findChildViewById(rootView, id);
            if (tvShunxu == null) {
                break missingId;
            }

            // The tv_text IDs are tried in string order, so tv_text10 through tv_text14 come
            // before tv_text2; with tv_text2 and tv_text10 both absent, the exception names
            // tv_text10.
            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text10;
            TextView tvText10 = ViewBindings.findChildViewById(rootView, id);
            if (tvText10 == null) {
                break missingId;
            }

            id = R.id.tv_text11;
            TextView tvText11 = ViewBindings.findChildViewById(rootView, id);
            if (tvText11 == null) {
                break missingId;
            }

            id = R.id.tv_text12;
            TextView tvText12 = ViewBindings.findChildViewById(rootView, id);
            if (tvText12 == null) {
                break missingId;
            }

            id = R.id.tv_text13;
            TextView tvText13 = ViewBindings.findChildViewById(rootView, id);
            if (tvText13 == null) {
                break missingId;
            }

            id = R.id.tv_text14;
            TextView tvText14 = ViewBindings.findChildViewById(rootView, id);
            if (tvText14 == null) {
                break missingId;
            }

            id = R.id.tv_text2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tv_text4;
            TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
            if (tvText4 == null) {
                break missingId;
            }

            id = R.id.tv_text5;
            TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
            if (tvText5 == null) {
                break missingId;
            }

            id = R.id.tv_text6;
            TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
            if (tvText6 == null) {
                break missingId;
            }

            id = R.id.tv_text7;
            TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
            if (tvText7 == null) {
                break missingId;
            }

            id = R.id.tv_text9;
            TextView tvText9 = ViewBindings.findChildViewById(rootView, id);
            if (tvText9 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly; many
            // arguments share a type, such as the TextViews, so swapping two would still compile
            // but would bind the wrong views.
            return new FragmentUavHomeBinding((LinearLayout) rootView, circleProgressBar, imClass,
                    imGif, imMark, ivMore, layClass, layCollect, layComprehensive,
                    layConfidentiality, layDaily, layGrade, layScan, laySequence, laySimulation,
                    laySpecialProject, layStreamline, layTraining, layType, mLnMineTop, pbView,
                    rlSequence, rlSimulation, tvChengshi, tvClassName, tvDocumentType,
                    tvErrorQuestion, tvLicenseType, tvNum, tvPercentage, tvProblem, tvRemaining,
                    tvShunxu, tvText1, tvText10, tvText11, tvText12, tvText13, tvText14, tvText2,
                    tvText4, tvText5, tvText6, tvText7, tvText9, tvTime, tvTotal);
        }
        // Turns the numeric ID into a readable resource name of the form package:id/name, for
        // example com.zalnerio.uav:id/tv_total when tv_total is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never receives a partly filled
        // binding, and the message carries the readable name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
