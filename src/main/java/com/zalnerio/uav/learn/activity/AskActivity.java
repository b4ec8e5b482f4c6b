/*
 * Start screen for a question set: its practice and exam buttons each build a question list in the
 * shared AppConfig state and then open AnswerDetailsActivity. Practice loads the stored task list
 * for type 8 together with saved progress. The exam builds a fresh numbered list from
 * getExamQuestionNumber(8, 10). Both run on a new thread after a fast-click check, and both must
 * fill AppConfig.AuestionNumberList and AppConfig.questionBean before starting
 * AnswerDetailsActivity, which gets only chapter, type and index in its map.
 */
package com.zalnerio.uav.learn.activity;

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
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.util.ToolUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AskActivity extends BaseActivity<ActivityAskBinding> {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AskActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        // Makes the status bar transparent with dark icons and lets the layout extend under it.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // A 20-pixel-wide spacer whose height is the status bar height pushes the content below
        // the now transparent status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20,getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvKsa.getPaint().setFakeBoldText(true);
        viewBinding.tvLxa.getPaint().setFakeBoldText(true);
        viewBinding.layPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that ToolUtil.isFastClick() reports as too quick is dropped, so a double
                // tap doesn't start two loads.
                if (ToolUtil.isFastClick()) {
                    return;
                } else {
                    // Each accepted click starts a new thread, so practice and askExamQuestion,
                    // including their startActivity and tip calls, run off the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            practice(8);
                        }
                    }).start();
                }
            }
        });

        viewBinding.layExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolUtil.isFastClick()) {
                    return;
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            askExamQuestion();
                        }
                    }).start();
                }
            }
        });
        // Only the size of the type-8 question number list is used, for the description line.
        List<Map<String, String>> questionNumber = QuestionManage.getQuestionNumber(8);
        viewBinding.tvLxb.setText("题库共" + questionNumber.size() + "题，练习全部题目，不限时长");
    }


    /**
     * Practice for the given type at chapter "0"; if the task list is empty, only a tip is shown.
     * Saved right, wrong and position counts are copied only when the study info has a "right"
     * entry. Once it does, "wrong" and "position" must also be present and numeric, or
     * requireNonNull or parseInt throws.
     */
    public void practice(int type) {
        AppConfig.AuestionNumberList.clear();
        AppConfig.AuestionNumberList = AnswerRecordManage.getTaskList(type, "0");
        Map<String, String> studyInfoDetails = StudyInfoManage.getStudyInfoDetails("0", type);
        if (AppConfig.AuestionNumberList.size() > 0) {
            AppConfig.questionBean = new QuestionBean();
            if (studyInfoDetails.get("right") != null) {
                AppConfig.questionBean.setdNum(Integer.parseInt(Objects.requireNonNull(studyInfoDetails.get("right"))));
                AppConfig.questionBean.setfNum(Integer.parseInt(Objects.requireNonNull(studyInfoDetails.get("wrong"))));
                AppConfig.questionBean.setFragmentNum(Integer.parseInt(Objects.requireNonNull(studyInfoDetails.get("position"))));
            }

            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
            Log.e("ReadDara:", "题号数量：" + AppConfig.AuestionNumberList);
            Map<String, Object> map = new HashMap<>();
            map.put("chapter", "0");
            // Practice passes type 1 with the question type as index; askExamQuestion passes type
            // 3 and index 8 to the same screen.
            map.put("type", 1);
            map.put("index", type);
            startActivity(AnswerDetailsActivity.class, map);
        } else {
            questionBank();
        }
    }

    public void questionBank() {
        ToolUtil.showTip(mContext, "暂无题型");
    }

    /**
     * Builds an exam list from scratch: each returned question code becomes an entry whose title
     * and id are its 1-based position as a string, so three codes get titles "1", "2" and "3". No
     * saved counts are loaded, so dNum, fNum and the fragment position are not set here.
     */
    public void askExamQuestion() {
        // The shared list must be emptied first, because the entries below are appended to it
        // rather than replacing it.
        AppConfig.AuestionNumberList.clear();
        List<String> questionNumberList = QuestionManage.getExamQuestionNumber(8, 10);
        if (questionNumberList.size() > 0) {
            for (int i = 0; i < questionNumberList.size(); i++) {
                QuestionBean.questionData data = new QuestionBean.questionData();
                data.setQuestion_code(questionNumberList.get(i));
                data.setTitle((i + 1) + "");
                data.setId((i + 1) + "");
                AppConfig.AuestionNumberList.add(data);
            }

            AppConfig.questionBean = new QuestionBean();
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
            Log.e("ReadDara:", "题号数量：" + questionNumberList.size());
            Map<String, Object> map = new HashMap<>();
            map.put("chapter", "0");
            map.put("type", 3);
            map.put("index", 8);
            startActivity(AnswerDetailsActivity.class, map);
        } else {
            ToolUtil.showTip(mContext, "暂无题型");
        }
    }
}
