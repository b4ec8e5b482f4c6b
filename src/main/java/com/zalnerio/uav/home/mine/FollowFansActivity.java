/*
 * Shows two paged lists of users, the accounts the current user follows and the accounts following
 * them, as two tabs that each have a pull-to-refresh layout, a nested scroll view and a
 * RecyclerView. A tab's first page loads when that tab is first selected. Pulling down reloads
 * page 1, and reaching the bottom of the scroll view requests the next page until the list holds
 * the server's total. Every request delivers its result on the main thread, where page 1 replaces
 * the list and later pages append to it. Follow and unfollow actions from rows, and EventBus
 * events, keep both lists and their isMutual flags in step.
 */
package com.zalnerio.uav.home.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityFollowFansBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.adapter.FollowFansHolder;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.FollowFansBean;
import com.zalnerio.uav.home.bean.FollowFansDataBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;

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

public class FollowFansActivity extends BaseActivity<ActivityFollowFansBinding> {
    /**
     * Tracks which tab is shown: true for the follow tab, false for the fans tab. The shared
     * scroll listener, refreshData and loadMoreData all use it to pick which list to act on.
     */
    private boolean isFollow;
    private RecyclerAdapter<FollowFansBean> followAdapter,fansAdapter;
    private final List<FollowFansBean> followList = new ArrayList<>();
    private final List<FollowFansBean> fansList = new ArrayList<>();
    /**
     * Page counters are 1-based and kept per tab. A value of 1 makes the next response replace the
     * list instead of appending to it.
     */
    private int curPageFollow = 1,curPageFans = 1;
    private final int pageSize = 10;
    /**
     * Row totals reported by the server on each response. The scroll listener compares them with
     * the list sizes to decide whether another page exists.
     */
    private int followTotal = 0,fansTotal = 0;
    /**
     * Set true the first time a tab is selected and never reset. Later switches to that tab only
     * show the rows already loaded.
     */
    private boolean isLoadFollow = false,isLoadFans = false;
    /**
     * A value of 2 triggers mRequestFans and hides the follow tab header. Bundle.getInt returns 0
     * when the key is absent, so the initial 1 is overwritten either way.
     */
    private int index = 1;

    @Override
    protected boolean initArgs(Bundle bundle) {
        index = bundle.getInt("follow_fans_type");
        return super.initArgs(bundle);
    }

