/*
 * Shows the account-security screen. On every resume it reads the cached user record from
 * AccountInfo and fills in the phone, real-name status and WeChat binding, and decides whether the
 * cancel row is shown. Taps on the five rows arrive through onClick, which opens the log-off,
 * certification or cancel screens, sends a WeChat authorization request, or asks the server
 * whether the phone may be changed. That server check runs in confirmReplace, and its reply goes
 * to tip, which either offers ReplacePhoneActivity or shows the server's reason. The cancel screen
 * reports back through onActivityResult, which hides the cancel row and its divider.
 */
package com.zalnerio.uav.home.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivitySafetySettingBinding;
import com.zalnerio.uav.home.activity.CancelOrganActivity;
import com.zalnerio.uav.home.bean.ReplaceBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.Constant;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * 账号安全
 */
public class SafetySettingActivity extends BaseActivity<ActivitySafetySettingBinding> {

    /**
     * Starts this screen from any Context with an explicit Intent that carries no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SafetySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("账号安全");

    }

    /**
     * Runs on every resume, not only the first, so values changed in AccountInfo while another
     * screen was on top show up on return. With an empty token nothing is updated and the views
     * keep their earlier text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!AccountInfo.getToken().equals("")) {
            String phone = "";
            // A null mobile leaves phone as an empty string, so the length() check below cannot
            // fail on null.
            if (AccountInfo.getUserInfoBean().getUser().getMobile() != null) {
                phone = AccountInfo.getUserInfoBean().getUser().getMobile();

            }
            // Only an 11-character value is written; any other length leaves tvPhone as it was. An
            // empty tvPhone later makes the phone row show a tip instead of calling the server.
            if (phone.length() == 11)
                viewBinding.tvPhone.setText(phone);
            // This text is always replaced by the WeChat binding state set just below.
            viewBinding.tvVc.setText(AccountInfo.getUserInfoBean().getUser().getMobile());
            if (AccountInfo.getUserInfoBean().getAuthStatus() == 0) {
                viewBinding.tvRealname.setText("未认证");
            } else {
                viewBinding.tvRealname.setText("已认证");
            }
            // tvVc reads 已绑定 only for the exact value "Y"; null or any other value gives 未绑定.
            if (AccountInfo.getUserInfoBean().getUser().getBindWx() != null) {
                if (AccountInfo.getUserInfoBean().getUser().getBindWx().equals("Y")) {
                    viewBinding.tvVc.setText("已绑定");
                } else {
                    viewBinding.tvVc.setText("未绑定");
                }
            } else {
                viewBinding.tvVc.setText("未绑定");
            }
            // The cancel row and divider are only ever made visible here; hiding them happens in
            // onActivityResult.
            if (AccountInfo.getUserInfoBean().getCanLogoff() == 1) {
                viewBinding.viewOrgan.setVisibility(View.VISIBLE);
                viewBinding.layOrgan.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.lay_zhuxiao, R.id.lay_official, R.id.lay_organ, R.id.lay_phone, R.id.lay_vx})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_zhuxiao:
                startActivity(LogOffActivity.class);
                break;
            case R.id.lay_official:
                startActivity(CertificationActivity.class);
                break;
            case R.id.lay_organ:
                startActivityForResult(CancelOrganActivity.class, Constant.REQUEST_CODE_11010);
                break;
            case R.id.lay_phone:
                // Uses the text in tvPhone, which onResume fills only with an 11-character number,
                // as the test for whether a phone is bound.
                if (viewBinding.tvPhone.getText().toString().equals("")) {
                    ToolUtil.showTip(mContext, "暂无手机号");
                } else {
                    confirmReplace();
                }
                break;
            case R.id.lay_vx:
                toWXLogin();
                break;
        }
    }

    /**
     * Writes vxType and a new WeChat SDK API object into static AppConfig fields, then sends an
     * authorization request with the userinfo scope and a fixed state string. Nothing in this
     * class reads the authorization result.
     */
    private void toWXLogin() {
        AppConfig.vxType="2";
        AppConfig.WXapi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "xzxcwx";
        AppConfig.WXapi.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果注销成功，隐藏相关模块
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST_CODE_11010) {
            // Android delivers this before onResume, and onResume shows these views again if
            // getCanLogoff() still returns 1.
            viewBinding.viewOrgan.setVisibility(View.GONE);
            viewBinding.layOrgan.setVisibility(View.GONE);
        }
    }

    /**
     * Posts an empty JSON body with the current token. A reply code of "00" passes the data to
     * tip; any other code toasts the server message and opens no dialog.
     */
    private void confirmReplace() {
        JSONObject params = new JSONObject();
        // The request runs on the io scheduler and callbacks run on the main thread, so onNext can
        // touch views and start dialogs.
        NetWorkManager.getRequestUUA().postConfirmReplace(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ReplaceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ReplaceBean> replaceBeanBaseBean) {
                        if (replaceBeanBaseBean.getCode().equals("00")) {
                            tip(replaceBeanBaseBean.getData());
                        } else {
                            ToastUtil.showToast(mContext, replaceBeanBaseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete both hide the loading dialog; onNext does not.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    public void tip(ReplaceBean canEdit) {
        // A true status offers the change dialog, whose confirm opens ReplacePhoneActivity. A
        // false status shows the server's reason, and a null message shows an empty body.
        if (canEdit.isStatus()) {
            showDialog("更换绑定手机号？", "一个开普勒飞行号30天内只能更换一个手机号", "", "text", new onDialogClick() {
                @Override
                public void onClick() {
                    startActivity(ReplacePhoneActivity.class);
                }

                @Override
                public void onClick(String text) {

                }
            });
        } else {
            String s = "";
            if (canEdit.getMessage() != null) {
                s = canEdit.getMessage();
            }
            showDialog("绑定提醒", s, "", "text", new onDialogClick() {
                @Override
                public void onClick() {

                }

                @Override
                public void onClick(String text) {

                }
            });
        }
    }

}
