/*
 * Edits a nickname passed in as the user_name extra and returns it under the same key with
 * RESULT_OK after checking it. The save button rejects a name that is empty after trimming or that
 * contains '#' or '@'; it shows a toast and keeps the screen open. A watcher updates a count label
 * out of 20 as the user types, and onClick can clear the field.
 */
package com.zalnerio.uav.home.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityUpdateNameBinding;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;

public class UpdateNameActivity extends BaseActivity<ActivityUpdateNameBinding> {


    @Override
    protected void initData() {
        super.initData();
        settingWindow(viewBinding.mLnMineTop);//设置状态栏
        viewBinding.layoutTitle.mTvtitleTitle.setText("昵称");
        viewBinding.layoutTitle.mTvtitleRight.setVisibility(View.VISIBLE);
        viewBinding.layoutTitle.mTvtitleRight.setText("确定");

        String userNames = getIntent().getStringExtra("user_name");
        // When the extra is null or empty, the field and the count label keep their layout
        // contents until the first edit.
        if (StringUtil.isNotNullOrEmpty(userNames)) {
            viewBinding.etName.setText(userNames);
            viewBinding.tvCount.setText(userNames.length()+"/20");
        }
        //保存姓名
        viewBinding.layoutTitle.mTvtitleRight.setOnClickListener(view -> {
            String saveName = viewBinding.etName.getText().toString().trim();
            if (!StringUtil.isNotNullOrEmpty(saveName)) {
                ToastUtil.showToast(UpdateNameActivity.this, "请输入昵称");
                return;
            }
            // For example, "pilot" is returned, while "pilot@1" or "#1" stays on screen with a
            // warning.
            if(!saveName.contains("#")&&!saveName.contains("@")){
                setResult(RESULT_OK,getIntent().putExtra("user_name",saveName));
                finish();
            }else{
                ToastUtil.showToast(UpdateNameActivity.this, "不包括@#等无效字符");
            }

        });

        viewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                viewBinding.tvCount.setText(charSequence.length()+"/20");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    public void onClick(View view) {
        // Clearing the text fires the watcher, which resets the label to 0/20.
        if (view.getId() == R.id.iv_del) {
            viewBinding.etName.setText("");
        }
    }
}