    @Override
    protected void initData() {
        super.initData();

        settingWindow(viewBinding.mLnMineTop);

        // Links each empty-state view to its RecyclerView, so that later ok() and error() calls
        // can switch between the list and the empty display.
        viewBinding.emptyFollow.setView(viewBinding.rvFollow);
        viewBinding.emptyFans.setView(viewBinding.rvFans);

        isFollow = !getIntent().getBooleanExtra("is_follow",false);

        viewBinding.rvFollow.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter is built with its own tab flag. That flag, not the isFollow field, decides
        // how its rows react to clicks.
        followAdapter = getAdapter(true);
        viewBinding.rvFollow.setAdapter(followAdapter);
        followAdapter.setDataList(followList);


        viewBinding.rvFans.setLayoutManager(new LinearLayoutManager(this));
        fansAdapter = getAdapter(false);
        viewBinding.rvFans.setAdapter(fansAdapter);
        fansAdapter.setDataList(fansList);


        // Both refresh layouts share refreshData. This works because only the current tab's layout
        // is visible, and refreshData reads isFollow to choose the list.
        viewBinding.refreshFollow.setOnRefreshListener(this::refreshData);
        viewBinding.scrollLayoutFollow.setOnScrollChangeListener(onScrollChangeListener);

        viewBinding.refreshFans.setOnRefreshListener(this::refreshData);
        viewBinding.scrollLayoutFans.setOnScrollChangeListener(onScrollChangeListener);

        // isFollow holds the inverse of the requested tab so that setTitleStyle does not return early
        setTitleStyle(!isFollow);

        // This path calls the notification-fans endpoint, whose response is ignored. The fans list
        // itself still loads through setTitleStyle above.
        if (index == 2) {
            mRequestFans();
            viewBinding.tvFollow.setVisibility(View.GONE);
        }

        // Registered only after all views and adapters exist, because onEventBus touches both
        // lists and both adapters. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            this.finish();
        } else if (id == R.id.tv_fans) {
            setTitleStyle(false);
        } else if (id == R.id.tv_follow) {
            setTitleStyle(true);
        }
    }


    /**
     * Switches tabs. It returns early when the requested tab is already current, so repeated
     * clicks neither restyle the tabs nor request data again. On the first visit to a tab it
     * starts the refresh spinner and loads page 1 of that list.
     */
    private void setTitleStyle(boolean beFollow) {
        if (beFollow == this.isFollow) {
            return;
        }
        this.isFollow =beFollow;
        clearStyle();
        if (beFollow) {
            viewBinding.tvFollow.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.refreshFollow.setVisibility(View.VISIBLE);
            if (!isLoadFollow) {
                isLoadFollow = true;
                viewBinding.refreshFollow.setRefreshing(true);
                requestFollow();
            }
        } else {
            viewBinding.tvFans.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.refreshFans.setVisibility(View.VISIBLE);
            viewBinding.refreshFans.setVisibility(View.VISIBLE);
            if (!isLoadFans) {
                isLoadFans = true;
                viewBinding.refreshFans.setRefreshing(true);
                requestFans();
            }
        }
    }

    /**
     * Greys both tab labels and hides both refresh layouts. setTitleStyle then highlights and
     * reveals only the selected one.
     */
    private void clearStyle() {
        viewBinding.tvFollow.setTextColor(Color.parseColor("#73000000"));
        viewBinding.refreshFollow.setVisibility(View.GONE);
        viewBinding.tvFans.setTextColor(Color.parseColor("#73000000"));
        viewBinding.refreshFans.setVisibility(View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData() {
        if (isFollow) {
            curPageFollow = 1;
            viewBinding.layLoadingFollow.getRoot().setVisibility(View.GONE);
            requestFollow();
        } else {
            curPageFans = 1;
            viewBinding.layLoadingFans.getRoot().setVisibility(View.GONE);
            requestFans();
        }
    }

    /**
     * The parameter shadows the isFollow field. The holder and both callbacks capture this fixed
     * per-adapter value, not whichever tab is current when a row is clicked.
     */
    private RecyclerAdapter<FollowFansBean> getAdapter(boolean isFollow) {
        return new RecyclerAdapter<FollowFansBean>() {
            @Override
            protected ViewHolder<FollowFansBean> onCreateViewHolder(View root, int viewType) {
                return new FollowFansHolder(root,isFollow, new FollowFansHolder.CallBack() {
                    @Override
                    public void onItemClick(FollowFansBean bean) {
                        // Opens the user's page only when the user is not flagged deleted (delflag
                        // 1) and has a name. Otherwise it shows a toast saying the user was
                        // deleted.
                        if (bean.getDelflag() != 1 && StringUtil.stringNotNull(bean.getName())) {
                            IntentActivity.userMainActivity(FollowFansActivity.this, bean.getId());
                        }else {
                            ToastUtil.showToast(FollowFansActivity.this.mContext,"用户已删除");
                        }
                    }

                    @Override
                    public void onFollowClick(FollowFansBean bean) {
                        // A fan who is not followed back (isMutual "0") is followed directly with
                        // "1". Rows in the follow tab, and mutual fans, go through a confirmation
                        // dialog before an unfollow with "0".
                        if (!isFollow && "0".equals(bean.getIsMutual())) {
                            requestCancelFollow(bean.getId(),"1");
                        } else {
                            showDialog("提示", "不再关注该作者？", "", "text", new onDialogClick() {
                                @Override
                                public void onClick() {
                                    requestCancelFollow(bean.getId(),"0");
                                }

                                @Override
                                public void onClick(String content) {

                                }
                            });
                        }
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, FollowFansBean bean) {
                return R.layout.item_follow_fans;
            }
        };
    }



    /**
     * Advances the current tab's page before requesting it. If the request fails, onError steps
     * the counter back so the same page is asked for again next time.
     */
    private void loadMoreData() {
        if (isFollow) {
            curPageFollow++;
            requestFollow();
        } else {
            curPageFans++;
            requestFans();
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    private void endRefresh() {
        viewBinding.layLoadingFollow.getRoot().setVisibility(View.GONE);
        viewBinding.layLoadingFans.getRoot().setVisibility(View.GONE);
        if (viewBinding.refreshFans.isRefreshing()) {
            viewBinding.refreshFans.setRefreshing(false);
        }
        if (viewBinding.refreshFollow.isRefreshing()) {
            viewBinding.refreshFollow.setRefreshing(false);
        }
    }

    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        if (scrollY > oldScrollY) {
            // Fires only at the exact bottom, for example a content height of 2000 in an 800-high
            // view reaches the bottom at scrollY 1200. The check on scrolling downward keeps
            // upward scrolling from triggering loads.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {//已经滑动到底部

                if (isFollow) {
                    // A visible loading footer marks a page request already in flight, so reaching
                    // the bottom again during that request does nothing.
                    if (viewBinding.layLoadingFollow.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // With a total of 23 and 20 rows loaded, page 3 is requested. With 23 rows
                    // loaded, only the "no more" footer is shown.
                    if (followList.size() >= followTotal) {
                        viewBinding.layLoadingFollow.getRoot().setVisibility(View.GONE);
                        viewBinding.layNoMoreFollow.getRoot().setVisibility(View.VISIBLE);
                        return;
                    } else {
                        viewBinding.layNoMoreFollow.getRoot().setVisibility(View.GONE);
                        viewBinding.layLoadingFollow.getRoot().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewBinding.layLoadingFans.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (fansList.size() >= fansTotal) {
                        viewBinding.layLoadingFans.getRoot().setVisibility(View.GONE);
                        viewBinding.layNoMoreFans.getRoot().setVisibility(View.VISIBLE);
                        return;
                    } else {
                        viewBinding.layNoMoreFans.getRoot().setVisibility(View.GONE);
                        viewBinding.layLoadingFans.getRoot().setVisibility(View.VISIBLE);
                    }
                }
                loadMoreData();
            }
        }
    };

    /**
     * Posts the follow-tab page request with the current page and page size. The observer decides
     * whether to replace or append by reading curPageFollow when the response arrives.
     */
    private void requestFollow() {
        JSONObject object = new JSONObject();
        try {
            object.put("page", curPageFollow);
            object.put("size", pageSize);
            object.put("userName", "");
        }catch (JSONException e) {
            Log.e("FollowFansActivity", "requestFollow: " + e);
        }
        NetWorkManager.getRequestConmmunity()
                .postFollowList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<FollowFansDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(BaseBean<FollowFansDataBean> bean) {
                        // Code "00" marks success, and any other code leaves the list untouched.
                        // The total is refreshed on every page so that the scroll listener's end
                        // check follows server changes.
                        if (bean.getCode().equals("00")) {
                            followTotal = bean.getData().getTotal();
                            if (curPageFollow == 1) {
                                followList.clear();
                            }
                            if (bean.getData().getRows() != null) {
                                followList.addAll(bean.getData().getRows());
                                followAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made by loadMoreData so that the failed page can be
                        // retried. Page 1 is never decremented below 1.
                        if (curPageFollow > 1) {
                            curPageFollow--;
                        }
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // In RxJava, onComplete does not follow onError, so the empty-state view
                        // is only updated after a successful stream. An empty list also hides the
                        // "no more" footer so that it does not appear on top of the empty display.
                        endRefresh();
                        if (!followList.isEmpty()) {
                            viewBinding.emptyFollow.ok();
                        } else {
                            viewBinding.emptyFollow.error();
                            viewBinding.layNoMoreFollow.getRoot().setVisibility(View.GONE);
                        }

                    }
                });

    }


    /**
     * Fans-tab counterpart of requestFollow, with the same replace-on-page-1, append-otherwise
     * rule and the same rollback of the page counter on error.
     */
    private void requestFans() {
        JSONObject object = new JSONObject();
        try {
            object.put("page", curPageFans);
            object.put("size", pageSize);
        }catch (JSONException e) {
            Log.e("FollowFansActivity", "requestFans: " + e);
        }
        NetWorkManager.getRequestConmmunity()
                .postFansList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<FollowFansDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(BaseBean<FollowFansDataBean> bean) {
                        if (bean.getCode().equals("00")) {
                            fansTotal = bean.getData().getTotal();
                            if (curPageFans == 1) {
                                fansList.clear();
                            }
                            if (bean.getData().getRows() != null) {
                                fansList.addAll(bean.getData().getRows());
                                fansAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (curPageFans > 1) {
                            curPageFans--;
                        }
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                        if (!fansList.isEmpty()) {
                            viewBinding.emptyFans.ok();
                        } else {
                            viewBinding.emptyFans.error();
                            viewBinding.layNoMoreFans .getRoot().setVisibility(View.GONE);
                        }

                    }
                });
    }


    @SuppressLint("NotifyDataSetChanged")
    private void requestCancelFollow(String id, String follow) {
        if (!StringUtil.isNotNullOrEmpty(id)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("targetUserId", id);
            object.put("follow", follow);
        }catch (JSONException e) {
            Log.e("FollowFansActivity", "requestCancelFollow: " + e);
        }
        NetWorkManager.getRequestConmmunity()
                .postFollow(NetWorkManager.getToken(),NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode().equals("00")) {
                            // After an unfollow, the user leaves the follow list, and any matching
                            // fan row is marked not mutual so that its button offers a follow
                            // again.
                            if (follow.equals("0")) {
                                followList.removeIf(bean1 -> bean1.getId().equals(id));
                                followAdapter.notifyDataSetChanged();
                                if (!followList.isEmpty()) {
                                    viewBinding.emptyFollow.ok();
                                } else {
                                    viewBinding.emptyFollow.error();
                                    viewBinding.layNoMoreFollow.getRoot().setVisibility(View.GONE);
                                }
                                for (FollowFansBean bean1 : fansList) {
                                    if (bean1.getId().equals(id)) {
                                        bean1.setIsMutual("0");
                                    }
                                }
                            } else {
                                // After a follow, only the fans list is updated to mutual. The
                                // follow list is not changed here.
                                for (FollowFansBean bean1: fansList) {
                                    if (bean1.getId().equals(id)){
                                        bean1.setIsMutual("1");
                                    }
                                }
                            }
                            // Both branches can change fan rows, so the fans adapter is refreshed
                            // in either case.
                            fansAdapter.notifyDataSetChanged();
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


    /**
     * Sends the current fans page to the notification-fans endpoint. Only an error has a visible
     * effect, which is clearing the loading indicators.
     */
    private void mRequestFans() {
        JSONObject object = new JSONObject();
        try {
            object.put("page", curPageFans);
            object.put("size", pageSize);
        } catch (JSONException e) {
            Log.e("FollowFansActivity", "mRequestFans: " + e);
        }
        NetWorkManager.getRequestConmmunity()
                .postNotificationFansList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(Event event) {
        if (event.getEventType().equals("user_follow")) {
            for (FollowFansBean bean : fansList) {
                if (bean.getId().equals(event.getMessage())) {
                    bean.setIsMutual("1");
                    break;
                }
            }
            fansAdapter.notifyDataSetChanged();
            if (isLoadFollow) {
                curPageFollow = 1;
                requestFollow();
            }
        } else if (event.getEventType().equals("user_unfollow")) {
            // A "user_unfollow" event mirrors the unfollow branch of requestCancelFollow. It
            // removes the user from the follow list and clears the mutual flag on the first
            // matching fan, but it does not update the empty-state view.
            followList.removeIf(bean -> bean.getId().equals(event.getMessage()));
            followAdapter.notifyDataSetChanged();

            for (FollowFansBean bean : fansList) {
                if (bean.getId().equals(event.getMessage())) {
                    bean.setIsMutual("0");
                    break;
                }
            }
            fansAdapter.notifyDataSetChanged();
        }
    }
}
