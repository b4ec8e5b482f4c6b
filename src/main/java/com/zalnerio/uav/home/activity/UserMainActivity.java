/*
 * Shows another user's profile: a header filled from a user-info request, and three tabbed
 * two-column lists (notes, collect, like) that page through the server ten posts at a time. Each
 * tab keeps its own list, page counter, server total and loading and no-more footers. curTag picks
 * which tab the shared scroll listener, refreshData and loadMoreData act on. Notes load at start;
 * the other two tabs load the first time they are opened. Follow, block, unblock and like actions
 * post to the server, update the header or list in place, and post events on EventBus. Sharing
 * either sends a text intent straight to an app, or fetches a short link and hands it to
 * ShareUtils.
 */
package com.zalnerio.uav.home.activity;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityUserMainBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.adapter.HomeItem1Holder;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.HomeDataBean;
import com.zalnerio.uav.home.bean.PostBean;
import com.zalnerio.uav.home.bean.ShareItem;
import com.zalnerio.uav.home.bean.UserInfo2Bean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.Request;
import com.zalnerio.uav.util.DisplayUtil;
import com.zalnerio.uav.util.ShareEnum;
import com.zalnerio.uav.util.SharePopup;
import com.zalnerio.uav.util.ShareUtils;
import com.zalnerio.uav.util.StaggeredGridItemDecoration;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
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

/**
 * Each network call below subscribes on the io scheduler and observes on the Android main thread,
 * so every onNext, onError and onComplete handler here can touch views directly.
 */
public class UserMainActivity extends BaseActivity<ActivityUserMainBinding> {

    private static final String TAG = "UserMainActivity";
    /**
     * Id of the profile being shown, read from the user_id extra in initData. It keys every
     * request here, and the follow and block requests return early when it is null or empty.
     */
    private String userId;

    private int curTag = 1;  //1-笔记 2-收藏 3-点赞

    /**
     * Set the first time the collect or like tab is opened, so that tab's first request is sent
     * only once; after that, only refresh or scrolling loads it again.
     */
    private boolean isLoadCollect = false;
    private boolean isLoadLike = false;

    private final int pageSize = 10;
    /**
     * Per-tab page numbers sent as page in each list request. refreshData resets the current tab's
     * counter to 1 and loadMoreData increments it before requesting. A page-1 response clears the
     * list before appending.
     */
    private int curPageNote = 1;
    private int curPageCollect = 1;
    private int curPageLike = 1;
    /**
     * Totals reported by the last successful response for each tab; a tab has no more pages once
     * its list size reaches its total. With a total of 23, pages 1 to 3 give 10, 20 and 23 items,
     * and after the third page the no-more footer shows.
     */
    private int noteTotal = 0;
    private int collectTotal = 0;
    private int likeTotal = 0;

    /**
     * One adapter per tab, each built by getAdapter in initData.
     */
    private RecyclerAdapter<PostBean> noteAdapter;
    private RecyclerAdapter<PostBean> collectAdapter;
    private RecyclerAdapter<PostBean> likeAdapter;

    /**
     * Backing lists handed to the adapters in initData; responses append to them and then notify
     * the matching adapter.
     */
    private final List<PostBean> noteList = new ArrayList<>();
    private final List<PostBean> collectList = new ArrayList<>();
    private final List<PostBean> likeList = new ArrayList<>();

    /**
     * Passed to SharePopup. It stays 3 unless bindUserInfo finds that the profile belongs to the
     * signed-in account, in which case it becomes 2.
     */
    private int dialogType = 3;
    /**
     * Organisation name and id are taken from the user info only when a depart name is present and
     * orgAuthStatus is 1; otherwise they are reset to empty.
     */
    private String organId = "";
    private String organName = "";
    /**
     * Whether this profile is blocked. It comes from the user info and is then kept in step by the
     * block and unblock requests. It makes each notes load re-apply showBlocksLayout, and it is
     * passed to SharePopup.
     */
    private boolean isBlocks;

