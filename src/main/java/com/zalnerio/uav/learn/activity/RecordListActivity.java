/*
 * Shows a paged list of training records, loaded through RecordListPresenter in one of two modes
 * chosen by the type extra. Type "1" posts a PracticeDrivingBody through getList; any other value
 * posts a MyRecordListBody scoped to the student id through getRecordList. Pull-to-refresh, the
 * keyboard search action and the date picker each reset curPage to 1 and reload, while scrolling
 * to the bottom advances curPage and fetches the next page. The presenter answers through
 * getPostRecordList, getPostMyRecordList or showErrorMsg, and each of these ends in
 * hideDialogLoading to clear the spinners. An EventBus subscription closes the screen on the
 * Exit3D event.
 */
package com.zalnerio.uav.learn.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.jalnonix.tong.widget.picker.CustomDatePicker;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityRecordListBinding;
import com.zalnerio.uav.home.bean.OldEvent;
import com.zalnerio.uav.home.contract.RecordListContract;
import com.zalnerio.uav.home.presenter.RecordListPresenter;
import com.zalnerio.uav.learn.adapter.TrainCarHolder;
import com.zalnerio.uav.learn.bean.PracticeDrivingBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.body.MyRecordListBody;
import com.zalnerio.uav.net.body.PracticeDrivingBody;
import com.zalnerio.uav.util.TimeUtils;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordListActivity extends BaseActivity<ActivityRecordListBinding> implements RecordListContract.View {

    /**
     * Rows of the first page; page-one responses clear and refill it, and the load-more check
     * compares its size against countItem.
     */
    List<PracticeDrivingBean.RowsDTO> listRecord = new ArrayList<>();
    private RecyclerAdapter<PracticeDrivingBean.RowsDTO> adapterRecord;
    private RecordListPresenter mPresenter = null;
    /**
     * One-based page number sent as the page field; it is rolled back by one when a later page
     * fails, so the next scroll asks for the same page again.
     */
    private int curPage = 1;

    /**
     * Total row count reported by the last successful response; 0 until then.
     */
    int countItem = 0;
    int pageSize = 10;

    String startTime = "2024-01-01 00:00:00";
    /**
     * Both are fixed when the activity is created, so the picker's upper bound is the moment the
     * screen opened rather than the moment it is tapped.
     */
    String endTime = com.zalnerio.uav.util.TimeUtils.getTodayDateTime();
    String selectedTime = com.zalnerio.uav.util.TimeUtils.getTodayDateTime();
/**
 * The value "1" selects getList, and anything else selects getRecordList; id is the student id
 * sent only in the second mode.
 */
String type="1";
String id="";
    /**
     * getString with a default keeps "1" when the extra is absent; id is read only when a type
     * extra exists, so it can be null if that extra carries no id.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        type=bundle.getString("type", type);
        if(bundle.getString("type")!=null){
            id=bundle.getString("id");
        }
        return super.initArgs(bundle);
    }
    @Override
    protected void initView() {
        super.initView();
        mPresenter = new RecordListPresenter(this);
        // Registered here and unregistered in onDestroy, so Exit3D events reach helloEventBus only
        // while the activity exists.
        EventBus.getDefault().register(this);
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("训练记录");
        // A pull gestures starts page 1 again; the refreshing spinner is stopped later in
        // hideDialogLoading.
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        //底部加载更多
        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                hideInputKeyboard(viewBinding.scrollLayout);
                // Only downward scrolls can trigger loading, and the next check fires only at the
                // exact bottom: with content 2000 px tall in an 800 px viewport, that is scrollY
                // 1200.
                if (scrollY > oldScrollY) {
                    //滑到底部
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        // A visible loading footer means a page request is still pending, so
                        // nothing is sent twice. When countItem already equals listRecord.size(),
                        // everything is loaded and the footer is just hidden.
                        if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                            //正在加载
                        } else {
                            //数据是否全部加载完毕
                            if (countItem == listRecord.size()) {
                                //隐藏加载更多的提示
                                viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            } else {
                                // The page is advanced before the request; showErrorMsg or a
                                // non-"00" response undoes this increment.
                                curPage += 1;
                                if(type.equals("1")){
                                    getList();
                                }else{
                                    getRecordList();
                                }

                                //显示加载更多的提示
                                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }
        });
        // The empty-state widget is tied to the list so that ok() and error() in the response
        // handlers can switch between them.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    @Override
    protected void initData() {
        super.initData();
        // The search bar is hidden by default and shown only on the unscoped list (no id) when
        // identityVerification passes for the coach or server role.
        viewBinding.laySs.setVisibility(View.GONE);
        if(id==null||id.equals("")){
            if (identityVerification("ROLE_COACH"))
            {
                viewBinding.laySs.setVisibility(View.VISIBLE);
            }

            if (identityVerification("ROLE_SERVER"))
            {
                viewBinding.laySs.setVisibility(View.VISIBLE);
            }
        }


        // The adapter must exist before refreshView sends a request, because both response
        // handlers call adapterRecord.clear and add.
        getRecord();
        refreshView();
        // Only the IME search action consumes the event; it reloads from page 1 using the current
        // text of edSousuo as the student name filter.
        viewBinding.edSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    hideInputKeyboard(viewBinding.edSousuo);
                    refreshView();
                    return true;
                }
                return false;
            }


        });
    }

    /**
     * Resets to page 1 so that the response handlers replace the list instead of appending to it.
     */
    public void refreshView() {
        curPage = 1;
        if(type.equals("1")){
            getList();
        }else{
            getRecordList();
        }

    }

    /**
     * The picker spans startTime to endTime and opens on selectedTime. On selection, tvTime shows
     * the year-month-day form, which getList and getRecordList later read back as the date filter.
     */
    @OnClick({R.id.lay_time})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lay_time) {
            CustomDatePickerUtil.initDatePicker(false, v.getContext(), startTime, endTime, selectedTime, "1", new CustomDatePicker.Callback() {

                @Override
                public void onTimeSelected(long timestamp) {
                    // The full timestamp form is kept so that reopening the picker starts at the
                    // last choice.
                    selectedTime = com.zalnerio.uav.util.TimeUtils.getTimeYMDHMS(timestamp);
                    viewBinding.tvTime.setText(com.zalnerio.uav.util.TimeUtils.getTimeYMD(timestamp));
                    // A new date means a new result set, so paging restarts at 1.
                    curPage = 1;
                    if(type.equals("1")){
                        getList();
                    }else{
                        getRecordList();
                    }

                }
            });

        }
    }

    /**
     * Creates the single adapter used for the whole screen and seeds it with listRecord; every row
     * uses the item_traincar layout and TrainCarHolder.
     */
    public void getRecord() {

        viewBinding.rvRecyclerview1.setAdapter(adapterRecord = new RecyclerAdapter<PracticeDrivingBean.RowsDTO>() {
            @Override
            protected RecyclerAdapter.ViewHolder<PracticeDrivingBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new TrainCarHolder(root, new TrainCarHolder.CallBack() {
                    @Override
                    public void onClick(PracticeDrivingBean.RowsDTO dto) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", dto.getId());
                        map.put("headUrl", dto.getStudentImg());
                        map.put("fileId", dto.getFileUrl());
                        // A tap opens RecordDetailsActivity with the row's id, the student image
                        // as headUrl and the file URL as fileId.
                        startActivity(RecordDetailsActivity.class, map);


                    }
                });
            }

            @Override
            protected int getItemViewType(int position, PracticeDrivingBean.RowsDTO model) {
                return R.layout.item_traincar;
            }

        });
        adapterRecord.setDataList(listRecord);


    }

    /**
     * 获取数据请求
     */
    private void getList() {
        // Builds the type "1" request. The student name is sent only when the user's first role
        // code differs from ROLE_LOGIN. The date range is sent only after a date was picked.
        PracticeDrivingBody body = new PracticeDrivingBody();

        body.setPage(String.valueOf(curPage));
        body.setSize(String.valueOf(pageSize));
        if(!AccountInfo.getUserInfoBean().getUser().getRoles().get(0).getCode().equals("ROLE_LOGIN"))
        {
            body.setStudentName(viewBinding.edSousuo.getText().toString());
        }
        // While tvTime still shows its initial label, no date is chosen and the range is left out.
        // Otherwise the chosen day becomes a range from 00:00:00 to 23:59:00 of that day.
        if (!viewBinding.tvTime.getText().toString().equals("日期选择")) {

            body.setStartDate(viewBinding.tvTime.getText().toString() + " 00:00:00");
            body.setEndDate(viewBinding.tvTime.getText().toString() + " 23:59:00");
        }


        mPresenter.postRecordList(body, this);
    }
    /**
     * Same filters as getList, plus the student id from the extras, sent through postMyRecordList.
     */
    private void getRecordList() {
        MyRecordListBody body = new MyRecordListBody();

        body.setPage(String.valueOf(curPage));
        body.setSize(String.valueOf(pageSize));
        body.setStudentId(id);
        if(!AccountInfo.getUserInfoBean().getUser().getRoles().get(0).getCode().equals("ROLE_LOGIN"))
        {
            body.setStudentName(viewBinding.edSousuo.getText().toString());    }
        if (!viewBinding.tvTime.getText().toString().equals("日期选择")) {
            body.setStartDate(viewBinding.tvTime.getText().toString() + " 00:00:00");
            body.setEndDate(viewBinding.tvTime.getText().toString() + " 23:59:00");
        }


        mPresenter.postMyRecordList(body, this);
    }



    /**
     * Besides the base dialog, this clears the load-more footer and the pull-to-refresh spinner.
     * Every response path calls it, and the scroll listener relies on the footer being hidden to
     * allow the next page.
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
     * Runs on the main thread and finishes the screen only when the event type matches
     * AppConfig.Exit3D; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(OldEvent message) {

        if (message.getEventType().equals(AppConfig.Exit3D)) {
            finish();
        }
    }

    /**
     * Network-level failure: a later page rolls curPage back so the same page is retried. Page 1
     * is left at 1 and the existing list stays on screen.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (curPage > 1) curPage -= 1;
        hideDialogLoading();
        ToastUtil.showToast(this, msg);
    }

    /**
     * Response for type "1". Code "00" is success: page 1 replaces listRecord and the adapter
     * contents, while later pages are passed to adapterRecord.add.
     */
    @Override
    public void getPostRecordList(BaseBean<PracticeDrivingBean> bean) {
        if (bean.getCode().equals("00")) {
            if (curPage == 1) {
                adapterRecord.clear();
                listRecord.clear();
                listRecord.addAll(bean.getData().getRows());
            } else {
                adapterRecord.add(bean.getData().getRows());
            }
            // The server total drives both the load-more check and the no-more hint.
            countItem = bean.getData().getTotal();
            if (adapterRecord.getItemCount() > 0) {
                viewBinding.empty.ok();
                // The no-more hint appears only once every row is loaded and the total exceeds 10,
                // so a single short page does not show it.
                if (countItem == listRecord.size()&&countItem > 10) {
                    //显示没有更多的提示
                  viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);

                }
            } else {
                //提示无数据
                viewBinding.empty.error();
                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
            }

        } else {
            // On a non-"00" code, page 1 shows the error state, while a later page rolls curPage
            // back so scrolling retries it. The server message is shown as a tip in both cases.
            if (curPage == 1) {
                viewBinding.empty.error();
            } else {
                curPage -= 1;
            }
            ToolUtil.showTip(mContext, bean.getMessage());
        }

        hideDialogLoading();
    }

    /**
     * Response for the student-scoped mode, handled the same way as getPostRecordList: page 1
     * replaces the list, later pages append, and a failed later page rolls curPage back.
     */
    @Override
    public void getPostMyRecordList(BaseBean<PracticeDrivingBean> bean) {
        if (bean.getCode().equals("00")) {
            if (curPage == 1) {
                adapterRecord.clear();
                listRecord.clear();
                listRecord.addAll(bean.getData().getRows());
            } else {
                adapterRecord.add(bean.getData().getRows());
            }
            countItem = bean.getData().getTotal();
            if (adapterRecord.getItemCount() > 0) {
                viewBinding.empty.ok();
                if (countItem == listRecord.size()&&countItem > 10) {
                    //显示没有更多的提示
                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);

                }
            } else {
                //提示无数据
                viewBinding.empty.error();
                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
            }

        } else {
            if (curPage == 1) {
                viewBinding.empty.error();
            } else {
                curPage -= 1;
            }
            ToolUtil.showTip(mContext, bean.getMessage());
        }

        hideDialogLoading();
    }

    /**
     * Dropping the presenter and unregistering here pairs with the creation and registration in
     * initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter = null;
        EventBus.getDefault().unregister(this);
    }
}
