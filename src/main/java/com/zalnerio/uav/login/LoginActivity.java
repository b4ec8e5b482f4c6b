/*
 * Shows the login screen, which allows WeChat or phone login only after the user ticks the
 * agreement box, and on a first launch covers it with a privacy dialog whose agreement titles are
 * clickable. initView registers with EventBus and onDestroy unregisters, so helloEventBus can
 * close the screen when the exit-login event is posted. initData makes the status bar transparent,
 * sizes a top spacer, and then shows the dialog while AccountInfo.getIsfirst() is false. The
 * index1 field carries the tick-box state between onClick calls, and toWXLogin sends the request
 * through the WeChat SDK before the screen closes.
 */
package com.zalnerio.uav.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityRegisterBinding;
import com.zalnerio.uav.home.activity.WebAgreementActivity;
import com.zalnerio.uav.home.bean.MyEventBus;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.wxapi.WXpayUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 微信登录页面
 */
public class LoginActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Privacy dialog built in showdialogs, kept as a field so the button listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * Views looked up inside the dialog after it is shown.
     */
    private TextView disDialog, agreeDialog, mtvcon;

    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; without it helloEventBus never receives events.
        EventBus.getDefault().register(this);
    }

    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        super.initData();
        Window window = getWindow();
        //去掉window的透明状态栏样式
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置状态栏属性
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //让内容的背景延伸到状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Content now draws under the transparent status bar, so this top view is given a height
        // equal to the status bar to push the rest of the layout below it; the 20-pixel width is
        // passed as given.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(linearParams);

        // Only the dialog's agree button sets the flag to true, so the dialog returns on every
        // launch until the user agrees; declining stores false.
        if (!AccountInfo.getIsfirst()) {
            showdialogs();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and returns false, so the key is reported as not handled
        // after finish.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.rl_wxLogin, R.id.tv_phoneLogin, R.id.tv_agreement, R.id.tv_privacy, R.id.rb_select, R.id.tv_agree})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wxLogin:
                // index1 starts at 1 and stays there until the tick box is toggled, so both login
                // buttons show the read-and-agree tip and stop until the user has agreed.
                if (index1 == 1) {
                    ToolUtil.showTip(mContext, "请阅读并同意隐私协议和用户协议");
                    return;
                }
                toWXLogin();
                break;
            case R.id.tv_phoneLogin:
                if (index1 == 1) {
                    ToolUtil.showTip(mContext, "请阅读并同意隐私协议和用户协议");
                    return;
                }
                // Phone login replaces this screen.
                startActivity(SwitchPhoneActivity.class);
                finish();
                break;
            case R.id.tv_agreement:
                // Opens the agreement page with a title and a document id; the clickable span in
                // the dialog uses the same pair.
                WebAgreementActivity.show(mContext, "用户注册协议", "2c9363a398efe46301997e86e25002ae");
                break;
            case R.id.tv_privacy:
                WebAgreementActivity.show(mContext, "隐私协议", "2c9363a398efe46301997e87821602af");
                break;
            case R.id.rb_select:
            case R.id.tv_agree:
                // The tick box and its label share one toggle: 1 becomes 2 with the ticked image,
                // and any other value goes back to 1 with the unticked image.
                if (index1 == 1) {
                    index1 = 2;
                    viewBinding.rbSelect.setImageDrawable(getResources().getDrawable(R.mipmap.xuan));
                } else {
                    index1 = 1;
                    viewBinding.rbSelect.setImageDrawable(getResources().getDrawable(R.mipmap.weixuan));
                }
                break;
        }
    }

    /**
     * 跳转微信登录
     */
    private void toWXLogin() {
        // Nothing happens when judgeCanGo returns false, and the screen stays open.
        if (new WXpayUtils().judgeCanGo()) {
            // The API object is stored in the static AppConfig.WXapi, replacing any earlier one,
            // so it is still reachable after this activity finishes.
            AppConfig.WXapi = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID, false);
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks WeChat for user-profile authorization; WeChat echoes the state
            // string back in its reply.
            req.scope = "snsapi_userinfo";
            req.state = "xzxcwx";
            AppConfig.WXapi.sendReq(req);
            // The screen closes as soon as the request is sent and does not wait here for the
            // reply.
            finish();
        }
    }

    @Override
    protected void onStop() {
        // The loading indicator is hidden whenever the screen leaves view, and again in onDestroy.
        hideDialogLoading();
        super.onStop();
    }

    public void showdialogs() {
        Log.e("huwq", "------点击隐私政策的相关操作------");
        String context1 = getString(R.string.dialog_context1);
        String context2 = getString(R.string.dialog_context2);
        String context3 = getString(R.string.dialog_context3);

        // Each paragraph is prefixed with two ampersands, which the next line turns into six
        // spaces to indent it: "&&A\n\n&&B" becomes "      A\n\n      B". Any ampersand inside the
        // string resources is replaced too.
        String context = "&&" + context1 + "\n\n" + "&&" + context2 + "\n\n" + "&&" + context3;
        context = context.replace("&", "   ");
        // Inflated with no parent; the dialog becomes its parent through setContentView.
        final View dialogView = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_yinsi, null);
        dialog = new Dialog(this, R.style.dialogss);
        dialog.setCanceledOnTouchOutside(false);//默认true
        dialog.setContentView(dialogView);
        // The findViewById calls on the dialog come after show, once the content view is attached.
        dialog.show();
        disDialog = dialog.findViewById(R.id.mTv_disDia);
        agreeDialog = dialog.findViewById(R.id.mTv_agreeDia);
        mtvcon = dialog.findViewById(R.id.mTv_context);
        SpannableString spannableString = new SpannableString(context);//改变字体颜色
        //找到需要设置标签的起始位置
        int i = 0;
        // Every occurrence of 《用户协议》 gets its own clickable span, because each search restarts at
        // the end of the last match. With the title at index 10, the span covers 10 to 16 and the
        // next search starts at 16. The loop ends when indexOf returns -1.
        while (true) {
            i = context.indexOf("《用户协议》", i);
            if (i > -1) {
                int end = i + "《用户协议》".length();//记录终点
                // The text is blue both normally and when pressed, and the background is white in
                // both states; a click opens the user agreement page.
                spannableString.setSpan(new ToolUtil.QMUITouchableSpan(getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.white), getResources().getColor(R.color.white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        Log.e("huwq", "------点击用户协议的相关操作------");
                        WebAgreementActivity.show(mContext, "用户注册协议", "2c9363a398efe46301997e86e25002ae");
                    }
                }, i, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置需要可点击的范围
                i = end;
            } else {
                break;
            }
        }
        int j = 0;
        // Same scan for 《隐私政策》, whose spans open the privacy agreement page.
        while (true) {
            j = context.indexOf("《隐私政策》", j);
            if (j > -1) {
                int end = j + "《隐私政策》".length();//记录终点
                spannableString.setSpan(new ToolUtil.QMUITouchableSpan(getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.c1890FF), getResources().getColor(R.color.white), getResources().getColor(R.color.white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        Log.e("huwq", "------点击隐私政策的相关操作------");
                        WebAgreementActivity.show(mContext, "隐私协议", "2c9363a398efe46301997e87821602af");
                    }
                }, j, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置需要可点击的范围
                j = end;
            } else {
                break;
            }
        }
        mtvcon.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass touches to the spans, so the
        // titles would not open.
        mtvcon.setMovementMethod(LinkMovementMethod.getInstance());
        agreeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing stores true so later launches skip the dialog, then calls fenxiang on
                // the application instance before closing the dialog.
                AccountInfo.setIsfirst(true);
                MyApplocation.getInstance().fenxiang();
                dialog.dismiss();
            }
        });
        disDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores false and closes the login screen too, so the dialog appears
                // again next time.
                AccountInfo.setIsfirst(false);
                dialog.dismiss();
                finish();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the first Back press (repeat count 0), so Back cannot dismiss the
                // dialog and the user must pick one of its two buttons.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });
    }

    /**
     * Agreement tick state read by onClick: 1, the start value, means not ticked; 2 means ticked.
     */
    int index1 = 1;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        // Runs on the main thread and closes this screen for any message whose tag equals
        // AppConfig.ExitLogin; other messages are ignored, and a null tag throws here.
        if (message.getBiaoshi().equals(AppConfig.ExitLogin)) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters first so no event arrives while the activity is being torn down.
        EventBus.getDefault().unregister(this);
        hideDialogLoading();
        super.onDestroy();
    }
}