    /**
     * Shared by all three scroll views; curTag decides which tab's list is paged. Only downward
     * scrolls, where y is greater than oldY, are considered.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (nestedScrollView, x, y, oldX, oldY) -> {
        if (y <= oldY) {
            return;
        }

        // reached the bottom of the scroll content
        if (y == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // The bottom test is exact: with content 2000 px tall in an 800 px view, only y equal
            // to 1200 triggers a load.
            if (curTag == 1) {
                //笔记
                if (viewBinding.layLoadingNote.getRoot().getVisibility() == View.VISIBLE) return;
                // The return just above stops a second request while the loading footer is
                // visible, because only endRefresh hides that footer again. Here, once the list
                // already holds the total, the no-more footer is shown and nothing is requested.
                if (noteList.size() >= noteTotal) {
                    viewBinding.layLoadingNote.getRoot().setVisibility(View.GONE);
                    viewBinding.layNoMoreNote.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                // The loading footer is shown before the request is sent; it doubles as the
                // in-flight flag checked above.
                viewBinding.layNoMoreNote.getRoot().setVisibility(View.GONE);
                viewBinding.layLoadingNote.getRoot().setVisibility(View.VISIBLE);
            } else if (curTag == 2) {
                //收藏
                if (viewBinding.layLoadingCollect.getRoot().getVisibility() == View.VISIBLE) return;
                // Same guard and footer handling as the notes tab, applied to the collect list.
                if (collectList.size() >= collectTotal) {
                    viewBinding.layLoadingCollect.getRoot().setVisibility(View.GONE);
                    viewBinding.layNoMoreCollect.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                viewBinding.layNoMoreCollect.getRoot().setVisibility(View.GONE);
                viewBinding.layLoadingCollect.getRoot().setVisibility(View.VISIBLE);
            } else if (curTag == 3) {
                //点赞
                if (viewBinding.layLoadingLike.getRoot().getVisibility() == View.VISIBLE) return;
                // Same guard and footer handling as the notes tab, applied to the like list.
                if (likeList.size() >= likeTotal) {
                    viewBinding.layLoadingLike.getRoot().setVisibility(View.GONE);
                    viewBinding.layNoMoreLike.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                viewBinding.layNoMoreLike.getRoot().setVisibility(View.GONE);
                viewBinding.layLoadingLike.getRoot().setVisibility(View.VISIBLE);
            }
            // Increments the current tab's page counter and sends that tab's request.
            loadMoreData();
        }
    };

    /**
     * Wires up pull-to-refresh, the shared scroll listener on all three tab scroll views, and the
     * app bar offset listener that fades in the title background and toggles the small avatar.
     */
    @Override
    protected void initView() {
        super.initView();
        settingWindowTransparent(viewBinding.viewSpace);

        viewBinding.refresh.setOnRefreshListener(this::refreshData);

        viewBinding.scrollLayoutNote.setOnScrollChangeListener(onScrollChangeListener);
        viewBinding.scrollLayoutCollect.setOnScrollChangeListener(onScrollChangeListener);
        viewBinding.scrollLayoutLike.setOnScrollChangeListener(onScrollChangeListener);

        // The cast selects the AppBarLayout.OnOffsetChangedListener overload for the method
        // reference.
        viewBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);

