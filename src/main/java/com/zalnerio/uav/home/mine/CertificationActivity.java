/*
 * Shows the user's certification status and routes to the organization or license certification
 * screens. On every resume it reads the cached user info from AccountInfo and reveals the "done"
 * markers tvWc1 and tvWc2. For license type 1 or 2 it also relabels the second item. The click
 * handler then uses those markers' visibility as its only state: a visible marker shows a tip, a
 * hidden one starts the matching screen. Because onResume runs again when that screen closes, the
 * markers are refreshed after the user returns.
 */
package com.zalnerio.uav.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityCertificationBinding;
import com.zalnerio.uav.home.activity.RealCaptainActivity;
import com.zalnerio.uav.home.activity.RealOrganActivity;
import com.zalnerio.uav.util.ToolUtil;

public class CertificationActivity extends BaseActivity<ActivityCertificationBinding> {

    /**
     * Starts this screen from any Context with an explicit intent and no extras.
     */
    public static void show(Context context) {//启动类
        Intent intent = new Intent();
        intent.setClass(context, CertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        // A spacer as tall as the status bar, 20 px wide, keeps the content below the bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        // Fake bold is drawn through the Paint, so the typeface itself is left unchanged.
        viewBinding.text1.getPaint().setFakeBoldText(true);
        viewBinding.text2.getPaint().setFakeBoldText(true);
        viewBinding.text3.getPaint().setFakeBoldText(true);
        viewBinding.text4.getPaint().setFakeBoldText(true);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no cached user info both markers stay hidden, so both items open their
        // certification screens when tapped.
        if (AccountInfo.getUserInfoBean() != null) {
            // Only status 1 counts as finished; any other value leaves the organization item
            // untouched.
            if (AccountInfo.getUserInfoBean().getOrgAuthStatus() == 1) {
                viewBinding.img1.setImageResource(R.mipmap.icon_real_organ_finish);
                viewBinding.tvWc1.setVisibility(View.VISIBLE);
            }
            // Type 1 and type 2 each mark the item done and swap in their own title and
            // requirement text. Any other type keeps the layout's default text with the marker
            // hidden. Nothing here hides a marker again, so a marker that became visible stays
            // visible for this instance.
            if (AccountInfo.getUserInfoBean().getAuthLicenseType() == 1) {
                viewBinding.tvWc2.setVisibility(View.VISIBLE);
                viewBinding.text3.setText("教员认证");
                viewBinding.text4.setText("要求具有教员资格证书");
            } else if (AccountInfo.getUserInfoBean().getAuthLicenseType() == 2) {
                viewBinding.tvWc2.setVisibility(View.VISIBLE);
                viewBinding.text3.setText("机长认证");
                viewBinding.text4.setText("要求具有机长资格证书");
            }
        }

    }

    @Optional
    @OnClick({R.id.lay_institution, R.id.lay_jz})
    public void onClick(View view) {
        // Example: if getOrgAuthStatus() returned 1, tvWc1 is visible, so tapping lay_institution
        // only shows the tip instead of opening RealOrganActivity.
        switch (view.getId()) {
            case R.id.lay_institution:
                if (viewBinding.tvWc1.getVisibility() == View.VISIBLE) {
                    ToolUtil.showTip(mContext, "已认证");
                } else {
                    startActivity(new Intent(mContext, RealOrganActivity.class));
                }
                break;
            case R.id.lay_jz:
                if (viewBinding.tvWc2.getVisibility() == View.VISIBLE) {
                    ToolUtil.showTip(mContext, "已认证");
                } else {
                    startActivity(new Intent(mContext, RealCaptainActivity.class));
                }
                break;
        }
    }
}
