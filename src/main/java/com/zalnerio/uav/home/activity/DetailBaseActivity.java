/*
 * Backs note detail screens: it sends each network call a detail page makes and passes the results
 * to empty hook methods (bindData, refreshComment, refreshFollow, scoreFinish and the like) that
 * subclasses override to update their own views. Most requests build an org.json body, post it
 * through NetWorkManager with the token, run on the io scheduler and are observed on the main
 * thread; a result is acted on mainly when its code is "00", and network errors are mostly
 * ignored. It also runs the @-mention flow for a comment EditText: each text change rebuilds where
 * selected users sit, colours them and queries matching users into a RecyclerView, and picking a
 * row writes the chosen name into the text. bindRecyclerView and bindEditText must be called, and
 * getEditText overridden, before the user types, because the TextWatcher callbacks dereference rv
 * and getEditText(). The instance registers with EventBus in initView and unregisters in
 * onDestroy, which also stops the 15-second view-point timer.
 */
package com.zalnerio.uav.home.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.adapter.UserHolder;
import com.zalnerio.uav.home.bean.CommentBean;
import com.zalnerio.uav.home.bean.DetailCommentDataBean;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.LocationBean;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.home.bean.NoteTagDataBean;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.PostEventBus;
import com.zalnerio.uav.home.bean.ReportReasonBean;
import com.zalnerio.uav.home.bean.ShareItem;
import com.zalnerio.uav.home.bean.TopicBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.Request;
import com.zalnerio.uav.util.CommentLongClickPopup;
import com.zalnerio.uav.util.CommentReportPopup;
import com.zalnerio.uav.util.ShareEnum;
import com.zalnerio.uav.util.SharePopup;
import com.zalnerio.uav.util.ShareUtils;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.view.ParticleLikeView;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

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
 * T is the view binding type handed to BaseActivity; the class is itself the TextWatcher that
 * bindEditText attaches to the comment field.
 */
public class DetailBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements TextWatcher {
    private static final String TAG = "DetailBaseActivity";

    /**
     * Comment pages accumulate here: requestCommentList only appends rows, and nothing in this
     * class clears the list or rewinds curPage.
     */
    List<CommentBean> commentList = new ArrayList<>();
    RecyclerAdapter<CommentBean> commentAdapter;
    /**
     * One-based page number sent as "page" by requestCommentList; pageSize is also the reply page
     * size unless requestOneComment is set.
     */
    int curPage = 1;
    int pageSize = 10;
    /**
     * Total comment count from the last comment page that had non-null rows.
     */
    int commentTotal = 0;
    /**
     * Reply target copied as-is into the CommentBean by requestAddComment; replyToCommentId is
     * only sent when non-empty.
     */
    String replyToCommentId, replyToUid, replyToUname, parentId;
    /**
     * Starts as an empty bean rather than null, so the getId() calls in share, delete and
     * view-point requests work before detail data arrives.
     */
    PostDetailBean detailBean = new PostDetailBean();
    /**
     * isLike is read by onPostLike, which skips setLike when the note is already liked.
     */
    boolean isCollect, isLike;
    /**
     * Start empty and are only overwritten when requestLocation gets a non-empty city; every new
     * comment carries whatever they hold at that moment.
     */
    String cityCode = "", cityName = "";

    /**
     * Fixed defaults; nothing in this class reassigns them.
     */
    int maxImgHeight = 360, screenHeight = 1536;

    /**
     * Matches a topic tag: '#' then 1 to 30 characters that are none of '@', '#' or whitespace,
     * which must be followed by '#', '@', whitespace or end of text; for "#cat dog" it matches
     * "#cat".
     */
    String TOPIC_REGEX = "#([^@#\\s]){1,30}(?=[#@\\s]|$)";
    List<TopicBean> mTopicList = new ArrayList<>();

    /**
     * Filled by requestReason; commentReport refuses to open the report popup while this is empty.
     */
    List<ReportReasonBean> reportList = new ArrayList<>();
    /**
     * Built lazily by commentReport and reused; a successful report dismisses and destroys it and
     * sets it back to null.
     */
    CommentReportPopup reportPopup;
    /**
     * reasonId is set when a reason row is clicked and must be non-empty before requestAddReport
     * sends anything; shareImg is handed to ShareUtils as the share image.
     */
    String reasonId, shareImg;
    /**
     * Passed to SharePopup when the share sheet is built.
     */
    int isOwner;
    /**
     * Share text defaults; shareUrl replaces them with the note's title and rich content only when
     * those are non-empty, so otherwise a later share keeps the previous values.
     */
    String title = "笔记分享", desc = "";
    /**
     * Share target code handed to ShareUtils: shareUrl sets 2 for ShareEnum.WechatCircle and 1 for
     * every other target it handles.
     */
    int type = 1;

    String userId, userName;
    /**
     * Recorded by share() before the asynchronous short-link request, so shareUrl can still pick
     * the target when the response arrives.
     */
    ShareEnum shareEnum;

