/*
 * Lets the user edit an intro text passed in as the user_intro extra, then returns the trimmed
 * text under the same key with RESULT_OK. A USER_INTRO_TYPE of "2" switches the title and hint to
 * the personal-intro wording. A text watcher keeps a count label in step with the field.
 */
package com.zalnerio.uav.home.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.databinding.ActivityUpdateIntroBinding;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;

public class UpdateIntroActivity extends BaseActivity<ActivityUpdateIntroBinding> {
    /**
     * Overwritten in initData by the USER_INTRO_TYPE extra, and it becomes null when that extra is
     * missing, which falls through to the default title.
     */
    String type = "1";
    @Override
    protected void initData() {
        super.initData();
        settingWindow(viewBinding.mLnMineTop);//设置状态栏
        viewBinding.layoutTitle.mTvtitleTitle.setText("简介");
        viewBinding.layoutTitle.mTvtitleRight.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.mTvtitleRight.setText("确定");

        viewBinding.etName.setText(getIntent().getStringExtra("user_intro"));
        viewBinding.tvNameLen.setText(viewBinding.etName.getText().length()+"/100");
        type = getIntent().getStringExtra("USER_INTRO_TYPE");
        if("2".equals(type)){
            viewBinding.layoutTitle.mTvtitleTitle.setText("个人简介");
            viewBinding.etName.setHint("请输入个人简介");
        }

        //保存简介
        viewBinding.layoutTitle.mTvtitleRight.setOnClickListener(view -> {
            // Blank input, including input of spaces only, shows a toast and keeps the screen
            // open.
            String saveIntro = viewBinding.etName.getText().toString().trim();
            if (!StringUtil.isNotNullOrEmpty(saveIntro)) {
                ToastUtil.showToast(UpdateIntroActivity.this, "请输入简介");
                return;
            }
            // The result reuses the launching intent, so the caller also gets back every extra it
            // sent, with user_intro replaced.
            setResult(RESULT_OK,getIntent().putExtra("user_intro",saveIntro));
            finish();
        });
        viewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts untrimmed characters, so "  ab " shows 5/100 while the saved text is
                // "ab".
                viewBinding.tvNameLen.setText(charSequence.toString().length()+"/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
