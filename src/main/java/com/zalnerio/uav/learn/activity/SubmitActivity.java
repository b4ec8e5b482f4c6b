/*
 * Shows the exam result screen and decides what happens next. show() packs the elapsed time,
 * score, pass flag and exam kind into extras, and initArgs reads them back. initView walks the
 * shared AppConfig.AuestionNumberList and collects every question marked wrong, or marked neither
 * wrong nor right, into mylist, numbering them from 1. The review button swaps that list into
 * AppConfig and opens AnswerErrorDetailsActivity. The retake button rebuilds the shared list and
 * AppConfig.questionBean from QuestionManage on a new thread, opens AnswerDetailsActivity and
 * closes this screen; a third button opens ChapterListActivity.
 */
package com.zalnerio.uav.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.databinding.ActivitySubmitBinding;
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitActivity extends BaseActivity<ActivitySubmitBinding> {

    //分数
    String score = "";
    //用时
    String time = "";

    /**
     * "1" selects the passing message in initData; any other value shows the encouragement text.
     */
    String isPass = "";

    /**
     * Copy of index taken in initView, so the retake button still sees the original exam kind
     * after the review click overwrites index with 5.
     */
    int type;

    /**
     * Exam kind from the extras: 12 and 8 pick the retake flow, and it is set to 5 before it is
     * passed to the review screen.
     */
    int index = 1;

    /**
     * Wrong or not-yet-marked questions gathered in initView, renumbered from "1" in list order.
     */
    List<QuestionBean.questionData> mylist = new ArrayList<>();

    /**
     * The extra keys must match the ones initArgs reads; index travels as an int and the other
     * three as strings.
     */
    public static void show(Context mContext, String timeStr, String score, String isPass, int index){
        Intent intent = new Intent();
        intent.putExtra("time",timeStr);
        intent.putExtra("score",score);
        intent.putExtra("isPass",isPass);
        intent.putExtra("index",index);
        intent.setClass(mContext,SubmitActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        time = bundle.getString("time");
        score = bundle.getString("score");
        isPass = bundle.getString("isPass");
        // Bundle.getInt gives 0 when the key is absent; type then matches neither 12 nor 8, so the
        // retake button only closes the screen.
        index = bundle.getInt("index");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);//状态栏设置
        this.viewBinding.mTitle.mTvtitleTitle.setText("考试结果");
        type = index;
        int num = 0;
        // Example: with five questions where the 2nd and 4th are wrong and the 5th is neither
        // wrong nor right, mylist gets those three with ids and titles "1", "2" and "3". The
        // objects are changed in place, so the shared list sees the new ids too.
        for (int i = 0; i< AppConfig.AuestionNumberList.size(); i++){
            if (AppConfig.AuestionNumberList.get(i).isWrong()){
                num++;
                AppConfig.AuestionNumberList.get(i).setId("" + num);
                AppConfig.AuestionNumberList.get(i).setTitle("" + num);
                // Clears the wrong mark on each collected item, so after this loop none of them
                // reports isWrong.
                AppConfig.AuestionNumberList.get(i).setWrong(false);
                mylist.add(AppConfig.AuestionNumberList.get(i));
            }else if (!AppConfig.AuestionNumberList.get(i).isWrong() && !AppConfig.AuestionNumberList.get(i).isRight()){
                num++;
                AppConfig.AuestionNumberList.get(i).setId("" + num);
                AppConfig.AuestionNumberList.get(i).setTitle("" + num);
                AppConfig.AuestionNumberList.get(i).setWrong(false);
                mylist.add(AppConfig.AuestionNumberList.get(i));
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvTime.setText("用时："+time);
        viewBinding.tvScore.setText(score);
        if (isPass.equals("1")){
            viewBinding.tvText.setText("飞行小能手");
        }else {
            viewBinding.tvText.setText("无人机学员还需努力");
        }

        viewBinding.layF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolUtil.isFastClick()){
                    return;
                }
                // Sent as "index" to the review screen; type keeps the original value.
                index = 5;
                // From here on the shared list and mylist are the same object.
                AppConfig.AuestionNumberList = mylist;
                // Empty when every question was marked right; a tip is shown and no screen opens.
                if (AppConfig.AuestionNumberList.size() == 0){
                    ToolUtil.showTip(mContext,"参数异常，稍后重试");
                }else {
                    // A fresh bean holding only the filtered questions, read by the review screen
                    // through AppConfig.
                    AppConfig.questionBean = new QuestionBean();
                    AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
                    Map<String, Object> map = new HashMap<>();
                    map.put("chapter","0");
                    map.put("index",index);
                    startActivity(AnswerErrorDetailsActivity.class, map);
                }
            }
        });

        viewBinding.layNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolUtil.isFastClick()){
                    return;
                }
                // The list is built off the UI thread, and finish() runs right away without
                // waiting for it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Any type other than 12 or 8 starts no new exam.
                        if (type == 12){
                           streamExamQuestion();
                        }else if (type == 8){
                            askExamQuestion();
                        }
                    }
                }).start();
                finish();
            }
        });

        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolUtil.isFastClick()){
                    return;
                }
                // Opens the chapter list without finishing this screen.
                startActivity(ChapterListActivity.class);
            }
        });

    }

    /**
     * 飞手考试
     */
    public void streamExamQuestion(){
        // Empties the shared list, then fills it with one entry per question code, numbered from
        // 1. For example, three returned codes give ids and titles "1", "2" and "3". If no codes
        // come back, nothing opens and no tip is shown.
        AppConfig.AuestionNumberList.clear();
        // Asks for kind 12 with a count of 40 when the user's license type is "INSTRUCTOR", and
        // 100 for any other type.
        List intList = QuestionManage.getExamQuestionNumber(12, AccountInfo.getUserInfoBean().getLicenseType().equals("INSTRUCTOR") ? 40 : 100);
        if (intList.size() > 0){
            QuestionBean.questionData data;
            for (int i = 0; i < intList.size(); i++){
                data = new QuestionBean.questionData();
                data.setQuestion_code((String) intList.get(i));
                data.setTitle(""+(i+1));
                data.setId(""+(i+1));
                AppConfig.AuestionNumberList.add(data);
            }
            // Fresh bean with both counters at 0 and fragment number -1, wrapping the list just
            // built.
            AppConfig.questionBean = new QuestionBean();
            AppConfig.questionBean.setdNum(0);
            AppConfig.questionBean.setfNum(0);
            AppConfig.questionBean.setFragmentNum(-1);
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
            Log.e("ReadDara:","题号数量："+intList.size());
            Map<String, Object> map = new HashMap<>();
            map.put("chapter","0");
            // The detail screen receives chapter "0", type 3 and index 12; askExamQuestion sends
            // the same keys with index 8.
            map.put("type",3);
            map.put("index",12);
            startActivity(AnswerDetailsActivity.class, map);
        }
    }


    /**
     * 问答考试
     */
    public void askExamQuestion(){
        AppConfig.AuestionNumberList.clear();
        // Kind 8 with a count of 10 codes.
        List intList = QuestionManage.getExamQuestionNumber(8, 10);
        if (intList.size() > 0){
            QuestionBean.questionData data;
            for (int i = 0; i < intList.size(); i++){
                data = new QuestionBean.questionData();
                data.setQuestion_code((String) intList.get(i));
                data.setTitle(""+(i+1));
                data.setId(""+(i+1));
                AppConfig.AuestionNumberList.add(data);
            }
            AppConfig.questionBean = new QuestionBean();
            AppConfig.questionBean.setdNum(0);
            AppConfig.questionBean.setfNum(0);
            AppConfig.questionBean.setFragmentNum(-1);
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
            Log.e("ReadDara:","题号数量："+intList.size());
            Map<String, Object> map = new HashMap<>();
            map.put("chapter","0");
            map.put("type",3);
            map.put("index",8);
            startActivity(AnswerDetailsActivity.class, map);
        }else {
            ToolUtil.showTip(mContext,"暂无题型");
        }

    }

}
