/*
 * Drives a community screen with three title tabs: a paged follow feed (tag 1), a channel pager
 * (tag 2, the starting tag) and a location-based vicinity feed (tag 3). Both feeds work the same
 * way: a 1-based page counter, a server total and a list shown in a two-column staggered grid,
 * filled by a request that clears the list on page 1 and appends on later pages. Scrolling to the
 * bottom moves to the next page, and a failed request moves back one page. Channels are read first
 * from a preference cache and then merged with the server list. An editor grid lets the user drag
 * channels into a new order, and the tabs and pager move with them. The vicinity feed needs a city
 * code, which comes from posting the device location to the server and is stored on the
 * application object; like, note-delete and user-block events from the event bus update both
 * feeds.
 */
package com.zalnerio.uav.home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.FragmentCommunityBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.activity.VideoDetailActivity;
import com.zalnerio.uav.home.adapter.ChannelHolder;
import com.zalnerio.uav.home.adapter.ChannelPagerAdapter;
import com.zalnerio.uav.home.adapter.HomeItem1Holder;
import com.zalnerio.uav.home.bean.ChannelBean;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.HomeDataBean;
import com.zalnerio.uav.home.bean.LocationBean;
import com.zalnerio.uav.home.bean.PostBean;
import com.zalnerio.uav.home.bean.PostEventBus;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.DisplayUtil;
import com.zalnerio.uav.util.SPUtil;
import com.zalnerio.uav.util.StaggeredGridItemDecoration;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.TabLayoutUpdater;
import com.zalnerio.uav.util.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityFragment extends BaseFragment<FragmentCommunityBinding> {
    private static final String TAG = "CommunityFragment";
    /**
     * Holds the follow feed's posts in display order; requests clear it or append to it and then
     * notify followAdapter.
     */
    private RecyclerAdapter<PostBean> followAdapter;
    private final List<PostBean> followList = new ArrayList<>();

    private RecyclerAdapter<PostBean> vicinityAdapter;
    private final List<PostBean> vicinityList = new ArrayList<>();
    /**
     * Page numbers start at 1; while a counter is 1, the next response replaces its list instead
     * of appending to it.
     */
    private int curPageFollow = 1;
    private int curPageVicinity = 1;
    /**
     * Sent as "size" with every feed request.
     */
    private final int pageSize = 10;
    /**
     * Total count reported by the server for the follow feed. Once followList.size() reaches it,
     * the scroll listener shows the no-more footer instead of loading. Before any response both
     * are 0, so scrolling to the bottom shows no-more.
     */
    private int followTotal = 0;
    private int vicinityTotal = 0;
    /**
     * 1 = follow, 2 = channel pager, 3 = vicinity. Starting at 2 makes the channel view the
     * initial one, so a first setTitleStyle(2) returns at once.
     */
    private int curTag = 2;
    /**
     * Set once a feed's first load has started, so going back to its tab shows the kept list
     * instead of fetching again; clickRefresh clears both flags.
     */
    private boolean isLoadFollow = false;
    private boolean isLoadVicinity = false;
    private StaggeredGridLayoutManager followManager;
    private StaggeredGridLayoutManager vicinityManager;

    private RecyclerAdapter<ChannelBean> channelAdapter;
    private StaggeredGridLayoutManager channelManager;
    private ChannelPagerAdapter pagerAdapter;
    /**
     * Tab position and channel captured when the channel editor opens, so that on close the same
     * channel can be found again by id after any drags.
     */
    private int changePosition = -1;
    private ChannelBean changeChannel;

    public CommunityFragment() {
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration here is undone in onDestroy. Both pull-to-refresh layouts call refreshData,
        // which acts on whichever tab curTag names.
        EventBus.getDefault().register(this);
        viewBinding.refreshFollow.setOnRefreshListener(this::refreshData);
        viewBinding.scrollLayoutFollow.setOnScrollChangeListener(onScrollChangeListener);
        viewBinding.refreshVicinity.setOnRefreshListener(this::refreshData);
        viewBinding.scrollLayoutVicinity.setOnScrollChangeListener(onScrollChangeListener);
    }

    /**
     * Loads more only on a downward scroll that lands exactly at the bottom, where scrollY equals
     * content height minus viewport height; with content 3000 and viewport 1200 that is scrollY
     * 1800. A visible loading footer stands for a request still in flight, and endRefresh hides it
     * again.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        if (scrollY > oldScrollY) {
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                if (curTag == 1) {
                    // A request for the next page is already out; returning here keeps the page
                    // counter from advancing twice.
                    if (viewBinding.layLoadingFollow.getRoot().getVisibility() == View.VISIBLE) return;
                    // Every post the server counted is already loaded, so no request is made and
                    // only the no-more footer shows.
                    if (followList.size() >= followTotal) {
                        viewBinding.layLoadingFollow.getRoot().setVisibility(View.GONE);
                        viewBinding.layNoMoreFollow.getRoot().setVisibility(View.VISIBLE);
                        return;
                    }
                    viewBinding.layNoMoreFollow.getRoot().setVisibility(View.GONE);
                    viewBinding.layLoadingFollow.getRoot().setVisibility(View.VISIBLE);
                } else if (curTag == 3) {
                    if (viewBinding.layLoadingVicinity.getRoot().getVisibility() == View.VISIBLE) return;
                    if (vicinityList.size() >= vicinityTotal) {
                        viewBinding.layLoadingVicinity.getRoot().setVisibility(View.GONE);
                        viewBinding.layNoMoreVicinity.getRoot().setVisibility(View.VISIBLE);
                        return;
                    }
                    viewBinding.layNoMoreVicinity.getRoot().setVisibility(View.GONE);
                    viewBinding.layLoadingVicinity.getRoot().setVisibility(View.VISIBLE);
                }
                // On tag 2 neither branch shows a footer, and loadMoreData does nothing for that
                // tag.
                loadMoreData();
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // Links each empty-state view to its list; refreshFollowLayout and refreshVicinityLayout
        // later switch it with ok() or error().
        viewBinding.emptyFollow.setView(viewBinding.rvFollow);
        viewBinding.emptyVicinity.setView(viewBinding.rvVicinity);

        viewBinding.rvFollow.setAnimation(null);
        viewBinding.rvVicinity.setAnimation(null);

        // Two-column vertical staggered grid with 5dp spacing; the vicinity grid below is set up
        // the same way.
        followManager = new StaggeredGridLayoutManager(2,
                RecyclerView.VERTICAL);
        StaggeredGridItemDecoration followItemDecoration = new StaggeredGridItemDecoration(2,
                (int) DisplayUtil.dp2px(
                        mContext,
                        5), true);
        viewBinding.rvFollow.setLayoutManager(followManager);
        viewBinding.rvFollow.addItemDecoration(followItemDecoration);

        followAdapter = getAdapter();
        // Stable ids come from getItemId in getAdapter, which parses each post id as a long.
        followAdapter.setHasStableIds(true);
        // With no item animator, full notifyDataSetChanged refreshes redraw without change
        // animations.
        viewBinding.rvFollow.setItemAnimator(null);
        viewBinding.rvFollow.setAdapter(followAdapter);
        followAdapter.setDataList(followList);

        vicinityManager = new StaggeredGridLayoutManager(2,
                RecyclerView.VERTICAL);
        StaggeredGridItemDecoration vicinityItemDecoration = new StaggeredGridItemDecoration(2,
                (int) DisplayUtil.dp2px(
                        mContext,
                        5), true);
        viewBinding.rvVicinity.setLayoutManager(vicinityManager);
        viewBinding.rvVicinity.addItemDecoration(vicinityItemDecoration);

        vicinityAdapter = getAdapter();
        vicinityAdapter.setHasStableIds(true);
        viewBinding.rvVicinity.setItemAnimator(null);
        viewBinding.rvVicinity.setAdapter(vicinityAdapter);
        vicinityAdapter.setDataList(vicinityList);

        // Runs before initChannelTabLayout so that cached channels are in channelList when one tab
        // is built per channel. With no cache the tab bar stays empty until requestChannelList
        // fills it.
        loadChannelData();
        initChannelTabLayout();
    }

    /**
     * A cached JSON list replaces channelList and builds the editor grid and pager. A parse error
     * is only logged.
     */
    private void loadChannelData() {
        String channelString = SPUtil.getInstance(mContext).getString("channel_list", "");
        if (StringUtil.stringNotNull(channelString)) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<ChannelBean>>() {
                }.getType();
                channelList.clear();
                List<ChannelBean> items = gson.fromJson(channelString, listType);
                channelList.addAll(items);

                initViewPager();
            } catch (Exception e) {
                Log.e(TAG, "initChannelData: " + e);
            }
        }

        // Called whether or not the cache was used, so channels added on the server are still
        // merged in.
        requestChannelList();
    }

    /**
     * Sets up the editor grid first, then hands the list to the application object through
     * StringUtil.deepCopyList, then builds the pager over the same channelList the editor
     * reorders.
     */
    private void initViewPager() {
        loadChannel();

        MyApplocation.getInstance().setChannelList(StringUtil.deepCopyList(channelList));

        pagerAdapter = new ChannelPagerAdapter(this, channelList);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // Keeps the tab selection in step with swipes; unregistered in onDestroy.
        viewBinding.viewPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Selecting the tab runs onTabSelected, whose setCurrentItem targets the page already
            // shown. requireNonNull throws if there is no tab at this position.
            Objects.requireNonNull(viewBinding.tabLayout.getTabAt(position)).select();
        }
    };

    /**
     * Builds one custom TextView tab per channel in list order. The first gets bold, dark selected
     * styling and the rest a lighter color; the selection listener restyles tabs as the selection
     * changes.
     */
    private void initChannelTabLayout() {
        viewBinding.tabLayout.setSelectedTabIndicator(0);

        boolean isSelected = false;
        for (ChannelBean item : channelList) {
            TextView textView = (TextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_textview, null);
            textView.setText(item.getName());
            textView.setGravity(Gravity.CENTER);
            // isSelected is false only for the first channel, so only the first tab starts with
            // selected styling.
            if (isSelected) {
                textView.setTextColor(Color.parseColor("#a6000000"));
            } else {
                textView.setTextColor(Color.parseColor("#d9000000"));
                textView.setTypeface(null, Typeface.BOLD);

                isSelected = true;
            }

            viewBinding.tabLayout.addTab(
                    viewBinding.tabLayout.newTab().setCustomView(textView));
        }

        // Child 0 of the TabLayout is the strip that holds the tab views. Each tab view gets a
        // transparent background and a fixed width of 50dp.
        for (int i = 0; i < viewBinding.tabLayout.getTabCount(); i++) {
            View view = ((ViewGroup) viewBinding.tabLayout.getChildAt(0)).getChildAt(i);
            view.setBackgroundColor(0);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) DisplayUtil.dp2px(mContext, 50);
            view.setLayoutParams(params);

        }

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int currentItem = viewBinding.viewPager.getCurrentItem();
                // Smooth scrolling only to a neighbouring page: from 0 to 1 animates, from 0 to 3
                // jumps without animation.
                viewBinding.viewPager.setCurrentItem(tab.getPosition(), Math.abs(currentItem - tab.getPosition()) <= 1);

                // The custom view is the TextView created in the loop above.
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(Color.parseColor("#d9000000"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTypeface(null, Typeface.NORMAL);
                    textView.setTextColor(Color.parseColor("#73000000"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Four-column grid with 10dp spacing. It is backed by channelList itself, and itemTouchHelper
     * is attached so the items can be dragged into a new order.
     */
    private void loadChannel() {
        channelManager = new StaggeredGridLayoutManager(4,
                RecyclerView.VERTICAL);
        StaggeredGridItemDecoration channelItemDecoration = new StaggeredGridItemDecoration(4,
                (int) DisplayUtil.dp2px(
                        mContext,
                        10), false);

        viewBinding.rvChannel.setLayoutManager(channelManager);
        viewBinding.rvChannel.addItemDecoration(channelItemDecoration);

        channelAdapter = getChannelAdapter();
        channelAdapter.setHasStableIds(true);
        viewBinding.rvChannel.setItemAnimator(null);
        viewBinding.rvChannel.setAdapter(channelAdapter);
        channelAdapter.setDataList(channelList);

        itemTouchHelper.attachToRecyclerView(viewBinding.rvChannel);
    }

    private final ArrayList<ChannelBean> channelList = new ArrayList<>();

    /**
     * Channel cells use ChannelHolder with an empty click callback; reordering is handled by
     * itemTouchHelper, not by clicks.
     */
    private RecyclerAdapter<ChannelBean> getChannelAdapter() {
        return new RecyclerAdapter<ChannelBean>() {
            @Override
            protected ViewHolder<ChannelBean> onCreateViewHolder(View itemView, int viewType) {
                return new ChannelHolder(itemView, (bean, position) -> {
                }, true);
            }

            @Override
            protected int getItemViewType(int position, ChannelBean channelBean) {
                return R.layout.item_channel;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({2131231202, 2131231240, 2131231432, 2131231430, 2131231474, 2131231203, 2131232531, 2131231204,
            2131231417})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_more) {
            if (mContext instanceof HomeActivity) {
                ((HomeActivity) mContext).showSidebar();
            }
        } else if (id == R.id.iv_search) {
            IntentActivity.searchActivity(mContext);
        } else if (id == R.id.layout_follow) {
            if (AccountInfo.getToken().isEmpty()) {
                tipDialog();
            } else {
                setTitleStyle(1);
            }
        } else if (id == R.id.layout_find) {
            setTitleStyle(2);
        } else if (id == R.id.layout_vicinity) {
            if (AccountInfo.getToken().isEmpty()) {
                tipDialog();
            } else {
                // With no stored location, the vicinity tab is styled here by hand instead of
                // through setTitleStyle, and requestNoteLocation is started. isLoadVicinity stays
                // false, so that request's onComplete or onError makes the first requestVicinity
                // call.
                if (MyApplocation.INSTANCE.getLocationBean() == null) {
                    viewBinding.refreshVicinity.setRefreshing(true);
                    requestNoteLocation();

                    curTag = 3;

                    clearStyle();
                    viewBinding.tvVicinity.setTypeface(null, Typeface.BOLD);
                    viewBinding.tvVicinity.setTextColor(Color.parseColor("#d9000000"));
                    viewBinding.view3.setVisibility(View.VISIBLE);
                    viewBinding.refreshVicinity.setVisibility(View.VISIBLE);
                } else {
                    setTitleStyle(3);
                }
            }
        } else if (id == R.id.iv_more_channel) {
            viewBinding.layoutChancelEdit.setVisibility(View.VISIBLE);
            // Remembers the selected channel before any drag changes its position.
            changePosition = viewBinding.tabLayout.getSelectedTabPosition();
            changeChannel = channelList.get(changePosition);
        } else if (id == R.id.iv_more_channel_close || R.id.view_blank == id) {
            viewBinding.layoutChancelEdit.setVisibility(View.GONE);

            int position = 0;
            for (int i = 0; i < channelList.size(); i++) {
                if (changeChannel.getId().equals(channelList.get(i).getId())) {
                    position = i;
                    break;
                }
            }
            if (changePosition != position) {
                viewBinding.tabLayout.getTabAt(position).select();
            }
            SPUtil.getInstance(mContext).putString("channel_list", new Gson().toJson(channelList));
            MyApplocation.getInstance().setChannelList(StringUtil.deepCopyList(channelList));
        }
    }

    /**
     * Builds an adapter with the same click and like handling for both feeds. Post ids must be
     * numeric strings, because getItemId parses them with Long.parseLong.
     */
    private RecyclerAdapter<PostBean> getAdapter() {
        return new RecyclerAdapter<PostBean>() {
            @Override
            public long getItemId(int position) {
                return Long.parseLong(getItems().get(position).getId());
            }

            @Override
            protected ViewHolder<PostBean> onCreateViewHolder(View itemView, int viewType) {
                return new HomeItem1Holder(itemView, new HomeItem1Holder.CallBack() {
                    @Override
                    public void onItemClick(PostBean bean) {
                        // Media type "1" opens VideoDetailActivity with the post id, user name and
                        // avatar as extras; any other value opens the general detail screen
                        // through IntentActivity.
                        if ("1".equals(bean.getMediaType())) {
                            Intent intent = new Intent(mContext, VideoDetailActivity.class);
                            intent.putExtra("post_id", bean.getId());
                            intent.putExtra("user_name", bean.getUserName());
                            intent.putExtra("head_img", bean.getHeadImgUrl());
                            mContext.startActivity(intent);
                        } else {
                            IntentActivity.detailActivity(mContext, bean.getId(), bean.getUserName(), bean.getHeadImgUrl(),
                                    bean.getUserId());
                        }
                    }

                    @Override
                    public void onLikeClick(PostBean bean) {
                        if (AccountInfo.getToken().isEmpty()) {
                            tipDialog();
                        } else {
                            // The like is flipped locally first, then a PostEventBus carrying +1
                            // or -1 is posted, and this fragment's own onEventBus applies it to
                            // the count. For example, an unliked post with 7 likes becomes liked
                            // with 8. The server request goes out last.
                            bean.setLiked(!bean.isLiked());

                            PostEventBus postEventBus = new PostEventBus();
                            postEventBus.setId(bean.getId());
                            if (bean.isLiked()) {
                                postEventBus.setLike(1);
                            } else {
                                postEventBus.setLike(-1);
                            }
                            EventBus.getDefault().post(postEventBus);

                            requestPostLike(bean);
                        }
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, PostBean item) {
                return R.layout.item_home1;
            }
        };
    }

    /**
     * Puts all three titles back to normal weight and the lighter color, hides their underline
     * views and hides all three content areas; callers then highlight one.
     */
    private void clearStyle() {
        viewBinding.tvFollow.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvFollow.setTextColor(Color.parseColor("#73000000"));
        viewBinding.view1.setVisibility(View.INVISIBLE);
        viewBinding.refreshFollow.setVisibility(View.GONE);

        viewBinding.tvFind.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvFind.setTextColor(Color.parseColor("#73000000"));
        viewBinding.view2.setVisibility(View.INVISIBLE);
        viewBinding.layoutFindContent.setVisibility(View.GONE);

        viewBinding.tvVicinity.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvVicinity.setTextColor(Color.parseColor("#73000000"));
        viewBinding.view3.setVisibility(View.INVISIBLE);
        viewBinding.refreshVicinity.setVisibility(View.GONE);
    }

    /**
     * Tapping the current tab does nothing. The first visit to the follow or vicinity tab starts a
     * page request with the spinner showing; later visits only show the kept list.
     */
    private void setTitleStyle(int type) {
        if (type == curTag) return;
        curTag = type;

        clearStyle();
        if (type == 1) {
            viewBinding.tvFollow.setTypeface(null, Typeface.BOLD);
            viewBinding.tvFollow.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.view1.setVisibility(View.VISIBLE);
            viewBinding.refreshFollow.setVisibility(View.VISIBLE);

            if (!isLoadFollow) {
                isLoadFollow = true;

                viewBinding.refreshFollow.setRefreshing(true);
                requestFollow();
            }
        } else if (type == 2) {
            viewBinding.tvFind.setTypeface(null, Typeface.BOLD);
            viewBinding.tvFind.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.view2.setVisibility(View.VISIBLE);
            viewBinding.layoutFindContent.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            viewBinding.tvVicinity.setTypeface(null, Typeface.BOLD);
            viewBinding.tvVicinity.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.view3.setVisibility(View.VISIBLE);
            viewBinding.refreshVicinity.setVisibility(View.VISIBLE);

            if (!isLoadVicinity) {
                isLoadVicinity = true;

                viewBinding.refreshVicinity.setRefreshing(true);
                requestVicinity();
            }
        }
    }

    /**
     * The page counter goes up before the request; the request's onError lowers it again so that
     * the same page is asked for on the next scroll.
     */
    private void loadMoreData() {
        if (curTag == 1) {
            curPageFollow++;
            requestFollow();
        } else if (curTag == 3) {
            curPageVicinity++;
            requestVicinity();
        }
    }

    /**
     * Clears both loaded flags, so the tab not shown will fetch again when next selected. The
     * shown feed goes back to page 1 and scrolls to the top. On tag 2, a channel change rebuilds
     * the pager from channelList; otherwise the current channel page is refreshed and scrolled to
     * the top, and nothing happens if there is no pager or page fragment yet.
     */
    public void clickRefresh(boolean isChannelChange) {
        isLoadFollow = false;
        isLoadVicinity = false;

        if (curTag == 1) {
            isLoadFollow = true;
            curPageFollow = 1;
            viewBinding.refreshFollow.setRefreshing(true);
            viewBinding.layLoadingFollow.getRoot().setVisibility(View.GONE);
            viewBinding.scrollLayoutFollow.scrollTo(0, 0);
            requestFollow();
        } else if (curTag == 3) {
            isLoadVicinity = true;
            curPageVicinity = 1;
            viewBinding.refreshVicinity.setRefreshing(true);

            viewBinding.scrollLayoutVicinity.scrollTo(0, 0);
            viewBinding.layLoadingVicinity.getRoot().setVisibility(View.GONE);
            requestVicinity();
        } else if (curTag == 2) {
            if (isChannelChange) {
                pagerAdapter = new ChannelPagerAdapter(this, channelList);
                viewBinding.viewPager.setAdapter(pagerAdapter);
            } else {
                ChannelFragment fragment = pagerAdapter == null ? null
                        : pagerAdapter.getCurFragment(viewBinding.tabLayout.getSelectedTabPosition());
                if (fragment == null) return;

                fragment.refreshData();
                fragment.backTop();
            }
        }
    }

    /**
     * Pull-to-refresh handler. It restarts the shown feed at page 1, and for the vicinity feed it
     * goes through requestNoteLocation first when there is no stored city code. On tag 2 it does
     * nothing.
     */
    public void refreshData() {
        if (curTag == 1) {
            curPageFollow = 1;
            viewBinding.layLoadingFollow.getRoot().setVisibility(View.GONE);
            requestFollow();
        } else if (curTag == 3) {
            curPageVicinity = 1;
            viewBinding.layLoadingVicinity.getRoot().setVisibility(View.GONE);
            if (MyApplocation.INSTANCE.getLocationBean() != null &&
                    StringUtil.isNotNullOrEmpty(MyApplocation.getInstance().getLocationBean().getCitycode())) {
                requestVicinity();
            } else {
                requestNoteLocation();
            }
        }
    }

    /**
     * Posts {"page", "size"} for the follow feed, runs the call on the io scheduler and handles
     * the result on the main thread.
     */
    private void requestFollow() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", curPageFollow);
            jsonObject.put("size", pageSize);

        } catch (JSONException e) {
            Log.e(TAG, "requestFollow: " + e);
        }
        NetWorkManager.getRequestConmmunity()
                .postHomeFollow(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<HomeDataBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<HomeDataBean> homeDataBeanBaseBean) {
                        // Only code "00" updates the total and the list; any other code leaves
                        // both as they were, and onComplete still runs.
                        if (homeDataBeanBaseBean.getCode().equals("00")) {
                            followTotal = homeDataBeanBaseBean.getData().getTotal();
                            if (curPageFollow == 1) {
                                followList.clear();
                            }
                            if (homeDataBeanBaseBean.getData().getRows() != null) {
                                followList.addAll(homeDataBeanBaseBean.getData().getRows());
                                followAdapter.notifyDataSetChanged();
                                if (followManager != null) {
                                    // Makes the staggered grid reassign columns after the data
                                    // change, so items from a replaced list don't keep old column
                                    // slots.
                                    followManager.invalidateSpanAssignments();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // For example, if page 3 fails, the counter returns to 2 and the next
                        // scroll asks for 3 again. The empty state is not updated on this path.
                        if (curPageFollow > 1) curPageFollow--;
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so the empty state reflects the list that was just
                        // updated.
                        endRefresh();
                        refreshFollowLayout();
                    }
                });
    }

    /**
     * When the list is empty, the no-more footer is hidden so that only the empty state shows.
     */
    private void refreshFollowLayout() {
        if (!followList.isEmpty()) {
            viewBinding.emptyFollow.ok();
        } else {
            viewBinding.emptyFollow.error();
            viewBinding.layNoMoreFollow.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Without a city code no request is made: the spinners stop, an existing list stays visible
     * with the no-more footer if all of it is loaded, and an empty list shows the empty state.
     * Otherwise the page, size, city code and geohash from the stored location are posted.
     */
    private void requestVicinity() {
        if (MyApplocation.INSTANCE.getLocationBean() == null ||
                !StringUtil.isNotNullOrEmpty(MyApplocation.getInstance().getLocationBean().getCitycode())) {
            endRefresh();
            if (!vicinityList.isEmpty()) {
                viewBinding.emptyVicinity.ok();
                if (vicinityList.size() >= vicinityTotal) {
                    viewBinding.layNoMoreVicinity.getRoot().setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.emptyVicinity.error();
            }
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", curPageVicinity);
            jsonObject.put("size", pageSize);
            jsonObject.put("cityCode", MyApplocation.INSTANCE.getLocationBean().getCitycode());
            jsonObject.put("geohash", MyApplocation.INSTANCE.getLocationBean().getGeohash());
        } catch (JSONException e) {
            Log.e(TAG, "requestVicinity: " + e);
        }

        NetWorkManager.getRequestConmmunity()
                .postHomeVicinity(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<HomeDataBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<HomeDataBean> homeDataBeanBaseBean) {
                        // Handled the same way as the follow response: code "00" sets the total,
                        // page 1 clears the list, and the rows are appended.
                        if (homeDataBeanBaseBean.getCode().equals("00")) {
                            vicinityTotal = homeDataBeanBaseBean.getData().getTotal();
                            if (curPageVicinity == 1) {
                                vicinityList.clear();
                            }
                            if (homeDataBeanBaseBean.getData().getRows() != null) {
                                vicinityList.addAll(homeDataBeanBaseBean.getData().getRows());
                                vicinityAdapter.notifyDataSetChanged();
                                if (vicinityManager != null) {
                                    vicinityManager.invalidateSpanAssignments();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed page moves the counter back, as in requestFollow.
                        if (curPageVicinity > 1) curPageVicinity--;
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                        refreshVicinityLayout();
                    }
                });
    }

    private void refreshVicinityLayout() {
        if (!vicinityList.isEmpty()) {
            viewBinding.emptyVicinity.ok();
        } else {
            viewBinding.emptyVicinity.error();
            viewBinding.layNoMoreVicinity.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Sends the like state the bean already holds after onLikeClick flipped it, "1" for liked and
     * "0" otherwise, with target type "1". The response is not read, so the local state stands
     * either way.
     */
    private void requestPostLike(PostBean bean) {
        JSONObject jsonObject = new JSONObject();
        try {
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
        NetWorkManager.getRequestConmmunity()
                .postLike(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<String> stringBaseBean) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Hides both loading footers and stops both spinners whichever tab is shown; hiding the
     * footers also lets the scroll listener load again.
     */
    private void endRefresh() {
        viewBinding.layLoadingFollow.getRoot().setVisibility(View.GONE);
        viewBinding.layLoadingVicinity.getRoot().setVisibility(View.GONE);
        if (viewBinding.refreshFollow.isRefreshing()) {
            viewBinding.refreshFollow.setRefreshing(false);
        }
        if (viewBinding.refreshVicinity.isRefreshing()) {
            viewBinding.refreshVicinity.setRefreshing(false);
        }
    }

    private final String[] arrayPermission = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Returns the last known location, or null when the permission is missing, both providers are
     * off, no provider is available, there is no last fix yet or an exception occurs. A missing
     * permission is requested, and a grant runs requestNoteLocation again. With both providers
     * off, the location settings screen opens.
     */
    public Location getLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                //权限申请
                getPess(arrayPermission, new BaseActivity.onPerss() {
                    @Override
                    public void onPerssSuss() {
                        requestNoteLocation();
                    }

                    @Override
                    public void onPerssErr() {
                        SPUtil.getInstance(getContext()).putBoolean("location_permission", true);
                    }
                });
                return null;
            }

            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isGPSEnabled && !isNetworkEnabled) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } else {
                Criteria criteria = new Criteria();
                // Empty Criteria, limited to enabled providers, so any enabled provider can be
                // chosen.
                String locationProvider = locationManager.getBestProvider(criteria, true);

                if (locationProvider != null) {
                    Location location = locationManager.getLastKnownLocation(locationProvider);
                    if (location != null) {
                        return location;
                    }

                    // Asks for updates at most every 10 seconds or 10 meters; each update runs
                    // requestNoteLocation again through locationListener.
                    locationManager.requestLocationUpdates(locationProvider, 10000, 10, locationListener);
                    return null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getLocation: " + e);
        }
        return null;
    }

    /**
     * Each update posts the location again; the listener is removed in onDestroy.
     */
    LocationListener locationListener = location -> requestNoteLocation();

    /**
     * With no location it goes straight to requestVicinity, which then shows the empty or existing
     * state. With a location it posts latitude and longitude as strings, and the returned
     * LocationBean is stored on the application object only when its city is non-empty.
     */
    private void requestNoteLocation() {
        Location location = getLocation();
        if (location == null) {
            requestVicinity();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latitude", String.valueOf(location.getLatitude()));
            jsonObject.put("longitude", String.valueOf(location.getLongitude()));
        } catch (JSONException e) {
            Log.e(TAG, "requestNoteLocation: " + e);
        }
        NetWorkManager.getRequestConmmunity()
                .postNoteLocation(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LocationBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<LocationBean> locationBeanBaseBean) {
                        if (locationBeanBaseBean.getCode().equals("00") && locationBeanBaseBean.getData() != null) {
                            if (StringUtil.isNotNullOrEmpty(locationBeanBaseBean.getData().getCity())) {
                                MyApplocation.INSTANCE.setLocationBean(locationBeanBaseBean.getData());
                            }
                        } else {
                            // This branch ends the vicinity loading the same way requestVicinity
                            // does when there is no city code.
                            ToastUtil.showToast(mContext, "定位失败，请联系管理员");
                            endRefresh();
                            if (!vicinityList.isEmpty()) {
                                viewBinding.emptyVicinity.ok();
                                if (vicinityList.size() >= vicinityTotal) {
                                    viewBinding.layNoMoreVicinity.getRoot().setVisibility(View.VISIBLE);
                                }
                            } else {
                                viewBinding.emptyVicinity.error();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The feed is requested only if no vicinity load has started; later
                        // location posts only update the stored location.
                        if (!isLoadVicinity) {
                            isLoadVicinity = true;

                            requestVicinity();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!isLoadVicinity) {
                            isLoadVicinity = true;

                            requestVicinity();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(PostEventBus postEventBus) {
        if (!StringUtil.isNotNullOrEmpty(postEventBus.getId())) {
            return;
        }

        for (PostBean item : followList) {
            if (item.getId().equals(postEventBus.getId())) {
                item.setLikeCount(item.getLikeCount() + postEventBus.getLike());

                if (postEventBus.getLike() > 0) {
                    item.setLiked(true);
                } else if (postEventBus.getLike() < 0) {
                    item.setLiked(false);
                }

                followAdapter.notifyDataSetChanged();
                break;
            }
        }

        for (PostBean item : vicinityList) {
            if (item.getId().equals(postEventBus.getId())) {
                item.setLikeCount(item.getLikeCount() + postEventBus.getLike());

                if (postEventBus.getLike() > 0) {
                    item.setLiked(true);
                } else if (postEventBus.getLike() < 0) {
                    item.setLiked(false);
                }

                vicinityAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(Event event) {
        if (event.getEventType().equals("delete_note")) {
            if (StringUtil.listNotNull(followList)) {
                followList.removeIf(item -> item.getId().equals(event.getMessage()));
                followAdapter.notifyDataSetChanged();
            }

            if (StringUtil.listNotNull(vicinityList)) {
                vicinityList.removeIf(item -> item.getId().equals(event.getMessage()));
                vicinityAdapter.notifyDataSetChanged();
            }
        } else if ("blocks_user".equals(event.getEventType())) {
            followList.removeIf(item -> item.getUserId().equals(event.getMessage()));
            followAdapter.notifyDataSetChanged();
            refreshFollowLayout();

            vicinityList.removeIf(item -> item.getUserId().equals(event.getMessage()));
            vicinityAdapter.notifyDataSetChanged();
            refreshVicinityLayout();
        }
    }

    /**
     * Fetches the server channel list. A failed call leaves whatever channels were loaded from the
     * cache.
     */
    private void requestChannelList() {
        NetWorkManager.getRequestConmmunity()
                .postChannelList(NetWorkManager.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<ChannelBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<ArrayList<ChannelBean>> arrayListBaseBean) {
                        if ("00".equals(arrayListBaseBean.getCode())) {
                            if (arrayListBaseBean.getData() == null) return;

                            List<ChannelBean> items = arrayListBaseBean.getData();
                            // With a cached list, only channels with new ids are appended and the
                            // cache is rewritten. The editor, tabs and pager are then rebuilt
                            // from the grown list.
                            if (StringUtil.listNotNull(channelList)) {
                                for (ChannelBean item : channelList) {
                                    // Drops server channels whose id is already present. With a
                                    // cached list [A, B] and server [B, C], only C remains and is
                                    // appended, giving [A, B, C].
                                    items.removeIf(channelBean -> item.getId().equals(channelBean.getId()));
                                }

                                if (StringUtil.listNotNull(items)) {
                                    channelList.addAll(items);
                                    channelAdapter.notifyDataSetChanged();
                                    // Tabs and listeners are cleared before initChannelTabLayout
                                    // runs again, so it adds neither duplicate tabs nor a second
                                    // listener.
                                    viewBinding.tabLayout.removeAllTabs();
                                    viewBinding.tabLayout.clearOnTabSelectedListeners();
                                    initChannelTabLayout();
                                    pagerAdapter = new ChannelPagerAdapter(CommunityFragment.this, channelList);
                                    viewBinding.viewPager.setAdapter(pagerAdapter);
                                }
                                if (StringUtil.listNotNull(items)) {
                                    Log.e(TAG, "onNext: update channel list");
                                    SPUtil.getInstance(mContext).putString("channel_list", new Gson().toJson(channelList));
                                }
                            } else {
                                // With no cache, the list starts with a channel made locally from
                                // the given name, followed by the server's channels. That first
                                // slot is the one the drag callback never lets move.
                                channelList.add(new ChannelBean("推荐"));
                                channelList.addAll(items);
                                SPUtil.getInstance(mContext).putString("channel_list", new Gson().toJson(channelList));

                                initViewPager();
                                initChannelTabLayout();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        EventBus.getDefault().unregister(this);
        ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    /**
     * Drag-only callback (no swipe) for the channel editor. Position 0 stays fixed, and every move
     * is applied to channelList, the editor grid, the tabs and the pager with the same from and to
     * indices.
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            final int swipe = 0;
            final int drag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;

            // The first channel gets no drag flags; for any other, the edit hint view is shown
            // until clearView hides it.
            int position = viewHolder.getAbsoluteAdapterPosition();
            int dragFlag = drag;
            if (position < 1) {
                dragFlag = 0;
            } else {
                viewBinding.tvChannelEdit.setVisibility(View.VISIBLE);
            }

            return makeMovementFlags(dragFlag, swipe);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int f = viewHolder.getAbsoluteAdapterPosition();
            int t = target.getAbsoluteAdapterPosition();

            // Nothing may be dropped onto slot 0 or moved out of it.
            if (t == 0) return false;
            if (f < 1) return false;

            // Neighbouring swaps shift the items in between. Moving from 1 to 3 swaps 1 with 2 and
            // then 2 with 3, so the dragged channel ends at 3 and the old items 2 and 3 move up by
            // one.
            if (f < t) {
                for (int i = f; i < t; i++) {
                    Collections.swap(channelList, i, i + 1);
                }
            } else {
                for (int i = f; i > t; i--) {
                    Collections.swap(channelList, i, i - 1);
                }
            }
            channelAdapter.notifyItemMoved(f, t);

            // After the swaps, channelList.get(t) is the dragged channel, so its name is used for
            // the tab at its new position.
            TabLayoutUpdater.INSTANCE.updateTabPosition(mContext, viewBinding.tabLayout, f, t, channelList.get(t).getName());
            pagerAdapter.moveFragment(f, t);
            return true;
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewBinding.tvChannelEdit.setVisibility(View.GONE);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        }
    });
}
