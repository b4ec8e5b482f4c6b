/*
 * Shows a paged list of training records with pull-to-refresh and scroll-to-bottom loading. Users
 * whose first role is not ROLE_LOGIN also get a name search and a single-day filter. refreshView
 * resets curPage to 1 and calls getList, and the scroll listener increments curPage before calling
 * getList. The response handler replaces the list on page 1, appends on later pages, stores the
 * server total in zongItem and switches the empty and no-more views. Every request ends in
 * hideDialogLoading, which hides the loading footer and the refresh spinner and so allows the next
 * page to be requested.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.zalnerio.uav.home.adapter.TrainCarHolder;
import com.zalnerio.uav.home.bean.MyEventBus;
import com.zalnerio.uav.home.bean.PracticeDrivingBean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordListActivity extends BaseActivity<ActivityRecordListBinding> {
    private RecyclerAdapter<PracticeDrivingBean.RowsDTO> adapterRecord;
    List<PracticeDrivingBean.RowsDTO> listRecord = new ArrayList<>();
    /**
     * Counts from 1. After a later page fails it steps back by one, so the next scroll asks for
     * the same page again.
     */
    private int curPage = 1;
    private int pageSize = 10;
    /**
     * The total row count from the last successful response; paging stops once listRecord holds
     * this many rows.
     */
    int zongItem = 0;

    /**
     * These are the date picker's lower bound, upper bound and initial selection; selectedTime is
     * updated after each pick.
     */
    String startTime = "2024-01-01 00:00:00";
    String endTime = TimeUtils.getDateAfter365Days();
    String selectedTime = TimeUtils.getTodayDateTime();

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RecordListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("训练记录");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);

        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            hideInputKeyboard(viewBinding.scrollLayout);
            // Fires only while scrolling down and only at the very end. The child's height minus
            // the viewport height is the largest possible scrollY, so 2000 px of content in a 1500
            // px viewport triggers at scrollY 500.
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // A visible footer means a request is still in flight, so hitting the bottom again
                // does not ask for the same page twice.
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) return;
                // With a total of 25 and 10 rows per page, pages 1 to 3 are fetched; once the list
                // holds 25 rows, no further request is made.
                if (zongItem == listRecord.size()) {
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    return;
                }
                curPage += 1;
                getList();
                // The footer is shown after the call because the response arrives later on the
                // main thread, where hideDialogLoading hides it again.
                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
            }
        });
        // Links the empty-state view to the list, so its ok and error calls in getList switch
        // between the list and the empty state.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    @Override
    protected void initData() {
        super.initData();

        // Only the first role decides, so the stored user must have at least one role.
        String code = ((UserInfoBean.userData.RolesDTO) AccountInfo.getUserInfoBean().getUser().getRoles().get(0)).getCode();
        if (!code.equals("ROLE_LOGIN")) {
            viewBinding.laySs.setVisibility(View.VISIBLE);
        } else {
            viewBinding.laySs.setVisibility(View.GONE);
        }

        // The label now shows a date rather than the placeholder, so the first request for
        // search-enabled users is already limited to today.
        String todayDateTime = TimeUtils.getTodayDateTime1();
        viewBinding.tvTime.setText(todayDateTime);
        // The adapter has to exist before refreshView, because the response handler writes into
        // adapterRecord.
        getRecord();
        refreshView();
    }

    public void refreshView() {
        curPage = 1;
        getList();
    }

    @OnClick({R.id.tv_chaxun, R.id.lay_time})
    public void onClick(View view) {
        TimeUtils.getTodayDateTime();
        switch (view.getId()) {
            case R.id.tv_chaxun://查询
                refreshView();
                break;
            case R.id.lay_time://时间
                // The picker is bounded by startTime and endTime and opens at selectedTime. A pick
                // stores the full timestamp for the next opening, shows only the date and reloads
                // from page 1.
                CustomDatePickerUtil.initDatePicker(false, view.getContext(), startTime, endTime, selectedTime, "1",
                        new CustomDatePicker.Callback() {
                            @Override
                            public void onTimeSelected(long timestamp) {
                                selectedTime = TimeUtils.getTimeYMDHMS(timestamp);
                                viewBinding.tvTime.setText(TimeUtils.getTimeYMD(timestamp));
                                refreshView();
                            }
                        });
                break;
        }
    }

    public void getRecord() {
        viewBinding.rvRecyclerview1.setAdapter(adapterRecord = new RecyclerAdapter<PracticeDrivingBean.RowsDTO>() {
            @Override
            protected ViewHolder<PracticeDrivingBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new TrainCarHolder(root, new TrainCarHolder.CallBack() {
                    @Override
                    public void onClick(PracticeDrivingBean.RowsDTO bean) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, PracticeDrivingBean.RowsDTO entity) {
                return R.layout.item_traincar;
            }
        });
        adapterRecord.setDataList(listRecord);
    }

    private void getList() {
        JSONObject params = new JSONObject();
        try {
            // Page and size are sent as strings, with the size fixed at 10.
            params.put("page", curPage + "");
            params.put("size", "10");
            // The same first-role rule as in initData decides whether the name and date filters
            // are sent.
            String code = ((UserInfoBean.userData.RolesDTO) AccountInfo.getUserInfoBean().getUser().getRoles().get(0)).getCode();
            if (!code.equals("ROLE_LOGIN")) {
                params.put("studentName", viewBinding.edSousuo.getText().toString());
                // While the label still shows the placeholder text, no date range is sent.
                if (!viewBinding.tvTime.getText().toString().equals("日期选择")) {
                    // The shown day becomes a range from 00:00:00 to 23:59:00 on that date.
                    params.put("startDate", viewBinding.tvTime.getText().toString() + " 00:00:00");
                    params.put("endDate", viewBinding.tvTime.getText().toString() + " 23:59:00");
                }
            }
        } catch (JSONException throwables) {
            // A failed put is only logged, and the request still goes out with whatever was added
            // before it.
            throwables.printStackTrace();
        }
        // The request runs on the io scheduler, and results are delivered on the main thread so
        // the callbacks can touch views.
        NetWorkManager.getRequestRecord().postRecordList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PracticeDrivingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<PracticeDrivingBean> baseBean) {
                        // "00" marks success, and any other code takes the else branch.
                        if (baseBean.getCode().equals("00")) {
                            // Page 1 clears and refills both the adapter and listRecord, while
                            // later pages are appended through the adapter.
                            if (curPage == 1) {
                                adapterRecord.clear();
                                listRecord.clear();
                                listRecord.addAll(baseBean.getData().getRows());
                            } else
                                adapterRecord.add(baseBean.getData().getRows());

                            zongItem = baseBean.getData().getTotal();

                            if (adapterRecord.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                // The no-more footer appears only when every row is loaded and
                                // there was more than one page. A total of 8 never shows it, and a
                                // total of 25 shows it after page 3.
                                if (zongItem == listRecord.size() && zongItem > 10)
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            // An error code on page 1 shows the error state. On a later page the
                            // list is kept and curPage steps back. The server message is shown as
                            // a tip in both cases.
                            if (curPage == 1) viewBinding.empty.error();
                            else curPage -= 1;
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        // Called here as well as in onComplete, so the footer and spinner clear as
                        // soon as a response is handled.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure rolls back the page the same way, but it shows the
                        // error state on any page.
                        if (curPage > 1) curPage -= 1;
                        hideDialogLoading();
                        viewBinding.empty.error();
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
        // Hiding the footer here is what lets the scroll listener request the next page again.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) viewBinding.refresh.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        if (message.getBiaoshi().equals(AppConfig.Exit3D)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed activity stops receiving bus
        // events.
        EventBus.getDefault().unregister(this);
    }

}
