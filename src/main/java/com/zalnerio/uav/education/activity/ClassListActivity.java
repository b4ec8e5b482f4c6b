/*
 * Shows a paged, searchable list of classes, ten rows per request, filtered by a status flag.
 * onResume builds a fresh adapter and reloads page 1. Pull-to-refresh, the search key and the four
 * filter buttons also restart at page 1, and scrolling to the exact bottom requests the next page.
 * curPage, totalItem, listRecord and the loading footer together keep only one page request
 * running at a time and stop paging once everything is loaded. Row callbacks open class details or
 * the student list, or fetch the class's tasks. The release path chains a second request for all
 * of the teacher's tasks, marks the ones already in the class, and hands the result to
 * SelectListActivity through the static AppConfigEducation.selectList.
 */
package com.zalnerio.uav.education.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityClassListBinding;
import com.zalnerio.uav.education.AppConfigEducation;
import com.zalnerio.uav.education.adapter.TaskClassHolder;
import com.zalnerio.uav.education.bean.ClassBean;
import com.zalnerio.uav.education.bean.TaskDateilsBean;
import com.zalnerio.uav.education.bean.TeancherTaskBean;
import com.zalnerio.uav.learn.bean.SelectBean;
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

/**
 * 班级列表
 */
public class ClassListActivity extends BaseActivity<ActivityClassListBinding> {

    /**
     * Launches this screen with no extras, so nothing needs to be read in initArgs.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ClassListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        //设置沉浸式
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("班级列表");
        viewBinding.mTitle.mTvtitleRight.setText("创建班级");
        viewBinding.mTitle.mTvtitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
        // Pull-to-refresh goes through refreshView, so it always restarts from page 1 and replaces
        // the list.
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        // Paging fires only on a downward scroll that lands exactly at the bottom: with 2000 px of
        // content in an 800 px viewport, that means scrollY == 1200.
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A visible loading footer means a page request is still running;
                    // hideDialogLoading hides it when the response arrives, so returning here
                    // prevents duplicate requests for the same page.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // When listRecord already holds totalItem rows there is nothing more to fetch.
                    // Before the first response both are 0, so a scroll at that point loads
                    // nothing.
                    if (totalItem == listRecord.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    // The page is advanced before the request, and getList steps it back if the
                    // request fails, so the next scroll retries the same page.
                    curPage++;
                    getList();
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                }
            }

        });
        viewBinding.empty.setView(viewBinding.rvRecyclerview);
    }

    /**
     * Recreated in every onResume and bound to listRecord.
     */
    private RecyclerAdapter<ClassBean.RowsDTO> adapter;

