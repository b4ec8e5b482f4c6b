/*
 * Entry screen for a simulated real exam. It draws edge to edge with a transparent status bar and
 * shows the candidate's username. The exit button closes the screen. The start button builds the
 * exam's question list with examQuestion and opens RealExamDetailsActivity, passing the questions
 * through static AppConfig fields rather than Intent extras.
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

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.databinding.ActivityRealExamBinding;
import com.zalnerio.uav.home.bean.QuestionBean;
import com.zalnerio.uav.util.ToolUtil;

import java.util.List;

public class RealExamActivity extends BaseActivity<ActivityRealExamBinding> {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RealExamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets fullscreen and lets the window show over the lock screen and dismiss the keyguard.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Lays content out behind the status bar and requests dark status bar icons, which suits
        // the transparent bar set below.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        viewBinding.tvName.setText("考生姓名：" + AccountInfo.getUserInfoBean().getUser().getUsername());

        viewBinding.imTuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.tvKaoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // examQuestion fills AppConfig before the next screen starts. The details screen
                // is opened even when examQuestion found no numbers and only showed the tip.
                examQuestion();
                RealExamDetailsActivity.show(mContext);
            }
        });
    }

    public void examQuestion() {
        // Clearing first means a repeated tap replaces the previous exam's numbers instead of
        // appending to them.
        AppConfig.AuestionNumberList.clear();
        List<String> questionLists = QuestionManage.getExamQuestionNumber(1, 100);//获取考试题号
        if (questionLists != null && questionLists.size() > 0) {
            for (int i = 0; i < questionLists.size(); i++) {
                QuestionBean.questionData data = new QuestionBean.questionData();
                data.setQuestion_code(questionLists.get(i));//题号
                // Title and id are the 1-based position in the exam. For example, the third code
                // gets "3" for both.
                data.setTitle("" + (i + 1));
                data.setId("" + (i + 1));
                AppConfig.AuestionNumberList.add(data);
            }
            // A fresh QuestionBean wrapping the shared list replaces the previous one in AppConfig
            // each time questions are found.
            AppConfig.questionBean = new QuestionBean();
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
            Log.e("ReadDara:", "题号数量：" + questionLists.size());
        } else {
            // On a null or empty result, the list stays cleared and AppConfig.questionBean keeps
            // its earlier value.
            ToolUtil.showTip(mContext, "暂无题型");
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
