/*
 * Shows the settings screen. It paints a white status bar with dark icons, shows the size of the
 * local cache folder, and checks the server for a newer version to mark the version row. Row taps
 * in onClick open other screens, confirm cache clearing, run a full version check that may build
 * an update dialog, or confirm logout. Both version checks post the same request and compare the
 * returned versionCode with the fixed installed number 5; getVersion1 only recolours the row,
 * while getVersion builds UpAppProgressDialog. Logout posts a device-token request, broadcasts an
 * ExitLogin event over EventBus and closes the screen.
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

import androidx.core.content.ContextCompat;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivitySettingBinding;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.VersionBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.FileCutUtils;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.util.UpAppProgressDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置自己的信息
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * Set when getVersion finds a newer build, and reset to null by the dialog's item callback.
     */
    UpAppProgressDialog upDialog = null;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("设置");
        // 设置成白色的状态栏背景，并且字体是灰暗的
        Window window = getWindow();
        // The translucent flags must be cleared for FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why mLnMineTop is
        // resized below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Gives the top spacer the status bar's height, so the title is not drawn under the bar;
        // the width of 20 is fixed.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(mLayoutParams);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvBanben.setText("v1.0.3");
        // Measures the AppConfig.LocalUrl folder in bytes and formats it for display; the
        // cache-clear dialog repeats the same two calls afterwards.
        String huancun = FileCutUtils.humanReadableByteCount(FileCutUtils.getFolderSize(AppConfig.LocalUrl), true);
        viewBinding.tvHuancun.setText(huancun);
        // Runs the quiet check when the screen opens; this path never builds the update dialog.
        getVersion1();
    }

    @OnClick({R.id.lay_safety, R.id.lay_privacy, R.id.lay_contact, R.id.rl_exit, R.id.lay_vser, R.id.lay_cache})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_contact: {
                startActivity(ContactActivity.class);
                break;
            }
            case R.id.lay_safety: {
                // 账号安全
                startActivity(SafetySettingActivity.class);
                break;
            }
            case R.id.lay_privacy: {
                // 隐私管理
                startActivity(PrivacyManageActivity.class);
                break;
            }
            case R.id.lay_vser: {
                getVersion();
                break;
            }
            case R.id.rl_exit: {
                showDialog("温馨提示", "确定退出账号？", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {

                        // setDeviceToken reads the account token before the ExitLogin event is
                        // posted. Its request runs asynchronously, and finish() does not wait for
                        // it.
                        setDeviceToken();
                        EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
                        finish();
                    }

                    @Override
                    public void onClick(String text) {

                    }
                });
                break;
            }
            case R.id.lay_cache: {
                showDialog("提示", "是否清理缓存文件", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        // Shows delAllFile's returned text as a tip, then measures the folder
                        // again so the row shows what remains.
                        String delmsg = FileUtil.delAllFile(AppConfig.LocalUrl);
                        ToolUtil.showTip(mContext, delmsg);
                        String huancun = FileCutUtils.humanReadableByteCount(FileCutUtils.getFolderSize(AppConfig.LocalUrl), true);
                        viewBinding.tvHuancun.setText(huancun);
                    }

                    @Override
                    public void onClick(String text) {

                    }
                });
                break;
            }
        }
    }

    /**
     * 检测更新
     */
    private void getVersion() {
        JSONObject params = new JSONObject();
        try {
            params.put("appType", "android");
            params.put("packageType", "STUDENT");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Sends the same request as getVersion1; only the handling of a newer version differs.
        NetWorkManager.getRequestUUA().postVersion(NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<VersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<VersionBean> versionBeanBaseBean) {
                        if (versionBeanBaseBean.getCode().equals("00")) {

                            // On "00" the raw data string is cached in AccountInfo before the
                            // comparison, whether or not an update exists.
                            AccountInfo.setVersionBean(versionBeanBaseBean.getDataString());
                            // 5 为当前安装的版本号
                            if (5 < versionBeanBaseBean.getData().getVersionCode()) {
                                // Example: a server versionCode of 6 gives 5 < 6 and builds the
                                // dialog, while 5 or lower only caches. relese is true only for
                                // releaseStatus "Y", and queding only for forcedUpdate "1".
                                boolean relese = versionBeanBaseBean.getData().getReleaseStatus().equals("Y");
                                // fileSize stays 0 when the server sends null or an empty string;
                                // otherwise the text is parsed as a long, e.g. "1048576" gives
                                // 1048576.
                                long fileSize = 0;
                                if (versionBeanBaseBean.getData().getFileSize() != null && !versionBeanBaseBean.getData().getFileSize().equals("")) {
                                    fileSize = Long.parseLong(versionBeanBaseBean.getData().getFileSize());
                                }
                                boolean queding = versionBeanBaseBean.getData().getForcedUpdate().equals("1");
                                // The version TextView goes to the dialog along with the file
                                // details, and the callback clears upDialog when the dialog calls
                                // item.
                                upDialog = new UpAppProgressDialog(mContext, viewBinding.tvBanben, queding, relese, versionBeanBaseBean.getData().getFileId(), versionBeanBaseBean.getData().getUpdateDesc(), versionBeanBaseBean.getData().getFileName(), fileSize, new UpAppProgressDialog.ItemOnClickListener() {
                                    @Override
                                    public void item(String download) {
                                        upDialog = null;
                                    }
                                });
                            }

                        } else {
                            ToolUtil.showTip(mContext, versionBeanBaseBean.getMessage());
                        }
                        // onNext, onError and onComplete each call hideDialogLoading, so on
                        // success it runs twice.
                        hideDialogLoading();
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

    private void getVersion1() {
        JSONObject params = new JSONObject();
        try {
            params.put("appType", "android");
            params.put("packageType", "STUDENT");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestUUA().postVersion(NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<VersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<VersionBean> versionBeanBaseBean) {
                        if (versionBeanBaseBean.getCode().equals("00")) {

                            AccountInfo.setVersionBean(versionBeanBaseBean.getDataString());
                            // A newer version switches the version text to colour c1890FF and
                            // shows the tvDian marker; otherwise the colour is set to c45000000
                            // and the marker is hidden.
                            if (5 < versionBeanBaseBean.getData().getVersionCode()) {
                                viewBinding.tvBanben.setTextColor(ContextCompat.getColor(mContext,R.color.c1890FF));
                                viewBinding.tvDian.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.tvBanben.setTextColor(ContextCompat.getColor(mContext,R.color.c45000000));
                                viewBinding.tvDian.setVisibility(View.GONE);
                            }

                        } else {
                            ToolUtil.showTip(mContext, versionBeanBaseBean.getMessage());
                        }
                        hideDialogLoading();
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
     * Posts deviceToken as an empty string with bindType "android" under the current account
     * token. The reply is ignored apart from hiding the loading dialog.
     */
    private void setDeviceToken() {
        JSONObject bindBody = new JSONObject();
        try {
            bindBody.put("deviceToken", "");
            bindBody.put("bindType", "android");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestUUA().setBindDeviceToken(NetWorkManager.getToken(), NetWorkManager.toRequestBody(bindBody))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> bindBeanBaseBean) {

                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    // onComplete does nothing here, unlike the version requests.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
