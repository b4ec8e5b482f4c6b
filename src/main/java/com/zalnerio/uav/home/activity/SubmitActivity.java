/*
 * Result screen after an exam: shows the time, the score and a pass message, and offers three
 * actions. initView gathers the wrong or unanswered questions from the shared
 * AppConfig.AuestionNumberList into mylist and renumbers them. The review button swaps that list
 * into AppConfig and opens the error-review screen. The retake button redraws a fresh exam of the
 * original type on a background thread and closes this screen, and the submit button opens the
 * chapter list.
 */
package com.zalnerio.uav.home.activity;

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
import com.zalnerio.uav.home.bean.QuestionBean;
import com.zalnerio.uav.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class SubmitActivity extends BaseActivity<ActivitySubmitBinding> {
    String score = "";
    String time = "";
    String isPass = "";

    List<QuestionBean.questionData> mylist = new ArrayList<>();

    /**
     * s, code and msg are stored as time, score and isPass; index carries the exam type, which is
     * 12 or 8 for the two exams that can be redrawn.
     */
    public static void show(Context context, String s, String code, String msg,int index) {
        Intent intent = new Intent();
        intent.putExtra("time", s);
        intent.putExtra("score", code);
        intent.putExtra("isPass", msg);
        intent.putExtra("index", index);
        intent.setClass(context, SubmitActivity.class);
        context.startActivity(intent);
    }
  int index = 1;
    int type;
    @Override
    protected boolean initArgs(Bundle bundle) {
        time = bundle.getString("time");
        score = bundle.getString("score");
        isPass = bundle.getString("isPass");
        index = bundle.getInt("index");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("考试结果");
        // type is copied here because the review click sets index to 5; the retake click then
        // still branches on the original exam type.
        type = index;
        int id = 0;
        //收集答错和未作答的题目，并重新编号
        for (int i = 0; i < AppConfig.AuestionNumberList.size(); i++) {

            // Keeps a question when it is marked wrong or when it is neither wrong nor right
            // (unanswered). The kept items are the same objects as in the shared list, so their
            // ids and titles are rewritten in place: of five questions where the second and fourth
            // are wrong and the fifth is unanswered, those three become 1, 2 and 3. The wrong flag
            // is cleared so the review starts unmarked.
            if (AppConfig.AuestionNumberList.get(i).isWrong() || !AppConfig.AuestionNumberList.get(i).isWrong() && !AppConfig.AuestionNumberList.get(i).isRight()) {
                id++;
                AppConfig.AuestionNumberList.get(i).setId(id+"");
                AppConfig.AuestionNumberList.get(i).setTitle(  "" + (id));
                AppConfig.AuestionNumberList.get(i).setWrong(false);
                mylist.add(AppConfig.AuestionNumberList.get(i));
            }
        }

    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvTime.setText("用时：" + time);
        viewBinding.tvScore.setText(score);
        // isPass "1" means passed; any other value shows the encouragement text.
        if (isPass.equals("1")) {
            viewBinding.tvText.setText("飞行小能手");
        } else {
            viewBinding.tvText.setText("无人机学员还需努力");
        }
        viewBinding.layF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ToolUtil.isFastClick()) {
                    return;
                }
                // Replacing the shared list with mylist means the review screen sees only the
                // collected questions; if none were collected, a tip is shown and nothing opens.
                index = 5;
                AppConfig.AuestionNumberList =mylist;
                if(AppConfig.AuestionNumberList.size()==0){
                    ToolUtil.showTip(mContext,"参数异常，稍后重试");
                    return;
                }
                AppConfig.questionBean = new QuestionBean();
                AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
                AnswerErrorDetailsActivity.show(mContext,
                        "0",
                        index);

            }
        });


        viewBinding.layNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ToolUtil.isFastClick()) {
                    return;
                }

                // Redrawing reads the question store off the main thread. The thread branches on
                // type, captured before any review click, and this screen finishes right after
                // starting it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 12) {
                            streamExamQuestion();

                        } else if (type == 8) {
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

                if (ToolUtil.isFastClick()) {
                    return;
                }


                    ChapterListActivity.show(mContext);
                
            }
        });
    }


    //重新抽取类型12的考试题号并进入答题
    public void streamExamQuestion() {
        // Clears the shared list in place, so after a review click this also empties mylist, which
        // the shared list then refers to.
        AppConfig.AuestionNumberList.clear();
        int num;
        if (AccountInfo.getUserInfoBean().getLicenseType().equals("INSTRUCTOR")) {
            // Instructor licences draw 40 questions, and every other licence draws 100.
            num = 40;
        } else {
            num = 100;
        }
        List<String> list_query_id = QuestionManage.getExamQuestionNumber(12,
                num);

        // Nothing is launched when the store returns null or no codes.
        if (list_query_id != null && list_query_id.size() > 0) {
            for (int i = 0; i < list_query_id.size(); i++) {
                QuestionBean.questionData questionData = new QuestionBean.questionData();
                questionData.setQuestion_code(list_query_id.get(i));
                // Each entry gets a title and id equal to its 1-based position, e.g. the third
                // code becomes "3".
                questionData.setTitle("" + (i + 1));
                questionData.setId("" + (i + 1));

                AppConfig.AuestionNumberList.add(questionData);
            }
            AppConfig.questionBean = new QuestionBean();
            AppConfig.questionBean.setdNum(0);
            AppConfig.questionBean.setfNum(0);
            // A fresh QuestionBean with zeroed counters and a fragment number of -1 starts the new
            // attempt. The list is then handed to it, and AnswerDetailsActivity opens with "0", 3
            // and exam type 12.
            AppConfig.questionBean.setFragmentNum(-1);
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
            Log.e("ReadDara:", "题号数量：" + list_query_id.size());
            AnswerDetailsActivity.show(mContext,
                    "0",
                    3,
                    12);

        }
    }

    //重新抽取类型8的考试题号并进入答题
    public void askExamQuestion() {
        AppConfig.AuestionNumberList.clear();

        // This exam type always draws 10 questions.
        int num = 10;
        List<String> list_query_id = QuestionManage.getExamQuestionNumber(8,
                num);
        if (list_query_id != null && list_query_id.size() > 0) {
            for (int i = 0; i < list_query_id.size(); i++) {
                QuestionBean.questionData questionData = new QuestionBean.questionData();
                questionData.setQuestion_code(list_query_id.get(i));
                questionData.setTitle("" + (i + 1));
                questionData.setId("" + (i + 1));

                AppConfig.AuestionNumberList.add(questionData);
            }
            AppConfig.questionBean = new QuestionBean();
            AppConfig.questionBean.setdNum(0);
            AppConfig.questionBean.setfNum(0);
            AppConfig.questionBean.setFragmentNum(-1);
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
            Log.e("ReadDara:", "题号数量：" + list_query_id.size());
            AnswerDetailsActivity.show(mContext,
                    "0",
                    3,
                    8);

        } else {
            // Unlike streamExamQuestion, an empty draw here shows a tip.
            ToolUtil.showTip(mContext,"暂无题型");
        }

    }

}
