/*
 * Builds the signed-in user's profile page: a header filled from the server's user info (with
 * cached account data shown first), and three paged two-column grids of notes, collections and
 * likes, one visible at a time and chosen by the tab row. initData wires each grid's adapter to
 * its own list and fetches user info and the first page of notes. Later pages are fetched when a
 * scroll container reaches its bottom: the page counter goes up, the request runs, and page 1
 * replaces the list while later pages append to it. EventBus messages keep the lists, the draft
 * placeholder and the header in step with changes made on other screens. The fragment registers
 * for these messages in initView and unregisters in onDestroyView, and it also offers sharing
 * through a popup.
 */
package com.zalnerio.uav.home.fragment;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.FragmentMineStudentBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.activity.ScoreActivity;
import com.zalnerio.uav.home.activity.VideoDetailActivity;
import com.zalnerio.uav.home.adapter.FunctionHolder;
import com.zalnerio.uav.home.adapter.HomeItem1Holder;
import com.zalnerio.uav.home.adapter.HomeItem2Holder;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.FunctionBean;
import com.zalnerio.uav.home.bean.HomeDataBean;
import com.zalnerio.uav.home.bean.PostBean;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.PostEventBus;
import com.zalnerio.uav.home.bean.ShareItem;
import com.zalnerio.uav.home.bean.UserInfo2Bean;
import com.zalnerio.uav.home.mine.SettingActivity;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.Request;
import com.zalnerio.uav.util.DisplayUtil;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.FunctionEnum;
import com.zalnerio.uav.util.ShareEnum;
import com.zalnerio.uav.util.SharePopup;
import com.zalnerio.uav.util.ShareUtils;
import com.zalnerio.uav.util.StaggeredGridItemDecoration;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MineFragment extends BaseFragment<FragmentMineStudentBinding> {

    /**
     * Decides which panel is shown and which list refresh, load-more and the scroll listener act
     * on. It starts at 1 because initData styles and shows the notes tab directly; 4 only shows
     * the "all" panel and loads no list.
     */
    private int curTag = 1;//1:笔记 2:收藏 3:喜欢 4:全部
    /**
     * Set on the first switch to the collect tab, so its first page is requested only then. Later
     * reloads of that tab go through refreshData or EventBus events.
     */
    private boolean isLoadCollect = false;
    private boolean isLoadLike = false;

    /**
     * Sent as "size" with every list request. Pages are 1-based, so page 3 with size 10 asks for
     * items 21 to 30.
     */
    private final int pageSize = 10;
    /**
     * Each counter holds the page last asked for. loadMoreData raises it before the request,
     * onError lowers it again (never below 1) so the next scroll asks for the same page, and a
     * refresh resets it to 1.
     */
    private int curPageNote = 1;
    private int curPageCollect = 1;
    private int curPageLike = 1;
    /**
     * Totals come from the last successful response and are compared with list sizes in the scroll
     * listener. While a total is still 0, reaching the bottom shows the no-more footer and makes
     * no request.
     */
    private int noteTotal = 0;
    private int collectTotal = 0;
    private int likeTotal = 0;

    /**
     * Backs noteAdapter. Each change to it is followed by notifyDataSetChanged, and index 0 may
     * hold a draft placeholder whose draftCount is above zero.
     */
    private final List<PostBean> noteList = new ArrayList<>();
    private RecyclerAdapter<PostBean> noteAdapter;//笔记适配器

    private final List<PostBean> collectList = new ArrayList<>();
    private RecyclerAdapter<PostBean> collectAdapter;//收藏适配器

    private final List<PostBean> likeList = new ArrayList<>();
    private RecyclerAdapter<PostBean> likeAdapter;//喜欢适配器

    // 笔记草稿相关
    private int draftCount = 0;
    /**
     * draftCount and draftImg are filled by getDraftNote: how many drafts are saved, and the cover
     * image of the first draft. They are used to build the placeholder entry.
     */
    private String draftImg = "";
    /**
     * Given to the draft screen when the placeholder card is tapped. getDraftNote replaces it with
     * a new list, and the click lambda reads the field at tap time, so it always passes the latest
     * list.
     */
    private List<PostDetailBean> noteDraftList = new ArrayList<>();

    /**
     * Runs the one-second delayed reloads started by EventBus events and the hiding of the small
     * avatar after its slide-out animation.
     */
    private final Handler handler = new Handler();//延时任务处理

    /**
     * Latest user info from the server, null until the first successful response. The score screen
     * receives it as is, editUserInfo swaps in an empty bean when it is null, and
     * requestShareShort does nothing while it is null.
     */
    private UserInfo2Bean userInfo2Bean;
    /**
     * Written just before requestShareShort and read later in shareUrl, when the short link
     * arrives.
     */
    private ShareEnum shareEnum;//分享位置枚举

    /**
     * EventBus registration here pairs with unregister in onDestroyView, so both onEventBus
     * handlers only run while the bindings exist. The three scroll containers share one listener
     * that branches on curTag.
     */
    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        viewBinding.refresh.setOnRefreshListener(this::refreshData);
        viewBinding.scrollLayoutNote.setOnScrollChangeListener(onScrollChangeListener);
        viewBinding.scrollLayoutCollect.setOnScrollChangeListener(onScrollChangeListener);
        viewBinding.scrollLayoutLike.setOnScrollChangeListener(onScrollChangeListener);
        viewBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);
        setNameScroll();
    }

    /**
     * A marquee needs a single line, horizontal scrolling and the selected state; a repeat limit
     * of -1 makes it scroll forever.
     */
    private void setNameScroll() {
        viewBinding.user.tvName.setSingleLine();
        viewBinding.user.tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        viewBinding.user.tvName.setMarqueeRepeatLimit(-1);
        viewBinding.user.tvName.setHorizontallyScrolling(true);
        viewBinding.user.tvName.setSelected(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unregisters before super so events posted during teardown no longer reach handlers that
     * touch viewBinding.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Sets up the grids, the initial tab, the drafts and the first requests, then fills the org
     * and badge views from cached account info so they show before the network answers.
     */
    @Override
    protected void initData() {
        super.initData();

        // 设置状态栏占位高度
        viewBinding.viewSpace.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        // 设置空被隐藏的view
        viewBinding.emptyNote.setView(viewBinding.rvNote);
        viewBinding.emptyCollect.setView(viewBinding.rvCollect);
        viewBinding.emptyLike.setView(viewBinding.rvLike);

        // 处理笔记瀑布流相关
        StaggeredGridLayoutManager noteParams = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Each grid gets its own layout manager and decoration: two columns with 5dp spacing. A
        // LayoutManager instance can be attached to only one RecyclerView.
        StaggeredGridItemDecoration noteDecoration = new StaggeredGridItemDecoration(2, (int) DisplayUtil.dp2px(mContext, 5), true);
        viewBinding.rvNote.setLayoutManager(noteParams);
        viewBinding.rvNote.addItemDecoration(noteDecoration);
        noteAdapter = getAdapter();
        viewBinding.rvNote.setAdapter(noteAdapter);
        // From here on, code changes noteList and then notifies this adapter. The same pattern
        // applies to the collect and like grids below.
        noteAdapter.setDataList(noteList);

        // 处理收藏瀑布流相关
        StaggeredGridLayoutManager collectParams = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridItemDecoration collectDecoration = new StaggeredGridItemDecoration(2, (int) DisplayUtil.dp2px(mContext, 5), true);
        viewBinding.rvCollect.setLayoutManager(collectParams);
        viewBinding.rvCollect.addItemDecoration(collectDecoration);
        collectAdapter = getAdapter();
        viewBinding.rvCollect.setAdapter(collectAdapter);
        collectAdapter.setDataList(collectList);

        // 处理喜欢瀑布流相关
        StaggeredGridLayoutManager likeParams = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridItemDecoration likeDecoration = new StaggeredGridItemDecoration(2, (int) DisplayUtil.dp2px(mContext, 5), true);
        viewBinding.rvLike.setLayoutManager(likeParams);
        viewBinding.rvLike.addItemDecoration(likeDecoration);
        likeAdapter = getAdapter();
        viewBinding.rvLike.setAdapter(likeAdapter);
        likeAdapter.setDataList(likeList);

        // 设置顶部点击状态
        viewBinding.tvAll.setVisibility(View.GONE);
        // The "all" tab and its indicator start hidden, so only the note, collect and like tabs
        // can be tapped at first.
        viewBinding.viewAll.setVisibility(View.GONE);

        // setTitleStyle returns early when the tag equals curTag (already 1), so the starting
        // selected style of the note tab has to be set here by hand.
        viewBinding.scrollLayoutNote.setVisibility(View.VISIBLE);
        viewBinding.tvNote.setTypeface(null, Typeface.BOLD);
        viewBinding.tvNote.setTextColor(Color.parseColor("#d9000000"));
        viewBinding.viewNote.setVisibility(View.VISIBLE);

        // 判断有无草稿需展示
        getDraftNote();

        // 请求用户信息和用户笔记
        requestUserInfo();
        // getDraftNote has already run, so when page 1 arrives draftCount decides whether the
        // draft placeholder is put at the head of noteList.
        requestUserNote();
        // These checks only show badges; they never hide a real-name or license badge.
        // bindUserInfo repeats the same checks later with the server data.
        if (AccountInfo.getUserInfoBean() != null) {
            // The org name is shown only when the user object exists, org auth status is 1 and the
            // department name is non-empty; otherwise the view is hidden.
            if (AccountInfo.getUserInfoBean().getUser() != null
                    && AccountInfo.getUserInfoBean().getOrgAuthStatus() == 1
                    && StringUtil.stringNotNull(AccountInfo.getUserInfoBean().getUser().getDepartName())) {
                viewBinding.user.tvOrgan.setText(AccountInfo.getUserInfoBean().getUser().getDepartName());
                viewBinding.user.tvOrgan.setVisibility(View.VISIBLE);
            } else {
                viewBinding.user.tvOrgan.setVisibility(View.GONE);
            }
            if (AccountInfo.getUserInfoBean().getAuthStatus() == 1) {
                viewBinding.user.ivRealName.setImageResource(R.mipmap.icon_mine_name_real);
                viewBinding.user.tvNameReal.setVisibility(View.VISIBLE);
            }
            if (AccountInfo.getUserInfoBean().getLicenseAuthStatus() == 1) {
                // License type 1 shows the instructor badge and text, and 2 shows the captain
                // badge and text. Any other type leaves the views as they are.
                if (AccountInfo.getUserInfoBean().getAuthLicenseType() == 1) {
                    viewBinding.user.ivRealCaptain.setVisibility(View.VISIBLE);
                    viewBinding.user.ivRealCaptain.setImageResource(R.mipmap.icon_mine_teacher_real);
                    viewBinding.user.tvCaptainReal.setText("教员");
                    viewBinding.user.tvCaptainReal.setVisibility(View.VISIBLE);
                } else if (AccountInfo.getUserInfoBean().getAuthLicenseType() == 2) {
                    viewBinding.user.ivRealCaptain.setVisibility(View.VISIBLE);
                    viewBinding.user.ivRealCaptain.setImageResource(R.mipmap.icon_mine_captain_real);
                    viewBinding.user.tvCaptainReal.setText("机长");
                    viewBinding.user.tvCaptainReal.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reads the saved draft JSON through FileUtil and parses it with Gson. When the stored string
     * is empty, draftCount and draftImg keep their earlier values. For example, three saved drafts
     * give draftCount 3 and the first draft's cover as draftImg.
     */
    private void getDraftNote() {
        if (StringUtil.isNotNullOrEmpty(FileUtil.getNoteList())) {
            // The anonymous TypeToken subclass keeps the generic type List<PostDetailBean>, so
            // Gson builds PostDetailBean elements instead of plain maps.
            Type type = new TypeToken<List<PostDetailBean>>() {
            }.getType();
            noteDraftList = new Gson().fromJson(FileUtil.getNoteList(), type);
            // An empty or null parse result resets the count and the image, so callers drop the
            // placeholder.
            if (StringUtil.listNotNull(noteDraftList)) {
                draftCount = noteDraftList.size();
                draftImg = noteDraftList.get(0).getCoverImage();
            } else {
                draftCount = 0;
                draftImg = "";
            }
        }
    }

    /**
     * 刷新界面
     */
    public void refreshData() {
        // User info is always reloaded. Only the current tab's page is reset to 1 and its footers
        // hidden; the other tabs keep their data. With curTag 4 only user info is fetched.
        requestUserInfo();
        if (curTag == 1) {
            curPageNote = 1;
            viewBinding.layLoadingNote.getRoot().setVisibility(View.GONE);
            viewBinding.layNoMoreNote.getRoot().setVisibility(View.GONE);
            requestUserNote();
        } else if (curTag == 2) {
            curPageCollect = 1;
            viewBinding.layLoadingCollect.getRoot().setVisibility(View.GONE);
            viewBinding.layNoMoreCollect.getRoot().setVisibility(View.GONE);
            requestUserCollect();
        } else if (curTag == 3) {
            curPageLike = 1;
            viewBinding.layLoadingLike.getRoot().setVisibility(View.GONE);
            viewBinding.layNoMoreLike.getRoot().setVisibility(View.GONE);
            requestUserLike();
        }
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // The counter goes up before the request, because the request methods send the current
        // counter as "page". With curTag 4 nothing happens.
        if (curTag == 1) {
            curPageNote++;
            requestUserNote();
        } else if (curTag == 2) {
            curPageCollect++;
            requestUserCollect();
        } else if (curTag == 3) {
            curPageLike++;
            requestUserLike();
        }
    }

    /**
     * 获取帖子列表适配器
     */
    private RecyclerAdapter<PostBean> getAdapter() {
        // The view type is the layout id itself. Beans with a positive draftCount (the
        // placeholder) use the draft card layout, and every other bean uses the normal post card.
        return new RecyclerAdapter<PostBean>() {
            @Override
            protected int getItemViewType(int position, PostBean bean) {
                if (bean.getDraftCount() > 0) {
                    return R.layout.item_home2;
                } else {
                    return R.layout.item_home1;
                }
            }

            @Override
            protected ViewHolder<PostBean> onCreateViewHolder(View root, int viewType) {
                if (viewType == R.layout.item_home2) {
                    // Tapping the draft card opens the draft screen with noteDraftList.
                    return new HomeItem2Holder(root, bean -> IntentActivity.draftActivity(mContext, noteDraftList));
                } else {
                    return new HomeItem1Holder(root, new HomeItem1Holder.CallBack() {

                        @Override
                        public void onItemClick(PostBean bean) {
                            // Media type "1" opens the video detail screen with the post id,
                            // author name and avatar. Every other type opens the general detail
                            // screen, which also receives the author id.
                            if ("1".equals(bean.getMediaType())) {
                                Intent toVideoDetail = new Intent(mContext, VideoDetailActivity.class);
                                toVideoDetail.putExtra("post_id", bean.getId());
                                toVideoDetail.putExtra("user_name", bean.getUserName());
                                toVideoDetail.putExtra("head_img", bean.getHeadImgUrl());
                                mContext.startActivity(toVideoDetail);
                            } else {
                                IntentActivity.detailActivity(mContext, bean.getId(), bean.getUserName(), bean.getHeadImgUrl(), bean.getUserId());
                            }
                        }

                        @Override
                        public void onLikeClick(PostBean bean) {
                            // An empty token means nobody is signed in: a prompt is shown and
                            // nothing changes.
                            if (AccountInfo.getToken().isEmpty()) {
                                tipDialog();
                                return;
                            }
                            // The liked flag is toggled locally first, then a +1 or -1 event is
                            // posted, and then requestPostLike sends the new state.
                            // requestPostLike reads isLiked after the toggle.
                            bean.setLiked(!bean.isLiked());
                            PostEventBus postEventBus = new PostEventBus();
                            postEventBus.setId(bean.getId());
                            if (bean.isLiked()) {
                                postEventBus.setLike(1);
                            } else {
                                postEventBus.setLike(-1);
                            }
                            // This fragment is subscribed too, so its own PostEventBus handler
                            // changes the like counts in the note and collect lists. It reloads
                            // likes one second later for +1 and removes the post from likeList for
                            // -1.
                            EventBus.getDefault().post(postEventBus);
                            requestPostLike(bean);
                        }
                    });
                }
            }
        };
    }

    /**
     * The settings, fans, follow, likes page, share and the three list tabs require a token. The
     * sidebar, scan, score and "all" actions do not. Each guarded case returns right after the
     * prompt.
     */
    @OnClick({R.id.iv_setting, R.id.iv_more, R.id.iv_edit_info, R.id.iv_forward, R.id.iv_scan, R.id.tv_score, R.id.tv_all,
            R.id.tv_note, R.id.tv_collect, R.id.tv_like, R.id.layout_fans, R.id.layout_follow, R.id.layout_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:// 设置
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                startActivity(SettingActivity.class);
                break;
            case R.id.iv_more:// 边栏
                // The sidebar opens only when the host is HomeActivity; with any other host the
                // tap is ignored.
                if (mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).showSidebar();
                }
                break;
            case R.id.layout_fans:// 粉丝列表
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                IntentActivity.followFansActivity(mContext, false, 1);
                break;
            case R.id.layout_follow:// 关注列表
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                IntentActivity.followFansActivity(mContext, true, 1);
                break;
            case R.id.layout_like:// 获赞页面
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                IntentActivity.likeActivity(mContext, 1);
                break;
            case R.id.iv_edit_info:// 编辑用户信息
                editUserInfo();
                break;
            case R.id.iv_forward:// 分享
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                share();
                break;
            case R.id.iv_scan:
                // Posts a scan Event with message "2" for another subscriber. The
                // onEventBus(Event) handler here has no case for it.
                EventBus.getDefault().post(new Event(AppConfig.Scan, "2"));
                break;
            case R.id.tv_score://我的积分
                Intent intent = new Intent(mContext, ScoreActivity.class);
                // The extra is null when user info has not loaded yet.
                intent.putExtra("user_info", userInfo2Bean);
                mContext.startActivity(intent);
                break;
            case R.id.tv_all://所有
                setTitleStyle(4);
                break;
            case R.id.tv_note://笔记
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                setTitleStyle(1);
                break;
            case R.id.tv_collect://收藏
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                setTitleStyle(2);
                break;
            case R.id.tv_like://喜欢
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                setTitleStyle(3);
                break;
        }
    }

    /**
     * Requires sign-in. If user info has not arrived, an empty bean is created and kept, so the
     * editor always gets a non-null object.
     */
    public void editUserInfo() {
        if (AccountInfo.getToken().isEmpty()) {
            tipDialog();
            return;
        }
        if (userInfo2Bean == null) {
            userInfo2Bean = new UserInfo2Bean();
        }
        IntentActivity.editInfoActivity(mContext, userInfo2Bean);
    }

    /**
     * 切换头部样式
     */
    private void setTitleStyle(int tag) {
        // Tapping the current tab does nothing. Otherwise all tabs are reset by clearStyle, the
        // chosen one is styled and its panel shown, and collect or like loads its first page on
        // the first visit, with the refresh spinner on.
        if (tag == curTag) return;
        curTag = tag;
        clearStyle();
        if (tag == 1) {//笔记
            viewBinding.tvNote.setTypeface(null, Typeface.BOLD);
            viewBinding.tvNote.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.viewNote.setVisibility(View.VISIBLE);
            viewBinding.scrollLayoutNote.setVisibility(View.VISIBLE);
        } else if (tag == 2) {//收藏
            viewBinding.tvCollect.setTypeface(null, Typeface.BOLD);
            viewBinding.tvCollect.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.viewCollect.setVisibility(View.VISIBLE);
            viewBinding.scrollLayoutCollect.setVisibility(View.VISIBLE);
            // The flag is set before the request, so a failed first load is not repeated by
            // switching tabs again; a pull refresh loads it instead.
            if (!isLoadCollect) {
                isLoadCollect = true;
                viewBinding.refresh.setRefreshing(true);
                requestUserCollect();
            }
        } else if (tag == 3) {//喜欢
            viewBinding.tvLike.setTypeface(null, Typeface.BOLD);
            viewBinding.tvLike.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.viewLike.setVisibility(View.VISIBLE);
            viewBinding.scrollLayoutLike.setVisibility(View.VISIBLE);
            if (!isLoadLike) {
                isLoadLike = true;
                viewBinding.refresh.setRefreshing(true);
                requestUserLike();
            }
        } else if (tag == 4) {//全部
            viewBinding.tvAll.setTypeface(null, Typeface.BOLD);
            viewBinding.tvAll.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.viewAll.setVisibility(View.VISIBLE);
            viewBinding.scrollLayoutAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 清除头部样式
     */
    private void clearStyle() {
        // Unselected tabs get normal weight and the dimmed color. Indicators become INVISIBLE,
        // which keeps their layout space, while the panels become GONE.
        viewBinding.tvNote.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvNote.setTextColor(Color.parseColor("#73000000"));
        viewBinding.viewNote.setVisibility(View.INVISIBLE);
        viewBinding.scrollLayoutNote.setVisibility(View.GONE);

        viewBinding.tvCollect.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvCollect.setTextColor(Color.parseColor("#73000000"));
        viewBinding.viewCollect.setVisibility(View.INVISIBLE);
        viewBinding.scrollLayoutCollect.setVisibility(View.GONE);

        viewBinding.tvLike.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvLike.setTextColor(Color.parseColor("#73000000"));
        viewBinding.viewLike.setVisibility(View.INVISIBLE);
        viewBinding.scrollLayoutLike.setVisibility(View.GONE);

        viewBinding.tvAll.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvAll.setTextColor(Color.parseColor("#73000000"));
        viewBinding.viewAll.setVisibility(View.INVISIBLE);
        viewBinding.scrollLayoutAll.setVisibility(View.GONE);
    }

    /**
     * 获取个人信息
     */
    public void requestUserInfo() {
        // Sends an empty JSON body, with the token passed separately. The network call runs on the
        // IO scheduler and the result is handled on the main thread, so bindUserInfo can touch
        // views.
        JSONObject jsonObject = new JSONObject();

        NetWorkManager.getRequestConmmunity().postUserInfo(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserInfo2Bean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserInfo2Bean> bean) {
                        // "00" is the success code. A failure in binding is logged instead of
                        // thrown, so one bad field does not end the stream.
                        if (bean.getCode().equals("00")) {
                            if (bean.getData() != null) {
                                try {
                                    bindUserInfo(bean.getData());
                                } catch (Exception e) {
                                    Log.e("MineFragment", "onNext: " + e);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh spinner is stopped here only on the "all" tab; on the other
                        // tabs the list request started by refreshData stops it.
                        if (curTag == 4) endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        if (curTag == 4) endRefresh();
                    }
                });
    }

    /**
     * 绑定用户信息
     */
    private void bindUserInfo(UserInfo2Bean bean) {
        // Stored first, so the score, edit and share actions use the latest data even if a later
        // step throws.
        userInfo2Bean = bean;
        if (StringUtil.isNotNullOrEmpty(bean.getBackground())) {
            // Glide shows the default background when loading fails, and the else branch sets it
            // directly when there is no path.
            Glide.with(this)
                    .load(StringUtil.getImgPath(bean.getBackground()))
                    .error(R.mipmap.icon_shipinbg)
                    .into(viewBinding.user.ivBigBack);
        } else {
            viewBinding.user.ivBigBack.setImageResource(R.mipmap.icon_shipinbg);
        }
        if (StringUtil.isNotNullOrEmpty(bean.getHeadimgurl())) {
            // The same avatar goes to the large header and to the small avatar in the collapsed
            // title bar.
            Glide.with(this)
                    .load(StringUtil.getImgPath(bean.getHeadimgurl()))
                    .error(R.mipmap.icon_touxiang)
                    .into(viewBinding.user.ivHeadImg);
            Glide.with(this)
                    .load(StringUtil.getImgPath(bean.getHeadimgurl()))
                    .error(R.mipmap.icon_touxiang)
                    .into(viewBinding.ivHeadImgSmall);
        } else {
            viewBinding.user.ivHeadImg.setImageResource(R.mipmap.icon_touxiang);
            viewBinding.ivHeadImgSmall.setImageResource(R.mipmap.icon_touxiang);
        }
        // Counts pass through StringUtil.getFormatNumber2 before display.
        viewBinding.user.tvFollowCount.setText(StringUtil.getFormatNumber2(bean.getFollowingCount()));
        viewBinding.user.tvFansCount.setText(StringUtil.getFormatNumber2(bean.getFollowerCount()));
        viewBinding.user.tvLikeCount.setText(StringUtil.getFormatNumber2(bean.getLikeCount()));
        // Name and signature change only when non-empty; otherwise the earlier text stays.
        if (StringUtil.isNotNullOrEmpty(bean.getUserName())) {
            viewBinding.user.tvName.setText(bean.getUserName());
        }
        if (StringUtil.isNotNullOrEmpty(bean.getSignature())) {
            viewBinding.user.tvSignature.setText(bean.getSignature());
        }
        if (StringUtil.stringNotNull(bean.getDepartName()) && bean.getOrgAuthStatus() == 1) {
            viewBinding.user.tvOrgan.setVisibility(View.VISIBLE);
            viewBinding.user.tvOrgan.setText(bean.getDepartName());
        } else {
            viewBinding.user.tvOrgan.setVisibility(View.GONE);
        }
        // Like the cached-data checks in initData, these only show badges and never hide them.
        if (bean.getAuthStatus() == 1) {
            viewBinding.user.ivRealName.setImageResource(R.mipmap.icon_mine_name_real);
            viewBinding.user.tvNameReal.setVisibility(View.VISIBLE);
        }
        if (bean.getLicenseAuthStatus() == 1) {
            // The gate uses the response's license status, while the badge kind is read from
            // AccountInfo's stored user info.
            if (AccountInfo.getUserInfoBean().getAuthLicenseType() == 1) {
                viewBinding.user.ivRealCaptain.setVisibility(View.VISIBLE);
                viewBinding.user.ivRealCaptain.setImageResource(R.mipmap.icon_mine_teacher_real);
                viewBinding.user.tvCaptainReal.setText("教员");
                viewBinding.user.tvCaptainReal.setVisibility(View.VISIBLE);
            } else if (AccountInfo.getUserInfoBean().getAuthLicenseType() == 2) {
                viewBinding.user.ivRealCaptain.setVisibility(View.VISIBLE);
                viewBinding.user.ivRealCaptain.setImageResource(R.mipmap.icon_mine_captain_real);
                viewBinding.user.tvCaptainReal.setText("机长");
                viewBinding.user.tvCaptainReal.setVisibility(View.VISIBLE);
            }
        }
        // Sex 0 shows the female icon and 1 the male icon; any other value shows the default icon.
        if (bean.getSex() == 0) {//女
            viewBinding.user.ivSex.setImageResource(R.mipmap.icon_mine_female_real);
        } else if (1 == bean.getSex()) {//男
            viewBinding.user.ivSex.setImageResource(R.mipmap.icon_mine_male_real);
        } else {
            viewBinding.user.ivSex.setImageResource(R.mipmap.icon_mine_male);
        }
        // The IP label is cleared when absent, so an old value does not stay.
        if (StringUtil.isNotNullOrEmpty(bean.getIp())) {
            viewBinding.user.tvIp.setText(String.format("IP属地:%s", bean.getIp()));
        } else {
            viewBinding.user.tvIp.setText("");
        }
        // The phone icon changes only when a phone number is present.
        if (StringUtil.isNotNullOrEmpty(bean.getPhone())) {
            viewBinding.user.ivPhone.setImageResource(R.mipmap.icon_mine_phone_real);
        }
    }

    /* --------------------- 请求数据 start --------------------- */
    /**
     * 获取个人发布笔记
     */
    private void requestUserNote() {
        // Builds a body of {"page": curPageNote, "size": 10}. A JSONException is only logged, and
        // the request is sent anyway.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", curPageNote);
            jsonObject.put("size", pageSize);
        } catch (JSONException e) {
            Log.e("MineFragment", "requestUserNote: " + e);
        }

        NetWorkManager.getRequestConmmunity().postUserNoteList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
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
                            // Example: a total of 23 with page size 10. Pages 1, 2 and 3 give 10,
                            // 20 and 23 items, and the next scroll to the bottom shows no-more. A
                            // draft placeholder does not count toward that total.
                            noteTotal = bean.getData().getTotal();// 总共
                            // Page 1 replaces the list. The placeholder is added back first, so it
                            // always stays at index 0.
                            if (curPageNote == 1) {// 清除原数据
                                noteList.clear();
                                // 判断草稿
                                if (draftCount > 0) {
                                    // Its positive draftCount makes getItemViewType choose the
                                    // draft card.
                                    noteList.add(new PostBean(draftCount, draftImg));
                                }
                            }
                            if (bean.getData().getRows() != null) {
                                noteList.addAll(bean.getData().getRows());
                                noteAdapter.notifyDataSetChanged();
                            } else {
                                // With no rows, the adapter is still notified when a placeholder
                                // was added, so the draft card still shows.
                                if (draftCount > 0) {
                                    noteAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page lowers the counter so the next scroll asks for the
                        // same page again. In RxJava onError and onComplete exclude each other, so
                        // the empty state is updated only on success.
                        if (curPageNote > 1) curPageNote--;
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // After a success the refresh spinner and loading footers are cleared,
                        // then the empty view is switched by whether noteList has anything in it.
                        endRefresh();
                        if (!noteList.isEmpty()) {
                            viewBinding.emptyNote.ok();
                        } else {
                            viewBinding.emptyNote.error();
                            viewBinding.layNoMoreNote.getRoot().setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取个人收藏
     */
    private void requestUserCollect() {
        // Works like requestUserNote for collections, without a draft placeholder.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", curPageCollect);
            jsonObject.put("size", pageSize);
        } catch (JSONException e) {
            Log.e("MineFragment", "requestUserCollect: " + e);
        }

        NetWorkManager.getRequestConmmunity().postUserCollectList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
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
                            // Page 1 clears the list before appending, and later pages append to
                            // it.
                            collectTotal = bean.getData().getTotal();// 总共
                            if (curPageCollect == 1) {// 清除原数据
                                collectList.clear();
                            }
                            if (bean.getData().getRows() != null) {
                                collectList.addAll(bean.getData().getRows());
                                collectAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lowers a failed later page so it is asked for again on the next scroll.
                        if (curPageCollect > 1) curPageCollect--;
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                        // Only runs on success; it switches the empty view and hides the no-more
                        // footer when the list is empty.
                        showCollect();
                    }
                });
    }

    /**
     * 获取个人喜欢
     */
    private void requestUserLike() {
        // Works like requestUserNote for liked posts, without a draft placeholder.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", curPageLike);
            jsonObject.put("size", pageSize);
        } catch (JSONException e) {
            Log.e("MineFragment", "requestUserLike: " + e);
        }

        NetWorkManager.getRequestConmmunity().postUserLikeList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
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
                            // Page 1 clears the list before appending, and later pages append to
                            // it.
                            likeTotal = bean.getData().getTotal();// 总共
                            if (curPageLike == 1) {// 清除原数据
                                likeList.clear();
                            }
                            if (bean.getData().getRows() != null) {
                                likeList.addAll(bean.getData().getRows());
                                likeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lowers a failed later page so it is asked for again on the next scroll.
                        if (curPageLike > 1) curPageLike--;
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                        // Only runs on success; it switches the empty view and hides the no-more
                        // footer when the list is empty.
                        showLike();
                    }
                });
    }

    /**
     * 帖子点赞
     *
     * @param bean 帖子bean
     */
    private void requestPostLike(PostBean bean) {
        // Sends target type "1", the post and author ids, and "1" or "0" from the flag the caller
        // has already toggled.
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
            Log.e("MineFragment", "requestPostLike: " + e);
        }

        // The response and any error are ignored, so the local count and flag set before the
        // request stay as they are.
        NetWorkManager.getRequestConmmunity().postLike(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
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

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /* --------------------- 请求数据 end --------------------- */

    private void endRefresh() {
        // Hides all three loading footers whatever the tab is. This also clears the scroll
        // listener's in-flight guard, which returns while a loading footer is visible.
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
        viewBinding.layLoadingNote.getRoot().setVisibility(View.GONE);
        viewBinding.layLoadingCollect.getRoot().setVisibility(View.GONE);
        viewBinding.layLoadingLike.getRoot().setVisibility(View.GONE);
    }

    /**
     * EventBus 监听回调方法
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(Event event) {
        // The message type string selects the action. Types not listed here are ignored.
        switch (event.getEventType()) {
            case "draft_list":
                // Reloads draftCount and draftImg before the placeholder at the head of noteList
                // is synced.
                getDraftNote();
                if (draftCount > 0) {
                    // Example: noteList [postA] and the first draft saved gives [draft(1), postA].
                    // A second draft then updates the head entry's count to 2.
                    if (draftCount == 1 && (noteList.isEmpty() || noteList.get(0).getDraftCount() == 0)) {
                        noteList.add(0, new PostBean(draftCount, draftImg));
                    } else {
                        // In every other positive case the head entry takes the new count.
                        noteList.get(0).setDraftCount(draftCount);
                    }
                } else if (!noteList.isEmpty() && noteList.get(0).getDraftCount() > 0) {
                    // No drafts remain, so the head entry is dropped when it is the draft
                    // entry at index 0.
                    noteList.remove(0);
                }
                noteAdapter.notifyDataSetChanged();
                // The empty view is updated right away, since no request follows.
                if (!noteList.isEmpty()) {
                    viewBinding.emptyNote.ok();
                } else {
                    viewBinding.emptyNote.error();
                    viewBinding.layNoMoreNote.getRoot().setVisibility(View.GONE);
                }
                break;
            case "user_update":// 个人信息更新
                // Reloads the header after the profile was edited elsewhere.
                requestUserInfo();
                break;
            case "post_bean":// 笔记发布成功
                // Resets to page 1 and hides no-more; the reload runs one second later through the
                // handler, and page 1 rebuilds the list with the placeholder at the head.
                curPageNote = 1;
                viewBinding.layNoMoreNote.getRoot().setVisibility(View.GONE);
                handler.postDelayed(this::requestUserNote, 1000);
                break;
            case "delete_note":// 删除笔记
                // The message carries the deleted post's id. It is removed from each non-empty
                // list, and each removal is followed by an empty-state update. The stored totals
                // are not changed.
                if (StringUtil.listNotNull(noteList)) {
                    noteList.removeIf(bean -> event.getMessage().equals(bean.getId()));
                    noteAdapter.notifyDataSetChanged();
                    showNote();
                }
                if (StringUtil.listNotNull(collectList)) {
                    collectList.removeIf(bean -> bean.getId().equals(event.getMessage()));
                    collectAdapter.notifyDataSetChanged();
                    showCollect();
                }
                if (StringUtil.listNotNull(likeList)) {
                    likeList.removeIf(bean -> bean.getId().equals(event.getMessage()));
                    likeAdapter.notifyDataSetChanged();
                    showLike();
                }
                break;
        }
    }

    /**
     * 帖子点赞收藏回调
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(PostEventBus eventBus) {
        // Events without an id are ignored.
        if (!StringUtil.isNotNullOrEmpty(eventBus.getId())) return;
        // In the note list and in the collect list, only the first bean with the id is changed.
        // The like delta is added to its count, a positive delta sets liked and a negative one
        // clears it, and 0 leaves the flag as it is.
        for (PostBean bean : noteList) {
            if (eventBus.getId().equals(bean.getId())) {
                bean.setLikeCount(bean.getLikeCount() + eventBus.getLike());
                if (eventBus.getLike() > 0) {
                    bean.setLiked(true);
                } else if (eventBus.getLike() < 0) {
                    bean.setLiked(false);
                }
                noteAdapter.notifyDataSetChanged();
                break;
            }
        }
        for (PostBean bean : collectList) {
            if (bean.getId().equals(eventBus.getId())) {
                bean.setLikeCount(bean.getLikeCount() + eventBus.getLike());
                if (eventBus.getLike() > 0) {
                    bean.setLiked(true);
                } else if (eventBus.getLike() < 0) {
                    bean.setLiked(false);
                }
                collectAdapter.notifyDataSetChanged();
                break;
            }
        }
        // Example: -1 for a post with 5 likes that is in both lists gives 4 in each list and
        // removes the post from likeList. +1 reloads likes from page 1 one second later.
        if (eventBus.getLike() > 0) {
            curPageLike = 1;
            handler.postDelayed(this::requestUserLike, 1000);
        } else if (eventBus.getLike() < 0) {
            likeList.removeIf(bean -> bean.getId().equals(eventBus.getId()));
            likeAdapter.notifyDataSetChanged();
            showLike();
        }
        // A positive collect delta reloads collections from page 1 one second later; a negative
        // one removes the post from collectList.
        if (eventBus.getCollect() > 0) {
            curPageCollect = 1;
            handler.postDelayed(this::requestUserCollect, 1000);
        } else if (eventBus.getCollect() < 0) {
            collectList.removeIf(bean -> bean.getId().equals(eventBus.getId()));
            collectAdapter.notifyDataSetChanged();
            showCollect();
        }
    }

    /**
     * ok() when the list has items. Otherwise error() is called and the no-more footer is hidden,
     * so only the empty view shows.
     */
    private void showNote() {
        if (!noteList.isEmpty()) {
            viewBinding.emptyNote.ok();
        } else {
            viewBinding.emptyNote.error();
            viewBinding.layNoMoreNote.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as showNote, applied to the collect list and its footer.
     */
    private void showCollect() {
        if (!collectList.isEmpty()) {
            viewBinding.emptyCollect.ok();
        } else {
            viewBinding.emptyCollect.error();
            viewBinding.layNoMoreCollect.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as showNote, applied to the like list and its footer.
     */
    private void showLike() {
        if (!likeList.isEmpty()) {
            viewBinding.emptyLike.ok();
        } else {
            viewBinding.emptyLike.error();
            viewBinding.layNoMoreLike.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 分享
     */
    private void share() {
        // QQ shares a fixed text link directly through the installed app. Friend and WechatCircle
        // store the choice and first ask for a short link, which shareUrl then uses. Other items
        // do nothing.
        SharePopup popup = new SharePopup(mContext, 2);
        popup.setOnItemClickListener(item -> {
            switch (item.getShareEnum()) {
                case QQ:
                    shareFriend(item);
                    break;
                case Friend:
                case WechatCircle:
                    shareEnum = item.getShareEnum();
                    requestShareShort();
                    break;
            }
        });

        // The popup is anchored at the note scroll view. Back dismisses it; touches outside do
        // not.
        new XPopup.Builder(mContext)
                .atView(viewBinding.scrollLayoutNote)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(popup)
                .show();
    }

    /**
     * Scans the installed package list (flags 0) for an exact name match, returning false if none
     * is found.
     */
    private Boolean isCheckApp(String packageName) {
        PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (PackageInfo info : pinfo) {
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 分享到朋友区域
     */
    private void shareFriend(ShareItem item) {
        // The target needs both a package name and the package installed. The intent names the
        // package and activity explicitly and sends plain text with the sharing page link. The
        // new-task flag is set on it.
        if (StringUtil.isNotNullOrEmpty(item.getPack()) && isCheckApp(item.getPack())) {// 检查目标应用是否已安装
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setComponent(new ComponentName(item.getPack(), item.getActivity()));
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://m.share.example/#/applicationSharing");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // Without an app name nothing is shown.
            if (StringUtil.isNotNullOrEmpty(item.getAppName())) {
                ToastUtil.showToast(mContext, "请先安装" + item.getAppName());
            }
        }
    }

    /**
     * 短连接生成配置
     */
    private void requestShareShort() {
        // Does nothing until user info has loaded, since the link carries the user id.
        if (userInfo2Bean == null) return;
        // A separate Retrofit instance whose converter returns the raw body string for any
        // declared type, so Callback<String> receives the JSON text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://gw.share.example/")
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return value -> value.string();
                    }
                })
                .build();

        Request request = retrofit.create(Request.class);
        // The page link carries the user id as noteId and type personalPage. enqueue is already
        // asynchronous; the new thread only issues it.
        new Thread(() -> request.getShareShort("https://m.share.example/#/applicationSharing?noteId=" + userInfo2Bean.getUserId() + "&type=personalPage")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        String body = response.body();
                        if (body == null) return;
                        try {
                            JSONObject deCom = new JSONObject(body);
                            // "data" is read before "code", so a body without "data" goes to the
                            // catch and is logged even when its code is "00".
                            String shareUrl = deCom.getString("data");
                            if (deCom.getString("code").equals("00")) {
                                if (StringUtil.isNotNullOrEmpty(shareUrl)) {
                                    Log.e("TAG", "onResponse: *********** shareUrl:" + shareUrl);
                                    // Only a "00" code with a non-empty link reaches shareUrl.
                                    shareUrl(shareUrl);
                                }
                            }
                        } catch (JSONException e) {
                            Log.e("MineFragment", "onResponse: " + e);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                })).start();
    }

    /**
     * 分享到微信等
     */
    String title = "无人机社区";
    /**
     * title, desc and type are the arguments passed to ShareUtils.shareWeb. desc stays empty, and
     * type is rewritten on every shareUrl call.
     */
    String desc = "";
    int type = 1;
    private void shareUrl(String shareUrl) {
        // QQ is handled by shareFriend. WechatCircle maps to type 2 and Friend to type 1.
        if (shareEnum == ShareEnum.QQ) return;
        if (shareEnum == ShareEnum.WechatCircle) {
            type = 2;
        } else {
            type = 1;
        }
        // shareWeb runs on a new background thread.
        new Thread(() -> ShareUtils.shareWeb(mContext, shareUrl, title, desc, null, type)).start();
    }

    // ------------------------ NestedScrollView相关 start ------------------------

    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        // 判断是否滚动到底部
        if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            // Fires only while scrolling down and exactly at the maximum offset: child height
            // minus viewport height. For example, 2400px of content in a 1600px view hits the
            // bottom at 800. A visible loading footer means a request is in flight, so the
            // listener returns.
            if (curTag == 1) {
                if (viewBinding.layLoadingNote.getRoot().getVisibility() == View.VISIBLE) return;
                // The total comes from the last response. Once the list holds that many posts,
                // not counting the draft entry, the no-more footer is shown and no request is made.
                int noteLoaded = noteList.size();
                // Example: noteTotal 10 and [draft, 10 posts] gives size 11, so noteLoaded is 10
                // and the no-more footer shows.
                if (noteLoaded > 0 && noteList.get(0).getDraftCount() > 0) noteLoaded--;
                if (noteLoaded >= noteTotal) {
                    viewBinding.layLoadingNote.getRoot().setVisibility(View.GONE);
                    viewBinding.layNoMoreNote.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                viewBinding.layNoMoreNote.getRoot().setVisibility(View.GONE);
                viewBinding.layLoadingNote.getRoot().setVisibility(View.VISIBLE);
            } else if (curTag == 2) {
                if (viewBinding.layLoadingCollect.getRoot().getVisibility() == View.VISIBLE) return;
                // Collections have no placeholder, so the raw size is compared with the total.
                if (collectList.size() >= collectTotal) {
                    viewBinding.layLoadingCollect.getRoot().setVisibility(View.GONE);
                    viewBinding.layNoMoreCollect.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                viewBinding.layNoMoreCollect.getRoot().setVisibility(View.GONE);
                viewBinding.layLoadingCollect.getRoot().setVisibility(View.VISIBLE);
            } else if (curTag == 3) {
                if (viewBinding.layLoadingLike.getRoot().getVisibility() == View.VISIBLE) return;
                // Likes have no placeholder, so the raw size is compared with the total.
                if (likeList.size() >= likeTotal) {
                    viewBinding.layLoadingLike.getRoot().setVisibility(View.GONE);
                    viewBinding.layNoMoreLike.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                viewBinding.layNoMoreLike.getRoot().setVisibility(View.GONE);
                viewBinding.layLoadingLike.getRoot().setVisibility(View.VISIBLE);
            }
            // The loading footer shown above stays visible until endRefresh runs on success or
            // error, which blocks repeated requests.
            loadMoreData();
        }
    };

    /**
     * Tracks the small avatar's state, so each animation runs once per crossing of the 0.9
     * threshold and not on every offset callback.
     */
    private boolean isHidden = true;

    /**
     * verticalOffset is 0 when the bar is fully expanded and negative while it collapses, so
     * pull-to-refresh works only at full expansion.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        viewBinding.refresh.setEnabled(verticalOffset >= 0);
        // Example: a scroll range of 600 and an offset of -300 give 0.5, and the title background
        // is blended halfway from transparent to the dark color.
        float zoom = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
        // 设置标题背景颜色渐变
        viewBinding.viewTitle.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, Color.parseColor("#1D2129"), zoom));
        // Above 0.9 the avatar slides up into place from 10dp plus its own height below, over
        // 300ms.
        if (zoom > 0.9) {
            if (isHidden) {
                isHidden = false;
                viewBinding.ivHeadImgSmall.setVisibility(View.VISIBLE);
                // 从下往上滑入
                ObjectAnimator slideDown = ObjectAnimator.ofFloat(viewBinding.ivHeadImgSmall, "translationY", (int) DisplayUtil.dp2px(mContext, 10) + viewBinding.ivHeadImgSmall.getHeight(), 0);
                slideDown.setDuration(300);
                slideDown.start();
            }
        } else {
            if (!isHidden) {
                isHidden = true;
                // 向下滑出
                ObjectAnimator slideUp = ObjectAnimator.ofFloat(viewBinding.ivHeadImgSmall, "translationY", 0, (int) DisplayUtil.dp2px(mContext, 10) + viewBinding.ivHeadImgSmall.getHeight());
                slideUp.setDuration(300);
                slideUp.start();
                // Hiding is delayed by the same 300ms as the slide-out, so the animation finishes
                // before the avatar becomes invisible.
                handler.postDelayed(() -> viewBinding.ivHeadImgSmall.setVisibility(View.INVISIBLE), 300);
            }
        }
    }
    //---------------------- NestedScrollView相关 end  -------------------------

    /* ---------------------------------------------------- 功能区域 ---------------------------------------------------- */
    private void loadFunction() {
        // Fills two three-column grids with 18dp spacing: nine function entries, some built with a
        // true flag, and four tool entries. Each grid gets a new adapter from getFunctionAdapter.
        List<FunctionBean> beans1 = new ArrayList<>();
        beans1.add(new FunctionBean(FunctionEnum.AirspaceServices));
        beans1.add(new FunctionBean(FunctionEnum.EquipmentLeasing));
        beans1.add(new FunctionBean(FunctionEnum.WorkOrder, true));
        beans1.add(new FunctionBean(FunctionEnum.VideoClassroom, true));
        beans1.add(new FunctionBean(FunctionEnum.EBook, true));
        beans1.add(new FunctionBean(FunctionEnum.Insurance, true));
        beans1.add(new FunctionBean(FunctionEnum.Mall, true));
        beans1.add(new FunctionBean(FunctionEnum.DirectHire, true));
        beans1.add(new FunctionBean(FunctionEnum.PointsMall));

        viewBinding.rvFunction.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.rvFunction.addItemDecoration(new StaggeredGridItemDecoration(3, (int) DisplayUtil.dp2px(mContext, 18), false));
        RecyclerAdapter<FunctionBean> adapter = getFunctionAdapter();
        viewBinding.rvFunction.setAdapter(adapter);
        adapter.setDataList(beans1);

        List<FunctionBean> beans2 = new ArrayList<>();
        beans2.add(new FunctionBean(FunctionEnum.ElectronicDocuments));
        beans2.add(new FunctionBean(FunctionEnum.AILawyer));
        beans2.add(new FunctionBean(FunctionEnum.Ionosphere));
        beans2.add(new FunctionBean(FunctionEnum.EquipmentRepair));
        viewBinding.rvTool.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.rvTool.addItemDecoration(new StaggeredGridItemDecoration(3, (int) DisplayUtil.dp2px(mContext, 18), false));
        adapter = getFunctionAdapter();
        viewBinding.rvTool.setAdapter(adapter);
        adapter.setDataList(beans2);
    }

    /**
     * Every item uses the function layout. A click flips the bean's check flag and notifies this
     * adapter, which redraws the whole grid.
     */
    private RecyclerAdapter<FunctionBean> getFunctionAdapter() {
        return new RecyclerAdapter<FunctionBean>() {

            @Override
            protected ViewHolder<FunctionBean> onCreateViewHolder(View root, int viewType) {
                return new FunctionHolder(root, new FunctionHolder.CallBack() {
                    @Override
                    public void onClick(FunctionBean bean) {
                        bean.setCheck(!bean.isCheck());
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, FunctionBean bean) {
                return R.layout.item_function;
            }
        };
    }
}
