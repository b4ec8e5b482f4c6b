/*
 * Shows the comment notifications as a paged list fetched from the community service, ten rows per
 * request. initView wires pull-to-refresh and a bottom-of-scroll listener, which set or advance
 * curPage and then call getList. initData builds the adapter over the shared listRecord. getList's
 * observer replaces the rows for page 1 or appends them for later pages, then updates the server
 * total, the empty view and the "no more" footer. hideDialogLoading clears both the bottom loading
 * row and the refresh spinner after each request ends.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityCommentListBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.bean.CommentMessageBean;
import com.zalnerio.uav.learn.adapter.CommentHolder;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表 -评论
 */
public class CommentListActivity extends BaseActivity<ActivityCommentListBinding> {

    /**
     * Created in getAdapter. The response handler dereferences it, so getAdapter must have run
     * before the first response arrives.
     */
    private RecyclerAdapter<CommentMessageBean.RowsDTO> adapter;
    /**
     * 1-based page number sent as "page". It is raised before a load-more request and lowered
     * again when that request fails, so it tracks the last page that loaded.
     */
    private int curPage = 1;
    /**
     * Total row count from the last successful response, starting at 0. Load-more stops once
     * listRecord.size() equals it.
     */
    int countItem = 0;
    /**
     * Rows handed to the adapter; a page-1 response clears and refills it.
     */
    List<CommentMessageBean.RowsDTO> listRecord = new ArrayList<>();

    /**
     * Starts this screen from any Context without extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CommentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("评论");
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        // The cast picks NestedScrollView's listener type for the lambda.
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            hideInputKeyboard(viewBinding.scrollLayout);
            // Fires only while scrolling down and exactly at the bottom: with content 2400 px tall
            // in an 1800 px viewport, it fires at scrollY 600.
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // A visible loading row means a page request is still running, so returning here
                // stops a second page from being requested.
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                    return;
                }
                // All rows the server reported are already shown, so no further page is requested.
                if (countItem == listRecord.size()) {
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    return;
                }
                // Advancing before the request makes getList send the next page number; the
                // failure paths step it back.
                curPage++;
                getList();
                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
            }
        });
        // Links the empty-state view to the list; the response handler switches it with ok() or
        // error().
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        refreshView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Pull-to-refresh and the first load come here; resetting to page 1 makes the response replace
     * the rows instead of appending them.
     */
    public void refreshView() {
        curPage = 1;
        getList();
    }

    @Override
    protected void initData() {
        super.initData();
        getAdapter();
    }

    /**
     * Every row uses item_comment and a CommentHolder. onClick opens the commented note and
     * onClick1 opens the commenter's profile.
     */
    public void getAdapter() {
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<CommentMessageBean.RowsDTO>() {
            @Override
            protected ViewHolder<CommentMessageBean.RowsDTO> onCreateViewHolder(View view, int viewType) {
                return new CommentHolder(view, new CommentHolder.CallBack() {
                    @Override
                    public void onClick(CommentMessageBean.RowsDTO RowsDTO) {
                        // A null note id means the note can no longer be opened, so a tip is shown
                        // instead of navigating.
                        if (RowsDTO.getNoteId() == null) {
                            ToolUtil.showTip(mContext, "当前笔记已无法查看");
                            return;
                        }
                        // The signed-in user's head image URL, with an empty string in place of
                        // null.
                        String imgUrl = "";
                        if (AccountInfo.getUserInfoBean().getUser().getHeadimgurl() == null) {
                            imgUrl = "";
                        } else {
                            imgUrl = AccountInfo.getUserInfoBean().getUser().getHeadimgurl();
                        }
                        // Media type "1" opens VideoDetailActivity with the post id, the current
                        // user's name and head image. Any other value, including null, goes to
                        // IntentActivity.detailActivity.
                        if ("1".equals(RowsDTO.getMediaType())) {
                            Intent intent = new Intent(mContext, VideoDetailActivity.class);
                            intent.putExtra("post_id", RowsDTO.getNoteId());
                            intent.putExtra("user_name", AccountInfo.getUserInfoBean().getUser().getUsername());
                            intent.putExtra("head_img", imgUrl);
                            mContext.startActivity(intent);
                        } else {
                            IntentActivity.detailActivity(mContext, RowsDTO.getNoteId(), "", "", "");
                        }
                    }

                    @Override
                    public void onClick1(CommentMessageBean.RowsDTO RowsDTO) {
                        // A null user id means the user was deleted, so a tip is shown and nothing
                        // opens.
                        if (RowsDTO.getUserId() == null) {
                            ToolUtil.showTip(mContext, "用户已删除");
                            return;
                        }
                        IntentActivity.userMainActivity(mContext, RowsDTO.getUserId());
                    }
                });
            }

            @Override
            protected int getItemViewType(int i, CommentMessageBean.RowsDTO RowsDTO) {
                return R.layout.item_comment;
            }
        });
        adapter.setDataList(listRecord);
    }

    /**
     * Sends page and size as strings in a JSON body with the token. The call runs on the io
     * scheduler and the result is handled on the main thread.
     */
    private void getList() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("page", "" + curPage);
            obj.put("size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestConmmunity()
                .postNotificationList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(obj))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CommentMessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<CommentMessageBean> responseBody) {
                        // "00" is the success code; any other code goes to the error branch with
                        // the server message.
                        if (responseBody.getCode().equals("00")) {
                            // Page 1 replaces the content; later pages are appended through the
                            // adapter.
                            if (curPage == 1) {
                                adapter.clear();
                                listRecord.clear();
                                listRecord.addAll(responseBody.getData().getRows());
                            } else {
                                adapter.add(responseBody.getData().getRows());
                            }
                            countItem = responseBody.getData().getTotal();
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                // The footer shows only when every row is loaded and there are
                                // more than ten, so a single page never shows it: a total of 10
                                // with 10 rows hides it, and a total of 23 with 23 rows shows it.
                                if (countItem == listRecord.size() && listRecord.size() > 10) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.empty.error();
                            }
                        } else {
                            // A failed first page shows the error state. A failed later page steps
                            // curPage back, so the next scroll to the bottom asks for the same
                            // page again.
                            if (curPage == 1) {
                                viewBinding.empty.error();
                            } else {
                                curPage--;
                            }
                            ToolUtil.showTip(mContext, responseBody.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error only rolls back a load-more page; the empty state is left
                        // unchanged.
                        if (curPage > 1) {
                            curPage--;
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
     * Besides the base behaviour, this hides the bottom loading row, which re-opens the load-more
     * guard, and stops the refresh spinner. It runs after onNext and again on completion, and
     * repeating it has no further effect.
     */
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
