/*
 * Lists the user's tasks ten per request through TaskManagementListPersenter. The presenter's
 * replies arrive via the contract methods getManageList and showErrorMsg. curPage, enableFlag and
 * the search text together form each request. Pull-to-refresh, the search key and the three filter
 * buttons restart at page 1, while scrolling to the very bottom asks for the next page. listRecord
 * holds every page loaded so far, and tapping a task that has not ended opens its chapter list.
 */
package com.zalnerio.uav.education.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityTaskManagementListBinding;
import com.zalnerio.uav.education.adapter.TaskManageHolder;
import com.zalnerio.uav.education.body.TaskManagementListBody;
import com.zalnerio.uav.education.contrect.TaskManagementListContract;
import com.zalnerio.uav.education.presenter.TaskManagementListPersenter;
import com.zalnerio.uav.learn.bean.TaskManageBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskManagementListActivity extends BaseActivity<ActivityTaskManagementListBinding> implements TaskManagementListContract.View{

    /**
     * Replaced by getAdapter. It always points at listRecord, so refreshing the data only needs
     * setDataList.
     */
    private RecyclerAdapter<TaskManageBean> adapter;
    /**
     * 1-based page number. The bottom-scroll handler raises it, refreshView resets it to 1, and
     * showErrorMsg steps it back after a failure.
     */
    private int curPage = 1;

    /**
     * Set after each load to the held count, plus one when the last page was full, and compared
     * with listRecord.size() to decide whether another page is requested.
     */
    int totalItem = 0;
    List<TaskManageBean> listRecord = new ArrayList<>();
    private TaskManagementListPersenter mPresenter = null;
    /**
     * Status filter sent with each request. It is empty for all tasks, "1" for the start button
     * and "2" for the end button.
     */
    String enableFlag ="";
    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("我的任务");
        mPresenter = new TaskManagementListPersenter(this);

        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        viewBinding.scrollLayout.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    hideInputKeyboard(viewBinding.scrollLayout);
                    if (scrollY > oldScrollY) {
                        View view = v.getChildAt(0);
                        if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight()) {
                            // A visible loading footer means a page request is still pending, so
                            // this guard keeps a second request from starting.
                            if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE)
                                return;
                            // Equality means the last reply held fewer than ten items, so there is
                            // nothing more to fetch.
                            if (totalItem == listRecord.size()) {
                                //无更多数据
                                viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                                return;
                            }
                            curPage++;
                            getList();
                            // The footer stays visible until hideDialogLoading runs for this
                            // request's reply or error.
                            viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                });

        // Links the empty-state view to the list so that ok() and error() can switch between them.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);

    }
    @Override
    protected void initData() {
        super.initData();
        getAdapter();
        refreshView();
        // The search key reloads from page 1 using whatever text is in edName, since getList reads
        // it on each call.
        viewBinding.edName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInputKeyboard(viewBinding.tvChaxun);
                    refreshView();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Only the page number is reset here. listRecord is cleared later, when the page-1 reply
     * arrives, so the old rows stay visible until then.
     */
    public void refreshView(){
        curPage=1;
       getList();
    }
    /**
     * Each branch sets the filter and reloads. filterView then greys all three buttons, and only
     * after that is the tapped one highlighted, so the order of these calls matters.
     */
    @OnClick({R.id.tv_all, R.id.tv_start, R.id.tv_end})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId ==R.id.tv_all){
            enableFlag ="";
            refreshView();
            filterView();
            viewBinding.tvAll.setTextColor(ContextCompat.getColor(mContext,R.color.c1890FF));
            viewBinding.tvAll.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra18_blue_bg_line));
        }
        else if (viewId ==R.id.tv_end){
            enableFlag ="2";
            refreshView();
            filterView();
            viewBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext,R.color.c1890FF));
            viewBinding.tvEnd.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra18_blue_bg_line));
        }
        else if (viewId ==R.id.tv_start){
            enableFlag ="1";
            refreshView();
            filterView();
            viewBinding.tvStart.setTextColor(ContextCompat.getColor(mContext,R.color.c1890FF));
            viewBinding.tvStart.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra18_blue_bg_line));
        }

    }
    public void filterView(){
        viewBinding.tvAll.setTextColor(ContextCompat.getColor(mContext,R.color.c45000000));
        viewBinding.tvStart.setTextColor(ContextCompat.getColor(mContext,R.color.c45000000));
        viewBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext,R.color.c45000000));

        viewBinding.tvAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));
        viewBinding.tvStart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));
        viewBinding.tvEnd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));
    }

    /**
     * Rows use item_manage_task. The holder callback shows a tip for tasks with flag "2" and, for
     * any other flag, opens TaskChapterListActivity with the task's id, bankId and title.
     */
    public void getAdapter() {
        adapter = new RecyclerAdapter<TaskManageBean>() {
            @Override
            protected ViewHolder<TaskManageBean> onCreateViewHolder(View root, int viewType) {
                return new TaskManageHolder(root, new TaskManageHolder.CallBack() {
                    @Override
                    public void onClick(TaskManageBean obj) {
                        if (obj.getEnableFlag().equals("2")){
                            ToolUtil.showTip(mContext,"任务已结束");
                        }
                        else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", obj.getId());
                            map.put("bankId", obj.getBankId());
                            map.put("title", obj.getTitle());
                            startActivity(TaskChapterListActivity.class, map);
                        }
                    }
                });
            }
            //所有条目使用同一布局
            @Override
            protected int getItemViewType(int position, TaskManageBean wheelBean) {
                return R.layout.item_manage_task;
            }
        };
        viewBinding.rvRecyclerview1.setAdapter(adapter);
        adapter.setDataList(listRecord);
    }
    /**
     * Sends the page number as a string, a fixed page size of "10", the status filter, and the
     * current search text.
     */
    private void getList(){

        mPresenter.postManageList(new TaskManagementListBody(curPage+"","10",enableFlag,viewBinding.edName.getText().toString()),mContext);

    }
    /**
     * Besides the base dialog, hides the paging footer and stops the refresh spinner, so each
     * request ends with both cleared.
     */
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    //错误
    @Override
    public void showErrorMsg(String message) {
        if (curPage > 1) {
            curPage = curPage - 1;
        }
        viewBinding.empty.error("未查到任务");
        hideDialogLoading();
    }

    @Override
    public void getManageList(BaseBean<ArrayList<TaskManageBean>> entity) {
        hideDialogLoading();
        if (entity.getCode().equals("00")) {
            if (curPage == 1) {
                listRecord.clear();
            }
            listRecord.addAll(entity.getData());
            adapter.setDataList(listRecord);
            totalItem = entity.getData().size() < 10 ? listRecord.size() : listRecord.size() + 1;
            if (adapter.getItemCount() > 0) {
                viewBinding.empty.ok();
                if (listRecord.size()>10){
                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                }

            } else {
                viewBinding.empty.error("未查到任务");
                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
            }
        } else {
            // A reply code other than "00" shows the empty state with the server message and
            // leaves listRecord untouched.
            viewBinding.empty.error("未查到任务");
            ToolUtil.showTip(mContext, entity.getMessage());
        }

    }
}
