/*
 * Lists notifications for one category at a time, in pages of ten fetched from
 * postNewNotification, and routes a tapped item to the matching detail screen. The two title tabs
 * switch the category ("1" or "3") and reload page 1, as pull-to-refresh does. Scrolling to the
 * bottom asks for the next page until the loaded count equals the server total. curPage,
 * requestSeq, CountItem and listNew are shared by the scroll listener, the tab handler and the
 * response callbacks, and requestSeq lets only the newest list response change them.
 * hideDialogLoading is overridden so each reply also hides the footer spinner and stops the
 * refresh animation.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityNewsDetailsBinding;
import com.zalnerio.uav.home.adapter.NewsHolder;
import com.zalnerio.uav.home.bean.AuthenticationMessageBean;
import com.zalnerio.uav.home.bean.NewBean;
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
 * 消息
 */

public class NewsListActivity extends BaseActivity<ActivityNewsDetailsBinding> {

    /**
     * Entry point; the "type" extra picks the starting category and is read back in initArgs.
     */
    public static void show(Context context,String type){
        Intent intent = new Intent();
        intent.putExtra("type",type);
        intent.setClass(context, NewsListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created in initData through getAdapter; the list callbacks use it to clear, append and count
     * rows.
     */
    private RecyclerAdapter<NewBean.RowsDTO> adapterNew;
    /**
     * Rows indexed by the position the click callback receives; a page-1 reply replaces its
     * content.
     */
    List<NewBean.RowsDTO> listNew = new ArrayList<>();

    /**
     * 1-based page number sent as "page"; raised by the scroll listener and reset to 1 by shuaxin.
     */
    private int curPage = 1;

    /**
     * Incremented for each list request so that only the newest response is applied.
     */
    private int requestSeq = 0;


    /**
     * Total row count the server reports for the current category; compared with listNew.size() to
     * decide that nothing more can be loaded.
     */
    int CountItem = 0;

    //类型
    String type="1";



    @Override
    protected boolean initArgs(Bundle bundle) {
        type=bundle.getString("type");
        return super.initArgs(bundle);
    }



    @Override
    protected void initView() {
        super.initView();

        // Clears translucent bars and draws a white status bar with dark icons over content laid
        // out beneath it. mLnMineTop is then given the status bar height so the page content
        // starts below the bar.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        viewBinding.mLnMineTop.setLayoutParams(
                new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        viewBinding.refresh.setOnRefreshListener(this::shuaxin);
        viewBinding.scrollLayout.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                    // Fires only when scrolling down to the exact bottom, where the scroll
                    // position equals content height minus viewport height. For example, a 2000 px
                    // child in an 800 px view reaches it at scrollY 1200.
                    if (scrollY > oldScrollY
                            && scrollY == view.getChildAt(0).getMeasuredHeight()
                            - view.getMeasuredHeight()) {
                        //判断加载更多
                        if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                            // A visible footer spinner means a page request is still pending, so
                            // no second one is sent.
                            return;
                        }
                        //判断数据是否加载完了
                        if(CountItem == listNew.size()){
                            // Example: with a total of 23 and 23 rows held, the footer switches to
                            // the no-more view instead of requesting page 4.
                            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                            return;
                        }
                        // The page is raised before the request so that List1 sends it; the
                        // failure paths in List1 step it back.
                        curPage++;
                        List1();

                        // Set after the call, but callbacks are delivered later on the main
                        // thread, so the spinner is visible before any callback hides it.
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    }
                });

        // Registers the recycler with the empty-state view whose ok() and error() the list
        // callback calls.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);

        // Loads page 1 for the category taken from the extras; the request reads only type, which
        // initArgs has already set.
        shuaxin();

