/*
 * Shows a static contact page. Its only logic is window setup: a white, non-translucent status bar
 * with dark icons, with content laid out behind it and padded by a spacer of status-bar height. It
 * also sets the title.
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

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.databinding.ActivityLianXiBinding;

public class ContactActivity extends BaseActivity<ActivityLianXiBinding> {

    /**
     * Starts this screen from any Context with an explicit intent and no extras.
     */
    public static void show(Context context){//启动类
        Intent intent=new Intent();
        intent.setClass(context,ContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        // Translucent flags are cleared because setStatusBarColor has no effect while translucent
        // status is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR switches
        // the bar's icons to dark so they stay visible on white.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This flag is required for the window to paint the status bar color set on the next line.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Since content now draws under the bar, this spacer of the same height pushes the title
        // below it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.mTvtitleTitle.setText("联系我们");
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
