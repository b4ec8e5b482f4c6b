/*
 * Privacy settings menu: three rows open either the block list screen or a web agreement page. The
 * agreement rows pass a title and a fixed document id in a map to WebAgreementActivity. initView
 * sets up the window as the log-off screen does, with a white status bar and a spacer the height
 * of the status bar.
 */
package com.zalnerio.uav.home.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityPrivacyManageBinding;
import com.zalnerio.uav.home.activity.BlocksActivity;
import com.zalnerio.uav.home.activity.WebAgreementActivity;

import java.util.HashMap;
import java.util.Map;

public class PrivacyManageActivity extends BaseActivity<ActivityPrivacyManageBinding> {

    /**
     * Starts the screen with an explicit intent and no extras.
     */
    public static void show(Context context) {
        Intent it = new Intent();
        it.setClass(context, PrivacyManageActivity.class);
        context.startActivity(it);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {

        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        this.viewBinding.mTitle.mTvtitleTitle.setText("隐私管理");
        Window window = getWindow();
        // Clears translucency and asks for dark status icons over the white bar; LAYOUT_FULLSCREEN
        // puts content under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);

        // The spacer takes the status bar height so the title is not drawn beneath the bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(linearParams);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @OnClick({R.id.lay_privacy, R.id.lay_logout, R.id.layout_blocks})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_blocks:
                startActivity(BlocksActivity.class);
                break;
            // The braces give each case its own parm map. This row opens the registration
            // agreement page by a fixed id.
            case R.id.lay_logout: {
                Map<String, Object> parm = new HashMap<>();
                parm.put("title", "用户注册协议");
                parm.put("id", "2c9363a398efe46301997e86e25002ae");
                startActivity(WebAgreementActivity.class, parm);
            }
            break;
            // Opens the privacy agreement page, which uses its own fixed id.
            case R.id.lay_privacy: {
                Map<String, Object> parm = new HashMap<>();
                parm.put("title", "隐私协议");
                parm.put("id", "2c9363a398efe46301997e87821602af");
                startActivity(WebAgreementActivity.class, parm);
            }
            break;
            default:

                break;

        }
    }
}
