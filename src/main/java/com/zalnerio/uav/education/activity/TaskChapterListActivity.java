/*
 * Shows the chapters of one task with an overall completion bar, and opens a chapter's answer
 * screen when a row is tapped. getList loads the chapters on every onResume and every
 * pull-to-refresh; the same call fills the list, the percentage text and the progress bar. A
 * chapter tap runs two requests in order. getAnswerList fetches the chapter's question codes into
 * AppConfig.AuestionNumberList, then getAnswerRecordList marks each code with the user's saved
 * result and fills AppConfig.questionBean before it starts TaskAnswerDetailsActivity. Every
 * request ends in hideDialogLoading, which also clears the load-more footer and the refresh
 * spinner.
 */
package com.zalnerio.uav.education.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityTaskChapterListBinding;
import com.zalnerio.uav.education.AppConfigEducation;
import com.zalnerio.uav.education.adapter.TaskChapterHolder;
import com.zalnerio.uav.education.bean.AnswerDetailsBean;
import com.zalnerio.uav.education.bean.QuestionNumberBean;
import com.zalnerio.uav.education.bean.QuestionResult;
import com.zalnerio.uav.education.bean.TaskChapterBean;
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskChapterListActivity extends BaseActivity<ActivityTaskChapterListBinding> {

    /**
     * Created once in getAdapter and given listRecord; getList later clears and refills both the
     * adapter and that list on each successful load.
     */
    private RecyclerAdapter<TaskChapterBean> adapterRecord;
    List<TaskChapterBean> listRecord = new ArrayList<>();
    /**
     * id is sent as the chapter request key, and initArgs copies it into taskId for the
     * answer-record request. bankId goes into both answer requests.
     */
    String id = "", bankId = "", taskId = "", title = "";
    /**
     * Set back to 1 by getRefresh and raised by the bottom-scroll handler; the chapter request
     * body carries only id.
     */
    private int curPage = 1;
    /**
     * Holds the list size from the last successful load and is compared with listRecord.size()
     * when the user reaches the bottom.
     */
    int totalItem = 0;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString gives null for a missing key, which replaces the "" defaults above.
        id = bundle.getString("id");
        bankId = bundle.getString("bankId");
        title = bundle.getString("title");
        taskId = id;
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.refresh.setOnRefreshListener(this::getRefresh);
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom is reached when scrollY equals the content height minus the viewport
            // height. For example, 2000 px of content in an 800 px view reaches the bottom at
            // scrollY 1200. The first check limits this to downward scrolling.
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                //底部
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                    return;
                }

                // When the list already holds as many rows as the last load returned, the no-more
                // footer is shown instead of asking for another page.
                if (totalItem == listRecord.size()) {
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                // The page is raised before getList runs; the footer is shown after the call
                // starts and is hidden again by hideDialogLoading.
                curPage++;
                getList();
                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
            }
        });
        viewBinding.empty.setView(viewBinding.rvRecyclerview);
        viewBinding.mTitle.mTvtitleTitle.setText(title);
        viewBinding.tvText.getPaint().setFakeBoldText(true);
        viewBinding.tvTitle.getPaint().setFakeBoldText(true);
        // With no thumb and input disabled, the seek bar only displays progress and cannot be
        // dragged.
        viewBinding.pbView.setThumb(null);
        viewBinding.pbView.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the answer screen refreshes the chapter
        // counts and the percentage.
        getRefresh();
    }

    public void getRefresh() {
        // Any pull-to-refresh or resume starts again from page 1 before reloading.
        curPage = 1;
        getList();
    }

    @Override
    protected void initData() {
        super.initData();
        getAdapter();
    }

    public void getAdapter() {
        viewBinding.rvRecyclerview.setAdapter(adapterRecord = new RecyclerAdapter<TaskChapterBean>() {
            @Override
            protected int getItemViewType(int position, TaskChapterBean testRankBean) {
                return R.layout.item_chapter;
            }

            @Override
            protected ViewHolder<TaskChapterBean> onCreateViewHolder(View root, int viewType) {
                return new TaskChapterHolder(root, new TaskChapterHolder.CallBack() {
                    @Override
                    public void onClick(TaskChapterBean bean) {
                        // Taps that come too close together are dropped, so one chapter does not
                        // start the two-request chain twice.
                        if (ToolUtil.isFastClick()) {
                            return;
                        }
                        getAnswerList(bean);

                    }
                });
            }
        });

        adapterRecord.setDataList(listRecord);
    }


    private void getList() {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put throws only for a null key or a non-finite number, so the checked
        // exception is rethrown unchecked instead of being handled.
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequestEduexam().postTaskChapter(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<TaskChapterBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<TaskChapterBean>> bean) {
                        // "00" is the success code; any other code shows the server message.
                        if (bean.getCode().equals("00")) {
                            // On success the list is replaced as a whole, not appended, whatever
                            // curPage is.
                            adapterRecord.clear();
                            listRecord.clear();
                            listRecord.addAll(bean.getData());
                            adapterRecord.setDataList(listRecord);
                            totalItem = listRecord.size();
                            // totalNum adds up each chapter's question count, and ycNum adds up
                            // its correct and wrong answers, which is the number answered.
                            int totalNum = 0, ycNum = 0;
                            for (int i = 0; i < listRecord.size(); i++) {
                                totalNum = totalNum + listRecord.get(i).getCount();
                                ycNum = ycNum + listRecord.get(i).getWrongCount() + listRecord.get(i).getCorrectCount();
                            }
                            if (totalNum == 0) {
                                viewBinding.tvBfb.setText("0%");
                                viewBinding.pbView.setProgress(0);
                                viewBinding.pbView.setMax(100);
                            } else {
                                // Integer division rounds down, so any progress above zero still
                                // shows at least 1%. For example, 1 answered out of 250 gives
                                // 100/250 = 0, so 1 is used; 120 out of 250 gives 12000/250 = 48;
                                // 0 answered stays 0.
                                int bili = (ycNum * 100 / totalNum) == 0 ? (ycNum > 0 ? 1 : (ycNum * 100 / totalNum)) : (ycNum * 100 / totalNum);
                                viewBinding.tvBfb.setText(bili + "%");
                                viewBinding.pbView.setProgress(bili);
                                viewBinding.pbView.setMax(100);
                            }
                            // An empty successful result shows the error state in place of the
                            // list.
                            if (adapterRecord.getItemCount() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }

                        } else {
                            // The error state replaces the list only on page 1, so rows that are
                            // already shown stay visible when a later page fails.
                            if (curPage == 1) {
                                viewBinding.empty.error();
                            }
                            ToolUtil.showTip(mContext, bean.getMessage());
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

    /**
     * First step of a chapter tap. It rebuilds AppConfig.AuestionNumberList from the returned
     * question codes and then calls getAnswerRecordList with the returned index.
     */
    private void getAnswerList(TaskChapterBean bean) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("chapter", bean.getChapter());
            jsonObject.put("bankId", bankId);
            // Both answer requests take the user id from the logged-in account held by
            // AccountInfo.
            jsonObject.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
            jsonObject.put("type", "13");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequestRecord().postTaskAnswer(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<QuestionNumberBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<QuestionNumberBean> QuestionResultBaseBean) {
                if (QuestionResultBaseBean.getCode().equals("00")) {
                    // The shared list is cleared and then replaced by a new one, so the previous
                    // chapter's questions never carry over.
                    AppConfig.AuestionNumberList.clear();
                    AppConfig.AuestionNumberList = new ArrayList<>();
                    // The index from the response is passed on unchanged as FragmentNum into
                    // AppConfig.questionBean.
                    int FragmentNum = QuestionResultBaseBean.getData().getIndex();
                    for (int i = 0; i < QuestionResultBaseBean.getData().getList().size(); i++) {
                        QuestionBean.questionData data = new QuestionBean.questionData();
                        // Each code is used as both the id and the question code; the code is the
                        // key used later to look up the user's result.
                        data.setId(QuestionResultBaseBean.getData().getList().get(i));
                        // Titles are 1-based positions: the first code is "1", the second "2", and
                        // so on.
                        data.setTitle((i + 1) + "");
                        data.setQuestion_code(QuestionResultBaseBean.getData().getList().get(i));
                        AppConfig.AuestionNumberList.add(data);
                    }
                    // With no questions the chain stops here with a tip, and neither the record
                    // request nor the screen change happens.
                    if (AppConfig.AuestionNumberList.size() == 0) {

                        ToolUtil.showTip(mContext, "暂无题目");
                        return;
                    }
                    getAnswerRecordList(bean, FragmentNum);
                } else {
                    ToolUtil.showTip(mContext, QuestionResultBaseBean.getMessage());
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

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        // Besides the dialog, this hides the load-more footer and stops the pull-to-refresh
        // spinner, so the scroll handler can start a new load.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) viewBinding.refresh.setRefreshing(false);
    }

    /**
     * Second step of a chapter tap. It fetches the user's saved answers for the chapter, marks the
     * questions in AppConfig.AuestionNumberList, and then opens the answer screen.
     */
    private void getAnswerRecordList(TaskChapterBean bean, int FragmentNum) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankId", bankId);
            jsonObject.put("chapter", bean.getChapter());
            jsonObject.put("type", "13");
            jsonObject.put("taskId", taskId);
            jsonObject.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequestRecord().postTaskAnswerRecord(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AnswerDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AnswerDetailsBean QuestionResultBaseBean) {
                if (QuestionResultBaseBean.getCode().equals("00")) {
                    // Results are merged only when isSuccessful is true, but the screen below
                    // opens for any "00" code, with unmarked questions if needed.
                    if(QuestionResultBaseBean.isSuccessful()) {
                        AppConfigEducation.entry = QuestionResultBaseBean.getData();
                        if (AppConfigEducation.entry.size() > 0) {
                            for (int i = 0; i < AppConfig.AuestionNumberList.size(); i++) {
                                // Results are looked up by question code; a question with no saved
                                // result keeps its default state.
                                QuestionResult questionResult = AppConfigEducation.entry.get(AppConfig.AuestionNumberList.get(i).getQuestion_code());
                                if (questionResult != null) {
                                    // A null user answer is stored as "".
                                    AppConfig.AuestionNumberList.get(i).setmAnswer(questionResult.getUserAnswer() == null ? "" : questionResult.getUserAnswer());
                                    // Any non-zero result marks the question right, and zero marks
                                    // it wrong.
                                    if (questionResult.getResult() != 0) {
                                        AppConfig.AuestionNumberList.get(i).setRight(true);
                                    } else {
                                        AppConfig.AuestionNumberList.get(i).setWrong(true);
                                    }
                                }

                            }
                        }
                    }
                        // A new shared QuestionBean is built for each tap. Its correct and wrong
                        // counts come from the tapped chapter's summary, not from the merged
                        // results.
                        AppConfig.questionBean = new QuestionBean();
                        AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
                        AppConfig.questionBean.setdNum(bean.getCorrectCount());
                        AppConfig.questionBean.setfNum(bean.getWrongCount());
                        AppConfig.questionBean.setFragmentNum(FragmentNum);
                        // These extras tell the answer screen which bank, chapter and task the
                        // shared question list belongs to.
                        Map<String, Object> map = new HashMap<>();
                        map.put("bankId", bankId);
                        map.put("chapter", bean.getChapter());
                        map.put("taskId", taskId);
                        startActivity(TaskAnswerDetailsActivity.class, map);
                } else {
                    ToolUtil.showTip(mContext, QuestionResultBaseBean.getMessage());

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
