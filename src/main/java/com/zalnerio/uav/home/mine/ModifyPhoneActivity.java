/*
 * Changes the bound phone number in three server steps: a slider captcha request, an SMS code
 * request, and a submit of phone plus code. Tapping tv_yanzhengma runs gethuadong, whose reply
 * stores randomX, randomY and uuid in static AppConfig fields and opens a PopupimgMenu; a passed
 * slide (Result 1) calls getCode, which reads those fields back and on success starts the shared
 * MyCount resend timer. Tapping tv_denglu runs Login, which saves the returned access token and
 * then reloads the user info. Clicks reach onClick through the ButterKnife binding class.
 */
package com.zalnerio.uav.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityModifyPhoneBinding;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.LoginBean;
import com.zalnerio.uav.home.bean.StrBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.Base64Util;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.view.PopupimgMenu;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换手机号页面
 */
public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> {
    /**
     * Created on the first successful code send and reused afterwards, so later sends restart the
     * same timer.
     */
    private MyCount mTimeCount;
    /**
     * Set to true when the slider popup reports success.
     */
    boolean huadongyanzheng = false;//滑动验证码
    /**
     * 启动更换手机号页面
     * @param context
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ModifyPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("更换手机号");
        // Shows the label with the number appended, or the bare label when no mobile is stored.
        viewBinding.tvPhone.setText(AccountInfo.getUserInfoBean().getBean().getMobile() != null ? "当前绑定手机号为：" + AccountInfo.getUserInfoBean().getBean().getMobile() : "当前绑定手机号为：");
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Optional
    @OnClick({R.id.tv_yanzhengma, R.id.tv_denglu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yanzhengma://获取验证码
                // The phone is only checked for being empty; its format is left to the server.
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                // The spinner opened here is closed by gethuadong's callbacks; no code is
                // requested until the slider popup reports success.
                showLoading();
                gethuadong();
                break;
            case R.id.tv_denglu:

                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                if (viewBinding.edYanzhengma.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入验证码");
                    return;
                }
                // Both fields must be non-empty before the request is built.
                Login();
                break;
        }
    }

    /**
     * 登录
     */
    private void Login() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            jsonObject.put("code", viewBinding.edYanzhengma.getText().toString());
        } catch (JSONException e) {
            // A JSONException here is rethrown as RuntimeException, unlike getCode, which prints
            // it and carries on.
            throw new RuntimeException(e);
        }
        // Loading is closed by onComplete or onError rather than onNext, so it stays up until the
        // stream ends.
        NetWorkManager.getRequestUUA().postLogin(NetWorkManager.toRequestBody(jsonObject)).
                subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull BaseBean<LoginBean> bean) {
                        if (bean.getCode().equals("00")) {
                            // The token is saved with a "Bearer " prefix before the user-info
                            // request starts; an access token abc is stored as "Bearer abc".
                            AccountInfo.setToken("Bearer " + bean.getData().getAccessToken());
                            new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void sucss(BaseBean<UserInfoBean> bean) {
                                    try {
                                        // The log call is wrapped in try/catch so a missing cached
                                        // bean cannot stop the success toast below.
                                        Log.e("TAG", "getUserInfo: " + AccountInfo.getUserInfoBean().getBean() + "===");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ToastUtil.showToast(mContext, "编辑成功");
                                }

                                @Override
                                public void erry(String msg) {
                                    ToastUtil.showToast(mContext, msg);
                                }
                            });

                        }
                        else{
                            ToastUtil.showToast(mContext, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failure shows the fixed AppConfig.HTTP401 message, whatever the
                        // actual error was.
                        ToastUtil.showToast(mContext, AppConfig.HTTP401);
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 获取滑动验证码
     */
    private void gethuadong() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());//手机号码
            // Sizes are sent as strings: an 800 by 316 image with a 240 by 240 piece.
            jsonObject.put("width", "800");
            jsonObject.put("height", "316");
            jsonObject.put("unitWidth", "240");
            jsonObject.put("unitHeight", "240");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestUUA().postVerify(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StrBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean<StrBean> bean) {
                        // Hidden first so the popup opens without the spinner over it.
                        hideDialogLoading();
                        if (bean.getCode().equals("00")) {
                            StrBean strBean = bean.getData();
                            // These static fields carry the captcha result over to getCode, so
                            // they are set before the popup can report success.
                            AppConfig.randomX = strBean.getRandomX();
                            AppConfig.randomY = strBean.getRandomY();
                            AppConfig.uuid = strBean.getUuid();
                            new XPopup.Builder(mContext).hasShadowBg(true).isViewMode(true).isClickThrough(true).
                                    atView(viewBinding.tvYanzhengma).asCustom(new PopupimgMenu(mContext, viewBinding.edPhone.getText().toString(), new PopupimgMenu.ItemOnClickListener() {
                                        @Override
                                        public void isCheng(int Result) {
                                            // Only a result of 1 counts as a passed slide; any
                                            // other value leaves the flag and the code request
                                            // untouched.
                                            if (Result == 1) {
                                                huadongyanzheng = true;
                                                getCode();
                                            }
                                        }
                                    })).show();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }
                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());//手机号码
            jsonObject.put("uuid", AppConfig.uuid);
            // The code is requested with a 120 second lifetime, while the resend timer locks the
            // button for 60 seconds.
            jsonObject.put("expireAfterSeconds", "120");
            // randomX and randomY are kept as received and Base64-decoded only here, when sent
            // back together with the uuid.
            jsonObject.put("randomX", Base64Util.decodeToString(AppConfig.randomX));
            jsonObject.put("randomY", Base64Util.decodeToString(AppConfig.randomY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestUUA().postCode(NetWorkManager.toRequestBody(jsonObject)).
                subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<String> bean) {
                        hideDialogLoading();
                        if (bean.getCode().equals("00")) {
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                            if (mTimeCount == null) {
                                // 60000 ms with 1000 ms ticks gives about sixty updates of the
                                // button text.
                                mTimeCount = new MyCount(60000, 1000);
                            }
                            mTimeCount.start();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the timer is not started, so the button stays enabled for
                        // another try.
                        hideDialogLoading();

                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    /**
     * Locks the send-code button while counting down and re-enables it with a resend label at the
     * end; it is created inside onNext on the main thread, so its callbacks can update views.
     */
    private class MyCount extends CountDownTimer {
        /**
         * 参数 millisInFuture 表示剩余时间   参数 countDownInterval 表示间隔时间
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时结束
            viewBinding.tvYanzhengma.setEnabled(true);
            viewBinding.tvYanzhengma.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程中
            viewBinding.tvYanzhengma.setEnabled(false);
            // Integer division drops the fraction: with 45,300 ms left the button reads
            // "(45)秒后重发".
            viewBinding.tvYanzhengma.setText("(" + millisUntilFinished / 1000 + ")秒后重发");

        }

    }


}
