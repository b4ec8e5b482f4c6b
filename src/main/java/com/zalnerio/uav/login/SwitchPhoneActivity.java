/*
 * Runs the phone-number login screen: the user ticks the agreement box, requests an SMS code
 * behind an image-puzzle check, and then logs in, or leaves through WeChat authorization instead.
 * A send-code request runs in two steps: getGraphicVerification fetches a puzzle and stores its
 * uuid and coordinates in static AppConfig fields, and getCode reads those same fields once the
 * popup reports a pass. Login saves the returned tokens in AccountInfo and fetches the user
 * profile before opening HomeActivity and closing this screen. Every network call runs on the io
 * scheduler and delivers its result on the main thread, so the callbacks can touch views directly.
 */
package com.zalnerio.uav.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivitySwitchPhoneBinding;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.activity.WebAgreementActivity;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.LoginBean;
import com.zalnerio.uav.home.bean.StrBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.Base64Util;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.view.PopupimgMenu;
import com.zalnerio.uav.wxapi.WXpayUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchPhoneActivity extends BaseActivity<ActivitySwitchPhoneBinding> {
    /**
     * Created on the first successful code send and reused for later sends, so one timer instance
     * drives the resend button.
     */
    private MyCount mTimeCount;
    boolean verify = false;
    /**
     * Agreement checkbox state: 1 means unticked and 2 means ticked; both the login and the WeChat
     * paths refuse to run while it is 1.
     */
    int index = 1;
    /**
     * Chooses the empty-field prompt in the login check: 1 asks for a verification code, any other
     * value asks for a password.
     */
    int index2 = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the phone number saved by the last successful Login reappears
        // in the field; an empty saved value leaves whatever the user typed.
        if (!AccountInfo.getSubject("PHONE_LOGIN").equals("")) {
            viewBinding.edPhone.setText(AccountInfo.getSubject("PHONE_LOGIN"));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        // Clearing the translucent flags and laying out behind the status bar with a transparent
        // color lets the screen's background show under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Sizes the top spacer to the status bar height so the content below it starts under the
        // bar rather than beneath it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        viewBinding.mTitle.layTitleBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c00FFFFFF));
        viewBinding.mTitle.mTvtitleTitle.setText("");
        viewBinding.mTitle.mline.setVisibility(View.GONE);
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Optional
    @OnClick({R.id.tv_yanzhengma, R.id.tv_denglu,
            R.id.tv_vx,  R.id.tv_yzm, R.id.tv_zhdl, R.id.rb_select, R.id.tv_agree, R.id.tv_agreement, R.id.tv_privacy})
    public void onClick(View v) {
        switch (v.getId()) {
            // The checkbox icon and its label flip the same state, so tapping either one toggles
            // between 1 and 2 and swaps the drawable to match.
            case R.id.rb_select:
            case R.id.tv_agree:
                if (index == 1) {
                    index = 2;
                    viewBinding.rbSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.xuan));
                } else {
                    index = 1;
                    viewBinding.rbSelect.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.weixuan));
                }
                break;
            case R.id.tv_agreement:
                // WebAgreementActivity receives the page title and a document id through the map;
                // the privacy case below does the same with its own title and id.
                Map<String, Object> map = new HashMap<>();
                map.put("title", "用户注册协议");
                map.put("id", "2c9363a398efe46301997e86e25002ae");
                startActivity(WebAgreementActivity.class, map);
                break;
            case R.id.tv_privacy:
                Map<String, Object> map1 = new HashMap<>();
                map1.put("title", "隐私协议");
                map1.put("id", "2c9363a398efe46301997e87821602af");
                startActivity(WebAgreementActivity.class, map1);
                break;
            // Checks run in a fixed order: phone, then code or password, then agreement, so the
            // user sees only the first missing item.
            case R.id.tv_denglu:
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                if (viewBinding.edYanzhengma.getText().toString().equals("")) {
                    if (index2 == 1) {
                        ToastUtil.showToast(mContext, "请输入验证码");
                    } else {
                        ToastUtil.showToast(mContext, "请输入密码");
                    }
                    return;
                }
                if (index == 1) {
                    ToolUtil.showTip(mContext, "请阅读并同意隐私协议和用户协议");
                    break;
                }
                Login();
                break;
            // WeChat login skips the phone and code checks and is gated only by the agreement box.
            case R.id.tv_vx:
                if (index == 1) {
                    ToolUtil.showTip(mContext, "请阅读并同意隐私协议和用户协议");
                    return;
                }
                toWXLogin();
                break;
            // Only the phone number is checked here; the code request itself waits until the
            // puzzle popup reports a pass.
            case R.id.tv_yanzhengma:
                if (viewBinding.edPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(mContext, "请输入手机号");
                    return;
                }
                showLoading();
                getGraphicVerification();
                break;

            default:
                break;
        }
    }

    /**
     * Does nothing when WXpayUtils.judgeCanGo returns false. Otherwise it marks the WeChat flow
     * type in AppConfig, registers a fresh API object and sends an authorization request asking
     * for the user-info scope.
     */
    private void toWXLogin() {
        if (WXpayUtils.judgeCanGo()) {
            AppConfig.vxType = "1";
            AppConfig.WXapi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, false);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "xzxcwx";
            AppConfig.WXapi.sendReq(req);
            // The screen closes right after the request is sent, so nothing in this class waits
            // for the WeChat reply.
            finish();
        }
    }

    /**
     * Posts the phone and code as JSON; a code of "00" counts as success and any other code shows
     * the server message and stays on the screen.
     */
    private void Login() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            jsonObject.put("code", viewBinding.edYanzhengma.getText().toString());
        } catch (JSONException e) {
            // Putting string values into a new JSONObject does not fail in practice, so this is
            // rethrown unchecked rather than handled.
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestUUA().postLogin(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LoginBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> bean) {
                        if (bean.getCode().equals("00")) {
                            // The token is stored with the "Bearer " prefix already attached,
                            // ready to use as an Authorization header value.
                            AccountInfo.setToken("Bearer " + bean.getData().getAccessToken());
                            // The phone saved under PHONE_LOGIN here is what onResume fills back
                            // in on later visits.
                            AccountInfo.setSubject(viewBinding.edPhone.getText().toString(), "PHONE_LOGIN");
                            AccountInfo.setRefreshToken(bean.getData().getRefreshToken());
                            AccountInfo.setSubject(bean.getData().getIssuedAt(), "expirationTime");
                            AccountInfo.setSubject(bean.getData().getExpiresIn(), "expire");
                            // HomeActivity opens only after the profile request succeeds; if it
                            // fails, the tokens stay saved but the user remains here and sees the
                            // error text.
                            new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void sucss(BaseBean<UserInfoBean> bean) {
                                    Intent intent1 = new Intent(SwitchPhoneActivity.this.mContext, HomeActivity.class);
                                    // REORDER_TO_FRONT brings an existing HomeActivity forward
                                    // instead of stacking a second copy.
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    SwitchPhoneActivity.this.startActivity(intent1);
                                    EventBus.getDefault().post(new Event(AppConfig.student));
                                    EventBus.getDefault().post(new Event("login_success"));
                                    // The application's UMConfigure runs only while no device
                                    // token has been recorded yet.
                                    if (AppConfig.DeviceToken.equals("")) {
                                        MyApplocation.getInstance().UMConfigure();
                                    }
                                    finish();
                                }

                                @Override
                                public void erry(String erry) {
                                    ToastUtil.showToast(SwitchPhoneActivity.this.mContext, erry);
                                }
                            });
                        } else {
                            ToastUtil.showToast(mContext, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport failure shows the same fixed AppConfig.HTTP401 message
                        // instead of the throwable's own text.
                        ToastUtil.showToast(SwitchPhoneActivity.this.mContext, AppConfig.HTTP401);
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Must run after getGraphicVerification, because it sends the uuid and the decoded coordinates
     * that call stored in AppConfig.
     */
    private void getCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", viewBinding.edPhone.getText().toString());
            jsonObject.put("uuid", AppConfig.uuid);
            // The expiry is sent as the string "30", not as a number.
            jsonObject.put("expireAfterSeconds", "30");
            jsonObject.put("randomX", Base64Util.decodeToString(AppConfig.randomX));
            jsonObject.put("randomY", Base64Util.decodeToString(AppConfig.randomY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestUUA().postCode(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseResult) {
                        hideDialogLoading();
                        if (baseResult.getCode().equals("00")) {
                            // 60 * 1000 gives a 60000 ms countdown that ticks once every 1000 ms.
                            if (mTimeCount == null) {
                                mTimeCount = new MyCount(60 * 1000, 1000);
                            }
                            mTimeCount.start();
                        } else {
                            // A rejected send shows the server message, and the resend button
                            // stays enabled because the timer is not started.
                            Toast.makeText(mContext, baseResult.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Asks the server for a puzzle for this phone, sending the overall image size of 800 by 316
     * and a 240 by 240 piece size, all as strings.
     */
    private void getGraphicVerification() {
        JSONObject object = new JSONObject();
        try {
            object.put("phone", viewBinding.edPhone.getText().toString());
            object.put("width", "800");
            object.put("height", "316");
            object.put("unitWidth", "240");
            object.put("unitHeight", "240");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestUUA().postVerify(NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StrBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<StrBean> bean) {
                        hideDialogLoading();
                        if (bean.getCode().equals("00")) {
                            StrBean str = bean.getData();
                            // These static fields are the hand-off to getCode; a second puzzle
                            // request overwrites them before the first one is answered.
                            AppConfig.randomX = str.getRandomX();
                            AppConfig.randomY = str.getRandomY();
                            AppConfig.uuid = str.getUuid();
                            // The popup is anchored to the send-code button and gets the phone
                            // number; its callback is the only path into getCode.
                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.tvYanzhengma)
                                    .asCustom(new PopupimgMenu(mContext, viewBinding.edPhone.getText().toString(), result -> {
                                        // Only a result of 1 from the popup sends the SMS code;
                                        // any other value leaves the screen unchanged.
                                        if (result == 1) {
                                            verify = true;
                                            getCode();
                                        }
                                    }))
                                    .show();
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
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
     * Turns the send-code button into a countdown: it stays disabled while ticking and is
     * re-enabled with the resend text when time runs out.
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
            // Integer division drops the remainder, so 59400 ms left shows 59 seconds.
            viewBinding.tvYanzhengma.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }
    }
}
