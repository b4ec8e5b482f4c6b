/*
 * Lets the user pick one of three options by tapping either a radio button or the layout around
 * it, then closes on the next button. show starts the screen in a new task with type, phone and
 * code extras, and initArgs copies them into fields before the base class handles the bundle. The
 * isXuan field records the current pick as 1, 2 or 3.
 */
package com.zalnerio.uav.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityRoleBinding;

public class RoleActivity extends BaseActivity<ActivityRoleBinding> {

    public static void show(Context context, String type, String phone, String code) {
        Intent intent = new Intent();
        intent.setClass(context, RoleActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString returns null for a missing key, so an absent extra replaces the
        // empty-string default with null.
        type = bundle.getString("type");
        phone = bundle.getString("phone");
        code = bundle.getString("code");
        return super.initArgs(bundle);
    }

    String type = "", phone = "", code = "";


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Current pick: 1 for the xuesheng option (the start value), 2 for jiaolian, 3 for jiaxiao.
     */
    int isXuan = 1;

    @OnClick({R.id.tv_xiayibu, R.id.rb_xuesheng, R.id.rb_jiaolian, R.id.rb_jiaxiao, R.id.lay_xuesheng, R.id.lay_jiaolian, R.id.lay_jiaxiao})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_xuesheng:
            case R.id.lay_xuesheng:
                isXuan = 1;
                // All three buttons are set by hand, so exactly one stays checked whichever view
                // was tapped.
                viewBinding.rbXuesheng.setChecked(true);
                viewBinding.rbJiaolian.setChecked(false);
                viewBinding.rbJiaxiao.setChecked(false);
                break;
            case R.id.rb_jiaolian:
            case R.id.lay_jiaolian:
                isXuan = 2;
                viewBinding.rbXuesheng.setChecked(false);
                viewBinding.rbJiaolian.setChecked(true);
                viewBinding.rbJiaxiao.setChecked(false);
                break;
            case R.id.rb_jiaxiao:
            case R.id.lay_jiaxiao:
                isXuan = 3;
                viewBinding.rbXuesheng.setChecked(false);
                viewBinding.rbJiaolian.setChecked(false);
                viewBinding.rbJiaxiao.setChecked(true);
                break;
            case R.id.tv_xiayibu:
                // This branch only finishes the activity.
                finish();
                break;
        }
    }
}
