/*
 * Shows the chapter list together with an overall completion percentage. Each onResume reloads the
 * chapters from ChapterManage, builds a new adapter over them, and totals answered versus
 * available questions for the percent label and the bar. Tapping a chapter runs practice on a new
 * thread. practice loads that chapter's category-7 questions and saved progress into the static
 * AppConfig.AuestionNumberList and AppConfig.questionBean, then opens AnswerDetailsActivity, which
 * reads those statics.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.bean.ChapterBean;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.ChapterManage;
import com.zalnerio.uav.data.manage.StudyInfoManage;
import com.zalnerio.uav.databinding.ActivityChapterListBinding;
import com.zalnerio.uav.home.adapter.ChapterHolder;
import com.zalnerio.uav.home.bean.QuestionBean;
import com.zalnerio.uav.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describe :  章节列表界面
 */
public class ChapterListActivity extends BaseActivity<ActivityChapterListBinding> {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChapterListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Replaced by a new adapter every time getRecord runs, which is once per onResume.
     */
    private RecyclerAdapter<ChapterBean.DataBean> adapterRecord;
    /**
     * Replaced by the list from ChapterManage on every resume.
     */
    List<ChapterBean.DataBean> listRecord = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("示例航校");

        viewBinding.tvText.getPaint().setFakeBoldText(true);
        viewBinding.tvTitle.getPaint().setFakeBoldText(true);
        // Disabled so the user cannot drag the bar. Together with the removed thumb in onResume,
        // it only displays progress.
        viewBinding.pbView.setEnabled(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在这里赋值章节，显示进度条

        listRecord.clear();
        // The chapter list is refreshed on every resume, so progress made in AnswerDetailsActivity
        // shows up when the user returns here.
        listRecord = ChapterManage.getChapterList();

        viewBinding.pbView.setThumb(null);
        getRecord();

        //章节需要做的数量
        int topicNumber = 0;
        //章节已经完成的数量
        int answerNum = 0;
        if (listRecord.size() > 0) {
            for (int i = 0; i < listRecord.size(); i++) {

                // getAnswerNum and getTotal_questions are strings. A value that is not numeric
                // makes parseInt throw.
                answerNum += Integer.parseInt(listRecord.get(i).getAnswerNum());

                topicNumber += Integer.parseInt(listRecord.get(i).getTotal_questions());

            }
            //得到百分比
            int baifenbi = answerNum  * 100 / topicNumber;
            // The integer division truncates. For example, 3 answered of 500 gives 300 / 500 = 0,
            // which is raised to 1 so that any progress shows at least 1%.
            if (baifenbi == 0 && answerNum > 0) {
                baifenbi = 1;
            }
            viewBinding.tvBfb.setText(baifenbi + "%");
            viewBinding.pbView.setProgress(baifenbi);
        } else {
            // With no chapters, the label and bar are reset to 0 instead of keeping old values.
            viewBinding.pbView.setProgress(0);
            viewBinding.tvBfb.setText("0%");
        }
    }

    @Override
    protected void initData() {
        super.initData();

    }


    /**
     * Builds an adapter with a single row type, item_chapter. Each ChapterHolder gets a callback
     * that starts practice for the tapped chapter on a new thread.
     */
    public void getRecord() {


        RecyclerAdapter<ChapterBean.DataBean> adapter = new RecyclerAdapter<ChapterBean.DataBean>() {
            @Override
            protected int getItemViewType(int position, ChapterBean.DataBean entity) {
                return R.layout.item_chapter;
            }

            @Override
            protected ViewHolder<ChapterBean.DataBean> onCreateViewHolder(View root, int viewType) {
                return new ChapterHolder(root, new ChapterHolder.CallBack() {
                    @Override
                    public void onClick(ChapterBean.DataBean data) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                practice(data.getChapter());
                            }
                        }).start();


                    }
                });
            }
        };
        viewBinding.rvRecyclerview.setAdapter(adapterRecord = adapter);

        // Gives the adapter the same list object that onResume totals, so the rows and the
        // percentage come from one load.
        adapterRecord.setDataList(listRecord);


    }


    /**
     * 开始记录
     */

    public void practice(String chapter) {

        AppConfig.AuestionNumberList.clear();
        // Category 7 is filtered by this chapter. AskActivity uses the same call with category 8
        // and chapter "0".
        AppConfig.AuestionNumberList = AnswerRecordManage.getTaskList(7,chapter);

        Map<String,String> temaInfo=StudyInfoManage.getStudyInfoDetails(chapter,7);

        if (AppConfig.AuestionNumberList.size()>0){

            //开始做题
            AppConfig.questionBean = new QuestionBean();
            // Same rule as in AskActivity: if "right" is present, "wrong" and "position" must also
            // parse as integers.
            if (temaInfo.get("right")!=null){
                AppConfig.questionBean.setdNum(Integer.parseInt(temaInfo.get("right")));
                AppConfig.questionBean.setfNum(Integer.parseInt(temaInfo.get("wrong")));
                AppConfig.questionBean.setFragmentNum(Integer.parseInt(temaInfo.get("position")));
            }
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
            Log.e("ReadDara:", "题号数量：" + AppConfig.AuestionNumberList);

            // Passes the chapter code and category 7 with mode 1, so the answer screen knows which
            // chapter's progress to update.
            AnswerDetailsActivity.show(mContext,chapter,1,7);
        }else {
            questionBank();
        }



    }

    public void questionBank() {
        // The tip appears only when the subject stored under the key licenseType + userId is not
        // empty. Otherwise an empty chapter gives no feedback.
        if (!AccountInfo.getSubject(AccountInfo.getUserInfoBean().getLicenseType()+ AccountInfo.getUserInfoBean().getUser().getId()).equals("")){
            ToolUtil.showTip(mContext, "暂无题型");

        }
    }

}
