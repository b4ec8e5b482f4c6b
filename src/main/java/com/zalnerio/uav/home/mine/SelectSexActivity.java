/*
 * Lets the user pick one of three sex options and returns the choice to the caller. The starting
 * value comes from the Intent extra "sex", which is 0 when absent. A value of 0 shows the woman
 * mark, 1 the man mark, and any other value the secrecy mark. Taps update the sex field and the
 * marks, and the title's confirm button returns the same Intent with the new value as RESULT_OK.
 */
package com.zalnerio.uav.home.mine;

import android.view.View;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivitySelectSexBinding;

public class SelectSexActivity extends BaseActivity<ActivitySelectSexBinding> {

    /**
     * Holds the value returned to the caller; taps only ever set 0, 1 or 2.
     */
    private int sex = 0;

    @Override
    protected void initData() {
        super.initData();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.layoutTitle.mTvtitleTitle.setText("性别");
        viewBinding.layoutTitle.mTvtitleRight.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.mTvtitleRight.setText("确定");
        sex = getIntent().getIntExtra("sex", 0);
        // Example: launched with sex=5, the default branch shows the secrecy mark but sex stays 5
        // until a row is tapped, so confirming at once returns 5.
        switch (sex) {
            case 0:
                viewBinding.ivWoman.setVisibility(View.VISIBLE);
                viewBinding.ivMan.setVisibility(View.GONE);
                viewBinding.ivSecrecy.setVisibility(View.GONE);
                break;
            case 1:
                viewBinding.ivMan.setVisibility(View.VISIBLE);
                viewBinding.ivWoman.setVisibility(View.GONE);
                viewBinding.ivSecrecy.setVisibility(View.GONE);
                break;
            default:
                viewBinding.ivMan.setVisibility(View.GONE);
                viewBinding.ivWoman.setVisibility(View.GONE);
                viewBinding.ivSecrecy.setVisibility(View.VISIBLE);
                break;
        }
        viewBinding.layoutTitle.mTvtitleRight.setOnClickListener(v -> {
            // Reuses the incoming Intent, so any other extras it carried go back to the caller
            // too.
            setResult(RESULT_OK, getIntent().putExtra("sex", sex));
            finish();
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_man:
                // Tapping the row that is already selected returns early and leaves the views
                // untouched.
                if (sex == 1) {
                    return;
                }
                sex = 1;
                viewBinding.ivMan.setVisibility(View.VISIBLE);
                viewBinding.ivWoman.setVisibility(View.GONE);
                viewBinding.ivSecrecy.setVisibility(View.GONE);
                break;
            case R.id.layout_woman:
                if (sex == 0) {
                    return;
                }
                sex = 0;
                viewBinding.ivWoman.setVisibility(View.VISIBLE);
                viewBinding.ivMan.setVisibility(View.GONE);
                viewBinding.ivSecrecy.setVisibility(View.GONE);
                break;
            case R.id.layout_secrecy:
                if (sex == 2) {
                    return;
                }
                sex = 2;
                viewBinding.ivSecrecy.setVisibility(View.VISIBLE);
                viewBinding.ivWoman.setVisibility(View.GONE);
                viewBinding.ivMan.setVisibility(View.GONE);
                break;
        }
    }

}
