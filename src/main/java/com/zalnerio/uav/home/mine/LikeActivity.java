/*
 * Shows a paged list of likes in one of two modes, chosen by the "like_type" argument: 1 loads the
 * liked list through postLikeList, and any other value loads likes and collections through
 * postLikeCollectList. Both requests share curPage, pageSize, total and list. Page 1 replaces the
 * rows, later pages append to them, and a failed page rolls curPage back. Pull-to-refresh resets
 * to page 1, and scrolling the NestedScrollView to its bottom asks for the next page until list
 * holds total rows. A manage mode, kept in the type string, puts rows into selection so that taps
 * stop opening users or notes.
 */
package com.zalnerio.uav.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityLikeBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.activity.VideoDetailActivity;
import com.zalnerio.uav.home.adapter.LikeHolder;
import com.zalnerio.uav.home.bean.LikeBean;
import com.zalnerio.uav.home.bean.LikeDataBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LikeActivity extends BaseActivity<ActivityLikeBinding> {
    private RecyclerAdapter<LikeBean> adapter;

    /**
     * Rows shown in the RecyclerView. A page-1 response clears it and later pages append to it,
     * and each change is followed by notifyDataSetChanged.
     */
    private final List<LikeBean> list = new ArrayList<>();
    private final List<String> listSelset = new ArrayList<>();
    private int curPage = 1; // 当前页索引
    private final int pageSize = 10; // 一页的条数
    /**
     * Row count reported by the server with each successful page; list.size() >= total is what
     * stops further page loads in the scroll listener.
     */
    private int total = 0;
    private int index = 1;
    /**
     * This starts as "0" (browsing); tv_manage switches to edit mode.
     */
    String type = "0";
    private boolean isAll = false;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so a caller that omits "like_type" gets the
        // likes-and-collections mode.
        index = bundle.getInt("like_type");
        return super.initArgs(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        settingWindow(viewBinding.mLnMineTop);

        viewBinding.headTitle.mTvtitleTitle.setText("获赞");
        viewBinding.empty.setView(this.viewBinding.rv);
        this.viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = this.getAdapter();
        this.viewBinding.rv.setAdapter(adapter);
        this.adapter.setDataList(list);

        // Refresh and the scroll listener both end in the same request method as the first load,
        // so curPage and list are the only paging state.
        this.viewBinding.refresh.setOnRefreshListener(this::refreshData);
        this.viewBinding.scrollLayout.setOnScrollChangeListener(this.onScrollChangeListener);
        // The first load runs with curPage 1, so its response clears list before adding rows.
        if (index == 1) {
            requestLike();
        } else {
            viewBinding.headTitle.mTvtitleTitle.setText("点赞与收藏");
            mRequestLike();
        }
    }

    /**
     * Mode switch: "1" is edit mode with nothing selected, "2" marks every row selected, and "0"
     * leaves edit mode. setState pushes the chosen mode into each row's select flag.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_check:
            case R.id.iv_check:
                // The select-all control decides by its own label. While it reads the select-all
                // text, a tap selects every row; otherwise the tap returns to edit mode with no
                // rows selected.
                if ("全选".equals(viewBinding.tvAllCheck.getText().toString())) {
                    isAll = true;
                    type = "2";
                    setState("2");
                } else {
                    isAll = false;
                    type = "1";
                    setState("1");
                }
                break;
            // Entering edit mode swaps the header buttons, shows the bottom bar and clears any
            // selection through setState("1").
            case R.id.tv_manage:
                viewBinding.headTitle.tvManage.setVisibility(View.GONE);
                viewBinding.headTitle.tvFinish.setVisibility(View.VISIBLE);
                viewBinding.layoutBottom.setVisibility(View.VISIBLE);
                type = "1";
                setState("1");
                break;
            // Leaving edit mode also empties listSelset and resets isAll, so the next edit session
            // starts with nothing selected.
            case R.id.tv_finish:
                viewBinding.headTitle.tvManage.setVisibility(View.VISIBLE);
                viewBinding.headTitle.tvFinish.setVisibility(View.GONE);
                viewBinding.layoutBottom.setVisibility(View.GONE);
                isAll = false;
                listSelset.clear();
                type = "0";
                setState("0");
                break;
            case R.id.iv_del:
                showDialog("提示", "确定删除?", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClick(String content) {

                    }
                });
                break;
        }
    }

    /**
     * Only "2" sets select to true; "0" and "1" both clear it. For example, tapping finish after
     * select-all unticks every row. The adapter is then refreshed once as a whole rather than row
     * by row.
     */
    private void setState(String type) {
        for (int i = 0; i < list.size(); i++) {
            LikeBean likeBean = list.get(i);
            likeBean.setSelect("2".equals(type));
        }
        adapter.notifyDataSetChanged();
        setSelectCount();
    }


    /**
     * Resets to page 1 and hides the loading footer, which also lifts the guard the scroll
     * listener uses to block a second request. The next response then replaces list.
     */
    public void refreshData() {
        curPage = 1;
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (index == 1) {
            requestLike();
        } else {
            mRequestLike();
        }
    }

    /**
     * Builds an adapter with a single row kind. Each holder receives the mode that is current when
     * it is created, but both callbacks read LikeActivity.this.type on every tap, so in modes "1"
     * and "2" a tap does nothing here.
     */
    private RecyclerAdapter<LikeBean> getAdapter() {
        return new RecyclerAdapter<LikeBean>() {
            @Override
            protected ViewHolder<LikeBean> onCreateViewHolder(View root, int viewType) {
                return new LikeHolder(root, LikeActivity.this.type, new LikeHolder.CallBack() {
                    @Override
                    public void onClick(LikeBean bean) {
                        switch (LikeActivity.this.type) {
                            case "1":
                            case "2":
                                // 编辑状态
                                break;
                            default:
                                // An empty user id shows the user-deleted toast in place of
                                // navigation.
                                if (!StringUtil.isNotNullOrEmpty(bean.getUserId())) {
                                    ToastUtil.showToast(LikeActivity.this, "用户已删除");
                                    return;
                                }
                                IntentActivity.userMainActivity(mContext, bean.getUserId());
                                break;
                        }
                    }

                    // Taps on the note part of a row: in browse mode an empty note id gives a
                    // toast, otherwise the note opens according to its media type.
                    @Override
                    public void onClick1(LikeBean bean) {
                        switch (LikeActivity.this.type) {
                            case "1":
                            case "2":
                                // 编辑状态
                                break;
                            default:
                                if (!StringUtil.isNotNullOrEmpty(bean.getNoteId())) {
                                    ToastUtil.showToast(LikeActivity.this, "笔记已删除");
                                    return;
                                }

                                // Head image of the logged-in account, with null turned into "" so
                                // the extra is never null.
                                String headImg = AccountInfo.getUserInfoBean().getUser().getHeadimgurl() == null ?
                                        "" : AccountInfo.getUserInfoBean().getUser().getHeadimgurl();

                                // Media type "1" opens the video detail screen with the note id
                                // and the current account's name and head image. Any other type
                                // goes to the general detail screen with three empty strings.
                                if ("1".equals(bean.getMediaType())) {
                                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                                    intent.putExtra("post_id", bean.getNoteId());
                                    intent.putExtra("user_name", AccountInfo.getUserInfoBean().getUser().getUsername());
                                    intent.putExtra("head_img", headImg);
                                    LikeActivity.this.mContext.startActivity(intent);

                                    return;
                                }

                                IntentActivity.detailActivity(mContext, bean.getNoteId(), "", "", "");
                                break;
                        }
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, LikeBean bean) {
                // The layout resource id serves as the view type, so every row uses item_like.
                return R.layout.item_like;
            }
        };
    }

    private void setSelectCount() {
    }

    /**
     * Loads a page only when a downward scroll lands exactly on the bottom, which is the child
     * height minus the viewport height. For example, 2000 px of content in an 800 px viewport is
     * at the bottom when scrollY is 1200.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        //当NestedScrollView滑动到最底部时
        //NestedScrollView 滚动的Y轴高度 + NestedScrollView的可见高度 == 内容高度 就说明到底部了
        if (scrollY > oldScrollY &&
                scrollY == (view.getChildAt(0)).getMeasuredHeight() - view.getMeasuredHeight()) {
            // A visible loading footer means a request is in flight. Returning here keeps repeated
            // scroll events from stacking duplicate page requests.
            if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                return;
            }

            // With pageSize 10 and total 23, the pages give 10, 20 and 23 rows. After the third
            // page 23 >= 23, so the no-more footer shows in place of a fourth request.
            if (list.size() >= total) {
                viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                return;
            }

            viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
            viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
            loadMoreData();
        }
    };


    /**
     * 加载更多
     */
    private void loadMoreData() {
        // The page number goes up before the request is sent. The response handlers lower it again
        // on failure, so the same page is asked for on the next scroll.
        curPage = curPage + 1; // 加载更多数据，当前页索引加1
        if (index == 1) {
            requestLike();
        } else {
            mRequestLike();
        }
    }

    /**
     * 当请求回来时，无论是否加载出数据，都把刷新控件和加载更多页脚关闭，并隐藏正在加载的进度条
     */
    private void endRefresh() {
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    /**
     * Posts page and size as JSON with the user token. The work runs on the io scheduler and the
     * results arrive on the main thread, where list and the views are changed.
     */
    private void requestLike() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", curPage);
            jsonObject.put("size", pageSize);
        } catch (JSONException e) {
            // A failure here is only logged, and the request still goes out with whatever fields
            // were set.
            Log.e("LikeActivity", "requestLike: " + e);
        }

        NetWorkManager.getRequestConmmunity()
                .postLikeList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LikeDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<LikeDataBean> baseBean) {
                        // Only code "00" counts as success. Any other code on a later page undoes
                        // the increment from loadMoreData; for example, a failed page 3 leaves
                        // curPage at 2.
                        if (baseBean.getCode().equals("00")) {
                            total = baseBean.getData().getTotal();
                            if (curPage == 1) {//第一页清除集合
                                list.clear();
                            }
                            // Null rows leave list unchanged, although on page 1 it has already
                            // been cleared.
                            if (baseBean.getData().getRows() != null) {
                                list.addAll(baseBean.getData().getRows());
                                adapter.notifyDataSetChanged();
                            }
                        } else if (curPage > 1) {
                            curPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls onComplete only when no error occurred, so on failure this
                        // path just rolls back the page and stops the spinners; the empty view is
                        // not updated.
                        if (curPage > 1) {
                            curPage--;
                        }
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // An empty list shows the empty state and hides the no-more footer so the
                        // two are not shown together.
                        endRefresh();
                        if (!list.isEmpty()) {
                            viewBinding.empty.ok();
                        } else {
                            viewBinding.empty.error();
                            viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Same paging flow as requestLike, but against postLikeCollectList; only onComplete differs.
     */
    private void mRequestLike() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", curPage);
            jsonObject.put("size", pageSize);
        } catch (JSONException e) {
            Log.e("LikeActivity", "mRequestLike: " + e);
        }

        NetWorkManager.getRequestConmmunity()
                .postLikeCollectList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LikeDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<LikeDataBean> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            total = baseBean.getData().getTotal();
                            if (curPage == 1) {//第一页清除集合
                                list.clear();
                            }
                            if (baseBean.getData().getRows() != null) {
                                list.addAll(baseBean.getData().getRows());
                                adapter.notifyDataSetChanged();
                            }
                        } else if (curPage > 1) {
                            curPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (curPage > 1) {
                            curPage--;
                        }
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                        if (!list.isEmpty()) {
                            viewBinding.empty.ok();
                            // The no-more footer appears here only after more than one page. A
                            // total of 8 fits on one page (8 > 10 fails), while a total of 15
                            // shows it after two pages.
                            if (list.size() >= total && list.size() > pageSize) {
                                viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewBinding.empty.error();
                        }
                    }
                });
    }
}
