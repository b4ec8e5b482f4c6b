/*
 * Lets a user bind a phone number and sign in with an SMS code. Tapping the code button first
 * requests a picture verification from the server, keeps its random offsets and uuid in AppConfig,
 * and shows a PopupimgMenu. When that popup reports position 1, getCode sends those stored values
 * to request the SMS and starts a 60-second resend countdown. Tapping the login button posts the
 * phone and code with the current login token. On success the returned tokens go into AccountInfo
 * and the user profile is fetched, and only after that does the screen open HomeActivity, post
 * events and finish.
 */
package com.zalnerio.uav.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityBindingPhoneBinding;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.StrBean;
import com.zalnerio.uav.home.bean.TokenBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.Base64Util;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.view.PopupimgMenu;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingPhoneActivity extends BaseActivity<ActivityBindingPhoneBinding> {

    /**
     * Created on the first successful SMS request and reused afterwards; it drives the enabled
     * state and label of the code button.
     */
    private MyCount mTimeCount;


    /**
     * Starts this screen from any Context; FLAG_ACTIVITY_NEW_TASK lets the call also work from a
     * context that is not an Activity.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BindingPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
        // Dropping the translucent flags and asking for a fullscreen, stable layout with a
        // transparent status bar lets the content draw behind the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Because content now starts under the status bar, the top spacer is given the status
        // bar's height (width 20 px) so the header below it stays visible.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(mParams);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Both buttons reach this handler through the binding class. Each branch checks only for empty
     * text, so any non-empty value goes to the server, which decides whether it is valid.
     */
    @Optional
    @OnClick({R.id.tv_denglu, R.id.tv_yanzhengma})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_denglu) {
            if (viewBinding.edPhone.getText().toString().equals("")) {
                ToolUtil.showTip(mContext, "请输入手机号");
                return;
            }

            if (viewBinding.edYanzhengma.getText().toString().equals("")) {
                ToolUtil.showTip(mContext, "请输入验证码");
                return;
            }

            modifyUserVX();

        } else if (id == R.id.tv_yanzhengma) {
            if (viewBinding.edPhone.getText().toString().equals("")) {
                ToastUtil.showToast(mContext, "请输入手机号");
                return;
            }
            // Only the phone is needed here; the SMS itself is requested later from the popup
            // callback in getGraphicVerification.
            getGraphicVerification();
        }
    }

    /**
     * Exchanges phone and SMS code for tokens, then loads the user profile before leaving the
     * screen.
     */
    private void modifyUserVX() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            jsonObject.put("code", viewBinding.edYanzhengma.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can update views and show toasts.
        NetWorkManager.getRequestUUA()
                .postVXUserLogin(NetWorkManager.getLoginToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<TokenBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<TokenBean> baseBean) {
                        // "00" is the success code checked by all three requests in this class.
                        if (baseBean.getCode().equals("00")) {

                            try {
                                // The token fields are read from the raw data string rather than
                                // from TokenBean. optString yields an empty string for a missing
                                // key, so a missing accessToken would store just "Bearer ".
                                JSONObject jsonObject1 = new JSONObject(baseBean.getDataString());
                                AccountInfo.setToken("Bearer " + jsonObject1.optString("accessToken"));
                                AccountInfo.setRefreshToken(jsonObject1.optString("refreshToken"));
                                // issuedAt is stored under the "expirationTime" key and expiresIn
                                // under "expire".
                                AccountInfo.setSubject(jsonObject1.optString("issuedAt"), "expirationTime");
                                AccountInfo.setSubject(jsonObject1.optString("expiresIn"), "expire");
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }

                            // Navigation waits for the profile fetch; if it fails, its message is
                            // toasted and the user stays on this screen.
                            new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void sucss(BaseBean<UserInfoBean> data) {
                                    Intent intent = new Intent();
                                    intent.setClass(getApplicationContext(), HomeActivity.class);
                                    // REORDER_TO_FRONT brings an existing HomeActivity forward
                                    // instead of stacking a second one.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    startActivity(intent);
                                    // Two events go out: first one carrying AppConfig.student,
                                    // then "login_success".
                                    EventBus.getDefault().post(new Event(AppConfig.student));
                                    EventBus.getDefault().post(new Event("login_success"));
                                    // Push setup on the application runs only while no device
                                    // token has been recorded.
                                    if (AppConfig.DeviceToken.equals("")) {
                                        MyApplocation.getInstance().UMConfigure();
                                    }
                                    finish();
                                }

                                @Override
                                public void erry(String data) {
                                    ToastUtil.showToast(mContext,data);
                                }
                            });
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // The loading indicator is hidden as soon as the profile fetch starts,
                        // without waiting for its result.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only hides the loading indicator; no message is shown.
                        hideDialogLoading();

                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    /**
     * Asks the server for a picture verification for the entered phone. Its result is needed
     * before getCode can run, because getCode reads the values stored here.
     */
    private void getGraphicVerification() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            // Size values are sent as strings, not numbers.
            jsonObject.put("width", "800");
            jsonObject.put("height", "316");
            jsonObject.put("unitWidth", "240");
            jsonObject.put("unitHeight", "240");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequestUUA()
                .postVerify(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StrBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<StrBean> baseBean) {
                        hideDialogLoading();
                        if (baseBean.getCode().equals("00")) {
                            StrBean data = baseBean.getData();
                            // These static fields carry the challenge to getCode; a newer
                            // challenge overwrites them.
                            AppConfig.randomX = data.getRandomX();
                            AppConfig.randomY = data.getRandomY();
                            AppConfig.uuid = data.getUuid();
                            // The popup is anchored at the code button, dims the background and
                            // lets touches pass through.
                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.tvYanzhengma)
                                    .asCustom(new PopupimgMenu(mContext, viewBinding.edPhone.getText().toString(), new PopupimgMenu.ItemOnClickListener() {
                                        @Override
                                        public void isCheng(int position) {
                                            // Only position 1 leads to the SMS request; any other
                                            // value is ignored.
                                            if (position == 1) {
                                                getCode();
                                            }
                                        }
                                    }))
                                    .show();
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Requests the SMS code using the challenge stored by getGraphicVerification and starts the
     * resend countdown on success.
     */
    private void getCode() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            jsonObject.put("uuid", AppConfig.uuid);
            jsonObject.put("expireAfterSeconds", "30");
            // randomX and randomY arrived Base64-encoded and are decoded before being sent back.
            jsonObject.put("randomX", Base64Util.decodeToString(AppConfig.randomX));
            jsonObject.put("randomY", Base64Util.decodeToString(AppConfig.randomY));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestUUA()
                .postCode(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        hideDialogLoading();
                        if (baseBean.getCode().equals("00")) {
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                            // One timer of 60000 ms with 1000 ms ticks is created once and
                            // restarted on later sends.
                            if (mTimeCount == null) {
                                mTimeCount = new MyCount(60000, 1000);
                            }
                            mTimeCount.start();
                        } else {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Disables the code button during the countdown and re-enables it with a resend label when it
     * ends.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewBinding.tvYanzhengma.setEnabled(true);
            viewBinding.tvYanzhengma.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.tvYanzhengma.setEnabled(false);
            // Integer division floors the seconds; for example, 59980 ms left shows 59, and the
            // last tick may be skipped before onFinish.
            viewBinding.tvYanzhengma.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }
    }

}
