/*
 * Account deletion screen: the user must tick the agreement toggle and confirm in a dialog before
 * setData posts the log-off request. A success code shows a tip, posts an ExitLogin event on
 * EventBus and closes the screen; any other code shows the server message. isSel is the only
 * state, shared by the toggle and the log-off check.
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
import com.zalnerio.uav.databinding.ActivityLogoOutBinding;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class LogOffActivity extends BaseActivity<ActivityLogoOutBinding> {
    /**
     * Whether the agreement is ticked. It starts false, so log-off is refused until the toggle has
     * been tapped.
     */
    boolean isSel;

    /**
     * Starts the screen from any Context with an explicit intent and no extras.
     */
    public static void show(Context context) {
        Intent it = new Intent();
        it.setClass(context, LogOffActivity.class);
        context.startActivity(it);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {


        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        this.viewBinding.mTitle.mTvtitleTitle.setText("注销账号");
        Window window = getWindow();
        // Clearing the translucent flags and adding LIGHT_STATUS_BAR gives dark status icons on
        // the white bar set below. LAYOUT_FULLSCREEN lets the layout draw under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.WHITE);

        // Because content sits under the status bar, this top spacer is given the status bar
        // height (width 20 px) so the title starts below the bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(linearParams);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @OnClick({R.id.tv_submit, R.id.tv_agreement, R.id.rl_Logout, R.id.rb_xuanze})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_Logout:
                // Checked before the dialog opens, so an unticked agreement never reaches the
                // network.
                if (!isSel) {
                    ToolUtil.showTip(mContext, "请先勾选同意注销协议");
                    break;
                }
                // Only the no-argument dialog callback starts the request.
                showDialog("提示", "确认注销账号嘛", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        setData();
                    }

                    @Override
                    public void onClick(String content) {

                    }
                });
                break;
            case R.id.tv_agreement:

                break;
            // Both the submit text and the toggle icon flip isSel and swap the icon between the
            // ticked and unticked images.
            case R.id.tv_submit:
            case R.id.rb_xuanze:
                if (isSel) {
                    isSel = false;
                    viewBinding.rbXuanze.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.weixuan));
                } else {
                    isSel = true;
                    viewBinding.rbXuanze.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.xuan));
                }

                break;
            default:

                break;

        }
    }

    private void setData() {
        JSONObject jsonObject = new JSONObject();
        // The loading indicator is shown before subscribing. hideDialogLoading runs in onNext and
        // in both terminal callbacks, so the indicator is dismissed on error too.
        showLoading();
        // Sends an empty JSON body; only the token goes with the request.
        NetWorkManager.getRequestUUA().postLogOff(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "注销成功");
                            // Broadcast on the default EventBus; after that this screen closes
                            // itself.
                            EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
                            LogOffActivity.this.finish();
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());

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
}
