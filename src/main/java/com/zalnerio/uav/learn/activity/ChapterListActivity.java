/*
 * Chapter list screen that shows each chapter's progress and an overall percentage, and opens
 * chapter practice. On every resume it reloads the chapters from ChapterManage, rebinds them to a
 * lazily created adapter and recomputes the overall bar. Tapping a chapter runs practice on a
 * background thread, which fills the shared AppConfig question state and opens
 * AnswerDetailsActivity with index 7 and that chapter.
 */
package com.zalnerio.uav.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.bean.ChapterBean;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.ChapterManage;
import com.zalnerio.uav.data.manage.StudyInfoManage;
import com.zalnerio.uav.databinding.ActivityChapterListBinding;
import com.zalnerio.uav.learn.adapter.ChapterHolder;
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChapterListActivity extends BaseActivity<ActivityChapterListBinding> {

    /**
     * Created on the first getRecord() call and reused; later resumes only swap its data list.
     */
    private RecyclerAdapter<ChapterBean.DataBean> adapterRecord;
    /**
     * Replaced by a fresh list from ChapterManage on each resume.
     */
    List<ChapterBean.DataBean> listRecord = new ArrayList<>();

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChapterListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("晴空航校");
        viewBinding.tvText.getPaint().setFakeBoldText(true);
        viewBinding.tvTitle.getPaint().setFakeBoldText(true);
        // Disabled so the bar ignores touches; with the thumb removed in onResume, it only
        // displays progress.
        viewBinding.pbView.setEnabled(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than initData makes returning from a practice screen show
        // updated counts.
        listRecord.clear();
        listRecord = ChapterManage.getChapterList();
        viewBinding.pbView.setThumb(null);
        getRecord();
        // Sums answered and total questions over all chapters; every count must parse as an int,
        // and the total must be above zero for the division. Example: 3 answered of 400 gives 300
        // / 400 = 0 by integer division, which the next line raises to 1, so any progress shows at
        // least 1%.
        if (listRecord.size() > 0) {
            int answerNum = 0;
            int number = 0;
            for (int i = 0; i < listRecord.size(); i++) {
                answerNum += Integer.parseInt(listRecord.get(i).getAnswerNum());
                number += Integer.parseInt(listRecord.get(i).getTotalQuestions());
            }
            int percentage = ((answerNum * 100) / number);
            percentage = (percentage == 0 && answerNum > 0) ? 1 : percentage;
            viewBinding.tvBfb.setText(percentage + "%");
            viewBinding.pbView.setProgress(percentage);
        } else {
            viewBinding.pbView.setProgress(0);
            viewBinding.tvBfb.setText("0%");
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Binds listRecord to the recycler view, creating the adapter only on the first call.
     */
    public void getRecord() {
        if (null == adapterRecord) {
            viewBinding.rvRecyclerview.setAdapter(adapterRecord = new RecyclerAdapter<ChapterBean.DataBean>() {

                @Override
                protected ViewHolder<ChapterBean.DataBean> onCreateViewHolder(View root, int viewType) {
                    return new ChapterHolder(root, new ChapterHolder.CallBack() {
                        @Override
                        public void onClick(ChapterBean.DataBean dataBean) {
                            // Each tap starts a new thread that loads practice for the tapped
                            // chapter's id.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    practice(dataBean.getChapter());
                                }
                            }).start();
                        }
                    });
                }

                @Override
                protected int getItemViewType(int position, ChapterBean.DataBean data) {
                    return R.layout.item_chapter;
                }
            });
        }

        adapterRecord.setDataList(listRecord);
    }

    /**
     * Same flow as the question-set practice, but for type 7 and the given chapter. The chapter
     * selects both the task list and the saved right, wrong and position counts, and is passed on
     * as "chapter". An empty task list only shows a tip. "wrong" and "position" must be present
     * and numeric whenever "right" is.
     */
    public void practice(String number) {
        AppConfig.AuestionNumberList.clear();
        AppConfig.AuestionNumberList = AnswerRecordManage.getTaskList(7, number);
        Map<String, String> studyInfoDetails = StudyInfoManage.getStudyInfoDetails(number, 7);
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
            map.put("chapter", number);
            map.put("type", 1);
            map.put("index", 7);
            startActivity(AnswerDetailsActivity.class, map);
        } else {
            ToolUtil.showTip(mContext, "暂无题型");
        }
    }
}