        // Only tab visibility follows type here; the tab colors are changed in onClick.
        if(type.equals("1")){
            viewBinding.mTvtitleTitle1.setVisibility(View.VISIBLE);
            viewBinding.mTvtitleTitle2.setVisibility(View.GONE);
        }else{
            viewBinding.mTvtitleTitle1.setVisibility(View.GONE);
            viewBinding.mTvtitleTitle2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Resets to page 1 and reloads; List1 replaces rather than appends rows for page 1.
     */
    public void shuaxin() {
        curPage = 1;
        List1();
    }

    @Override
    protected void initData() {
        super.initData();
        getAdapter();
    }

    @OnClick({R.id.mTvtitle_title1, R.id.mTvtitle_title2,R.id.tv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvtitle_title1://通知

                // The list is not cleared here; rows are replaced when the new page-1 reply
                // arrives, and requestSeq discards any older reply still in flight.
                type="1";
                viewBinding.mTvtitleTitle1.setTextColor(ContextCompat.getColor(mContext, R.color.c85000000));
                viewBinding.mTvtitleTitle2.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
                shuaxin();

                break;
            case R.id.mTvtitle_title2://违规

                type="3";
                viewBinding.mTvtitleTitle1.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
                viewBinding.mTvtitleTitle2.setTextColor(ContextCompat.getColor(mContext, R.color.c85000000));
                shuaxin();
                break;
            case R.id.tv_close://清空

                // Sends a read request with an empty id for the current type, then reloads without
                // waiting for its reply.
                setRead("");
                shuaxin();

                break;
        }
    }

    public void getAdapter() {
        viewBinding.rvRecyclerview1.setAdapter(adapterNew = new RecyclerAdapter<NewBean.RowsDTO>() {
            @Override
            protected RecyclerAdapter.ViewHolder<NewBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                // Each holder receives the type value current when it is created, plus the
                // callback below, which gets the tapped position.
                return new NewsHolder(root,type, new NewsHolder.CallBack() {
                    @Override
                    public void onClick1(int p) {

                        // Ignored when ToolUtil.isFastClick reports a rapid repeat tap.
                        if(ToolUtil.isFastClick()){
                            return;
                        }

                        // The server is told first, then the row is marked read locally and
                        // redrawn, without waiting for the reply.
                        setRead(listNew.get(p).getId());
                        listNew.get(p).setIsRead("1");
                        adapterNew.notifyDataSetChanged();


                        // Routing runs in this order, so sysMsgType "3" takes precedence: report
                        // details (type "1"). Next, type "1" with sysMsgType "1" fetches
                        // certification data by targetId, and any other type "1" item opens the
                        // web page with the row id. Type "0" opens violation details (type "2");
                        // any other item is only marked read.
                        if(listNew.get(p).getSysMsgType()!=null && listNew.get(p).getSysMsgType().equals("3")){
                            Map map = new HashMap<>();
                            map.put("id", listNew.get(p).getId());
                            map.put("type", "1");
                            // The keys id, type and time match those read by
                            // NewsDetailsActivity.initArgs.
                            map.put("time",listNew.get(p).getCreateDate());
                            startActivity(NewsDetailsActivity.class, map);
                        }else if(listNew.get(p).getType()!=null && listNew.get(p).getType().equals("1")){

                            if(listNew.get(p).getSysMsgType()!=null && listNew.get(p).getSysMsgType().equals("1")){
                                getReadData(listNew.get(p).getTargetId());
                                return;
                            }

                            Map map = new HashMap<>();
                            map.put("title", "系统通知");
                            map.put("id", listNew.get(p).getId());
                            startActivity(WebAgreementActivity.class, map);

                        }else if(listNew.get(p).getType()!=null && listNew.get(p).getType().equals("0")){

                            Map map = new HashMap<>();
                            map.put("id", listNew.get(p).getId());
                            map.put("type", "2");
                            map.put("time",listNew.get(p).getCreateDate());
                            startActivity(NewsDetailsActivity.class, map);
                        }



                    }
                });
            }

            @Override
            protected int getItemViewType(int position, NewBean.RowsDTO mTVServiceDTO) {
                return R.layout.item_news;
            }
        });

        adapterNew.setListener(new RecyclerAdapter.AdapterListener<NewBean.RowsDTO>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<NewBean.RowsDTO> holder, NewBean.RowsDTO mOrderInfoDTO) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<NewBean.RowsDTO> holder, NewBean.RowsDTO mOrderInfoDTO) {

            }
        });
        adapterNew.setDataList(listNew);
    }



    /***
     * 列表
     */
    private void List1(){
        // page and seq are captured so the callbacks can tell which request they belong to. For
        // example, a tab switch during a page-3 load raises requestSeq and makes the page-3 reply
        // stale.
        final int page = curPage;
        final int seq = ++requestSeq;


        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("type", type);
            requestObject.put("page", curPage);
            requestObject.put("size", "10");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager
                .getRequestConmmunity()
                .postNewNotification(NetWorkManager.getToken(), NetWorkManager.toRequestBody(requestObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<NewBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<NewBean> bean) {
                        // A newer List1 call has been made since this one, so this reply is
                        // dropped and the list is left untouched.
                        if (seq != requestSeq) {
                            return;
                        }

                        if (bean.getCode().equals("00")) {
                            // Page 1 replaces the rows in both the adapter and listNew; later
                            // pages are appended through the adapter.
                            if (curPage == 1) {
                                adapterNew.clear();
                                listNew.clear();
                                listNew.addAll(bean.getData().getRows());
                            } else {
                                adapterNew.add(bean.getData().getRows());
                            }

                            // The total arrives as a string and is parsed with Integer.parseInt.
                            CountItem = Integer.parseInt(bean.getData().getTotal());

                            // The empty-state view switches on the adapter's row count after the
                            // update, not on this page's size.
                            if(adapterNew.getItemCount()>0){
                                viewBinding.empty.ok();
                            }else{
                                viewBinding.empty.error();
                            }

                        } else {
                            if (curPage == 1) {

                                viewBinding.empty.error();
                            } else {
                                // A rejected later page steps curPage back to the one before it,
                                // so the next bottom scroll requests the same page again. For
                                // example, a failed page 3 leaves curPage at 2.
                                curPage = page - 1;
                            }
                            ToolUtil.showTip(mContext,bean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure rolls back only for the newest request and only past
                        // page 1, since page 1 has nothing to roll back to.
                        if (seq == requestSeq && page > 1) {
                            curPage = page - 1;
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });


    }



    /**
     * 设置已读
     */
    private void setRead(String id) {

        JSONObject requestObject = new JSONObject();
        try {
            // Sends the current category along with the item id; the clear button passes an empty
            // id.
            requestObject.put("type", type);
            requestObject.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager
                .getRequestConmmunity()
                .postReadNotification(NetWorkManager.getToken(), NetWorkManager.toRequestBody(requestObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The reply is not inspected, so success or failure leaves the list as the
                    // caller already changed it.
                    @Override
                    public void onNext(BaseBean<String> bean) {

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
        // Every list, read and certification callback ends here, so the footer spinner and refresh
        // animation clear after any reply, success or not.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }


    /**
     * 获取认证信息
     */
    private void getReadData(String id) {

        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("id",id );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Uses the getRequestUUA service rather than the community one. On code "00" it opens
        // CertificationResultActivity with the same id; otherwise it shows the server message, and
        // the returned bean is not read further.
        NetWorkManager
                .getRequestUUA()
                .postcertification(NetWorkManager.getToken(), NetWorkManager.toRequestBody(requestObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<AuthenticationMessageBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AuthenticationMessageBean> bean) {

                        if (bean.getCode().equals("00")) {

                            Map map = new HashMap<>();
                            map.put("id", id);
                            startActivity(CertificationResultActivity.class, map);

                        } else {
                            ToolUtil.showTip(mContext,bean.getMessage());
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