    @Override
    protected void initData() {
        super.initData();
        // The IME search action hides the keyboard and reloads page 1; the current text of edName
        // is read inside getList as the name filter.
        viewBinding.edName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideInputKeyboard(viewBinding.tvChaxun);
                refreshView();
                return true;
            }
            return false;
        });

        // The create button opens AddTaskClassActivity with a map whose "bean" entry is null.
        viewBinding.mTitle.mTvtitleRight.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("bean", null);
            startActivity(AddTaskClassActivity.class, map);
        });
    }

    /**
     * One-based page number sent to the server; refreshView resets it to 1.
     */
    private int curPage = 1;
    /**
     * Total row count reported by the last successful list response, compared against listRecord
     * to stop paging.
     */
    int totalItem = 0;
    List<ClassBean.RowsDTO> listRecord = new ArrayList<>();

    /**
     * Rebuilding the adapter and reloading here means the list is fetched again each time the
     * screen returns to the foreground, for example after creating a class.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAdapter();
        refreshView();
    }

    /**
     * Because curPage is 1, the response handler in getList clears and replaces the rows instead
     * of appending.
     */
    public void refreshView() {
        curPage = 1;
        getList();
    }

    /**
     * Status filter sent as enableFlag: empty for the All button, and "1", "2" and "3" for the
     * start, not-started and end buttons.
     */
    String enableFlag = "";

    /**
     * Each case sets the flag and reloads first; the request is asynchronous. It then calls
     * filterView before highlighting the tapped button, because filterView resets all four buttons
     * and would otherwise undo the highlight.
     */
    @OnClick({R.id.tv_all, R.id.tv_start, R.id.tv_end, R.id.tv_notStarted})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                enableFlag = "";
                refreshView();
                filterView();
                viewBinding.tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.tvAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_blue_bg_line));
                break;
            case R.id.tv_start:
                enableFlag = "1";
                refreshView();
                filterView();
                viewBinding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.tvStart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_blue_bg_line));
                break;
            case R.id.tv_notStarted:
                enableFlag = "2";
                refreshView();
                filterView();
                viewBinding.tvNotStarted.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.tvNotStarted.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_blue_bg_line));
                break;
            case R.id.tv_end:
                enableFlag = "3";
                refreshView();
                filterView();
                viewBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.tvEnd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_blue_bg_line));
                break;
        }
    } 

    /**
     * Puts all four filter buttons back into their unselected grey text and white background.
     */
    public void filterView() {
        viewBinding.tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
        viewBinding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
        viewBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
        viewBinding.tvNotStarted.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));

        viewBinding.tvAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));
        viewBinding.tvStart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));
        viewBinding.tvEnd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));
        viewBinding.tvNotStarted.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));

    }

    public void getAdapter() {
        adapter = new RecyclerAdapter<ClassBean.RowsDTO>() {
            //创建ViewHolder
            @Override
            protected ViewHolder<ClassBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new TaskClassHolder(root, new TaskClassHolder.CallBack() {
                    @Override
                    public void onItemClick(ClassBean.RowsDTO item) {
                        Map<String, Object> map = new HashMap<>();
                        // Tapping a row opens the class details for that class id.
                        map.put("id", item.getId());
                        startActivity(ClassDetailsActivity.class, map);
                    }

                    @Override
                    public void onStudenClick(ClassBean.RowsDTO item) { 
                        // The student count arrives as a string; when it is null or "0" a tip is
                        // shown instead of opening an empty list.
                        if (item.getStudentNum() == null || item.getStudentNum().equals("0")) {
                            ToolUtil.showTip(mContext, "暂无学员");
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("classId", item.getId());
                        map.put("index", "2");
                        startActivity(PersonnelListActivity.class, map);
                    }

                    @Override
                    public void onTaskClick(ClassBean.RowsDTO item) {
                        // The same empty-count guard as for students. Passing "0" makes
                        // getClassTasks show the class's tasks instead of starting the release
                        // flow.
                        if (item.getTaskNum() == null || item.getTaskNum().equals("0")) {
                            ToolUtil.showTip(mContext, "暂无任务");
                            return;
                        }
                        getClassTasks(item.getId(), "0");
                    }

                    @Override
                    public void onReleaseClick(ClassBean.RowsDTO item) {
                        // The release flow has no count guard, because it also has to work for a
                        // class with no tasks yet.
                        getClassTasks(item.getId(), "1");
                    }

                });
            }

            @Override
            protected int getItemViewType(int position, ClassBean.RowsDTO itemData) {
                // Every row uses the same layout, and its resource id doubles as the view type.
                return R.layout.item_class_task;
            }
        };
        viewBinding.rvRecyclerview.setAdapter(adapter);
        adapter.setDataList(listRecord);
    }

    /**
     * Posts page, size "10", enableFlag and name as a JSON body. The request runs on the IO
     * scheduler and the result is delivered on the main thread, so the view updates below are
     * allowed.
     */
    private void getList() {
        JSONObject object = new JSONObject();
        try {
            object.put("page", "" + curPage);
            object.put("size", "10");
            object.put("enableFlag", enableFlag);
            object.put("name", viewBinding.edName.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEduexam()
                .postClassList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ClassBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ClassBean> baseBean) {
                        hideDialogLoading();
                        // "00" is treated as success; any other code shows the server message.
                        if (baseBean.getCode().equals("00")) {
                            // Page 1 replaces both listRecord and the adapter contents, while
                            // later pages are appended through adapter.add.
                            if (curPage == 1) {
                                adapter.clear();
                                listRecord.clear();
                                listRecord.addAll(baseBean.getData().getRows());
                                adapter.setDataList(listRecord);
                            } else {
                                adapter.add(baseBean.getData().getRows());
                            }

                            // totalItem is refreshed from every successful page and drives the
                            // end-of-list check in the scroll listener.
                            totalItem = baseBean.getData().getTotal();
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                // The "no more" footer appears only when listRecord holds all rows
                                // and they span more than one page. With totalItem 25, it shows
                                // once all 25 rows are loaded; with totalItem 8 it stays hidden
                                // because 8 is not above 10.
                                if (listRecord.size() == totalItem && listRecord.size() > 10) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                }
                            } else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }

                        } else {
                            // Steps back the page that the scroll listener advanced, but never
                            // below 1.
                            if (curPage > 1) curPage--;
                            viewBinding.empty.error();
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        // onError and onComplete call this too, so the footer and the refresh
                        // spinner are cleared however the request ends.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (curPage > 1) curPage--;
                        viewBinding.empty.error();
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    /**
     * Besides the base dialog, this hides the paging footer, which releases the in-flight guard in
     * the scroll listener, and stops the pull-to-refresh spinner if it is running.
     */
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }


    /**
     * Tasks already assigned to the class, filled by getClassTasks and read again by getTaskList
     * to pre-select them.
     */
    List<SelectBean> taskList = new ArrayList<>();

    /**
     * Loads the tasks assigned to one class into taskList. With index "1" it continues into
     * getTaskList; any other index opens the list view of those tasks.
     */
    private void getClassTasks(String id, String index) {
        JSONObject object = new JSONObject();

        try {
            object.put("id", id);
            object.put("enableFlag", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequestEduexam()
                .postClassTasks(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<TaskDateilsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<TaskDateilsBean>> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            taskList.clear();
                            for (int i = 0; i < baseBean.getData().size(); i++) {
                                SelectBean bean = new SelectBean();
                                bean.setId(baseBean.getData().get(i).getTaskId());
                                // A null title becomes "" so the selection list never receives
                                // null text.
                                bean.setTitle(baseBean.getData().get(i).getTitle() == null ? "" : baseBean.getData().get(i).getTitle());
                                // The context field carries the task's chapter count as a string.
                                bean.setContext(baseBean.getData().get(i).getChapterCount() + "");
                                bean.setEnableFlag(baseBean.getData().get(i).getEnableFlag() + "");
                                taskList.add(bean);
                            }
                            // "1": choose tasks to release, otherwise show the class's tasks
                            if (index.equals("1")) {
                                getTaskList(id);
                            } else {
                                // When the class has no tasks nothing is opened and no tip is
                                // shown.
                                if (taskList.size() > 0) {
                                    // The list travels through the static
                                    // AppConfigEducation.selectList instead of the intent, so it
                                    // must be set before startActivity.
                                    AppConfigEducation.selectList = taskList;
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("type", "5");
                                    map.put("classId", id);
                                    startActivity(SelectListActivity.class, map);
                                }
                            }
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                    }

                    // Network errors are dropped without a tip or any view change.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * allTaskList holds every task returned for the teacher, and SeltaskList holds those tasks
     * converted to SelectBean with their selection marks.
     */
    List<TeancherTaskBean.RowsDTO> allTaskList = new ArrayList<>();
    List<SelectBean> SeltaskList = new ArrayList<>();

    /**
     * Fetches the teacher's tasks in a single request of page 1 with size 1000, so no further
     * pages are requested.
     */
    private void getTaskList(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("page", "1");
            object.put("size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEduexam().postTeacherManageList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<TeancherTaskBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<TeancherTaskBean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            // A total of 0 means the teacher has no tasks to release, so a tip is
                            // shown and nothing opens.
                            if (baseBean.getData().getTotal() == 0) {
                                ToolUtil.showTip(mContext, "请先在任务管理中创建任务");
                                return;
                            }
                            allTaskList.clear();
                            SeltaskList.clear();
                            allTaskList.addAll(baseBean.getData().getRows());
                            List<SelectBean> selTaskList = new ArrayList<>();
                            if (allTaskList.size() > 0) {
                                for (int i = 0; i < allTaskList.size(); i++) {
                                    SelectBean bean = new SelectBean();
                                    bean.setId(allTaskList.get(i).getId());
                                    bean.setTitle(allTaskList.get(i).getTitle());
                                    bean.setContext(allTaskList.get(i).getDescriptionList().size() + "");
                                    bean.setEnableFlag(allTaskList.get(i).getEnableFlag());
                                    // A task is pre-selected when its id matches any task already
                                    // in the class, taken from taskList, which getClassTasks
                                    // filled just before this call.
                                    for (int j = 0; j < taskList.size(); j++) {
                                        if (taskList.get(j).getId().equals(allTaskList.get(i).getId())) {
                                            bean.setSel(true);
                                        }
                                    }
                                    SeltaskList.add(bean);
                                }
                              // Only tasks with enableFlag "1" or already in the class are
                              // offered. For example, task A with flag "0" that is not in the
                              // class is dropped; task B with flag "0" that is in the class is
                              // kept and selected; task C with flag "1" is kept but unselected.
                              for (int i = 0; i < SeltaskList.size(); i++) {
                                    if (SeltaskList.get(i).getEnableFlag().equals("1")||SeltaskList.get(i).isSel()){
                                        selTaskList.add(SeltaskList.get(i));
                                    }
                                }
                              
                                // Type "3" opens SelectListActivity in release mode for this class
                                // id, reading the list from the static field.
                                AppConfigEducation.selectList = selTaskList;
                                Map<String, Object> map = new HashMap<>();
                                map.put("type", "3");
                                map.put("classId", id);
                                startActivity(SelectListActivity.class, map);
                            }
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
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
}
