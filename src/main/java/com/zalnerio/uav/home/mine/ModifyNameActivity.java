/*
 * Lets the signed-in user edit their nickname. initView styles the status bar and prefills the
 * text field, and initData wires the shuffle icon and the Save title button. Save builds a JSON
 * body that modifyUser posts. A successful update ("00") triggers a user-info reload through
 * GetUserInfo, and the page closes only when that reload also returns "00"; any other code is
 * shown as a tip or toast.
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
import android.widget.Toast;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityModifyNameBinding;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.RandomNickname;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑昵称页面
 */
public class ModifyNameActivity extends BaseActivity<ActivityModifyNameBinding> {
    /**
     * 启动编辑昵称页面
     * @param context
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ModifyNameActivity.class);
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
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect, while LAYOUT_FULLSCREEN still lays content out behind the
        // status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);// 清除透明状态栏
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);// 设置状态栏文字颜色及图标为深色，并且内容显示到状态栏后面
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);// 设置状态栏颜色
        // Because content runs behind the status bar, the top spacer is given the status bar
        // height so the title row starts below it; the width of 20 is in pixels.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(layoutParams2);
        viewBinding.mTitle.mTvtitleTitle.setText("昵称");
        viewBinding.mTitle.mTvtitleRight.setText("保存");
        viewBinding.mTitle.mTvtitleRight.setTextColor(getResources().getColor(R.color.c85000000));
        // The field starts with the value from ToolUtil.jiaolianName() rather than empty.
        String s  = ToolUtil.jiaolianName();
        viewBinding.edYanzhengma.setText(s);
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.imQingchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping this icon replaces the typed text with the value from
                // RandomNickname.getName(); it never leaves the field empty.
                String s  = RandomNickname.getName();
                viewBinding.edYanzhengma.setText(s);
            }
        });
        viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty string is rejected; text made only of spaces passes and is
                // sent as is.
                if (viewBinding.edYanzhengma.getText().toString().equals("")){
                    ToolUtil.showTip(mContext,"请输入昵称");
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", viewBinding.edYanzhengma.getText().toString());//用户昵称
                    // The id comes from the cached AccountInfo user bean, so that bean must be
                    // loaded before Save is tapped. If put throws, the trace is printed and the
                    // request still goes out with whatever keys were added.
                    jsonObject.put("userId", AccountInfo.getUserInfoBean().getBean().getId());//用户id
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                modifyUser(jsonObject);
            }
        });

    }

    /**
     * 用户编辑
     * @param jsonObject
     */
    private void modifyUser(JSONObject jsonObject) {
        // The spinner shown here is hidden from onNext, onError or onComplete, so the hide call
        // can run twice for one request.
        showLoading();
        // Sent with NetWorkManager.getToken(); work runs on the io scheduler and results return on
        // the main thread so views and toasts can be touched.
        NetWorkManager.getRequestEdutraining().postModifyUser(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonObject)).
                subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull BaseBean bean) {
                        if (bean.getCode().equals("00")) {
                            // finish() waits for this second call, so a failed reload keeps the
                            // user on the page with the error shown.
                            new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void sucss(BaseBean<UserInfoBean> bean1) {
                                    if (bean1.getCode().equals("00")) {
                                        ToolUtil.showTip(mContext,"保存成功");
                                        finish();
                                    }else {
                                        ToolUtil.showTip(mContext,bean1.getMessage());
                                    }
                                }
                                @Override
                                public void erry(String msg) {
                                    ToastUtil.showToast(mContext, msg);
                                }
                            });

                        }else{
                            Toast.makeText(mContext,bean.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        // Runs right after GetUserApi is started, without waiting for its
                        // callback.
                        hideDialogLoading();
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }
                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }
}
