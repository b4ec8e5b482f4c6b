/*
 * Profile screen showing the user's avatar, nickname and sex, with rows that open an editor for
 * each. initView sets the white status bar and the title. Taps on the bound rows reach onClick,
 * which opens the name, avatar or sex editor. Each time the screen resumes it refetches user info
 * through GetUserInfo and refreshes the nickname, avatar and sex labels, so edits made in those
 * editors appear on return.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityStudentSettingBinding;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.MyEventBus;
import com.zalnerio.uav.home.bean.SelectBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.home.mine.DialogActivity;
import com.zalnerio.uav.home.mine.HeadActivity;
import com.zalnerio.uav.home.mine.ModifyNameActivity;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StudentSettingActivity extends BaseActivity<ActivityStudentSettingBinding> {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StudentSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化参数
     *
     * @param bundle 参数Bundle
     * @return 如果参数正确返回True，错误返回False
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        viewBinding.mTitle.mTvtitleTitle.setText("个人中心");
        //创建透明栏
        Window window = getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));

        //设置状态栏颜色
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色为白色
        window.setStatusBarColor(Color.WHITE);

        // A spacer as tall as the status bar keeps the title row below it, since the layout flags
        // above let content draw under the bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        
    }

    @OnClick({R.id.lay_touxiang, R.id.lay_nicheng, R.id.lay_xingbie, R.id.lay_jiaxiao, R.id.lay_xunlianchexing, R.id.lay_shimingrenzheng})
    @Optional
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lay_nicheng) {
            ModifyNameActivity.show(mContext);
        } else if (id == R.id.lay_touxiang) {
            HeadActivity.show(mContext);
        } else if (id == R.id.lay_xingbie) {
            // Builds the two sex options with ids "1" and "2", the same codes that onResume maps
            // from getSex. Option 男 is preselected only when the label currently reads 男; any
            // other text preselects 女.
            List<SelectBean> list = new ArrayList<>();
            SelectBean selectBean1 = new SelectBean();
            selectBean1.setId("1");
            selectBean1.setTitle("男");
            SelectBean selectBean2 = new SelectBean();
            selectBean2.setId("2");
            selectBean2.setTitle("女");
            if (viewBinding.tvXingbie.getText().equals("男")) {
                selectBean1.setSel(true);
            } else {
                selectBean2.setSel(true);
            }
            list.add(selectBean1);
            list.add(selectBean2);
            // DialogActivity receives the options, the dialog title and "1"; the label is not
            // changed here but is rewritten from the fetched user info in onResume.
            DialogActivity.show(mContext, list, "性别", "1");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        (new GetUserInfo()).GetUserApi(new GetUserInfo.UserBack() {
            @Override
            public void sucss(BaseBean<UserInfoBean> baseBean) {
                try {
                    // An exception from this debug log is caught and printed, so the callback goes
                    // on to the updates below.
                    Log.e("TAG", "getUserInfo: " + AccountInfo.getUserInfoBean().getBean() + "===");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Broadcasts a MyEventBus("xinxi") event so that subscribers elsewhere can react
                // to the refreshed user info.
                EventBus.getDefault().post(new MyEventBus("xinxi"));
                viewBinding.tvNicheng.setText(ToolUtil.jiaolianName());
                ToolUtil.setImg(mContext, viewBinding.imTouxiang, AccountInfo.getUserInfoBean().getBean().getHeadimgurl(), 1);
                // Sex code "1" shows 男 and "2" shows 女; a null or any other code leaves the label
                // as it was.
                if(AccountInfo.getUserInfoBean().getBean().getSex()!=null){
                    if(AccountInfo.getUserInfoBean().getBean().getSex().equals("1")){
                        viewBinding.tvXingbie.setText("男");
                    }else if(AccountInfo.getUserInfoBean().getBean().getSex().equals("2")){
                        viewBinding.tvXingbie.setText("女");
                    }
                }
                }

            @Override
            public void erry(String s) {
                // On failure the message s is shown as a toast and the labels keep their previous
                // values.
                ToastUtil.showToast(mContext, s);
            }

        });
    }
}