    /**
     * Adapter for the @-candidate list; created in bindRecyclerView, where userList becomes its
     * data list, so userList changes show after notifyDataSetChanged.
     */
    protected RecyclerAdapter<NoteTagBean> userAdapter;
    /**
     * Candidates from the last requestUser response, after dropping unnamed, already selected and
     * deleted users.
     */
    protected final List<NoteTagBean> userList = new ArrayList<>();
    /**
     * Users picked in the current comment; requestAddComment sends them as atUsers, and deleting
     * or overwriting a mention removes one by name.
     */
    protected final List<NoteTagBean> selectUserList = new ArrayList<>();
    protected final List<TopicBean> etUserList = new ArrayList<>(); //输入框中已@用户的位置
    /**
     * True after the first delete press has selected a whole mention; the next delete, text
     * replacement or touch consumes or resets it.
     */
    protected boolean isSelectUser;
    /**
     * Text of the mention selected for deletion, including the leading '@' and trailing space.
     */
    protected String selectUserName = "";
    /**
     * Partial name after '@' last sent to requestUser; the adapter uses its length to find which
     * characters a picked name replaces.
     */
    private String tag = "";
    private RecyclerView rv; // @好友

    protected boolean isVideo = false; //是否是视频

    @Override
    protected void initView() {
        // Registration here pairs with the unregister in onDestroy, so onPostLike receives events
        // only while the screen is alive.
        super.initView();
        EventBus.getDefault().register(this);
    }