        setNameScroll();
    }

    /**
     * Turns the name into a single-line marquee. A repeat limit of -1 makes it repeat
     * indefinitely, and the view must be selected for the marquee to run.
     */
    private void setNameScroll() {
        viewBinding.user.tvName.setSingleLine();
        viewBinding.user.tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        viewBinding.user.tvName.setMarqueeRepeatLimit(-1);
        viewBinding.user.tvName.setHorizontallyScrolling(true);
        viewBinding.user.tvName.setSelected(true);
    }

    /**
     * Reads the profile id, sets up the three tab lists and starts the user-info request and the
     * first notes request; the collect and like tabs wait until they are opened.
     */
    @Override
    protected void initData() {
        super.initData();
        // If the extra is missing, userId stays null, and the follow and block requests then
        // return without sending anything.
        userId = getIntent().getStringExtra("user_id");

        // Each empty-state view is bound to its list; ok() or error() is called on it after each
        // load completes.
        viewBinding.emptyNote.setView(viewBinding.rvNote);
        viewBinding.emptyCollect.setView(viewBinding.rvCollect);
        viewBinding.emptyLike.setView(viewBinding.rvLike);

        //笔记
        StaggeredGridLayoutManager noteManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two columns with 5 dp spacing. Each RecyclerView gets its own decoration instance, and
        // the same setup is repeated for the other two tabs.
        StaggeredGridItemDecoration spaceItemDecoration = new StaggeredGridItemDecoration(2, (int) DisplayUtil.dp2px(this, 5), true);
        viewBinding.rvNote.setLayoutManager(noteManager);
        viewBinding.rvNote.addItemDecoration(spaceItemDecoration);

        noteAdapter = getAdapter();
        viewBinding.rvNote.setAdapter(noteAdapter);
        noteAdapter.setDataList(noteList);

        //收藏
        StaggeredGridLayoutManager collectManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridItemDecoration spaceItemDecoration_1 = new StaggeredGridItemDecoration(2, (int) DisplayUtil.dp2px(this, 5), true);
        viewBinding.rvCollect.setLayoutManager(collectManager);
        viewBinding.rvCollect.addItemDecoration(spaceItemDecoration_1);

        collectAdapter = getAdapter();
        viewBinding.rvCollect.setAdapter(collectAdapter);
        collectAdapter.setDataList(collectList);


        //点赞
        StaggeredGridLayoutManager likeManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridItemDecoration spaceItemDecoration_2 = new StaggeredGridItemDecoration(2, (int) DisplayUtil.dp2px(this, 5), true);
        viewBinding.rvLike.setLayoutManager(likeManager);
        viewBinding.rvLike.addItemDecoration(spaceItemDecoration_2);

        likeAdapter = getAdapter();
        viewBinding.rvLike.setAdapter(likeAdapter);
        likeAdapter.setDataList(likeList);

        // Notes is the default tab (curTag 1), so only its list is fetched here.
        requestUserInfo();
        requestUserNote();
    }

    /**
     * Pull-to-refresh handler. It reloads the header and restarts only the visible tab at page 1,
     * hiding that tab's footers. The old rows stay on screen until the page-1 response clears them
     * in onNext.
     */
    public void refreshData() {
        requestUserInfo();

        if (curTag == 1) {
            //笔记
            curPageNote = 1;
            viewBinding.layLoadingNote.getRoot().setVisibility(View.GONE);
            viewBinding.layNoMoreNote.getRoot().setVisibility(View.GONE);

            requestUserNote();
        } else if (curTag == 2) {
            //收藏
            curPageCollect = 1;
            viewBinding.layLoadingCollect.getRoot().setVisibility(View.GONE);
            viewBinding.layNoMoreCollect.getRoot().setVisibility(View.GONE);

            requestUserCollect();
        } else if (curTag == 3) {
            //点赞
            curPageLike = 1;
            viewBinding.layLoadingLike.getRoot().setVisibility(View.GONE);
            viewBinding.layNoMoreLike.getRoot().setVisibility(View.GONE);

            requestUserLike();
        }
    }

    /**
     * Advances the visible tab's page counter before requesting, so the request carries the next
     * page number.
     */
    private void loadMoreData() {
        if (curTag == 1) {
            //笔记
            curPageNote++;
            requestUserNote();
        } else if (curTag == 2) {
            //收藏
            curPageCollect++;
            requestUserCollect();
        } else if (curTag == 3) {
            //点赞
            curPageLike++;
            requestUserLike();
        }
    }

    /**
     * Builds the adapter for one tab. All three tabs share the item layout and the click handling,
     * and each callback acts on the tapped PostBean.
     */
    private RecyclerAdapter<PostBean> getAdapter() {
        return new RecyclerAdapter<PostBean>() {

            @Override
            protected ViewHolder<PostBean> onCreateViewHolder(View view, int viewType) {
                return new HomeItem1Holder(view, new HomeItem1Holder.CallBack() {
                    @Override
                    public void onItemClick(PostBean postBean) {
                        // Media type "1" opens the video detail screen with the post id, author
                        // name and avatar. Any other type goes to the generic detail route, which
                        // also receives the author id.
                        if ("1".equals(postBean.getMediaType())) {
                            Intent intent = new Intent(mContext, VideoDetailActivity.class);
                            intent.putExtra("post_id", postBean.getId());
                            intent.putExtra("user_name", postBean.getUserName());
                            intent.putExtra("head_img", postBean.getHeadImgUrl());
                            mContext.startActivity(intent);
                        } else {
                            IntentActivity.detailActivity(mContext, postBean.getId(), postBean.getUserName(), postBean.getHeadImgUrl(), postBean.getUserId());
                        }
                    }

                    @Override
                    public void onLikeClick(PostBean postBean) {
                        // Liking needs a signed-in account; an empty token shows the sign-in
                        // prompt instead.
                        if (AccountInfo.getToken().isEmpty()) {
                            tipDialog();
                            return;
                        }

                        // The like is applied locally first: the flag flips, the count moves by
                        // one, the list redraws, and then the new state is sent. A post with 7
                        // likes that was not liked becomes liked with 8.
                        postBean.setLiked(!postBean.isLiked());
                        if (postBean.isLiked()) {
                            postBean.setLikeCount(postBean.getLikeCount() + 1);
                        } else {
                            postBean.setLikeCount(postBean.getLikeCount() - 1);
                        }

                        notifyDataSetChanged();

                        requestPostLike(postBean);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, PostBean postBean) {
                // Every row uses the same layout, and that layout id is returned as the view type.
                return R.layout.item_home1;
            }
        };
    }



    /**
     * The switch below dispatches on the clicked view's id; ids without a case do nothing.
     */
    @OnClick({2131231202, 2131232199, 2131232032, 2131232162, 2131231432, 2131231428, 2131231439, 2131232119,
            2131232207})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_forward:
                // Sharing requires a signed-in account.
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                share();
                break;
            case R.id.iv_more:
                finish();
                break;
            case R.id.tv_follow:
                if (AccountInfo.getToken().isEmpty()) {
                    tipDialog();
                    return;
                }
                // The button's current label decides the action. The plain follow label follows
                // with value "1", and the followed label asks for confirmation before unfollowing
                // with value "0". The unblock label, set by showBlocksLayout, lifts the block.
                // These labels are also set in bindUserInfo, requestFollow and the block requests,
                // so changing any of the texts means changing it in all of those places.
                String txt = viewBinding.user.tvFollow.getText().toString().trim();
                if (txt.equals("关注")) {
                    requestFollow("1");
                } else if (txt.equals("已关注")) {
                    // Only the dialog's no-argument onClick sends the unfollow; the String
                    // overload does nothing.
                    showDialog("提示", "不再关注该作者？", "", "text", new onDialogClick() {
                        @Override
                        public void onClick() {
                            requestFollow("0");
                        }

                        @Override
                        public void onClick(String data) {

                        }
                    });
                } else if (txt.equals("解除拉黑")) {
                    requestBlocksCancel();
                }
                break;
            // The tab headers switch the visible list through setTitleStyle.
            case R.id.tv_note:
                setTitleStyle(1);
                break;
            case R.id.tv_collect:
                setTitleStyle(2);
                break;
            case R.id.tv_like:
                setTitleStyle(3);
                break;
            default:
                break;
        }
    }

    /**
     * Switches to tab 1, 2 or 3. Tapping the current tab returns at once. Otherwise clearStyle
     * resets all three tabs, and the chosen tab gets bold dark text, its indicator and its scroll
     * view. Opening collect or like for the first time shows the refresh spinner and fetches page
     * 1.
     */
    private void setTitleStyle(int tag) {
        if (tag == curTag) {
            return;
        }

        // Set before any request is sent, so the response handlers, refreshData and the scroll
        // listener all act on the new tab.
        curTag = tag;

        clearStyle();

        if (tag == 1) {
            //笔记
            viewBinding.tvNote.setTypeface(null, Typeface.BOLD);
            viewBinding.tvNote.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.viewNote.setVisibility(View.VISIBLE);
            viewBinding.scrollLayoutNote.setVisibility(View.VISIBLE);
        } else if (tag == 2) {
            //收藏
            viewBinding.tvCollect.setTypeface(null, Typeface.BOLD);
            viewBinding.tvCollect.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.viewCollect.setVisibility(View.VISIBLE);
            viewBinding.scrollLayoutCollect.setVisibility(View.VISIBLE);
            // The flag is set before the request, so later visits to this tab never send it again;
            // pull-to-refresh reloads the tab instead.
            if (!isLoadCollect) {
                isLoadCollect = true;
                viewBinding.refresh.setRefreshing(true);
                requestUserCollect();
            }
        } else if (tag == 3) {
            //点赞
            viewBinding.tvLike.setTypeface(null, Typeface.BOLD);
            viewBinding.tvLike.setTextColor(Color.parseColor("#d9000000"));
            viewBinding.viewLike.setVisibility(View.VISIBLE);
            viewBinding.scrollLayoutLike.setVisibility(View.VISIBLE);
            if (!isLoadLike) {
                isLoadLike = true;
                viewBinding.refresh.setRefreshing(true);
                requestUserLike();
            }
        }
    }

    /**
     * Puts all three tabs back to normal weight and lighter text. It hides their indicators with
     * INVISIBLE, which keeps their space, and removes their scroll views from the layout with
     * GONE.
     */
    private void clearStyle() {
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
    }

    /**
     * Share title, description and target type read by shareUrl; type is set to 1 or 2 there
     * before it is used.
     */
    String title = "示例应用";
    String desc = "";
    int type = 1;

    /**
     * Fetches the profile header for userId. Code "00" with data binds it, and code "01" shows a
     * deleted-user toast. Any other code, and any error, leaves the header unchanged.
     */
    private void requestUserInfo() {
        JSONObject object = new JSONObject();
        try {
            // A JSONException here skips the request entirely.
            object.put("userId", userId);
        } catch (JSONException e) {
            Log.e(TAG, "requestUserInfo: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postUserInfo(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserInfo2Bean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserInfo2Bean> bean) {
                        if (bean.getCode().equals("00") && bean.getData() != null) {
                            bindUserInfo(bean.getData());
                        } else if(bean.getCode().equals("01")){
                            ToastUtil.showToast(UserMainActivity.this, "用户已删除");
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
     * Tracks whether the small title avatar is hidden, so that each crossing of the 0.9 scale
     * threshold runs its slide animation only once.
     */
    private boolean isHidden = true;
    /**
     * Runs the delayed hide of the small avatar once its 300 ms slide-out has finished.
     */
    private final Handler handler = new Handler();

    /**
     * Fills the header from a user-info response. Missing images fall back to bundled
     * placeholders, which Glide also uses on a load error. The name and signature keep their
     * previous text when the new value is empty.
     */
    private void bindUserInfo(UserInfo2Bean bean) {
        //背景图
        if (StringUtil.isNotNullOrEmpty(bean.getBackground())) {
            Glide.with(this).load(StringUtil.getImgPath(bean.getBackground())).error(R.mipmap.icon_shipinbg).into(viewBinding.user.ivBigBack);
        } else {
            viewBinding.user.ivBigBack.setImageResource(R.mipmap.icon_shipinbg);
        }

        //头像
        if (StringUtil.isNotNullOrEmpty(bean.getHeadimgurl())) {
            Glide.with(this).load(StringUtil.getImgPath(bean.getHeadimgurl())).error(R.mipmap.icon_touxiang).into(viewBinding.user.ivHeadImg);
            // The same avatar also feeds the small avatar shown in the collapsed title bar.
            Glide.with(this).load(StringUtil.getImgPath(bean.getHeadimgurl())).error(R.mipmap.icon_touxiang).into(viewBinding.ivHeadImgSmall);
        } else {
            viewBinding.user.ivHeadImg.setImageResource(R.mipmap.icon_touxiang);
            viewBinding.ivHeadImgSmall.setImageResource(R.mipmap.icon_touxiang);
        }

        //关注等
        viewBinding.user.tvFollowCount.setText(StringUtil.getFormatNumber2(bean.getFollowingCount()));
        viewBinding.user.tvFansCount.setText(StringUtil.getFormatNumber2(bean.getFollowerCount()));
        viewBinding.user.tvLikeCount.setText(StringUtil.getFormatNumber2(bean.getLikeCount()));

        //用户名
        if (StringUtil.isNotNullOrEmpty(bean.getUserName())) {
            viewBinding.user.tvName.setText(bean.getUserName());
        }

        //个人签名
        if (StringUtil.isNotNullOrEmpty(bean.getSignature())) {
            viewBinding.user.tvSignature.setText(bean.getSignature());
        }

        //是否关注
        if (bean.isFollowed()) {
            viewBinding.user.tvFollow.setText("已关注");
        } else {
            viewBinding.user.tvFollow.setText("关注");
        }
        // On the signed-in user's own profile, the follow button is hidden with INVISIBLE, which
        // keeps its layout space, and dialogType becomes 2 for the share popup. The blocked state
        // is read only for other users.
        if (AccountInfo.getUserInfoBean() != null && AccountInfo.getUserInfoBean().getBean() != null &&
                AccountInfo.getUserInfoBean().getBean().getId().equals(bean.getUserId())) {
            //自己不显示 关注
            viewBinding.user.tvFollow.setVisibility(View.INVISIBLE);
            dialogType = 2;
        } else {
            viewBinding.user.tvFollow.setVisibility(View.VISIBLE);
            this.isBlocks = bean.isBlocked();
            // A blocked profile replaces the notes area and turns the button into the unblock
            // action.
            if (bean.isBlocked()) {
                showBlocksLayout();
            }
        }

        //机构信息
        if (StringUtil.stringNotNull(bean.getDepartName()) && bean.getOrgAuthStatus() == 1) {
            organName = bean.getDepartName();
            organId = bean.getDepartId();
            viewBinding.user.tvOrgan.setText(bean.getDepartName());
        } else {
            organName = "";
            organId = "";
            viewBinding.user.tvOrgan.setVisibility(View.GONE);
        }

        // Status 1 shows the real-name icon and text; any other value leaves their visibility as
        // it is.
        if (bean.getAuthStatus() == 1) {
            viewBinding.user.ivRealName.setVisibility(View.VISIBLE);
            viewBinding.user.tvNameReal.setVisibility(View.VISIBLE);
        }

        // With licenseAuthStatus 1, the license type read from AccountInfo picks the badge: 1
        // shows the teacher icon and label, 2 shows the captain ones, and any other type shows
        // neither.
        if (bean.getLicenseAuthStatus() == 1) {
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

        //性别
        if (bean.getSex() == 0) {
            viewBinding.user.ivSex.setImageResource(R.mipmap.icon_mine_female_real);
        } else if (1 == bean.getSex()) {
            viewBinding.user.ivSex.setImageResource(R.mipmap.icon_mine_male_real);
        } else {
            viewBinding.user.ivSex.setVisibility(View.GONE);
        }

        // The IP region line is formatted from the ip field, or left blank when that field is
        // empty.
        if (StringUtil.isNotNullOrEmpty(bean.getIp())) {
            viewBinding.user.tvIp.setText(String.format("IP属地:%s", bean.getIp()));
        } else {
            viewBinding.user.tvIp.setText("");
        }

        // The phone icon is shown only when a phone number is present.
        if (StringUtil.isNotNullOrEmpty(bean.getPhone())) {
            viewBinding.user.ivPhone.setVisibility(View.VISIBLE);
        } else {
            viewBinding.user.ivPhone.setVisibility(View.GONE);
        }
    }


    /**
     * Requests page curPageNote of this user's notes, ten per page. On code "00" the total is
     * stored, page 1 replaces the list and later pages append to it. The adapter is notified only
     * when rows are present.
     */
    private void requestUserNote() {
        JSONObject object = new JSONObject();
        try {
            object.put("page", curPageNote);
            object.put("size", 10);
            object.put("userId", userId);
        } catch (JSONException e) {
            Log.e(TAG, "requestUserNote: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postOtherUserNoteList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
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
                            noteTotal = bean.getData().getTotal();
                            if (curPageNote == 1) {
                                noteList.clear();
                            }
                            if (bean.getData().getRows() != null) {
                                noteList.addAll(bean.getData().getRows());
                                noteAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        endRefresh();
                    }

                    // Completion stops the spinner and updates the footers and the empty state; an
                    // error only stops the spinner and hides the loading footers.
                    @Override
                    public void onComplete() {
                        endRefresh();
                        refreshNote();
                        // Blocked profiles re-apply the block layout after every notes load, so it
                        // overrides whatever refreshNote has just set.
                        if (isBlocks) {
                            showBlocksLayout();
                        }
                    }
                });
    }

    /**
     * Hides the notes list and its no-more footer, shows the blocked-data tip, and turns the
     * follow button into the unblock button with its own background. requestBlocksCancel reverses
     * these changes.
     */
    private void showBlocksLayout() {
        viewBinding.emptyNote.ok();
        viewBinding.rvNote.setVisibility(View.GONE);
        viewBinding.layNoMoreNote.getRoot().setVisibility(View.GONE);
        viewBinding.layoutBlocksDataTip.setVisibility(View.VISIBLE);
        viewBinding.user.tvFollow.setBackgroundResource(R.drawable.shape_user_blocks_cancel_back);
        viewBinding.user.tvFollow.setText("解除拉黑");
    }

    /**
     * Sets the notes empty state from the current list. A non-empty list calls ok(), and also
     * shows the no-more footer once its size reaches noteTotal; an empty list calls error().
     */
    private void refreshNote() {
        if (!noteList.isEmpty()) {
            viewBinding.emptyNote.ok();
            if (noteList.size() >= noteTotal) {
                viewBinding.layNoMoreNote.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.emptyNote.error();
        }
    }

    /**
     * Uses the same paging as the notes request, but for the collect list. On completion it also
     * hides its own loading footer once everything is loaded. No block layout is applied to this
     * tab.
     */
    private void requestUserCollect() {
        JSONObject object = new JSONObject();
        try {
            object.put("page", curPageCollect);
            object.put("size", 10);
            object.put("userId", userId);
        } catch (JSONException e) {
            Log.e(TAG, "requestUserCollect: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postUserCollectList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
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
                            collectTotal = bean.getData().getTotal();
                            if (curPageCollect == 1) {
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
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                        if (!collectList.isEmpty()) {
                            viewBinding.emptyCollect.ok();
                            if (collectList.size() >= collectTotal) {
                                viewBinding.layLoadingCollect.getRoot().setVisibility(View.GONE);
                                viewBinding.layNoMoreCollect.getRoot().setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewBinding.emptyCollect.error();
                        }
                    }
                });
    }

    /**
     * Same flow as requestUserCollect, filling likeList and updating the like tab's empty state
     * and footers.
     */
    private void requestUserLike() {
        JSONObject object = new JSONObject();
        try {
            object.put("page", curPageLike);
            object.put("size", 10);
            object.put("userId", userId);
        } catch (JSONException e) {
            Log.e(TAG, "requestUserLike: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postUserLikeList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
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
                            likeTotal = bean.getData().getTotal();
                            if (curPageLike == 1) {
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
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                        if (!likeList.isEmpty()) {
                            viewBinding.emptyLike.ok();
                            if (likeList.size() >= likeTotal) {
                                viewBinding.layLoadingLike.getRoot().setVisibility(View.GONE);
                                viewBinding.layNoMoreLike.getRoot().setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewBinding.emptyLike.error();
                        }
                    }
                });
    }

    /**
     * Sends the post's new like state after the local toggle in the adapter: targetType "1", the
     * post and author ids, and liked set to "1" or "0". The response is not read.
     */
    private void requestPostLike(PostBean postBean) {
        JSONObject object = new JSONObject();
        try {
            object.put("targetType", "1");
            object.put("targetId", postBean.getId());
            object.put("targetUserId", postBean.getUserId());
            if (postBean.isLiked()) {
                object.put("liked", "1");
            } else {
                object.put("liked", "0");
            }
        } catch (JSONException e) {
            Log.e(TAG, "requestPostLike: " + e);
        }
        NetWorkManager.getRequestConmmunity().postLike(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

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
     * Called from all three list requests. It stops the spinner only if it is running and hides
     * the loading footers of all three tabs.
     */
    private void endRefresh() {
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
        viewBinding.layLoadingNote.getRoot().setVisibility(View.GONE);
        viewBinding.layLoadingCollect.getRoot().setVisibility(View.GONE);
        viewBinding.layLoadingLike.getRoot().setVisibility(View.GONE);
    }

    /**
     * A value of "1" follows userId and "0" unfollows. On code "00", the button label is set to
     * match and an event naming userId is posted on EventBus for other subscribers; any other
     * outcome changes nothing here.
     */
    private void requestFollow(String value) {
        if (!StringUtil.isNotNullOrEmpty(userId)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("targetUserId", userId);
            object.put("follow", value);
        } catch (JSONException e) {
            Log.e(TAG, "requestFollow: " + e);
        }
        NetWorkManager.getRequestConmmunity().postFollow(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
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
                            Event event;
                            if ("0".equals(value)) {
                                viewBinding.user.tvFollow.setText("关注");
                                event = new Event("user_unfollow", userId);
                            } else {
                                viewBinding.user.tvFollow.setText("已关注");
                                event = new Event("user_follow", userId);
                            }
                            EventBus.getDefault().post(event);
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
     * Opens the share popup, passing it dialogType and isBlocks. A direct-share item sends a text
     * intent to its app, and the two link items fetch a short link first. The block items call the
     * block requests, and adding a block happens only after a confirmation dialog.
     */
    private void share() {
        SharePopup popup = new SharePopup(mContext, dialogType, isBlocks);
        popup.setOnItemClickListener(shareItem -> {
            switch (shareItem.getShareEnum()) {
                case QQ:
                    shareFriend(shareItem);
                    break;
                case Friend:
                case WechatCircle:
                    // The chosen target is kept in a field because the short-link response arrives
                    // later and shareUrl reads it then.
                    shareEnum = shareItem.getShareEnum();
                    requestShareShort();
                    break;

                case BlocksAdd:
                    showDialogBlock(new onDialogClick() {
                        @Override
                        public void onClick() {
                            requestBlocksAdd();
                        }

                        @Override
                        public void onClick(String data) {

                        }
                    }, null);
                    break;

                case BlocksCancel:
                    requestBlocksCancel();
                    break;

                default:
                    break;
            }
        });
        // The popup is anchored to the notes scroll view; it closes on back but not on a touch
        // outside it.
        new XPopup.Builder(this)
                .atView(viewBinding.scrollLayoutNote)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(popup)
                .show();
    }

    /**
     * Scans the installed packages in order for an exact package-name match and returns a boxed
     * Boolean, true on the first match.
     */
    private Boolean isCheckApp(String packageName) {
        List<PackageInfo> pinfo = getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : pinfo) {
            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return (false);
    }

    /**
     * Sends a plain-text share straight to the item's package and activity when that package is
     * installed. Otherwise it shows an install prompt, but only if the item has an app name.
     */
    private void shareFriend(ShareItem shareItem) {
        if (StringUtil.isNotNullOrEmpty(shareItem.getPack()) && isCheckApp(shareItem.getPack())) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName comp = new ComponentName(shareItem.getPack(), shareItem.getActivity());
            intent.setComponent(comp);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://share.example/#/applicationSharing");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            if (StringUtil.isNotNullOrEmpty(shareItem.getAppName())) {
                ToastUtil.showToast(this, "请先安装" + shareItem.getAppName());
            }
        }
    }

    /**
     * Share target chosen in the popup, read by shareUrl.
     */
    private ShareEnum shareEnum;

    /**
     * Builds a one-off Retrofit client whose converter returns every response body as its raw
     * string, then asks the server for a short link to this profile. A response with code "00" and
     * a non-empty data field goes to shareUrl. A null body, a missing key or bad JSON ends the
     * flow with at most a log line.
     */
    private void requestShareShort() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.server("https://gateway.example/"))
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, Object>() {
                            @Override
                            public Object convert(ResponseBody value) throws IOException {
                                return value.string();
                            }
                        };
                    }
                })
                .build();
        Request request = retrofit.create(Request.class);
        // The profile id is placed in the long link's query before the link is shortened.
        new Thread(() -> request.getShareShort("https://share.example/#/applicationSharing?noteId=" + userId + "&type=personalPage").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String s = response.body();
                if (s == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(s);
                    // The data field is read before the code is checked; getString throws if
                    // either key is missing, which lands in the catch below.
                    String shareUrl = object.getString("data");
                    if (object.getString("code").equals("00")) {
                        if (StringUtil.isNotNullOrEmpty(shareUrl)) {
                            Log.e("TAG", "onResponse: *********** shareUrl:" + shareUrl);
                            shareUrl(shareUrl);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        })).start();
    }

    /**
     * Maps the stored target to a ShareUtils type: 2 for the circle target and 1 for the friend
     * target, while the direct-share target returns early. The share call runs on a new thread
     * with the title and description fields.
     */
    private void shareUrl(String url) {
        if (shareEnum == ShareEnum.WechatCircle) {
            //朋友圈
            type = 2;
        } else if (shareEnum == ShareEnum.QQ) {
            return;
        } else {
            //好友
            type = 1;
        }

        new Thread(() -> ShareUtils.shareWeb(this, url, title, desc, null, type)).start();
    }

    /**
     * Called as the app bar collapses; verticalOffset runs from 0 when fully expanded down to
     * minus the total scroll range.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only while the app bar is fully expanded.
        viewBinding.refresh.setEnabled(verticalOffset >= 0);
        if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange()) {
            return;
        }
        // The scale goes from 0 to 1 across the collapse. With a 600 px range and an offset of
        // -300, the scale is 0.5 and the title background sits halfway between transparent and the
        // dark colour.
        float scale = Math.abs(verticalOffset) * 1f / appBarLayout.getTotalScrollRange();
        viewBinding.viewTitle.setBackgroundColor(ColorUtils.blendARGB(0, Color.parseColor("#1D2129"), scale));

        // Past 0.9 (an offset below -540 for that 600 px range), the small avatar slides up into
        // place from its own height plus 10 dp below; isHidden limits this to one run per
        // crossing.
        if (scale > 0.9) {
            if (isHidden) {
                isHidden = false;
                viewBinding.ivHeadImgSmall.setVisibility(View.VISIBLE);
                ObjectAnimator anim = ObjectAnimator.ofFloat(viewBinding.ivHeadImgSmall, "translationY", (int) DisplayUtil.dp2px(mContext, 10) + viewBinding.ivHeadImgSmall.getHeight(), 0);
                anim.setDuration(300);
                anim.start();
            }
        } else if (!isHidden) {
            // Dropping back under the threshold slides the avatar down over 300 ms, and the
            // handler hides it after the same delay, once the slide ends.
            isHidden = true;
            ObjectAnimator anim = ObjectAnimator.ofFloat(viewBinding.ivHeadImgSmall, "translationY", 0, (int) DisplayUtil.dp2px(mContext, 10) + viewBinding.ivHeadImgSmall.getHeight());
            anim.setDuration(300);
            anim.start();
            handler.postDelayed(() -> viewBinding.ivHeadImgSmall.setVisibility(View.INVISIBLE), 300);
        }
    }

    /**
     * Blocks userId after the popup's confirmation. On code "00" it records the block, shows the
     * block layout, and posts both a block event and an unfollow event for userId.
     */
    private void requestBlocksAdd() {
        if (!StringUtil.isNotNullOrEmpty(userId)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            Log.e(TAG, "requestBlocksAdd: " + e);
        }
        NetWorkManager.getRequestConmmunity().postBlocksAdd(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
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
                            isBlocks = true;
                            viewBinding.user.tvFollow.setText("解除拉黑");
                            showBlocksLayout();
                            EventBus.getDefault().post(new Event("blocks_user", userId));
                            EventBus.getDefault().post(new Event("user_unfollow", userId));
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
     * Lifts a block; it is reached from the follow button and from the share popup. On code "00"
     * it clears the flag, restores the follow label and background, hides the tip and shows the
     * notes list again. It then posts a cancel event and recomputes the notes footer and empty
     * state from the list already loaded.
     */
    private void requestBlocksCancel() {
        if (!StringUtil.isNotNullOrEmpty(userId)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("userId", userId);
        } catch (JSONException e) {
            Log.e(TAG, "requestBlocksCancel: " + e);
        }
        NetWorkManager.getRequestConmmunity().postBlocksCancel(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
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
                            isBlocks = false;
                            viewBinding.user.tvFollow.setText("关注");
                            viewBinding.user.tvFollow.setBackgroundResource(R.drawable.shape_mine_edit_info);
                            viewBinding.layoutBlocksDataTip.setVisibility(View.GONE);
                            viewBinding.rvNote.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new Event("blocks_user_cancel", userId));
                            refreshNote();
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

}
