/*
 * Sets up the window for the top bar and titles the certification result screen; nothing else is
 * loaded.
 */
package com.zalnerio.uav.home.activity

import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.databinding.ActivityRealResultBinding

/**
 * 认证结果
 */

class RealResultActivity : BaseActivity<ActivityRealResultBinding>() {
    override fun initData() {
        super.initData()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.text = "认证结果"
    }
}