    /**
     * Posts {"id": id}; on "00" a note with delflag 1 shows a toast and the screen finishes 500 ms
     * later through handler, otherwise bindData gets the bean; on "01" the server message is
     * toasted if present.
     */
    void requestDetail(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id); //查询笔记详情
        } catch (JSONException e) {
            Log.e(TAG, "requestDetail: " + e);
            return;
        }

        NetWorkManager.getRequestConmmunity()
                .postDetail(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PostDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<PostDetailBean> data) {
                        if (data.getCode().equals("00")) {
                            PostDetailBean bean = data.getData();
                            if (bean != null) {
                                if (bean.getDelflag() == 1) { //笔记已删除
                                    ToastUtil.showToast(DetailBaseActivity.this, "笔记已删除");
                                    handler.postDelayed(() -> finish(), 500);
                                    return;
                                }
                            }
                            // bean can be null here when the "00" response carried no data, so
                            // bindData overrides must accept null.
                            bindData(bean);
                        } else if (data.getCode().equals("01")) {
                            if (StringUtil.isNotNullOrEmpty(data.getMessage())) {
                                ToastUtil.showToast(DetailBaseActivity.this, data.getMessage());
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
     * Hook for subclasses to show the note detail; does nothing here.
     */
    void bindData(PostDetailBean data) {

    }

    /**
     * 请求评论列表
     */
    void requestCommentList(String id) {

        // Sends the current curPage and pageSize; rows are appended, commentTotal is updated, then
        // refreshComment runs, and commentComplete runs from onComplete, which RxJava does not
        // call after onError.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", curPage);
            jsonObject.put("size", pageSize);
            jsonObject.put("noteId", id);
        } catch (JSONException e) {
            Log.e(TAG, "requestCommentList: " + e);
            return;
        }

        NetWorkManager.getRequestConmmunity()
                .postDetailCommentList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<DetailCommentDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<DetailCommentDataBean> data) {
                        if (data.getCode().equals("00")) {
                            DetailCommentDataBean bean = data.getData();
                            if (bean != null) {
                                // Null rows stop before commentTotal changes, so the previous
                                // total remains; commentComplete still runs when the stream
                                // completes.
                                if (bean.getRows() == null) {
                                    return;
                                }
                                commentTotal = bean.getTotal();
                                commentList.addAll(bean.getRows());
                                refreshComment();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        commentComplete();
                    }
                });
    }

    void requestReplyList(String noteId, String parentId, String type, int size, int position) {

        // The size argument is what goes out as "page", and the page size is 1 when
        // requestOneComment is set, pageSize otherwise.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", size);
            jsonObject.put("size", requestOneComment ? 1 : pageSize);
            jsonObject.put("noteId", noteId);
            jsonObject.put("parentId", parentId);
            jsonObject.put("flag", type);
        } catch (JSONException e) {
            Log.e(TAG, "requestReplyList: " + e);
            return;
        }

        // Both one-shot flags are cleared right after the body is built, so a one-comment fetch
        // applies to this call only.
        requestOneComment = false;
        commentParentId = "";

        NetWorkManager.getRequestConmmunity()
                .postDetailReply(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<DetailCommentDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<DetailCommentDataBean> data) {
                        if (data.getCode().equals("00")) {
                            DetailCommentDataBean bean = data.getData();
                            if (bean != null) {
                                if (StringUtil.listNotNull(bean.getRows())) {
                                    // The parentId and position handed back are the method
                                    // arguments captured at call time, not the field of the same
                                    // name; empty rows never reach refreshTwoComment.
                                    refreshTwoComment(parentId, bean, position);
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
     * Hook run after a comment page has been appended to commentList; does nothing here.
     */
    void refreshComment() {

    }

    /**
     * Hook receiving a non-empty reply page for the parent comment at position; does nothing here.
     */
    void refreshTwoComment(String parentId, DetailCommentDataBean m, int position) {

    }

    /**
     * Hook run after the server confirms a comment deletion, with the id list it returned; does
     * nothing here.
     */
    void delCommentSuccess(String id, int position1, int position2, RecyclerAdapter<CommentBean> adapter, ArrayList<String> ids) {

    }

    /**
     * Hook run when the comment-list request completes without error, even if no rows were added.
     */
    void commentComplete() {

    }

    void requestPostLike(String postId, String targetUserId, Boolean isPost, Boolean isLike) { //帖子点赞

        // targetType is "1" for a note and "2" otherwise, liked is "1" or "0"; on success a
        // PostEventBus carrying like +1 or -1 is posted for notes only, so comment likes broadcast
        // nothing.
        JSONObject jsonObject = new JSONObject();
        try {
            if (isPost) {
                jsonObject.put("targetType", "1");
            } else {
                jsonObject.put("targetType", "2");
            }
            jsonObject.put("targetId", postId);
            jsonObject.put("targetUserId", targetUserId);
            if (isLike) {
                jsonObject.put("liked", "1");
            } else {
                jsonObject.put("liked", "0");
            }
        } catch (JSONException e) {
            Log.e(TAG, "requestPostLike: " + e);
            return;
        }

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
                    public void onNext(BaseBean<String> data) {
                        if (data.getCode().equals("00")) {
                            PostEventBus bus = new PostEventBus();
                            bus.setId(postId);
                            if (isLike) {
                                bus.setLike(1);
                            } else {
                                bus.setLike(-1);
                            }

                            if (isPost) { //帖子点赞
                                EventBus.getDefault().post(bus);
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

    void requestPostCollect(String postId, String targetUserId, Boolean isCollect) { //帖子收藏

        // On success a PostEventBus with collect +1 or -1 is always posted, whatever screen
        // triggered it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("noteId", postId);
            jsonObject.put("targetUserId", targetUserId);
            if (isCollect) {
                jsonObject.put("collected", "1");
            } else {
                jsonObject.put("collected", "0");
            }
        } catch (JSONException e) {
            Log.e(TAG, "requestPostCollect: " + e);
            return;
        }

        NetWorkManager.getRequestConmmunity()
                .postDetailCollect(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                        if (data.getCode().equals("00")) {
                            PostEventBus bus = new PostEventBus();
                            bus.setId(postId);
                            if (isCollect) {
                                bus.setCollect(1);
                            } else {
                                bus.setCollect(-1);
                            }
                            EventBus.getDefault().post(bus);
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

    void requestFollow(String follow, String targetUserId) { //关注，取关
        // A null or empty target user makes the call return without any request or callback.
        if (!StringUtil.isNotNullOrEmpty(targetUserId)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("targetUserId", targetUserId);
            jsonObject.put("follow", follow);
        } catch (JSONException e) {
            Log.e(TAG, "requestFollow: " + e);
            return;
        }

        NetWorkManager.getRequestConmmunity()
                .postFollow(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                        if (data.getCode().equals("00")) {
                            // The same follow string that was sent is handed back, so
                            // refreshFollow can tell follow from unfollow.
                            refreshFollow(follow);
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

    void refreshFollow(String follow) {

    }

    void setFollow() {

    }

    void requestPostVisit(String targetId) { //浏览量
        // Reports a view of targetId; the response is not read.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("targetId", targetId);
        } catch (JSONException e) {
            Log.e(TAG, "requestPostVisit: " + e);
            return;
        }

        NetWorkManager.getRequestConmmunity()
                .postDetailVisit(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> data) {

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
     * Set by commentLongClick to the long-pressed comment's parent and cleared by
     * requestReplyList.
     */
    protected String commentParentId = "";
    /**
     * When true, the next requestReplyList asks for a page of one item and then clears it.
     */
    protected boolean requestOneComment = false;

    void requestAddComment(String id) { //添加评论

        // The text comes from getCommentContent, which returns "" unless a subclass overrides it,
        // so without an override every attempt stops at the toast below.
        String commentStr = getCommentContent();
        if (!StringUtil.isNotNullOrEmpty(commentStr)) {
            ToastUtil.showToast(DetailBaseActivity.this, "请输入评论内容");
            return;
        }

        CommentBean bean = new CommentBean();
        bean.setNoteId(id);
        // The author id comes from the logged-in user, read through AccountInfo without null
        // checks.
        bean.setUserId(AccountInfo.getUserInfoBean().getBean().getId());
        bean.setContent(commentStr);
        bean.setParentId(parentId);
        bean.setReplyToUid(replyToUid);
        bean.setReplyToUname(replyToUname);
        bean.setCityCode(cityCode);
        bean.setCityName(cityName);

        if (StringUtil.isNotNullOrEmpty(replyToCommentId)) {
            bean.setReplyToCommentId(replyToCommentId);
        }
        //@好友
        if (StringUtil.listNotNull(selectUserList)) {
            // Only id and name are copied into fresh NoteTagBean objects for the atUsers field.
            List<NoteTagBean> tagBeanList = new ArrayList<>();
            for (NoteTagBean tagBean : selectUserList) {
                NoteTagBean noteTagBean = new NoteTagBean(tagBean.getId(), tagBean.getName());
                tagBeanList.add(noteTagBean);
            }
            bean.setAtUsers(tagBeanList);
        }

        NetWorkManager.getRequestConmmunity()
                .postNoteAddComment(NetWorkManager.getToken(), NetWorkManager.toRequestBody(bean.toJson()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<CommentBean> data) {
                        if (data.getCode().equals("00")) {
                            // addCommentSuccess runs before refreshAddComment, and it runs even
                            // when the server returns no comment data.
                            addCommentSuccess();
                            if (data.getData() != null) {
                                refreshAddComment(data.getData());
                            }
                        } else {
                            if (StringUtil.isNotNullOrEmpty(data.getMessage())) {
                                ToastUtil.showToast(mContext, data.getMessage());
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

    void commentLongClick(boolean isSelfPost, CommentBean m, int position1, int position2, RecyclerAdapter<CommentBean> adapter) { //评论长按弹窗
        // Stored so a later requestReplyList can know which thread the long-pressed comment
        // belongs to.
        commentParentId = m.getParentId();
        //当前用户是否为评论作者
        boolean isIndependent = AccountInfo.getUserInfoBean() != null &&
                AccountInfo.getUserInfoBean().getBean() != null &&
                AccountInfo.getUserInfoBean().getBean().getId().equals(m.getUserId());

        // isSelfPost and isIndependent (true only when the logged-in user wrote this comment) are
        // handed to the popup; delete asks for confirmation, report uses m.getId() and copy puts
        // the text on the clipboard.
        CommentLongClickPopup popup = new CommentLongClickPopup(DetailBaseActivity.this, isSelfPost, isIndependent,
                m.getId(), m.getContent(), new CommentLongClickPopup.CallBack() {
            @Override
            public void onDel(String id) {
                showDialog("提示", "确定删除?", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        requestCommentDelete(id, position1, position2, adapter);
                    }

                    @Override
                    public void onClick(String text) {

                    }
                });
            }

            @Override
            public void onReport(String id) {
                commentReport(m.getId());
            }

            @Override
            public void onCopy(String content) {
                StringUtil.copyToClipboard(mContext, content);
            }
        });
        // Anchored at getView(), which here is a new detached View; with touch-outside dismissal
        // off, only back or the popup's own actions close it.
        new XPopup.Builder(this)
                .atView(getView())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(popup)
                .show();
    }

    void refreshAddComment(CommentBean data) { //成功添加
    }

    void addCommentSuccess() { //添加评论成功

    }

    /**
     * 获取地址信息
     */
    void requestLocation() {
        // getLocation2 comes from BaseActivity; a null result sends nothing and leaves cityCode
        // and cityName as they were.
        Location location = getLocation2(true);
        if (location == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latitude", String.valueOf(location.getLatitude()));
            jsonObject.put("longitude", String.valueOf(location.getLongitude()));
        } catch (JSONException e) {
            Log.e(TAG, "requestLocation: " + e);
            return;
        }

        NetWorkManager.getRequestConmmunity()
                .postNoteLocation(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LocationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<LocationBean> data) {
                        if (data.getCode().equals("00")) {
                            if (data.getData() != null) {
                                // City fields change only when a city name came back, so an empty
                                // reply keeps the previous values.
                                if (StringUtil.isNotNullOrEmpty(data.getData().getCity())) { //此处为有定位信息
                                    cityCode = data.getData().getCitycode();
                                    cityName = data.getData().getCity();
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

    @Override
    public void onPerSuccess() {
        // Overrides the BaseActivity callback so a location request is sent once it reports
        // success.
        requestLocation();
    }

    /**
     * 请求举报理由
     */
    void requestReason() {

        // The reason list needs no parameters, so an empty JSON object is posted.
        JSONObject jsonObject = new JSONObject();

        NetWorkManager.getRequestConmmunity()
                .postReportReasonList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<List<ReportReasonBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<ReportReasonBean>> data) {
                        if (data.getCode().equals("00")) {
                            if (StringUtil.listNotNull(data.getData())) {
                                // reportList is replaced only by a non-empty result, so a failed
                                // or empty reply keeps the earlier reasons.
                                reportList.clear();
                                reportList.addAll(data.getData());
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

    public void commentReport(String id) { //评论举报
        // Reasons must have been loaded by requestReason first.
        if (!StringUtil.listNotNull(reportList)) {
            ToastUtil.showToast(DetailBaseActivity.this, "暂时无法举报，请稍后再试");
            return;
        }
        if (reportPopup == null) {
            reportPopup = new CommentReportPopup(DetailBaseActivity.this, reportList);
        }
        // The listener is set again on every call because the popup is reused and submit must
        // report the comment id passed to this call.
        reportPopup.setOnItemClickListener(new CommentReportPopup.OnItemClickListener() {
            @Override
            public void onClick(ReportReasonBean bean) {
                reasonId = bean.getKey();
            }

            @Override
            public void onSubmit() {
                requestAddReport(id);
            }
        });
        new XPopup.Builder(this)
                .atView(getView())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(reportPopup)
                .show();
    }

    View getView() {
        // Returns a new unattached View on each call; subclasses can override it to give popups a
        // real anchor.
        return new View(this);
    }

    /**
     * 添加举报
     */
    void requestAddReport(String id) {

        // Sends report targetType "1" with empty media and detail; on "00" the popup is torn down
        // so the next report builds a fresh one, and reasonId keeps its value.
        if (!StringUtil.isNotNullOrEmpty(reasonId)) {
            ToastUtil.showToast(DetailBaseActivity.this, "请选择举报类型");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("medias", ""); //媒资
            jsonObject.put("targetType", "1"); //举报主体的类型
            jsonObject.put("targetId", id); //被举报对象id
            jsonObject.put("reasonType", reasonId); //原因类型
            jsonObject.put("reasonDetail", "");//原因详情
        } catch (Exception e) {
            Log.e(TAG, "requestAddReport: " + e);
            return;
        }

        // Every path of the observer that receives a result hides the loading dialog again,
        // whether the response is a success, a failure or an error.
        showLoading();
        NetWorkManager.getRequestConmmunity()
                .postReportAdd(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                        hideDialogLoading();
                        if (data.getCode().equals("00")) {
                            if (reportPopup != null) {
                                reportPopup.dismiss();
                                reportPopup.onDestroy();
                                reportPopup = null;
                            }
                            ToolUtil.showTip(mContext, "举报成功");
                        } else {
                            ToolUtil.showTip(mContext, "举报失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "服务器异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    Boolean isCheckApp(String str) {
        // Linear scan of the installed packages returned by PackageManager for an exact
        // package-name match.
        List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(str)) {
                return true;
            }
        }
        return false;
    }

    void shareFriend(ShareItem shareItem) { //分享到QQ
        // Launches the target app's own activity from the ShareItem with an ACTION_SEND text/plain
        // intent carrying the long note link; if the package is missing or unnamed, only an
        // install toast is shown, and only when an app name is known.
        if (StringUtil.isNotNullOrEmpty(shareItem.getPack()) && isCheckApp(shareItem.getPack())) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName comp = new ComponentName(shareItem.getPack(), shareItem.getActivity());
            intent.setComponent(comp);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://m.share.example/#/withdrawalStudent?noteId=" + detailBean.getId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }
        if (StringUtil.isNotNullOrEmpty(shareItem.getAppName())) {
            ToastUtil.showToast(this, "请先安装" + shareItem.getAppName());
        }
    }

    void share() {
        // A new popup is built per call; Friend and WechatCircle go through the short-link flow,
        // QQ calls shareFriend with the long link, Delete asks for confirmation, and Report opens
        // the report screen.
        SharePopup sharePopup = new SharePopup(DetailBaseActivity.this, isOwner);
        sharePopup.setOnItemClickListener(shareItem -> {
            switch (shareItem.getShareEnum()) {
                case Friend:
                case WechatCircle:
                    if (StringUtil.isNotNullOrEmpty(shareItem.getPack()) && isCheckApp(shareItem.getPack())) { //判断是否安装
                        // Stored before the asynchronous request because shareUrl needs the target
                        // once the short link returns.
                        shareEnum = shareItem.getShareEnum();
                        requestShareShort();
                        return;
                    }
                    if (StringUtil.isNotNullOrEmpty(shareItem.getAppName())) {
                        ToastUtil.showToast(DetailBaseActivity.this, "请先安装" + shareItem.getAppName());
                    }
                    break;
                case QQ:
                    shareFriend(shareItem); //QQ
                    break;
                case Delete:

                    showDialog("提示", "确定删除该笔记？", "", "text", new onDialogClick() {
                        @Override
                        public void onClick() {
                            requestDelete();
                        }

                        @Override
                        public void onClick(String text) {

                        }
                    });
                    break;
                case Report:
                    IntentActivity.reportNoteActivity(this, detailBean.getId());
                    break;
            }
        });
        new XPopup.Builder(this)
                .atView(getView())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(sharePopup)
                .show();
    }

    /**
     * 删除笔记
     */
    void requestDelete() {

        // On "00" a delete_note Event with the note id is posted before finish(), so subscribers
        // hear of the deletion before this screen closes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", detailBean.getId());
        } catch (Exception e) {
            Log.e(TAG, "requestDelete: " + e);
            return;
        }

        showLoading();
        NetWorkManager.getRequestConmmunity()
                .postNoteDelete(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                        hideDialogLoading();
                        if (data.getCode().equals("00")) { //删除成功
                            ToolUtil.showTip(mContext, "删除成功");
                            EventBus.getDefault().post(new Event("delete_note", detailBean.getId()));
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, "删除失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "服务器异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 分享短连接
     */
    void requestShareShort() {
        // Retrofit is built per call with a converter that returns the raw body string, so the
        // reply is parsed by hand with JSONObject.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppConfig.server("https://gw.share.example/"))
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(
                            Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, Object>() {
                            @Override
                            public Object convert(ResponseBody body) throws IOException {
                                return body.string();
                            }
                        };
                    }
                }).build();
        Request getShareUrl = retrofit.create(Request.class);
        // enqueue is already asynchronous, and on Android Retrofit delivers onResponse on the main
        // thread, so shareUrl runs there.
        new Thread(() -> {
            String url;
            // Both link forms differ only in the type parameter, videoDetail or textDetail, chosen
            // by isVideo.
            if (isVideo) {
                String share = "https://m.share.example/#/withdrawalStudent?noteId=" + detailBean.getId() + "&type=videoDetail";
                url = share;
            } else {
                url = "https://m.share.example/#/withdrawalStudent?noteId=" + detailBean.getId() + "&type=textDetail";
            }
            Call<String> result = getShareUrl.getShareShort(url);
            result.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        String data = response.body();
                        if (data == null) {
                            return;
                        }
                        // getString throws JSONException when "data" or "code" is missing; it is
                        // caught and logged, and no share happens.
                        JSONObject jsonObject = new JSONObject(data);
                        String result = jsonObject.getString("data");
                        if (jsonObject.getString("code").equals("00") && StringUtil.isNotNullOrEmpty(result)) {
                            Log.e("TAG", "onResponse: *********** shareUrl:" + result);
                            shareUrl(result);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "onResponse: " + e);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable e) {
                    Log.e(TAG, "onFailure: 获取短连接异常");
                }
            });
        }).start();
    }

    private void shareUrl(String shareUrl) {
        // The title and description are refreshed from detailBean before sharing, falling back to
        // the previous values when empty.
        if (detailBean == null) {
            return;
        }
        if (StringUtil.isNotNullOrEmpty(detailBean.getTitle())) {
            title = detailBean.getTitle();
        }
        if (StringUtil.isNotNullOrEmpty(detailBean.getRichContent())) {
            desc = detailBean.getRichContent();
        }

        // ShareEnum.QQ never reaches here through share(), which sends it to shareFriend; if it
        // does, nothing is shared.
        if (shareEnum == ShareEnum.QQ) {
            return;
        } else if (shareEnum == ShareEnum.WechatCircle) {
            type = 2;
        } else {
            type = 1;
        }

        // ShareUtils is called on a new background thread, away from the main thread that called
        // shareUrl.
        if (isVideo) {
            new Thread(() -> ShareUtils.shareVideo(DetailBaseActivity.this, shareUrl, title, desc, shareImg, type)).start();
        } else {
            new Thread(() -> ShareUtils.shareWeb(DetailBaseActivity.this, shareUrl, title, desc, shareImg, type)).start();
        }
    }

    protected void requestUser(String tag) {

        // Always asks for page 1 with 50 rows filtered by tag; an empty tag (just "@" typed) sends
        // an empty name.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", "1");
            jsonObject.put("size", "50");
            jsonObject.put("name", tag);
        } catch (Exception e) {
            Log.e("TAG", "requestNoteUser: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity()
                .postNoteUser(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<NoteTagDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<NoteTagDataBean> data) {
                        if (data.getCode().equals("00")) { //成功
                            if (data.getData() != null && StringUtil.listNotNull(data.getData().getRows())) {
                                // Unnamed rows go first because the filters below call
                                // getName().equals on every candidate.
                                data.getData().getRows().removeIf(m -> !StringUtil.stringNotNull(m.getName()));
                                userList.clear();
                                userList.addAll(data.getData().getRows());
                                // Candidates whose name equals a selected user's are dropped; with
                                // "Ann" selected, every row named "Ann" disappears.
                                for (NoteTagBean selectBean : selectUserList) {
                                    userList.removeIf(m -> m.getName().equals(selectBean.getName()));
                                }

                                userList.removeIf(m -> m.getDelflag() == 1); //用户已删除不可@
                                // Notified once, after all filtering, because userList is the
                                // adapter's own data list.
                                userAdapter.notifyDataSetChanged();
                                // The list is hidden and a toast shown when filtering leaves no
                                // one to mention.
                                if (userList.isEmpty()) {
                                    rv.setVisibility(View.GONE);
                                    ToastUtil.showToast(DetailBaseActivity.this, "没有可以@的好友");
                                } else {
                                    rv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rv.setVisibility(View.GONE);
                            }
                        } else {
                            rv.setVisibility(View.GONE);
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

    protected void bindRecyclerView(RecyclerView rv) {
        // Must run before any text change, since requestUser, onTextChanged and afterTextChanged
        // all use rv and userAdapter.
        this.rv = rv;
        this.userAdapter = getAdapter();
        rv.setAdapter(userAdapter);
        userAdapter.setDataList(userList);
    }

    protected void bindEditText(EditText editText) {
        // Registers this class as the watcher and adds a two-press delete for whole mentions.
        editText.addTextChangedListener(this);
        editText.setOnKeyListener((v, keyCode, event) -> { //删除 @****
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The first delete press with the cursor inside or at the end of a mention (start
                // < cursor <= end) selects the whole mention and consumes the key; for "@Ann hi"
                // with Ann at 0 to 5, a cursor at 5 selects "@Ann ".
                int selectionStart = editText.getSelectionStart();
                if (!isSelectUser) {
                    for (TopicBean topicBean : etUserList) {
                        if (selectionStart > topicBean.getStart() && selectionStart <= topicBean.getEnd()) {
                            if (topicBean.isCheck()) {
                                editText.setSelection(topicBean.getStart(), topicBean.getEnd());
                                selectUserName = topicBean.getName();
                                isSelectUser = true;

                                return true;
                            }
                        }
                    }
                }
                // The second press goes through to delete the selection, and the user is removed
                // by name: "@Ann " trimmed is "@Ann", and dropping the '@' leaves "Ann".
                if (isSelectUser) {
                    isSelectUser = false;
                    selectUserList.removeIf(m -> m.getName().equals(selectUserName.trim().substring(1)));
                }
            }
            return false;
        });

        editText.setOnTouchListener((v, event) -> {
            // Touching the field cancels a pending mention selection, so the next delete acts on
            // one character as usual.
            isSelectUser = false;
            return false;
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Mention positions are recomputed from the whole text on every change, so
        // afterTextChanged colours offsets that match this edit.
        getUser(s.toString());
        //使用@好友逻辑
        if (s.toString().isEmpty()) {
            // An empty field drops all picked users and hides the candidate list.
            selectUserList.clear();
            rv.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A pending mention selection that was overtyped instead of deleted removes that user and
        // resets the whole text colour before mentions are recoloured.
        if (isSelectUser && s.length() > 0) { //@  颜色变回黑色
            isSelectUser = false;
            selectUserList.removeIf(m -> m.getName().equals(selectUserName.trim().substring(1)));
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF000000")), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //@
        for (TopicBean topicBean : etUserList) {
            // Every mention still found in the text is coloured over its start-to-end range.
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#D91890FF")), topicBean.getStart(), topicBean.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //@用户弹窗
        String tagStr = getTagText(s.toString());
        if (tagStr != null) {
            tag = tagStr;
            requestUser(tagStr);
            return;
        }
        rv.setVisibility(View.GONE);
    }

    /**
     * Returns null here; subclasses must return the comment field, because getTagText and the
     * candidate click both call methods on it.
     */
    EditText getEditText() {
        return null;
    }

    /**
     * Returns "" here; subclasses supply the typed comment for requestAddComment.
     */
    String getCommentContent() {
        return "";
    }

    private String getTagText(String text) {
        StringBuilder builder = new StringBuilder();
        // Looks only at the text before the cursor, with the cursor clamped to the text length,
        // and takes its last '@'; "hi @an" gives "an", "hi @an x" gives null because of the space,
        // and "hi @" gives "".
        int selectionStart = getEditText().getSelectionStart();
        String s = text.substring(0, selectionStart > text.length() ? text.length() : selectionStart);
        int index = s.lastIndexOf("@");
        if (index > -1) {
            builder.append(s.substring(index));
            String s1 = builder.toString();
            if (s1.contains(" ")) {
                return null;
            }
            if (s1.length() == 1) {
                return "";
            } else {
                //去除 @ 查询
                return s1.substring(1);
            }
        }
        return null;
    }

    private RecyclerAdapter<NoteTagBean> getAdapter() {
        return new RecyclerAdapter<NoteTagBean>() {
            @Override
            protected ViewHolder<NoteTagBean> onCreateViewHolder(View view, int i) {
                // A row click hides the list and adds the user once, before editing the text, so
                // the text-change callbacks that follow already find the new mention in
                // selectUserList.
                return new UserHolder(view, m -> {
                    rv.setVisibility(View.GONE);
                    if (!selectUserList.contains(m)) { //可@好友
                        selectUserList.add(m);
                    }
                    //往text中添加好友名
                    int selectionStart = getEditText().getSelectionStart();
                    // start is where the partial name begins: for "@an" with the cursor at 3 and
                    // tag "an", start is 1 and "an" becomes "Ann ", giving "@Ann "; the trailing
                    // space makes getTagText return null, which hides the list.
                    int start = selectionStart - tag.length();
                    if (StringUtil.isNotNullOrEmpty(tag)) {
                        //点击后进行替换,
                        getEditText().getText().replace(start, start + tag.length(), m.getName() + " ");
                    } else {
                        //点击后进行插入,
                        getEditText().getText().insert(start, m.getName() + " ");
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, NoteTagBean noteTagBean) {
                // Every candidate row uses the same item_user layout.
                return R.layout.item_user;
            }
        };
    }

    protected void getUser(String str) {
        // indexOf finds only the first occurrence of each "@name " string; "@Ann hi" gives start 0
        // and end 5.
        etUserList.clear();
        if (StringUtil.listNotNull(selectUserList)) {
            for (NoteTagBean bean : selectUserList) {
                String user = "@" + bean.getName() + " ";
                int index = str.indexOf(user);
                if (index > -1) {
                    TopicBean topicBean = new TopicBean(user, index, index + user.length(), true);
                    etUserList.add(topicBean);
                }
            }
        }
    }

    protected void likeScaleAnimation(ImageView im, ParticleLikeView view) { //放大
        im.setVisibility(View.VISIBLE);
        // Scales from 1 to 1.2 around the image centre over 300 ms with overshoot; at the end the
        // particle effect starts at the image's horizontal centre and top edge on screen, and the
        // image is hidden.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int[] location = new int[2];
                im.getLocationOnScreen(location);
                float centerX = location[0] + im.getWidth() / 2f;
                float centerY = location[1];
                view.like(centerX, centerY); //粒子特效
                im.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Clearing first lets a new tap restart the animation instead of waiting for the running
        // one.
        im.clearAnimation();
        im.startAnimation(scaleAnimation);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)//在UI线程执行
    public void onPostLike(Event event) {
        String eventType = event.getEventType();
        if ("post_like".equals(eventType)) { // 修改点赞状态
            if (isLike) {
                return;
            }
            setLike();
        } else if ("blocks_user".equals(eventType)) { // 修改关注状态
            setFollow();
        }
    }

    /**
     * Hook for a subclass to show the liked state; does nothing here.
     */
    void setLike() { //笔记点赞

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Besides unregistering, only the view-point timer is removed from handler; other
        // runnables posted to it are left as they are.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(viewPointRunnable);
    }

    /**
     * Created with no Looper argument, so it uses the looper of the thread constructing the
     * activity.
     */
    public Handler handler = new Handler();
    private int progress = 0;
    /**
     * Ticks once a second: progress goes 1, 2 and so on to setProgressBar, and at 15 the points
     * request is sent and the loop stops, so a view starting at 0 s is rewarded at about 15 s.
     */
    private final Runnable viewPointRunnable = new Runnable() {
        @Override
        public void run() {
            progress++;
            setProgressBar(progress);
            if (progress >= 15) { //观看时间
                requestViewPoint();
                return;
            }
            //延时 循环
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Hook receiving the elapsed seconds of the view timer; does nothing here.
     */
    public void setProgressBar(int progress) {

    }

    /**
     * 观看积分
     */
    public void viewPoint() {
        // Removing any pending tick first makes repeated calls restart the count instead of
        // running two timers.
        handler.removeCallbacks(viewPointRunnable);
        progress = 0;
        handler.postDelayed(viewPointRunnable, 1000);
    }

    /**
     * 观看积分领取成功
     */
    public void scoreFinish() {
    }

    /**
     * 请求积分
     */
    public void requestViewPoint() {
        // Posts the note id once the view timer reaches 15; scoreFinish runs only on "00".
        if (detailBean == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("targetId", detailBean.getId());
        } catch (Exception e) {
            Log.e(TAG, "requestViewPoint: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity()
                .postViewPoints(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                        if (data.getCode().equals("00")) { //浏览成功
                            scoreFinish();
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
     * 删除评论
     */
    void requestCommentDelete(String id, int position1, int position2, RecyclerAdapter<CommentBean> adapter) {

        // On "00" a comment_id Event with the deleted id is posted, then delCommentSuccess
        // receives the positions, the adapter and the id list the server returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id); //评论id
        } catch (Exception e) {
            Log.e(TAG, "requestCommentDelete: " + e);
            return;
        }

        showLoading();
        NetWorkManager.getRequestConmmunity()
                .postMyCommentDel(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> data) {
                        hideDialogLoading();
                        if (data.getCode().equals("00")) { //删除成功
                            ToolUtil.showTip(mContext, "删除成功");
                            EventBus.getDefault().post(new Event("comment_id", id));
                            delCommentSuccess(id, position1, position2, adapter, data.getData());
                        } else {
                            ToolUtil.showTip(mContext, "删除失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "服务器异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
