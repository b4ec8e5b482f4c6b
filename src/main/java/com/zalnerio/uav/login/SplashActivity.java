/*
 * Shows the splash screen for two seconds, then opens the home screen in a fresh task and closes
 * itself. If the launch intent carries a "UMessage" string extra, it is copied onto the home
 * intent so the home screen receives it.
 */
package com.zalnerio.uav.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.databinding.ActivitySplashBinding;
import com.zalnerio.uav.home.HomeActivity;

/***
 * 启动
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private MyCount mTimeCount;

    @Override
    protected void initView() {
        super.initView();
        // 计数器
        if (mTimeCount == null) {
            mTimeCount = new MyCount(2 * 1000, 1000);
        }
        mTimeCount.start();
    }

    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            Intent intent = new Intent(mContext, HomeActivity.class);
            // NEW_TASK combined with CLEAR_TASK clears the task, so pressing back on the home
            // screen does not return to the splash.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Intent intent1 = getIntent();
            if (null != intent1) {
                // The extra is forwarded only when present, so an ordinary launch sends no
                // "UMessage" to the home screen.
                if (intent1.hasExtra("UMessage")) {
                    String asString = intent1.getStringExtra("UMessage");
                    intent.putExtra("UMessage", asString);
                    Log.e("Splash", "Forwarding UMessage: " + asString);
                }
            }
            startActivity(intent);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
}
