/*
 * Shows one topic's posts in a two-column staggered grid with pull-to-refresh and scroll-to-bottom
 * paging, plus the topic's view and discussion counts. The topic comes from the "topic_bean"
 * intent extra, read in initData or onNewIntent; both then call requestTopic for a page of posts
 * and requestTopicInfo for the counts. Paging state lives in curPage, total and list: refreshData
 * resets to page 1, the scroll listener advances through loadMoreData, and each requestTopic
 * response either replaces list (page 1) or appends to it before notifying the adapter. Likes are
 * toggled locally in the item holder callback and then sent by requestPostLike.
 */
package com.zalnerio.uav.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityTopicBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.adapter.HomeItem1Holder;
import com.zalnerio.uav.home.bean.HomeDataBean;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.home.bean.PostBean;
import com.zalnerio.uav.home.bean.TopicDataBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.DisplayUtil;
import com.zalnerio.uav.util.StaggeredGridItemDecoration;
import com.zalnerio.uav.util.StringUtil;
import com.luck.picture.lib.model.PictureSelector;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicActivity extends BaseActivity<ActivityTopicBinding> {

    private static final String TAG = "TopicActivity";
    /**
     * Topic currently shown; while null, requestTopic and requestTopicInfo return without sending
     * anything.
     */
    private NoteTagBean topicBean;

    /**
     * Posts loaded so far across pages, in response order; a page 1 response clears it first and
     * later pages append to it.
     */
    private final List<PostBean> list = new ArrayList<>();
    /**
     * 1-based number of the most recently requested page; requestTopic sends it with a fixed page
     * size of 10.
     */
    private int curPage = 1;
    /**
     * Total post count from the last successful page response; paging stops once list.size()
     * reaches it.
     */
    private int total = 0;
    private RecyclerAdapter<PostBean> adapter;

    /**
     * Starts the next page when the scroll view moves downward onto its very bottom. Here y1 is
     * the new vertical offset and y2 the old one, and the bottom is reached when y1 equals the
     * child's height minus the viewport's height. The visible loading footer doubles as an
     * in-flight flag, so repeated bottom hits don't start a second request. Example: with 20 posts
     * loaded and total 23, the footer appears and page 3 is requested; with 23 of 23, the no-more
     * footer is shown instead.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, x1, y1, x2, y2) -> {
        if (y1 > y2) {
            if (y1 == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) return;
                if (list.size() >= total) {
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                } else {
                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    loadMoreData();
                }
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        settingWindow(viewBinding.mLnMineTop);

        viewBinding.headTitle.mTvtitleTitle.setText("话题");
        // Binds the empty-state view to the list; onComplete in requestTopic later switches it
        // with ok() or error().
        viewBinding.empty.setView(viewBinding.rv);
        viewBinding.headTitle.ivSearch.setVisibility(View.VISIBLE);


        // The extra must be a serialized NoteTagBean; when it is absent the name stays unset and
        // no request goes out.
        topicBean = (NoteTagBean) getIntent().getSerializableExtra("topic_bean");
        if (topicBean != null) {
            viewBinding.tvName.setText("#" + topicBean.getName());
        }


        // Two vertical columns; the decoration adds 5 dp spacing, converted to pixels for this
        // screen.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        StaggeredGridItemDecoration itemDecoration = new StaggeredGridItemDecoration(2, (int) DisplayUtil.dp2px(this, 5), true);

        viewBinding.rv.setLayoutManager(linearLayoutManager);
        viewBinding.rv.addItemDecoration(itemDecoration);

        // The adapter is handed the field list once; later loads change that same field in place
        // and then call notifyDataSetChanged.
        adapter = getAdapter();
        viewBinding.rv.setAdapter(adapter);
        adapter.setDataList(list);

        viewBinding.refresh.setOnRefreshListener(this::refreshData);
        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener);


        // 请求接口
        requestTopic();
        // The two requests are independent: the grid and the header counts are each filled in as
        // their own response arrives.
        requestTopicInfo();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the getIntent() call below reads the new topic, not the
        // one the activity was first started with.
        setIntent(intent);

        // Resetting to page 1 makes the next posts response clear the previous topic's rows before
        // adding the new ones.
        curPage = 1;
        topicBean = (NoteTagBean) getIntent().getSerializableExtra("topic_bean");
        if (topicBean != null) {
            viewBinding.tvName.setText("#" + topicBean.getName());
        }

        // 请求接口
        requestTopic();
        requestTopicInfo();
    }

    /**
     * 下拉刷新
     */
    public void refreshData() {
        // Back to page 1 so the response replaces the list; the load-more footer is hidden because
        // this request is a refresh, not an append.
        curPage = 1;
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        requestTopic();
    }


    /**
     * Builds the grid adapter: every post uses the item_home1 layout, and the holder callback
     * routes taps to a detail screen and likes to requestPostLike.
     */
    private RecyclerAdapter<PostBean> getAdapter() {
        return new RecyclerAdapter<PostBean>() {

            @Override
            protected int getItemViewType(int position, PostBean bean) {
                return R.layout.item_home1;
            }

            @Override
            protected ViewHolder<PostBean> onCreateViewHolder(View root, int viewType) {

                return new HomeItem1Holder(root, new HomeItem1Holder.CallBack() {

                    @Override
                    public void onItemClick(PostBean bean) {
                        // Media type "1" opens the video detail screen with the post id, author
                        // name and avatar; any other value, including null, goes to
                        // IntentActivity.detailActivity, which also gets the author's id.
                        if ("1".equals(bean.getMediaType())) {
                            Intent intent = new Intent(mContext, VideoDetailActivity.class);
                            intent.putExtra("post_id", bean.getId());
                            intent.putExtra("user_name", bean.getUserName());
                            intent.putExtra("head_img", bean.getHeadImgUrl());
                            mContext.startActivity(intent);
                        } else {
                            IntentActivity.detailActivity(mContext, bean.getId(), bean.getUserName(), bean.getHeadImgUrl(), bean.getUserId());
                        }
                    }

                    /**
                     * 点赞
                     * @param bean 点赞bean
                     */
                    @Override
                    public void onLikeClick(PostBean bean) {
                        // Without a login token only the prompt is shown and the post is left
                        // unchanged.
                        if (AccountInfo.getToken().isEmpty()) {
                            tipDialog();
                        } else {
                            // The like flag and count change before the request is sent, and the
                            // request carries the new state. Example: an unliked post with 4 likes
                            // shows 5 and sends liked "1"; tapping again shows 4 and sends "0".
                            bean.setLiked(!bean.isLiked());
                            if (bean.isLiked()) {
                                bean.setLikeCount(bean.getLikeCount() + 1);
                            } else {
                                bean.setLikeCount(bean.getLikeCount() - 1);
                            }
                            notifyDataSetChanged();
                            requestPostLike(bean);
                        }
                    }
                });
            }
        };
    }

    /**
     * Advances the page before requesting; if that page fails, onError in requestTopic steps
     * curPage back.
     */
    private void loadMoreData() {
        curPage += 1;
        requestTopic();
    }

    /**
     * Shared end of every posts request: hides the load-more footer, which also clears the scroll
     * listener's in-flight guard, and stops the pull-to-refresh spinner if it is running.
     */
    private void endRefresh() {
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing())
            viewBinding.refresh.setRefreshing(false);
    }


    /**
     * 话题接口
     */
    private void requestTopic() {
        if (topicBean == null) return;
        // Captures the page being requested so onError can tell whether curPage has moved on since
        // this request started.
        final int page = curPage;
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only logged, and the request still goes out with whatever
            // keys were already put.
            jsonObject.put("page", curPage);
            jsonObject.put("size", 10);
            jsonObject.put("topicId", topicBean.getId());
        } catch (JSONException e) {
            Log.e(TAG, "requestTopic: " + e);
        }

        NetWorkManager.getRequestConmmunity()
                .postTopicList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<HomeDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<HomeDataBean> baseBean) {
                        // Only code "00" with data counts as success; any other code leaves list
                        // and total unchanged, though onComplete still runs.
                        if (baseBean.getCode().equals("00") && baseBean.getData() != null) {
                            total = baseBean.getData().getTotal();
                            // Page 1 replaces the list, so a refresh or a new topic drops the
                            // earlier rows; later pages append.
                            if (curPage == 1)
                                list.clear();
                            if (baseBean.getData().getRows() != null) {
                                list.addAll(baseBean.getData().getRows());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page is requested again on the next load-more.
                        if (page > 1 && curPage == page)
                            curPage = page - 1;
                        // The footer and spinner are reset here as well because onComplete is not
                        // called after an error.
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                        // Example: with total 23, 23 loaded posts show the no-more footer and 20
                        // hide it. An empty list switches to the empty-state view.
                        if (!list.isEmpty()) {
                            viewBinding.empty.ok();
                            if (list.size() >= total) {
                                viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            viewBinding.empty.error();
                        }
                    }
                });
    }

    /**
     * 帖子点赞
     */
    private void requestPostLike(PostBean bean) {

        JSONObject jsonObject = new JSONObject();
        try {
            // targetType is always "1" here; liked mirrors the flag already flipped in
            // onLikeClick, "1" when liked and "0" when not.
            jsonObject.put("targetType", "1");
            jsonObject.put("targetId", bean.getId());
            jsonObject.put("targetUserId", bean.getUserId());
            if (bean.isLiked()) {
                jsonObject.put("liked", "1");
            } else {
                jsonObject.put("liked", "0");
            }
        } catch (JSONException e) {
            Log.e(TAG, "requestPostLike: " + e);
        }

        // Responses and errors are not examined, so the count shown stays as set in onLikeClick
        // whatever the server returns.
        NetWorkManager.getRequestConmmunity()
                .postLike(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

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
     * 话题信息
     */
    private void requestTopicInfo() {
        if (topicBean == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topicId", topicBean.getId());
        } catch (JSONException e) {
            Log.e(TAG, "requestTopicInfo: " + e);
        }

        NetWorkManager.getRequestConmmunity()
                .postTopicInfo(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<TopicDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<TopicDataBean> baseBean) {
                        // Counts arrive as strings and are parsed as ints for StringUtil
                        // formatting; a value that fails to parse is caught below and logged, and
                        // the text after it stays unset.
                        if (baseBean.getCode().equals("00")) {
                            if (baseBean.getData() != null) {
                                try {
                                    viewBinding.tvCount.setText(StringUtil.getFormatNumber(Integer.parseInt(baseBean.getData().getViewCount())) + " 浏览");
                                    // The discussion count and its separator line are shown only
                                    // for a count other than "0"; otherwise both keep their
                                    // current state.
                                    if (!"0".equals(baseBean.getData().getCommentCount())) {
                                        viewBinding.viewLine.setVisibility(View.VISIBLE);
                                        viewBinding.tvComment.setText(StringUtil.getFormatNumber(Integer.parseInt(baseBean.getData().getCommentCount())) + " 讨论");
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "onNext: " + e);
                                }
                            }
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
     * 点击事件
     */
    public void onClick(View view) {
        int id = view.getId();
        // Posting needs a login token; without one the prompt is shown instead of photoNote.
        if (id == R.id.layout_post) {
            if (AccountInfo.getToken().isEmpty()) {
                tipDialog();
            } else {
                photoNote();
            }
        } else if (id == R.id.iv_search) {
            IntentActivity.searchActivity(mContext);
        }
    }

    @Override
    protected View getAtView() {
        // Hands the post button layout to the base class.
        return viewBinding.layoutPost;
    }

    /**
     * 返回事件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and both request codes pass the PictureSelector
        // selection to the note editor in the same way.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                IntentActivity.editNotesActivity(this, PictureSelector.obtainSelectResults(data));
            } else if (requestCode == 10000) {
                IntentActivity.editNotesActivity(this, PictureSelector.obtainSelectResults(data));
            }
        }
    }

}
