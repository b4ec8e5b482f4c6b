/*
 * Builds the screen that creates a new study task or edits an existing one, made up of a task
 * name, a question bank, chapters from that bank, a due date and a remark. If a bean arrives in
 * the launch bundle, its id puts the screen in edit mode and its fields prefill the form and the
 * chapter selection. Banks and chapters are fetched over the network on first use. Chapters are
 * picked in SelectListActivity, which gets the full list through the static
 * AppConfigEducation.selectList and reports back through an EventBus event. On submit the fields
 * are checked, packed into a JSON body and sent to the add or modify endpoint, and the screen
 * closes on a "00" response.
 */
package com.zalnerio.uav.education.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalnonix.tong.widget.picker.AreaPicker_StringList;
import com.jalnonix.tong.widget.picker.CustomDatePicker;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityAddTaskDetailsBinding;
import com.zalnerio.uav.education.AppConfigEducation;
import com.zalnerio.uav.education.bean.ChapterListBean;
import com.zalnerio.uav.education.bean.TaskDateilsBean;
import com.zalnerio.uav.home.bean.OldEvent;
import com.zalnerio.uav.learn.bean.QuestionManageBean;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.NetWorkManagerJSON;
import com.zalnerio.uav.util.TimeUtils;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class AddTaskDetailsActivity extends BaseActivity<ActivityAddTaskDetailsBinding> {
    /**
     * Adapter that shows chapterSelList. getAdapter replaces it on every call, and the handlers
     * always use the current instance.
     */
    private RecyclerAdapter<SelectBean> adapter;
    /**
     * Cached bank choices, each a map with "id" and "title" keys. myGrade fills it, so later taps
     * open the picker without a new request.
     */
    List<Map<String, String>> questionList = new ArrayList<>();
    /**
     * All chapters of the chosen bank, each with its sel flag. This list is shared with
     * SelectListActivity through AppConfigEducation.selectList and is emptied whenever another
     * bank is picked.
     */
    List<SelectBean> chapterList = new ArrayList<>();
    /**
     * Chapters currently chosen. Their ids become descriptionList on submit, and an empty list
     * blocks submitting.
     */
    List<SelectBean> chapterSelList = new ArrayList<>();
    /**
     * Task id. Empty means create mode, anything else means edit mode; it decides the title text
     * and which endpoint addAndModify calls.
     */
    String id = "";
    /**
     * Id of the chosen bank. While it is empty, the chapter button only shows a tip, because
     * getChapter sends this id.
     */
    String questionId = "";
    String bankName = "";
    /**
     * startTime and endTime limit the date picker to today through 365 days later.
     */
    String startTime = TimeUtils.getTodayDateTime();
    String endTime = TimeUtils.getDateAfter365Days();
    /**
     * Value sent as dueTime. It may hold a date alone or a date with time, and addAndModify
     * handles both.
     */
    String selectedTime = TimeUtils.getTodayDateTime();
    TaskDateilsBean bean = null;

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            // Without a bundle or a "bean" entry, bean stays null and the screen works in create
            // mode.
            bean = (TaskDateilsBean) bundle.getSerializable("bean");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration lets helloEventBus receive the result from SelectListActivity; onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        settingWindow(viewBinding.mLnMineTop);
        if (bean != null) {
            // id must be set before initializationData, because that method branches on it.
            id = bean.getId();
        }
        initializationData();
    }

    public void initializationData() {
        // In create mode tvTime only displays today's date; the value sent is still selectedTime's
        // default from TimeUtils.getTodayDateTime.
        if (id.equals("")) {
            viewBinding.mTitle.mTvtitleTitle.setText("创建任务");
            String tod = TimeUtils.getTodayDateTime1();
            viewBinding.tvTime.setText(tod);
            viewBinding.rvRecyclerview.setVisibility(View.GONE);
        } else {
            viewBinding.mTitle.mTvtitleTitle.setText("编辑任务");
            if (bean != null) {
                viewBinding.edName.setText(bean.getTitle());// 任务名称
                viewBinding.tvQuestion.setText(bean.getBankName());// 选题库
                viewBinding.tvTime.setText(bean.getDueTime());// 结束时间
                viewBinding.edRemarks.setText(bean.getRemark());// 备注
                questionId = bean.getBankId();
                bankName = bean.getBankName();
                // The due time is kept as received; if it is 10 characters long, addAndModify
                // appends a midnight time.
                selectedTime = bean.getDueTime();
                // Rebuilds the selection from the task's chapter entries, with chapter as id and
                // chapterName as title. chapterList stays empty, so the first chapter tap fetches
                // the full list and marks these entries as selected.
                chapterSelList.clear();
                for (int i = 0; i < bean.getChapterList().size(); i++) {
                    SelectBean bean1 = new SelectBean();
                    bean1.setId(bean.getChapterList().get(i).getChapter());
                    bean1.setTitle(bean.getChapterList().get(i).getChapterName());
                    chapterSelList.add(bean1);
                }
                if (chapterSelList.size() > 0) {
                    // Binds a fresh adapter to the prefilled selection so the chosen chapters
                    // show.
                    getAdapter();
                    viewBinding.rvRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.rvRecyclerview.setVisibility(View.GONE);
                }
                viewBinding.tvText.setText("已选择" + chapterSelList.size() + "个章节");
                // Sets the counter from the prefilled remark; for example, a 12-character remark
                // shows "12/50". The watcher in initData keeps it current afterwards.
                viewBinding.tvTextLen.setText(viewBinding.edRemarks.getText().toString().length() + "/50");
            } else {
                ToolUtil.showTip(mContext, "参数错误");
                finish();
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Creating the adapter here gives the bank picker and the event handler an adapter to
        // clear and refill.
        getAdapter();
        viewBinding.edRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the counter from the whole text on each change; typing an eighth
                // character shows "8/50". The 50 is only displayed here and is not enforced.
                viewBinding.tvTextLen.setText(s.toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Creates a new adapter for the chapter list. Each row uses item_xm_map1 and ItemHolder, and
     * the adapter is bound to chapterSelList. Tapping a row removes that chapter from the
     * selection.
     */
    public void getAdapter() {
        viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectBean bean) {
                return R.layout.item_xm_map1;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {
                // Clears the sel flag of the same chapter, matched by id, in the full list, so
                // SelectListActivity no longer shows it as chosen.
                if (chapterList.size() > 0) {
                    for (int i = 0; i < chapterList.size(); i++) {
                        if (chapterList.get(i).getId().equals(chapterSelList.get(holder.getAbsoluteAdapterPosition()).getId())) {
                            chapterList.get(i).setSel(false);
                        }
                    }
                }
                // The removal has to come after the flag loop, because that loop reads the same
                // position; in the other order it would unselect the next chapter instead.
                chapterSelList.remove(holder.getAbsoluteAdapterPosition());
                // Passing the shortened list again refreshes the rows, and the counter follows.
                // The recycler stays visible even if the list becomes empty.
                adapter.setDataList(chapterSelList);
                viewBinding.tvText.setText("已选择" + chapterSelList.size() + "个章节");
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean selectBean) {
            }
        });
        adapter.setDataList(chapterSelList);
    }

    @OnClick({R.id.lay_question, R.id.lay_sub, R.id.tv_chapter, R.id.lay_time})
    public void onClick(View view) {
        // Taps that come too fast are dropped, so one double tap cannot start two requests or open
        // two pickers.
        if (ToolUtil.isFastClick()) {
            return;
        }
        // Hides the keyboard before any picker or new screen covers the form.
        hideInputKeyboard(viewBinding.edName);
        switch (view.getId()) {
            case R.id.lay_question://选择题库
                questionBankData();
                break;
            case R.id.lay_sub://确定
                addAndModify();
                break;
            case R.id.tv_chapter://选择章节
                if (questionId.equals("")) {
                    ToolUtil.showTip(mContext, "请先选择任务题库");
                    return;
                }
                // Reuses the cached full chapter list, with its sel flags, when it exists.
                // Otherwise getChapter loads the list and opens the same screen. In both cases
                // "type" is "1".
                if (chapterList.size() > 0) {
                    AppConfigEducation.selectList = chapterList;
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "1");
                    startActivity(SelectListActivity.class, map);
                } else {
                    getChapter();
                }
                break;
            case R.id.lay_time://结束时间
                // The picker starts at selectedTime within the today-to-365-days range. The
                // callback stores the full date-time for sending, while tvTime shows only the
                // date.
                CustomDatePickerUtil.initDatePicker(false, view.getContext(), startTime, endTime, selectedTime, "1", new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        selectedTime = TimeUtils.getTimeYMDHMS(timestamp);
                        viewBinding.tvTime.setText(TimeUtils.getTimeYMD(timestamp));
                    }
                });
                break;
        }
    }

    //添加 或修改
    public void addAndModify() {
        // Fields are checked in order: name, bank, chapters, date. The first failure shows a tip
        // and stops before any request.
        if (viewBinding.edName.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入任务名称");
            return;
        }
        if (viewBinding.tvQuestion.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请选择任务题库");
            return;
        }
        if (chapterSelList.size() == 0) {
            ToolUtil.showTip(mContext, "请选择任务章节");
            return;
        }
        if (viewBinding.tvTime.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请选择结束日期");
            return;
        }
        // Only chapter ids go into the array; two selected chapters with ids a and b give
        // descriptionList ["a","b"].
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < chapterSelList.size(); i++) {
            jsonArray.add(chapterSelList.get(i).getId());
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", viewBinding.edName.getText().toString().trim());//任务名称
        jsonObject.put("bankId", questionId);//题库id
        // departId comes from the logged-in user's stored info.
        jsonObject.put("departId", AccountInfo.getUserInfoBean().getUser().getDepartId());//机构id
        // A 10-character value is a date without a time, so " 00:00:00" is appended and the server
        // always gets a date with a time. Longer values are sent as they are.
        if (selectedTime.length() == 10) {//结束时间
            jsonObject.put("dueTime", selectedTime + " 00:00:00");
        } else {
            jsonObject.put("dueTime", selectedTime);
        }
        jsonObject.put("descriptionList", jsonArray);//章节list
        jsonObject.put("enableFlag", "1");//默认传1
        jsonObject.put("bankName", bankName);//题库名字
        jsonObject.put("remark", viewBinding.edRemarks.getText().toString());//备注
        // An empty id creates the task; otherwise the id is added to the body and the modify
        // endpoint is called.
        if (id.equals("")) {
            addTask(jsonObject);
        } else {
            jsonObject.put("id", id);
            modifyTask(jsonObject);
        }
    }

    //题库列表
    public void questionBankData() {
        // With a cached list the picker opens at once; otherwise myGrade loads the banks and opens
        // its own picker.
        if (questionList.size() > 0) {
            //选择器
            new AreaPicker_StringList(viewBinding.edName, questionList, "题库列表", new AreaPicker_StringList.CallBack() {
                @Override
                public void select(Map<String, String> str) {
                    viewBinding.tvQuestion.setText(str.get("title"));
                    questionId = str.get("id");
                    bankName = str.get("title");
                    // Chapters belong to a bank, so picking a bank resets both lists. The empty
                    // chapterList also makes the next chapter tap fetch chapters of the new bank.
                    chapterList.clear();
                    chapterSelList.clear();
                    adapter.clear();
                    adapter.setDataList(chapterSelList);
                    viewBinding.tvText.setText("已选择" + chapterSelList.size() + "个章节");//已选择章节

                }
            });
        } else {
            /*题库列表*/
            myGrade();
        }
    }

    /**
     * Handles events on the main thread and acts only on SelectTrue. It adopts the shared list as
     * chapterList and rebuilds the selection from every entry whose sel flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(OldEvent message) {
        if (message.getEventType().equals(AppConfigEducation.SelectTrue)) {
            chapterSelList.clear();
            // After this assignment chapterList and AppConfigEducation.selectList refer to the
            // same list object, so a change through either is seen by both.
            chapterList = AppConfigEducation.selectList;
            for (int i = 0; i < chapterList.size(); i++) {
                if (chapterList.get(i).isSel()) {
                    chapterSelList.add(chapterList.get(i));
                }
            }
            adapter.setDataList(chapterSelList);
            viewBinding.tvText.setText("已选择" + chapterSelList.size() + "个章节");//已选择章节
            // The recycler is hidden when nothing is selected and shown otherwise.
            if (chapterSelList.size() == 0) {
                viewBinding.rvRecyclerview.setVisibility(View.GONE);
            } else {
                viewBinding.rvRecyclerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, which pairs with the register call in initView.
        EventBus.getDefault().unregister(this);//解绑
        super.onDestroy();
    }

    /*题库列表*/
    private void myGrade() {
        // Asks for the first page with up to 1000 entries.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("page", "1");
            jsonObject.put("size", "1000");
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked.
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestRecord()
                .postBankList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<QuestionManageBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<QuestionManageBean>> bean) {
                        // "00" is the success code. Each bank becomes a map with its id, and its
                        // bankName as "title", which is the shape AreaPicker_StringList takes.
                        if (bean.getCode().equals("00")) {
                            questionList.clear();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("id", bean.getData().get(i).getId());
                                map.put("title", bean.getData().get(i).getBankName());
                                questionList.add(map);
                            }
                            // When the list is empty the cache stays empty, so the next tap
                            // requests it again.
                            if (questionList.size() == 0) {
                                ToolUtil.showTip(mContext, "暂无题库");
                                return;
                            }
                            // The first picker opens with an empty title. Its callback does the
                            // same reset as the one for the cached list.
                            new AreaPicker_StringList(viewBinding.edName, questionList, "", new AreaPicker_StringList.CallBack() {
                                @Override
                                public void select(Map<String, String> str) {
                                    viewBinding.tvQuestion.setText(str.get("title"));
                                    questionId = str.get("id");
                                    bankName = str.get("title");
                                    chapterList.clear();
                                    chapterSelList.clear();
                                    adapter.clear();
                                    adapter.setDataList(chapterSelList);
                                    viewBinding.tvText.setText("已选择" + chapterSelList.size() + "个章节");//已选择章节
                                }
                            });
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*章节列表*/
    private void getChapter() {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            jsonObject.put("page", "1");
            jsonObject.put("size", "1000");
            // bankId limits the chapters to the chosen bank.
            jsonObject.put("bankId", questionId);//题库id
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestRecord()
                .postTeacherChapterList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ChapterListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ChapterListBean> bean) {
                        if (bean.getCode().equals("00")) {
                            // Clears both the local list and the shared static list before
                            // rebuilding.
                            chapterList.clear();
                            AppConfigEducation.selectList.clear();
                            //如果选中过
                            if (chapterSelList.size() > 0) {
                                for (int i = 0; i < bean.getData().getRows().size(); i++) {
                                    SelectBean bean1 = new SelectBean();
                                    bean1.setId(bean.getData().getRows().get(i).getChapter());
                                    bean1.setTitle(bean.getData().getRows().get(i).getTitle());
                                    // totalQuestions is stored as the entry's context.
                                    bean1.setContext(bean.getData().getRows().get(i).getTotalQuestions());
                                    for (int j = 0; j < chapterSelList.size(); j++) {
                                        if (chapterSelList.get(j).getId().equals(bean.getData().getRows().get(i).getChapter())) {
                                            bean1.setSel(true);
                                        }
                                    }
                                    chapterList.add(bean1);
                                }
                            } else {
                                for (int i = 0; i < bean.getData().getRows().size(); i++) {
                                    SelectBean bean1 = new SelectBean();
                                    bean1.setId(bean.getData().getRows().get(i).getChapter());
                                    bean1.setTitle(bean.getData().getRows().get(i).getTitle());
                                    bean1.setContext(bean.getData().getRows().get(i).getTotalQuestions());
                                    chapterList.add(bean1);
                                }
                            }
                            // With no chapters, nothing is published and no screen opens.
                            if (chapterList.size() == 0) {
                                ToolUtil.showTip(mContext, "暂无章节");
                                return;
                            }
                            // Publishes the list, then starts SelectListActivity; the choice comes
                            // back through helloEventBus.
                            AppConfigEducation.selectList = chapterList;
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "1");
                            startActivity(SelectListActivity.class, map);
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //创建任务
    private void addTask(com.alibaba.fastjson.JSONObject jsonObject) {
        // The loading dialog is hidden in both onNext and onError. On "00" the message is shown
        // and the screen closes; on any other code the form stays open for changes.
        showLoading();
        NetWorkManager.getRequestEduexam()
                .postAddTask(
                        NetWorkManager.getToken(),
                        NetWorkManagerJSON.toRequestBody(jsonObject)
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<BaseBean<String>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseBean<String> data) {
                                if (data.getCode().equals("00")) {
                                    ToolUtil.showTip(mContext, data.getMessage());
                                    finish();
                                } else {
                                    ToolUtil.showTip(mContext, data.getMessage());
                                }
                                hideDialogLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideDialogLoading();
                            }

                            @Override
                            public void onComplete() {
                            }
                        }
                );
    }

    //编辑任务
    private void modifyTask(com.alibaba.fastjson.JSONObject jsonObject) {
        // Works like addTask but uses the modify endpoint, with the task id already in the body.
        showLoading();
        NetWorkManager.getRequestEduexam()
                .postModifyTask(
                        NetWorkManager.getToken(),
                        NetWorkManagerJSON.toRequestBody(jsonObject)
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<BaseBean<String>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseBean<String> data) {
                                if (data.getCode().equals("00")) {
                                    ToolUtil.showTip(mContext, data.getMessage());
                                    finish();
                                } else {
                                    ToolUtil.showTip(mContext, data.getMessage());
                                }
                                hideDialogLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideDialogLoading();
                            }

                            @Override
                            public void onComplete() {
                            }
                        }
                );
    }


    /**
     * Row for one selected chapter. Only chosen chapters appear here, so every row gets the
     * selected look: the image shown, a blue outlined background and blue text.
     */
    public static class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;
        @BindView(R.id.img)
        ImageView img;

        public ItemHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three annotated fields through
            // AddTaskDetailsActivity$ItemHolder_ViewBinding. onBind uses them, so it relies on
            // this call in the constructor.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(SelectBean bean) {
            tv_name.setText(bean.getTitle());
            img.setVisibility(View.VISIBLE);
            lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra6_blue_bg_line1));
            tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
        }
    }
}
