/*
 * Entry screen with two actions for question category 8: free practice and a mock exam. Each
 * action fills the shared static AppConfig.AuestionNumberList and AppConfig.questionBean and then
 * opens AnswerDetailsActivity with a mode argument, so those statics must be set before show is
 * called. Taps are filtered by ToolUtil.isFastClick, and the query work then runs on a new plain
 * thread. That means practice and askExamQuestion, including their show and tip calls, run off the
 * main thread.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.data.manage.StudyInfoManage;
import com.zalnerio.uav.databinding.ActivityAskBinding;
import com.zalnerio.uav.home.bean.QuestionBean;
import com.zalnerio.uav.util.ToolUtil;

import java.util.List;
import java.util.Map;

public class AskActivity extends BaseActivity<ActivityAskBinding> {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        Window window = getWindow();
        // Clears the translucent flags and draws the layout under a transparent status bar with
        // dark status icons, so the content starts at the top of the screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);

        // A spacer as tall as the status bar pushes the visible content below it. The width of 20
        // px does not affect that height.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));


    }

    @Override
    protected void initData() {
        super.initData();

        viewBinding.tvKsa.getPaint().setFakeBoldText(true);
        viewBinding.tvLxa.getPaint().setFakeBoldText(true);

        viewBinding.layPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true result from ToolUtil.isFastClick drops the tap, so a repeated tap does
                // not start a second worker thread.
                if (ToolUtil.isFastClick()){
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        practice(8);
                    }
                }).start();

            }
        });

        viewBinding.layExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolUtil.isFastClick()){
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        askExamQuestion();
                    }
                }).start();


            }
        });


        // Runs on the main thread in initData, and only the size of the list is used. For example,
        // 500 codes give the text 题库共500题.
        List<String> valuesTema = QuestionManage.getQuestionNumber(8);
        viewBinding.tvLxb.setText("题库共"+valuesTema.size()+"题，练习全部题目，不限时长");

    }

    /**
     * 开始记录
     */

    public void practice(int i) {

        // The list is emptied and then replaced by a new list for category i with "0" as the
        // chapter argument. This is the same call ChapterListActivity makes with a real chapter.
        AppConfig.AuestionNumberList.clear();
        AppConfig.AuestionNumberList = AnswerRecordManage.getTaskList(i,"0");

        // Saved progress for ("0", i). Note the argument order is the reverse of getTaskList.
        Map<String,String> temaInfo=StudyInfoManage.getStudyInfoDetails("0",i);

        if (AppConfig.AuestionNumberList.size()>0){

            //开始做题
            AppConfig.questionBean = new QuestionBean();
            // Only "right" is checked. If it is present, "wrong" and "position" are also parsed,
            // so all three must be numeric strings or parseInt throws NumberFormatException.
            if (temaInfo.get("right")!=null){
                AppConfig.questionBean.setdNum(Integer.parseInt(temaInfo.get("right")));
                AppConfig.questionBean.setfNum(Integer.parseInt(temaInfo.get("wrong")));
                AppConfig.questionBean.setFragmentNum(Integer.parseInt(temaInfo.get("position")));
            }
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
            Log.e("ReadDara:", "题号数量：" + AppConfig.AuestionNumberList);

            // Mode 1 is used for practice. The exam path below passes 3.
            AnswerDetailsActivity.show(mContext,"0",1,i);
        }else {
            // No questions for this category: show a tip and do not open the answer screen.
            questionBank();
        }



    }

    public void questionBank() {
        ToolUtil.showTip(mContext, "暂无题型");
    }

    /**
     * 模拟考试题目
     */
    public void askExamQuestion(){
        // The list is cleared before the null check, so an empty or null query result leaves an
        // empty shared list.
        AppConfig.AuestionNumberList.clear();

        List<String> valuesTema = QuestionManage.getExamQuestionNumber(8, 10);

        if (valuesTema != null && valuesTema.size()>0) {
            // Each code becomes a question whose title and id are its position counted from 1. For
            // example, the third code gets "3" for both.
            for (int j = 0; j < valuesTema.size(); j++) {
                QuestionBean.questionData questionList = new QuestionBean.questionData();
                questionList.setQuestion_code(valuesTema.get(j));
                questionList.setTitle((j + 1) + "");
                questionList.setId((j + 1) + "");
                AppConfig.AuestionNumberList.add(questionList);
            }
            //开始做题
            AppConfig.questionBean = new QuestionBean();
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);

            Log.e("ReadDara:", "题号数量：" + valuesTema.size());

            AnswerDetailsActivity.show(mContext, "0", 3, 8);
        }else {
            ToolUtil.showTip(mContext, "暂无题型");
        }


    }


}
