/*
 * Binds the views of the activity_switch_phone layout, whose root is a RelativeLayout, into final
 * fields. inflate turns R.layout.activity_switch_phone into a view tree and gives its root to
 * bind, which checks twenty IDs one after another and builds the binding through the private
 * constructor only when all are present. The mTitle child is fetched as a plain View and handed to
 * TitleWhiteBinding.bind, so that field holds a nested binding rather than a view. The first ID
 * not found stops the lookups and is reported by name in a NullPointerException.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

/**
 * Holds twenty views plus the root, all final and set once by the constructor; none can be null in
 * a binding that bind returned.
 */
public final class ActivitySwitchPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edJiaoyanma;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final EditText edYanzhengma;

    @NonNull
    public final RelativeLayout lay1;

    @NonNull
    public final LinearLayout lay2;

    @NonNull
    public final LinearLayout layHuadong;

    @NonNull
    public final LinearLayout layTitle;

    @NonNull
    public final LinearLayout mLnMineTop;

    @NonNull
    public final TitleWhiteBinding mTitle;

    @NonNull
    public final ImageView rbSelect;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final LinearLayout tvDenglu;

    @NonNull
    public final TextView tvHuanyizhang;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final LinearLayout tvVx;

    @NonNull
    public final TextView tvYanzheng;

    @NonNull
    public final TextView tvYanzhengma;

    /**
     * Takes every view already resolved by bind; the argument order matches the field order and
     * bind's lookup order, so adding a view means updating all three together.
     */
    private ActivitySwitchPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edJiaoyanma, @NonNull EditText edPhone, @NonNull EditText edYanzhengma,
            @NonNull RelativeLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout layHuadong,
            @NonNull LinearLayout layTitle, @NonNull LinearLayout mLnMineTop,
            @NonNull TitleWhiteBinding mTitle, @NonNull ImageView rbSelect, @NonNull TextView tvAgree,
            @NonNull TextView tvAgreement, @NonNull LinearLayout tvDenglu,
            @NonNull TextView tvHuanyizhang, @NonNull TextView tvPrivacy, @NonNull TextView tvText1,
            @NonNull TextView tvText2, @NonNull LinearLayout tvVx, @NonNull TextView tvYanzheng,
            @NonNull TextView tvYanzhengma) {
        this.rootView = rootView;
        this.edJiaoyanma = edJiaoyanma;
        this.edPhone = edPhone;
        this.edYanzhengma = edYanzhengma;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.layHuadong = layHuadong;
        this.layTitle = layTitle;
        this.mLnMineTop = mLnMineTop;
        this.mTitle = mTitle;
        this.rbSelect = rbSelect;
        this.tvAgree = tvAgree;
        this.tvAgreement = tvAgreement;
        this.tvDenglu = tvDenglu;
        this.tvHuanyizhang = tvHuanyizhang;
        this.tvPrivacy = tvPrivacy;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvVx = tvVx;
        this.tvYanzheng = tvYanzheng;
        this.tvYanzhengma = tvYanzhengma;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater generates no layout parameters for the root from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed: attaching is done by hand below so that bind always receives
        // the inflated layout's own root instead of the parent, which is what inflate returns when
        // it attaches itself.
        View root = inflater.inflate(R.layout.activity_switch_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchPhoneBinding bind(@NonNull View rootView) {
        // id is written before each lookup and read only after the labeled block, so it always
        // holds the ID of the view that was missing; for example, with rb_select absent the checks
        // stop there and the message names rb_select.
        int id;
        missingId: {
            // Lookups go through ViewBindings.findChildViewById, which searches the children of
            // the root rather than the root itself; the generic result is cast to the declared
            // local type, so a view of another class with this ID fails with a ClassCastException
            // instead of returning null.
            id = R.id.ed_jiaoyanma;
            EditText edJiaoyanma = ViewBindings.findChildViewById(rootView, id);
            if (edJiaoyanma == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText edPhone = ViewBindings.findChildViewById(rootView, id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.ed_yanzhengma;
            EditText edYanzhengma = ViewBindings.findChildViewById(rootView, id);
            if (edYanzhengma == null) {
                break missingId;
            }

            id = R.id.lay_1;
            RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.lay_2;
            LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
            if (lay2 == null) {
                break missingId;
            }

            id = R.id.lay_huadong;
            LinearLayout layHuadong = ViewBindings.findChildViewById(rootView, id);
            if (layHuadong == null) {
                break missingId;
            }

            id = R.id.lay_title;
            LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
            if (layTitle == null) {
                break missingId;
            }

            id = R.id.mLn_mineTop;
            LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
            if (mLnMineTop == null) {
                break missingId;
            }

            id = R.id.mTitle;
            // Fetched as a plain View because its field stores the binding that
            // TitleWhiteBinding.bind returns, not the view; that call only happens after the null
            // check.
            View mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }
            TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

            id = R.id.rb_select;
            ImageView rbSelect = ViewBindings.findChildViewById(rootView, id);
            if (rbSelect == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_denglu;
            // Declared as a LinearLayout despite the tv prefix, like tvVx below, so the layout
            // must give this ID a LinearLayout and callers must treat it as a container rather
            // than as text.
            LinearLayout tvDenglu = ViewBindings.findChildViewById(rootView, id);
            if (tvDenglu == null) {
                break missingId;
            }

            id = R.id.tv_huanyizhang;
            TextView tvHuanyizhang = ViewBindings.findChildViewById(rootView, id);
            if (tvHuanyizhang == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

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

            id = R.id.tv_vx;
            LinearLayout tvVx = ViewBindings.findChildViewById(rootView, id);
            if (tvVx == null) {
                break missingId;
            }

            id = R.id.tv_yanzheng;
            TextView tvYanzheng = ViewBindings.findChildViewById(rootView, id);
            if (tvYanzheng == null) {
                break missingId;
            }

            id = R.id.tv_yanzhengma;
            TextView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
            if (tvYanzhengma == null) {
                break missingId;
            }

            // Reached only when all twenty checks passed; the root is cast to RelativeLayout here,
            // so a different root type fails only after every child was found.
            return new ActivitySwitchPhoneBinding((RelativeLayout) rootView, edJiaoyanma, edPhone,
                    edYanzhengma, lay1, lay2, layHuadong, layTitle, mLnMineTop, binding_mTitle,
                    rbSelect, tvAgree, tvAgreement, tvDenglu, tvHuanyizhang, tvPrivacy, tvText1,
                    tvText2, tvVx, tvYanzheng, tvYanzhengma);
        }
        // Resolves the numeric ID to its resource name for the message, e.g.
        // "com.zalnerio.uav:id/tv_agree".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
