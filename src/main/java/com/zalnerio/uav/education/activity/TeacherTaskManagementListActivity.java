/*
 * Shows a teacher's task list in pages, with status tabs, a name search, pull-to-refresh and
 * loading more rows on scroll. Every load goes through getList, which sends the page number,
 * status flag and search text to the presenter. The presenter answers through getTeacherManageList
 * or showErrorMsg, and both first call hideDialogLoading. The fields curPage, totalItem and
 * listRecord are shared: a page-1 result replaces the list, later pages are appended, and paging
 * stops once the list holds totalItem rows.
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
import com.zalnerio.uav.education.adapter.TeacherTaskManageHolder;
import com.zalnerio.uav.education.bean.TeancherTaskBean;
import com.zalnerio.uav.education.body.TeacherTaskManagementBody;
import com.zalnerio.uav.education.contrect.TeacherTaskManagementContract;
import com.zalnerio.uav.education.presenter.TeacherTaskManagementPresenter;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.util.ToolUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherTaskManagementListActivity extends BaseActivity<ActivityTaskManagementListBinding> implements TeacherTaskManagementContract.View {
    private RecyclerAdapter<TeancherTaskBean.RowsDTO> adapter;
    /**
     * Page number of the last request, counted from 1; refreshView resets it to 1 and showErrorMsg
     * steps it back when a later page fails.
     */
    private int curPage = 1;
    /**
     * Total row count reported by the server; the scroll listener compares it with listRecord's
     * size to decide whether another page exists.
     */
    int totalItem = 0;
    /**
     * Backing list handed to the adapter; page-1 results replace its contents in place rather than
     * swapping in a new list.
     */
    List<TeancherTaskBean.RowsDTO> listRecord = new ArrayList<>();
    /**
     * Status filter sent with every request; an empty string means all tasks.
     */
    String enableFlag = "";
    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);

        viewBinding.mTitle.mTvtitleRight.setText("创建任务");
        viewBinding.mTitle.mTvtitleRight.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
        viewBinding.mTitle.mTvtitleTitle.setText("任务列表");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        mPresenter = new TeacherTaskManagementPresenter(this);
        // Loads the next page when the user scrolls down to the very bottom, which is when scrollY
        // equals the content height minus the viewport height.
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A visible loading footer means a page request is still pending, so this
                    // keeps the same page from being requested twice.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // For example, with a total of 25 and page 1 loaded (10 rows), the sizes
                    // differ, so page 2 is requested.
                    if (totalItem == listRecord.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    } else {
                        curPage = curPage + 1;
                        getList();
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // enableFlag 任务状态1启用2禁用
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    @Override
    protected void initData() {
        super.initData();
        // The keyboard's search action hides the keyboard and reloads page 1 using the current
        // text in edName; any other action returns false so default handling continues.
        viewBinding.edName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    hideInputKeyboard(viewBinding.tvChaxun);
                    refreshView();
                    return true;
                }
                return false;
            }
        });
        viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the task editor with a null bean entry in the extras map.
                Map<String, Object> map = new HashMap<>();
                map.put("bean", null);
                startActivity(AddTaskDetailsActivity.class, map);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume rebuilds the adapter and reloads page 1, so the list picks up changes made
        // in screens opened from here.
        getAdapter();
        refreshView();
    }

    /**
     * Resetting to page 1 makes the response replace the list instead of appending to it;
     * pull-to-refresh, search and the tab clicks all use this.
     */
    public void refreshView() {
        curPage = 1;
        getList();
    }

    /**
     * Created in initView; getList depends on it being set before the first load.
     */
    private TeacherTaskManagementPresenter mPresenter = null;

    @OnClick({R.id.tv_all, R.id.tv_start, R.id.tv_end})
    public void onClick(View view) {

        // Each tab sets the filter, reloads page 1 and then restyles. filterView greys all three
        // tabs, so the chosen tab must be highlighted after it or the highlight is lost.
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
            case R.id.tv_end:
                enableFlag = "2";
                refreshView();
                filterView();
                viewBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.tvEnd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_blue_bg_line));
                break;
        }
    }

    public void filterView() {
        viewBinding.tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
        viewBinding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
        viewBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
        viewBinding.tvAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));
        viewBinding.tvStart.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));
        viewBinding.tvEnd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra18_white_bg));
    }

    public void getAdapter() {
        // Each holder opens TaskDetailsActivity with the clicked row's id, and every row uses
        // item_manage_task as its view type.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<TeancherTaskBean.RowsDTO>() {
            @Override
            protected ViewHolder<TeancherTaskBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new TeacherTaskManageHolder(root, new TeacherTaskManageHolder.CallBack() {
                    @Override
                    public void onClick(TeancherTaskBean.RowsDTO rowsDTO) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", rowsDTO.getId());
                        TeacherTaskManagementListActivity.this.startActivity(TaskDetailsActivity.class, map);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, TeancherTaskBean.RowsDTO teancherChooseListBean) {
                return R.layout.item_manage_task;
            }
        });
        // listRecord becomes the adapter's data, which is why page-1 results are loaded into it.
        adapter.setDataList(listRecord);
    }

    private void getList() {
        // Page number and page size (10) are sent as strings, along with the status filter and the
        // current search text.
        TeacherTaskManagementBody body = new TeacherTaskManagementBody("" + curPage, "10", enableFlag, viewBinding.edName.getText().toString());
        mPresenter.postTeacherManageList(body, mContext);
    }

    @Override
    public void hideDialogLoading() {
        // Clears both progress indicators: the paging footer, which also unblocks the scroll
        // listener, and the pull-to-refresh spinner.
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        hideDialogLoading();
        // Stepping the page back means the failed page is requested again on the next scroll to
        // the bottom; page 1 is never decremented.
        if (curPage > 1) {
            curPage = curPage - 1;
        }
        viewBinding.empty.error("未查到任务");
    }

    @Override
    public void getTeacherManageList(BaseBean<TeancherTaskBean> bean) {
        hideDialogLoading();
        String noYesStr;
        // The empty-state text depends on the filter: the disabled tab gets a plain not-found
        // message, and the other tabs say no new task has been assigned.
        if (enableFlag.equals("2")) {
            noYesStr = "未查到任务";
        } else {
            noYesStr = "教练还没有布置新任务哦";
        }
        // Only the code "00" counts as success; any other code shows the empty state and the
        // server's message.
        if (bean.getCode().equals("00")) {
            // Page 1 clears and refills listRecord; later pages are appended through the adapter.
            if (curPage == 1) {
                adapter.clear();
                listRecord.clear();
                listRecord.addAll(bean.getData().getRows());
                adapter.setDataList(listRecord);
            } else {
                adapter.add(bean.getData().getRows());
            }
            totalItem = bean.getData().getTotal();
            if (adapter.getItemCount() > 0) {
                viewBinding.empty.ok();
                // The no-more footer shows only when every row has loaded and that took more than
                // one 10-row page. For example, a total of 8 hides it, while 25 of 25 loaded shows
                // it.
                if (listRecord.size() == totalItem && listRecord.size() > 10) {
                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                } else {
                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                }
            } else {
                viewBinding.empty.error(noYesStr);
                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
            }
        } else {
            viewBinding.empty.error(noYesStr);
            ToolUtil.showTip(mContext, bean.getMessage());
        }

    }
}
