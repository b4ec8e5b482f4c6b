package com.zalnerio.uav.home.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.FragmentMessageBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.activity.CommentListActivity;
import com.zalnerio.uav.home.activity.NewsListActivity;
import com.zalnerio.uav.home.activity.ReviewListActivity;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.NewBean;
import com.zalnerio.uav.home.bean.NotificationBean;
import com.zalnerio.uav.home.bean.OldEvent;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.DateUtil;
import com.zalnerio.uav.util.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message tab: unread badges plus the newest item of three notice lists. It reloads on resume, on
 * pull-to-refresh, on scrolling to the bottom and on a Notification event. Reloads may overlap,
 * and each response overwrites only the views it owns.
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding> {

    /**
     * Holds the last non-empty result of type "1" or "2", whichever response arrived last.
     */
    NewBean messageBean = null;
    /**
     * Last list type opened from onClick. listNotice and setDataNotice take their own type
     * parameter and do not read this field.
     */
    String type = "1";

    @Override
    protected void initView() {
        super.initView();
        // Balanced by the unregister in onDestroy, so events keep arriving until the fragment is
        // destroyed.
        EventBus.getDefault().register(this);
        viewBinding.refresh.setOnRefreshListener(this::refreshView);
        // The cast selects NestedScrollView's listener type, since View has its own
        // setOnScrollChangeListener with the same lambda shape.
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // reload once the list has been scrolled down to the bottom
            if (scrollY > oldScrollY) {
                // Bottom is where scrollY equals content height minus viewport height. For
                // example, 2000 px of content in an 800 px viewport fires at 1200. Only downward
                // moves that land exactly there reload, so scrolling back up never does.
                if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                    refreshView();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads counts and lists, so returning from a list screen updates the
        // badges.
        refreshView();
    }

    public void refreshView() {
        // With an empty token nothing is requested, and the views keep whatever they last showed.
        if (AccountInfo.getToken().equals("")) {
            return;
        }

        // These three chains run independently. postNotification starts the three list requests
        // only after its own call succeeds.
        requestNotificationNum();
        postNotification();
        initializeData();
    }

    public void initializeData() {
        GetUserInfo getUserInfo = new GetUserInfo();
        // The response body is not read. The review row depends only on the role checks, and is
        // only ever made visible here, never hidden.
        getUserInfo.GetUserApi(new GetUserInfo.UserBack() {
            @Override
            public void sucss(BaseBean<UserInfoBean> entity) {
                if (identityVerification("ROLE_COACH")) {
                    viewBinding.layReview.setVisibility(View.VISIBLE);
                }
                if (identityVerification("ROLE_SERVER")) {
                    viewBinding.layReview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void erry(String msg) {
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    @OnClick({R.id.lay_like, R.id.lay_comment, R.id.lay_fans, R.id.lay_xitong, R.id.lay_weigui, R.id.lay_activity, R.id.lay_review})
    public void onClick(View view) {
        // Without a token every entry opens the prompt dialog instead of its screen.
        if (AccountInfo.getToken().equals("")) {
            tipDialog();
            return;
        }
        switch (view.getId()) {
            case R.id.lay_like:
                IntentActivity.likeActivity(mContext, 2);
                break;
            case R.id.lay_comment:
                startActivity(CommentListActivity.class);
                break;
            case R.id.lay_fans:
                IntentActivity.followFansActivity(mContext, false, 2);
                break;
            case R.id.lay_xitong:
                // Type codes passed to NewsListActivity are "1" for lay_xitong, "3" for lay_weigui
                // and "2" for lay_activity. These are the same codes listNotice sends.
                type = "1";
                Map<String, Object> paramsActivity1 = new HashMap<>();
                paramsActivity1.put("type", type);
                startActivity(NewsListActivity.class, paramsActivity1);
                break;
            case R.id.lay_weigui:
                type = "3";
                Map<String, Object> paramsActivity = new HashMap<>();
                paramsActivity.put("type", type);
                startActivity(NewsListActivity.class, paramsActivity);
                break;
            case R.id.lay_activity:
                type = "2";
                Map<String, Object> paramsActivity2 = new HashMap<>();
                paramsActivity2.put("type", type);
                startActivity(NewsListActivity.class, paramsActivity2);
                break;
            case R.id.lay_review:
                startActivity(ReviewListActivity.class);
                break;
        }
    }

    //获取所有消息计数
    private void requestNotificationNum() {
        // The body is an empty JSON object; the token is passed as a separate argument.
        JSONObject jsonData = new JSONObject();
        NetWorkManager.getRequestConmmunity().postNotificationNum(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonData)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<NotificationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<NotificationBean> entity) {
                        // hideDialogLoading also stops the pull-to-refresh spinner, so the first
                        // response to arrive ends it while others may still be in flight.
                        hideDialogLoading();
                        // Only code "00" updates the badges. Other codes and errors leave the
                        // previous badges shown.
                        if (entity.getCode().equals("00")) {
                            setCountNotification(entity.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void setCountNotification(NotificationBean data) {
        // Hide every badge first, so a count that dropped to zero since the last load disappears.
        viewBinding.tvLikeNum.setVisibility(View.GONE);
        viewBinding.tvFansNum.setVisibility(View.GONE);
        viewBinding.tvCommentNum.setVisibility(View.GONE);
        viewBinding.tvSysNum1.setVisibility(View.GONE);
        viewBinding.tvSysNum2.setVisibility(View.GONE);
        viewBinding.tvSysNum3.setVisibility(View.GONE);
        viewBinding.tvReviewNum.setVisibility(View.GONE);
        // A null count reads as "0". Any other value must be a decimal integer string, or
        // Integer.parseInt throws NumberFormatException here on the main thread.
        String followCount = data.getFollowCount() == null ? "0" : data.getFollowCount();
        String commentCount = data.getCommentCount() == null ? "0" : data.getCommentCount();
        String likeCount = data.getLikeCount() == null ? "0" : data.getLikeCount();
        String systemCount = data.getSystemCount() == null ? "0" : data.getSystemCount();
        String illegalCount = data.getIllegalCount() == null ? "0" : data.getIllegalCount();
        String eventCount = data.getEventCount() == null ? "0" : data.getEventCount();
        String verifyCount = data.getVerifyCount() == null ? "0" : data.getVerifyCount();

        // Badge rule: a positive count shows the number, and above 99 it shows "99+". For example,
        // 42 shows "42" and 150 shows "99+".
        if (Integer.parseInt(likeCount) > 0) {
            viewBinding.tvLikeNum.setVisibility(View.VISIBLE);
            viewBinding.tvLikeNum.setText(likeCount);
            if (Integer.parseInt(likeCount) > 99) {
                viewBinding.tvLikeNum.setText("99+");
            }
        }
        if (Integer.parseInt(followCount) > 0) {
            viewBinding.tvFansNum.setVisibility(View.VISIBLE);
            viewBinding.tvFansNum.setText(followCount);
            if (Integer.parseInt(followCount) > 99) {
                viewBinding.tvFansNum.setText("99+");
            }
        }
        if (Integer.parseInt(commentCount) > 0) {
            viewBinding.tvCommentNum.setVisibility(View.VISIBLE);
            viewBinding.tvCommentNum.setText(commentCount);
            if (Integer.parseInt(commentCount) > 99) {
                viewBinding.tvCommentNum.setText("99+");
            }
        }
        // tvSysNum1 shows the system count, tvSysNum2 the illegal count and tvSysNum3 the event
        // count.
        int SysNum = Integer.parseInt(systemCount);
        int IllNum = Integer.parseInt(illegalCount);
        if (SysNum > 0) {
            viewBinding.tvSysNum1.setVisibility(View.VISIBLE);
            viewBinding.tvSysNum1.setText(SysNum + "");
            if (SysNum > 99) {
                viewBinding.tvSysNum1.setText("99+");
            }
        }

        if (IllNum > 0) {
            viewBinding.tvSysNum2.setVisibility(View.VISIBLE);
            viewBinding.tvSysNum2.setText(IllNum + "");
            if (IllNum > 99) {
                viewBinding.tvSysNum2.setText("99+");
            }
        }


        if (Integer.parseInt(verifyCount) > 0) {
            viewBinding.tvReviewNum.setVisibility(View.VISIBLE);
            viewBinding.tvReviewNum.setText(verifyCount + "");
            if (Integer.parseInt(verifyCount) > 99) {
                viewBinding.tvReviewNum.setText("99+");
            }
            // This text uses the uncapped count, so 150 pending shows 150 here but "99+" on the
            // badge. A zero count falls back to the placeholder text below.
            viewBinding.tvReviewContext.setText("您有" + verifyCount + "条待审核消息！");
        } else {
            viewBinding.tvReviewContext.setText("暂无通知");
        }


        int evtNum = Integer.parseInt(eventCount);
        if (evtNum > 0) {
            viewBinding.tvSysNum3.setVisibility(View.VISIBLE);
            viewBinding.tvSysNum3.setText(evtNum + "");
            if (evtNum > 99) {
                viewBinding.tvSysNum3.setText("99+");
            }
        }
    }

    //发送消息通知
    private void postNotification() {
        JSONObject jsonData = new JSONObject();
        NetWorkManager.getRequestConmmunity().postNotification(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonData)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> entity) {
                        hideDialogLoading();
                        // The three list requests start together and may finish in any order. Each
                        // type writes its own views.
                        if (entity.getCode().equals("00")) {
                            listNotice("1");
                            listNotice("2");
                            listNotice("3");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * type is "1", "2" or "3", and this parameter shadows the type field.
     */
    private void listNotice(String type) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("type", type);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestConmmunity().postNewNotification(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonData)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<NewBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<NewBean> entity) {
                        hideDialogLoading();
                        if (entity.getCode().equals("00")) {
                            setDataNotice(type, entity.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        // This request also hides the loading state on completion; the count and
                        // post requests do so only in onNext and onError.
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Views by type: "1" uses tvContext1/tvTime1, "2" uses tvContext3/tvTime3, and "3" uses
     * tvContext2/tvTime2. Only the newest row, index 0, is shown, and any other type is ignored.
     */
    public void setDataNotice(String type, NewBean notificationBean) {
        switch (type) {
            case "1":
                // For types "1" and "2", an empty list leaves the previous text in place; only
                // type "3" falls back to the placeholder.
                if (notificationBean.getRows().size() > 0) {
                    messageBean = notificationBean;
                    if (messageBean.getRows().size() > 0) {
                        String title = messageBean.getRows().get(0).getTitle();
                        String date = messageBean.getRows().get(0).getCreateDate();
                        // Type "1" shows the full title; a null title shows as empty.
                        viewBinding.tvContext1.setText(title==null ? "" : title);
                        viewBinding.tvTime1.setText(DateUtil.getDateString(date));
                    } else {
                        viewBinding.tvContext1.setText("暂无消息");
                        viewBinding.tvTime1.setText("");
                    }
                }
                break;
            case "2":
                if (notificationBean.getRows().size() > 0) {
                    messageBean = notificationBean;
                    if (messageBean.getRows().size() > 0) {
                        String content = messageBean.getRows().get(0).getTitle() ==null ? "" : notificationBean.getRows().get(0).getTitle() ;
                        String date = messageBean.getRows().get(0).getCreateDate();
                        // Cut to 25 characters plus "...", so a 30-character title shows as 28
                        // characters. Titles of 25 or fewer show unchanged.
                        String substring = content.length() > 25 ? content.substring(0, 25) + "..." : content;
                        viewBinding.tvContext3.setText(substring);
                        viewBinding.tvTime3.setText(DateUtil.getDateString(date));
                    } else {
                        viewBinding.tvContext3.setText("暂无消息");
                        viewBinding.tvTime3.setText("");
                    }
                }
                break;
            case "3":
                if (notificationBean.getRows().size() > 0) {
                    // Type "3" shows the content rather than the title, with the same 25-character
                    // cut.
                    String content = notificationBean.getRows().get(0).getContent() ==null ? "" : notificationBean.getRows().get(0).getContent();
                    String date = notificationBean.getRows().get(0).getCreateDate();
                    String substring = content.length() > 25 ? content.substring(0, 25) + "..." : content;
                    viewBinding.tvContext2.setText(substring);
                    viewBinding.tvTime2.setText(DateUtil.getDateString(date));
                    viewBinding.tvTime2.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvTime2.setText("");
                    viewBinding.tvContext2.setText("暂无消息");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        // Every request callback calls this, so any response stops the refresh spinner.
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    /**
     * Delivered on the main thread, so refreshView can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(OldEvent oldEvent) {
        if (oldEvent.getEventType().equals(AppConfig.Notification)) {
            refreshView();
        }
    }

    @Override
    public void onDestroy() {
        // Ends the event delivery started in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
