/*
 * Runs the search screen: hot topics from the server, keyword suggestions fetched as the user
 * types, a search history kept as chips and saved to shared preferences, and paged search results
 * in a two-column staggered grid. Each search entry point (search button, hot topic, suggestion,
 * history chip) sets page to 1 and calls requestSearch, which records the keyword in searchKey.
 * Later pages and pull-to-refresh reuse searchKey with a changed page. The response handlers fill
 * the shared lists and endRefresh switches the screen from the start view to the result view. A
 * Timer rotates the field's hint through the hot topics until onDestroy cancels it.
 */
package com.zalnerio.uav.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivitySearchBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.adapter.HomeItem1Holder;
import com.zalnerio.uav.home.adapter.SearchFlowLayoutAdapter;
import com.zalnerio.uav.home.adapter.SearchHotItemHolder;
import com.zalnerio.uav.home.adapter.SearchTipItemHolder;
import com.zalnerio.uav.home.bean.HomeDataBean;
import com.zalnerio.uav.home.bean.HotBean;
import com.zalnerio.uav.home.bean.PostBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.DisplayUtil;
import com.zalnerio.uav.util.SPUtil;
import com.zalnerio.uav.util.StaggeredGridItemDecoration;
import com.zalnerio.uav.util.StringUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.random.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    private static final String TAG = "SearchActivity";

    /**
     * Hot topics are filled once by requestHotTopicList and are also sampled by the timer to pick
     * a random hint.
     */
    private RecyclerAdapter<HotBean> hotAdapter;
    private final List<HotBean> hotList = new ArrayList<>();

    private RecyclerAdapter<String> searchAdapter;
    /**
     * Suggestions for the current input, replaced on every suggestion response.
     */
    private final List<String> searchList = new ArrayList<>();

    private SearchFlowLayoutAdapter flowLayoutAdapter;
    /**
     * Search history, newest first and without duplicates. It is reassigned only in
     * initFlowLayout, before flowLayoutAdapter is built over it. After that it is changed in place
     * and the adapter is told through notifyChange.
     */
    private List<String> historyList = new ArrayList<>();

    /**
     * Result page number, starting at 1. requestSearch reads it, so callers set it before calling,
     * and a value of 1 makes the response replace the list instead of appending.
     */
    private int page = 1;
    /**
     * Total result count reported by the server for the current keyword, compared with
     * searchResultList.size() to decide whether more pages exist.
     */
    private int total = 0;
    // The keyword of the shown results, which later pages and refreshes ask for again.
    private String searchKey = "";
    private RecyclerAdapter<PostBean> searchResultAdapter;
    private final List<PostBean> searchResultList = new ArrayList<>();

    /**
     * One background thread drives the hint rotation. onDestroy cancels it.
     */
    private final Timer timer = new Timer();

    @Override
    protected void initData() {
        super.initData();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.emptyResult.setView(viewBinding.rvResult);

        viewBinding.rvHot.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = getAdapterHot();
        viewBinding.rvHot.setAdapter(hotAdapter);
        hotAdapter.setDataList(hotList);

        viewBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = getAdapterSearch();
        viewBinding.rvSearch.setAdapter(searchAdapter);
        searchAdapter.setDataList(searchList);

        // Two columns laid out vertically, with a 5dp gap converted to pixels for the item
        // decoration.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridItemDecoration itemDecoration = new StaggeredGridItemDecoration(2, (int) DisplayUtil.dp2px(this, 5), true);
        viewBinding.rvResult.setLayoutManager(manager);
        viewBinding.rvResult.addItemDecoration(itemDecoration);
        searchResultAdapter = getAdapterResult();
        viewBinding.rvResult.setAdapter(searchResultAdapter);
        searchResultAdapter.setDataList(searchResultList);
        // This builds flowLayoutAdapter, which the focus listener and onClick use later.
        initFlowLayout();
        requestHotTopicList();
        // Pull-to-refresh reloads page 1 of the keyword currently shown.
        viewBinding.refreshResult.setOnRefreshListener(this::refreshData);
        viewBinding.scrollLayoutResult.setOnScrollChangeListener(onScrollChangeListener);
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change sends one suggestion request for the trimmed text. Empty text
                // only hides the suggestion list. setText calls elsewhere in this class also pass
                // through here.
                requestSearchNote(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Rotate the search hint through the hot topics every 5 seconds
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer's own thread must not touch the view or hotList, which the main
                // thread fills, so the work runs on the main thread.
                runOnUiThread(() -> {
                    // Kotlin's nextInt(n) needs n > 0, so the empty check avoids an exception. The
                    // first run happens at once with delay 0, usually before the hot topics have
                    // arrived, and then does nothing.
                    if (StringUtil.listNotNull(hotList)) {
                        viewBinding.etSearch.setHint(hotList.get(Random.Default.nextInt(hotList.size())).getTopicName());
                    }
                });
            }
        }, 0, 5000);
        viewBinding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the field leaves history delete mode and restores the trash icon in place
            // of the "delete all" and "finish" buttons.
            if (hasFocus && flowLayoutAdapter.getDel()) {
                flowLayoutAdapter.setDel(false);

                viewBinding.ivHistoryDel.setVisibility(View.VISIBLE);
                viewBinding.tvAllDel.setVisibility(View.GONE);
                viewBinding.tvFinish.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // History is saved on every stop, including when the app goes to the background, as a JSON
        // array such as ["a","b"]. Deletions made on screen are written only here.
        SPUtil.getInstance(this)
                .putString("search_history", new Gson().toJson(historyList));
    }

    /**
     * From the result view, the back icon returns to the start view instead of closing. Clearing
     * the text also runs the TextWatcher with empty input, which hides the suggestions.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (viewBinding.refreshResult.getVisibility() == View.VISIBLE) {
                    viewBinding.refreshResult.setVisibility(View.GONE);
                    viewBinding.rvSearch.setVisibility(View.GONE);
                    viewBinding.etSearch.setText("");
                } else {
                    finish();
                }
                break;
            case R.id.iv_history_del:
                // Clearing focus first keeps the focus listener from leaving delete mode as soon
                // as it is entered.
                viewBinding.etSearch.clearFocus();
                flowLayoutAdapter.setDel(true);
                viewBinding.ivHistoryDel.setVisibility(View.GONE);
                viewBinding.tvAllDel.setVisibility(View.VISIBLE);
                viewBinding.tvFinish.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_all_del:
                // Only the in-memory list is emptied here. The empty list reaches storage at the
                // next onStop.
                historyList.clear();
                flowLayoutAdapter.setDel(false);
                viewBinding.tvHistory.setVisibility(View.GONE);
                viewBinding.ivHistoryDel.setVisibility(View.GONE);
                viewBinding.flowLayout.setVisibility(View.GONE);
                viewBinding.tvAllDel.setVisibility(View.GONE);
                viewBinding.tvFinish.setVisibility(View.GONE);
                break;
            case R.id.tv_finish:
                flowLayoutAdapter.setDel(false);
                viewBinding.ivHistoryDel.setVisibility(View.VISIBLE);
                viewBinding.tvAllDel.setVisibility(View.GONE);
                viewBinding.tvFinish.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                String keyWord = viewBinding.etSearch.getText().toString().trim();
                // An empty field searches the current hint. After hot topics have loaded, that is
                // a randomly picked topic name. For example, an empty field with hint "X" searches
                // "X" and adds "X" to history.
                if (!StringUtil.isNotNullOrEmpty(keyWord)) {
                    keyWord = viewBinding.etSearch.getHint().toString();
                }
                addHistory(keyWord);
                page = 1;
                requestSearch(keyWord);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back action mirrors the back icon: leave the result view first, and close the
        // activity only from the start view.
        if (viewBinding.refreshResult.getVisibility() == View.VISIBLE) {
            viewBinding.refreshResult.setVisibility(View.GONE);
            viewBinding.rvSearch.setVisibility(View.GONE);
            viewBinding.etSearch.setText("");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called only from the scroll listener after it has shown the loading footer.
     */
    private void loadMoreData() {
        // The next page asks for the keyword of the shown results, which may be the hint rather
        // than the field text.
        page++;
        requestSearch(searchKey);
    }

    public void refreshData() {
        page = 1;
        // Hiding the loading footer lets the scroll listener react again. Page 1 makes the
        // response replace the list.
        viewBinding.layLoadingResult.getRoot().setVisibility(View.GONE);
        requestSearch(searchKey);
    }

    private void addHistory(String key) {
        // Empty keys are never recorded.
        if (key.isEmpty()) {
            return;
        }
        // Brings the history section back after "delete all" or an initially empty history.
        if (viewBinding.flowLayout.getVisibility() == View.GONE) {
            viewBinding.tvHistory.setVisibility(View.VISIBLE);
            viewBinding.ivHistoryDel.setVisibility(View.VISIBLE);
            viewBinding.flowLayout.setVisibility(View.VISIBLE);
        }

        // A repeated key is moved to the front, not duplicated. For example, [a, b, c] plus "b"
        // becomes [b, a, c]. The list has no size limit.
        historyList.removeIf(s -> s.equals(key));

        historyList.add(0, key);

        flowLayoutAdapter.notifyChange();
    }

    private void initFlowLayout() {
        String string = SPUtil.getInstance(this)
                .getString("search_history", "");

        Type type = new TypeToken<List<String>>() {
        }.getType();
        // With nothing stored, the default "" is parsed, and Gson returns null for empty input.
        // The check below handles that case.
        historyList = new Gson().fromJson(string, type);

        viewBinding.tvHistory.setVisibility(View.VISIBLE);
        viewBinding.ivHistoryDel.setVisibility(View.VISIBLE);
        viewBinding.flowLayout.setVisibility(View.VISIBLE);

        // When nothing usable was stored, an empty list is used and the history section stays
        // hidden.
        if (!StringUtil.listNotNull(historyList)) {
            historyList = new ArrayList<>();
            viewBinding.tvHistory.setVisibility(View.GONE);
            viewBinding.ivHistoryDel.setVisibility(View.GONE);
            viewBinding.flowLayout.setVisibility(View.GONE);
        }
        flowLayoutAdapter = new SearchFlowLayoutAdapter(historyList);

        viewBinding.flowLayout.setAdapter(flowLayoutAdapter);
        // In delete mode, a tap removes that chip. Otherwise it searches the chip's text.
        viewBinding.flowLayout.setOnItemClickListener((parent, adapter, index, position) -> {
            if (flowLayoutAdapter.getDel()) {
                // position is an int, so this removes by index, not by value.
                historyList.remove(position);
                flowLayoutAdapter.notifyChange();
                // Removing the last chip leaves delete mode and hides the whole history section.
                if (historyList.isEmpty()) {
                    flowLayoutAdapter.setDel(false);

                    viewBinding.tvHistory.setVisibility(View.GONE);
                    viewBinding.ivHistoryDel.setVisibility(View.GONE);
                    viewBinding.flowLayout.setVisibility(View.GONE);
                    viewBinding.tvAllDel.setVisibility(View.GONE);
                    viewBinding.tvFinish.setVisibility(View.GONE);
                }
            } else {
                // The text is read before requestSearch and addHistory. addHistory then moves this
                // chip to the front.
                String s = historyList.get(position);
                viewBinding.etSearch.setText(s);
                viewBinding.etSearch.setSelection(s.length());
                page = 1;
                requestSearch(s);
                addHistory(s);
            }
        });
    }

    /**
     * Adapter for result cards. Posts with media type "1" open the video detail screen. All other
     * posts open the detail screen through IntentActivity.
     */
    private RecyclerAdapter<PostBean> getAdapterResult() {
        return new RecyclerAdapter<PostBean>() {

            @Override
            protected ViewHolder<PostBean> onCreateViewHolder(View root, int viewType) {
                return new HomeItem1Holder(root, new HomeItem1Holder.CallBack() {
                    @Override
                    public void onItemClick(PostBean bean) {
                        if ("1".equals(bean.getMediaType())) {
                            Intent intent1 = new Intent(mContext, VideoDetailActivity.class);
                            intent1.putExtra("post_id", bean.getId());
                            intent1.putExtra("user_name", bean.getUserName());
                            intent1.putExtra("head_img", bean.getHeadImgUrl());
                            mContext.startActivity(intent1);
                        } else {
                            IntentActivity.detailActivity(mContext, bean.getId(), bean.getUserName(), bean.getHeadImgUrl(), bean.getUserId());
                        }
                    }

                    @Override
                    public void onLikeClick(final PostBean bean) {

                        // Without a login token, the like is refused and a prompt is shown.
                        // Nothing changes locally.
                        if (AccountInfo.getToken().isEmpty()) {
                            tipDialog();
                            return;
                        }

                        // The like is toggled locally before the server answers. For example, an
                        // unliked post with 7 likes becomes liked with 8, and toggling again
                        // returns it to 7.
                        bean.setLiked(!bean.isLiked());
                        if (bean.isLiked()) {
                            bean.setLikeCount(bean.getLikeCount() + 1);
                        } else {
                            bean.setLikeCount(bean.getLikeCount() - 1);
                        }

                        notifyDataSetChanged();
                        // Sends the new state held in bean. The server's reply is not read.
                        requestPostLike(bean);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, PostBean item) {
                return R.layout.item_home1;
            }
        };
    }

    private RecyclerAdapter<HotBean> getAdapterHot() {
        return new RecyclerAdapter<HotBean>() {

            @Override
            protected ViewHolder<HotBean> onCreateViewHolder(View root, int viewType) {
                // A hot topic tap fills the field with the cursor at the end and searches page 1.
                // Unlike a suggestion tap, it adds nothing to history.
                return new SearchHotItemHolder(root, bean -> {
                    viewBinding.etSearch.setText(bean.getTopicName());
                    viewBinding.etSearch.setSelection(bean.getTopicName().length());
                    page = 1;
                    requestSearch(bean.getTopicName());
                });
            }

            @Override
            protected int getItemViewType(int position, HotBean item) {
                return R.layout.item_search_hot;
            }
        };
    }

    private RecyclerAdapter<String> getAdapterSearch() {
        return new RecyclerAdapter<String>() {

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                // A suggestion tap records history before searching, then behaves like a hot topic
                // tap.
                return new SearchTipItemHolder(root, s -> {
                    addHistory(s);
                    viewBinding.etSearch.setText(s);
                    viewBinding.etSearch.setSelection(s.length());
                    page = 1;
                    requestSearch(s);
                });
            }

            @Override
            protected int getItemViewType(int position, String item) {
                return R.layout.item_seach_tip;
            }
        };
    }

    /**
     * Requests hot topics with an empty JSON body. A response counts as successful only with code
     * "00" and a list that listNotNull accepts.
     */
    private void requestHotTopicList() {
        NetWorkManager.getRequestConmmunity()
                .postHotList(
                        NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(new JSONObject())
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<HotBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<HotBean>> bean) {
                        if (bean.getCode().equals("00")
                                && StringUtil.listNotNull(bean.getData())) {

                            // Items are appended, not replaced. This request is made only once,
                            // from initData.
                            hotList.addAll(bean.getData());
                            hotAdapter.notifyDataSetChanged();

                            // A hint is set right away instead of waiting for the next timer run.
                            viewBinding.etSearch.setHint(hotList.get(Random.Default.nextInt(hotList.size())).getTopicName());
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
     * Fetches keyword suggestions and shows them under the field.
     */
    private void requestSearchNote(String tip) {
        if (!StringUtil.isNotNullOrEmpty(tip)) {
            viewBinding.rvSearch.setVisibility(View.GONE);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("keyword", tip);
        } catch (JSONException e) {
            Log.e(TAG, "requestSearchNote: " + e);
        }

        NetWorkManager.getRequestConmmunity()
                .postSearchNote(
                        NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(params)
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> bean) {
                        // The list is cleared before the code is checked, so a failed or empty
                        // response leaves no suggestions.
                        searchList.clear();
                        if (bean.getCode().equals("00")
                                && StringUtil.listNotNull(bean.getData())) {
                            searchList.addAll(bean.getData());
                            searchAdapter.notifyDataSetChanged();
                        }

                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Visibility is decided after the stream ends, from what onNext left in
                        // searchList. On an error, the list keeps its previous visibility.
                        if (StringUtil.listNotNull(searchList)) {
                            viewBinding.rvSearch.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.rvSearch.setVisibility(View.GONE);
                        }
                    }
                });
    }

    // Loads the next result page once the scroll view reaches its bottom
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        // Only downward scrolls count.
        if (scrollY > oldScrollY) {
            // The view is at the bottom when scrollY equals content height minus viewport height.
            // For example, 3000 − 1800 = 1200.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // The visible loading footer marks a page request in flight, so repeated bottom
                // hits do not request the same page twice.
                if (viewBinding.layLoadingResult.getRoot().getVisibility() == View.VISIBLE) {
                    return;
                }
                // For example, with total 23 and pages of 10, the list reaches 23 after three
                // pages, and the next bottom hit shows "no more" instead of loading.
                if (searchResultList.size() >= total) {
                    viewBinding.layLoadingResult.getRoot().setVisibility(View.GONE);
                    viewBinding.layNoMoreResult.getRoot().setVisibility(View.VISIBLE);
                } else {
                    viewBinding.layNoMoreResult.getRoot().setVisibility(View.GONE);
                    viewBinding.layLoadingResult.getRoot().setVisibility(View.VISIBLE);
                    loadMoreData();
                }
            }
        }
    };

    /**
     * Requests one page of 10 posts whose title matches key, with an empty channelId. The handlers
     * run on the main thread.
     */
    private void requestSearch(String key) {
        searchKey = key;
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("size", 10);
            params.put("title", key);
            params.put("channelId", "");
        } catch (JSONException e) {
            Log.e(TAG, "requestSearch: " + e);
        }

        NetWorkManager.getRequestConmmunity()
                .postHomeFind(
                        NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(params)
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<HomeDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<HomeDataBean> bean) {
                        if (bean.getCode().equals("00")) {
                            // total is refreshed from every page's response.
                            total = bean.getData().getTotal();
                            if (page == 1) {
                                // The old results stay on screen until page 1 actually answers,
                                // and only then are they replaced.
                                searchResultList.clear();
                            }
                            if (bean.getData().getRows() != null) {
                                searchResultList.addAll(bean.getData().getRows());
                                searchResultAdapter.notifyDataSetChanged();
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Errors also end the refresh, so the spinner and loading footer never
                        // stay up.
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                    }
                });
    }

    /**
     * Switches to the result view, hides suggestions and the loading footer, and stops the swipe
     * indicator if it is running.
     */
    private void endRefresh() {
        viewBinding.rvSearch.setVisibility(View.GONE);
        viewBinding.refreshResult.setVisibility(View.VISIBLE);
        viewBinding.layLoadingResult.getRoot().setVisibility(View.GONE);
        if (viewBinding.refreshResult.isRefreshing()) {
            viewBinding.refreshResult.setRefreshing(false);
        }

        // Calls ok() on the empty-state view when there are results and error() when there are
        // none. The "no more" footer appears once every result is loaded. For example, 10 rows
        // with a total of 10 shows it straight after page 1.
        if (!searchResultList.isEmpty()) {

            viewBinding.emptyResult.ok();
            if (searchResultList.size() >= total) {
                viewBinding.layNoMoreResult.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.emptyResult.error();
            viewBinding.layNoMoreResult.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Sends a like or unlike for a post: targetType "1", and liked "1" or "0" from the state
     * toggled in onLikeClick.
     */
    private void requestPostLike(final PostBean bean) {
        JSONObject params = new JSONObject();
        try {
            params.put("targetType", "1");
            params.put("targetId", bean.getId());
            params.put("targetUserId", bean.getUserId());
            if (bean.isLiked()) {
                params.put("liked", "1");
            } else {
                params.put("liked", "0");
            }
        } catch (JSONException e) {
            Log.e(TAG, "requestPostLike: " + e);
        }
        NetWorkManager.getRequestConmmunity()
                .postLike(
                        NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(params)
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops the timer thread, so no further hint updates are posted to the UI
        // thread after destruction. purge drops the cancelled task from the queue.
        timer.cancel();
        timer.purge();
    }
}
