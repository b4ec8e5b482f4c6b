/*
 * Binds one post to a full-screen item in a RecyclerView. The item shows a looping video, the
 * author and follow controls, like and collect counters, a caption with clickable #topics and
 * @users, and a comment panel that slides up with its own comment list and reply bar. onBind must
 * run first: it creates the comment adapter that refreshComment and refreshComment2 use, and it
 * sets up every click handler for the current post. Taps are sent to ItemOnClickListener, which
 * does the network work and then calls back into setLike, setCollect, setFollow and the refresh
 * methods. The holder keeps two kinds of state between calls: the reply target (parentId and the
 * other reply fields), and which overlay views were visible at bind, so closeComment can restore
 * them.
 */
package com.zalnerio.uav.view.video;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.widget.EmptyView;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.adapter.DetailComment1Holder;
import com.zalnerio.uav.home.bean.CommentBean;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.TopicBean;
import com.zalnerio.uav.util.DisplayUtil;
import com.zalnerio.uav.util.KeyboardPatch;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.view.ParticleLikeView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each holder shows one post. Views are looked up once in the constructor, and every onBind
 * refills them for the post it is given.
 */
public class RecyclerItemHolder extends RecyclerView.ViewHolder {

    /**
     * Given to the player builder as the play tag. Every holder uses the same tag, and the text
     * differs from the class name.
     */
    public static final String TAG = "RecyclerItemNormalHolder";
    SampleCoverVideo gsyVideoPlayer;
    TextView tvContent;
    public ImageView ivLike, ivCollect;
    ImageView ivComment;
    public ImageView ivFollow;
    ImageView ivForward, ivHead;
    public TextView tvLike, tvCollect;
    TextView tvComment;
    /**
     * Set to 0 when the signed-in user wrote the post and 1 otherwise. It is sent to
     * onClickForward as is, and turned into the isMyPost flag for onClickCommentReport.
     */
    int isOwner;
    private ItemOnClickListener listener;
    protected Activity context;
    ConstraintLayout layout, layoutProgress, layoutCommentDialog, layoutSend;
    ImageView ivBack, ivClose, ivSearch;
    /**
     * showCommentLayout always hides the follow button. This flag records whether closeComment
     * should show it again.
     */
    boolean isShowFollow;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    TextView tvCommentAllCount, tvEdit, tvSend, tvAddComment, tvCurProgress, tvTotalProgress;
    private final EmptyView empty;
    LinearLayout layoutBottom;
    private final RecyclerView rv;
    private final NestedScrollView scrollLayout;
    private final EditText etSend;
    private RecyclerAdapter<CommentBean> commentAdapter;
    /**
     * Reply target for the next send. addComment sets all four to empty strings (a top-level
     * comment), and tapping a comment fills them. They are null until one of those runs.
     */
    String parentId, replyToUid, replyToUname, replyToCommentId;
    LinearLayout layoutLike, layoutComment, layoutCollect;
    public ParticleLikeView particleLikeView;
    public ImageView ivLikeCenter;
    private MediaPlayer mediaPlayer;
    SeekBar progress;
    boolean isShowLocation = false;
    boolean isShowUser = false;
    TextView tvLocation, tvUserInfo, tvUser;
    private final RecyclerView rvUser;
    KeyboardPatch keyboardPatch;
    /**
     * Cover thumbnail created once per holder. Each bind loads a new cover into it and hands the
     * same view to the player builder.
     */
    ImageView imageView;

    /**
     * Every click handler checks this for null, so taps made before a listener is set do nothing.
     */
    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

    RecyclerView.Adapter<RecyclerItemHolder> recyclerBaseAdapter;

    public void setRecyclerBaseAdapter(RecyclerView.Adapter<RecyclerItemHolder> recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }

    public RecyclerItemHolder(Activity context, View itemView) {
        super(itemView);
        this.context = context;
        gsyVideoPlayer = itemView.findViewById(R.id.video_item_player);
        ivBack = itemView.findViewById(R.id.iv_back);
        ivSearch = itemView.findViewById(R.id.iv_search);
        ivHead = itemView.findViewById(R.id.iv_head);
        tvContent = itemView.findViewById(R.id.tv_content);
        ivLike = itemView.findViewById(R.id.iv_like);
        ivCollect = itemView.findViewById(R.id.iv_collect);
        ivComment = itemView.findViewById(R.id.iv_comment);
        tvLike = itemView.findViewById(R.id.tv_like_count);
        tvCollect = itemView.findViewById(R.id.tv_collect_count);
        tvComment = itemView.findViewById(R.id.tv_comment_count);
        ivFollow = itemView.findViewById(R.id.iv_follow);
        ivForward = itemView.findViewById(R.id.iv_forward);
        progress = itemView.findViewById(R.id.sb_progress);
        layoutProgress = itemView.findViewById(R.id.layout_progress);
        tvCurProgress = itemView.findViewById(R.id.tv_progress_current);
        tvTotalProgress = itemView.findViewById(R.id.tv_progress_total);
        layout = itemView.findViewById(R.id.layout);
        layoutCommentDialog = itemView.findViewById(R.id.layout_comment_dialog);
        layoutBottom = itemView.findViewById(R.id.layout_bottom);
        ivClose = itemView.findViewById(R.id.iv_comment_close);
        tvCommentAllCount = itemView.findViewById(R.id.tv_comment_all_count);
        tvEdit = itemView.findViewById(R.id.tv_edit);
        rv = itemView.findViewById(R.id.rv_comment);
        // Turning off item animations makes the payload notifyItemChanged calls (comment likes,
        // refreshComment2) redraw the row in place, without a change animation.
        rv.setItemAnimator(null);
        scrollLayout = itemView.findViewById(R.id.scrollLayout);
        layoutSend = itemView.findViewById(R.id.layout_send);
        etSend = itemView.findViewById(R.id.et_send);
        tvSend = itemView.findViewById(R.id.tv_send);
        tvAddComment = itemView.findViewById(R.id.tv_add_comment);
        empty = itemView.findViewById(R.id.empty);
        layoutLike = itemView.findViewById(R.id.layout_like);
        layoutComment = itemView.findViewById(R.id.layout_comment);
        layoutCollect = itemView.findViewById(R.id.layout_collect);
        tvUser = itemView.findViewById(R.id.tv_user);
        rvUser = itemView.findViewById(R.id.rv_user);
        tvLocation = itemView.findViewById(R.id.tv_location);
        tvUserInfo = itemView.findViewById(R.id.tv_user_info);
        particleLikeView = itemView.findViewById(R.id.particle_like_view);
        ivLikeCenter = itemView.findViewById(R.id.iv_like_center);
        imageView = new ImageView(context);
        // One builder per holder, reused. Each onBind sets all its options again before build
        // applies them to the player.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        //获取监听
        keyboardPatch = new KeyboardPatch(context, layoutSend);
    }


    /**
     * Rebinds every view for one post and replaces all click handlers. The new handlers capture
     * this postDetailBean and position, so later taps report on the post bound most recently.
     */
    public void onBind(final int position, final PostDetailBean postDetailBean) {
        // With no avatar URL, the default icon is set directly. With a URL, that icon is also the
        // fallback if loading fails.
        if (StringUtil.isNotNullOrEmpty(postDetailBean.getHeadImgUrl())) {
            Glide.with(context).load(StringUtil.getImgPath(postDetailBean.getHeadImgUrl())).error(R.mipmap.icon_touxiang).into(ivHead);
        } else {
            ivHead.setImageResource(R.mipmap.icon_touxiang);
        }
        if (StringUtil.isNotNullOrEmpty(postDetailBean.getRichContent())) {
            // Caption is limited to 2 lines, with an empty suffix and isHasTopic false, so
            // toggleEllipsize takes its truncation path. The text appears only after the next
            // layout pass.
            toggleEllipsize(context, tvContent, 2, postDetailBean.getRichContent(), "", R.color.c73000000, false, postDetailBean.getTopics(), postDetailBean.getAtUsers());
        } else {
            // Clears text left over from the previous post, because toggleEllipsize sets nothing
            // for empty content.
            tvContent.setText("");
        }
        setLike(postDetailBean.isLiked(), postDetailBean.getLikeCount());
        setCollect(postDetailBean.isCollected(), postDetailBean.getCollectCount());
        tvComment.setText(StringUtil.getFormatNumber2(postDetailBean.getCommentCount()));
        // Each link in the account chain is checked for null because no user may be signed in. In
        // that case the post counts as someone else's (isOwner 1).
        if (AccountInfo.getUserInfoBean() != null && AccountInfo.getUserInfoBean().getBean() != null
                && AccountInfo.getUserInfoBean().getBean().getId() != null
                && AccountInfo.getUserInfoBean().getBean().getId().equals(postDetailBean.getUserId())) {
            ivFollow.setVisibility(View.GONE);
            isOwner = 0;
            isShowFollow = false;
        } else {
            isOwner = 1;
            // Follow shows only for a post that is not followed and has a non-empty author id.
            if (!postDetailBean.isFollowed()&&StringUtil.isNotNullOrEmpty(postDetailBean.getUserId())) {
                ivFollow.setVisibility(View.VISIBLE);
                isShowFollow=true;
            } else {
                isShowFollow=false;
                ivFollow.setVisibility(View.GONE);
            }
        }
        //隐藏进度条
        layoutProgress.setVisibility(View.INVISIBLE);
        gsyVideoPlayer.setVisibility(View.VISIBLE);
        // Joins @names with no separator and skips empty names. Names "a", "" and "b" give "@a@b".
        if (StringUtil.listNotNull(postDetailBean.getAtUsers())) {
            isShowUser = true;
            StringBuffer userBuffer = new StringBuffer();
            for (NoteTagBean user : postDetailBean.getAtUsers()) {
                if (StringUtil.isNotNullOrEmpty(user.getName())) {
                    userBuffer.append("@");
                    userBuffer.append(user.getName());
                }
            }
            tvUserInfo.setText(userBuffer.toString());
            tvUserInfo.setVisibility(View.VISIBLE);
        } else {
            isShowUser = false;
            tvUserInfo.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNullOrEmpty(postDetailBean.getCityName())) {
            isShowLocation = true;
            tvLocation.setText(postDetailBean.getCityName());
            tvLocation.setVisibility(View.VISIBLE);
        } else {
            isShowLocation = false;
            tvLocation.setVisibility(View.GONE);
        }
        //增加封面
        Glide.with(context).load(StringUtil.getImgPath(postDetailBean.getCoverImage())).error(R.color.black).into(imageView);

        // Only the first media entry is played. With no media, the URL stays an empty string.
        String video = "";
        if (postDetailBean.getMedias() != null && !postDetailBean.getMedias().isEmpty()) {
            video = StringUtil.getImgPath(postDetailBean.getMedias().get(0).getUrl());
        }
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        // Touch gestures, auto-rotation and the full-screen lock are turned off. setPlayPosition
        // records the adapter position, and setCacheWithPlay caches the stream while it plays.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(video)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Each callback turns mute off on the shared player manager, so sound
                        // comes back when playback starts and when full screen is entered or left.
                        GSYVideoManager.instance().setNeedMute(false);//播放时去除静音
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);//退出全屏时去除静音
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);//全屏时去除静音
                    }
                })
                .build(gsyVideoPlayer);

        // Looping is set after build, on the player itself.
        gsyVideoPlayer.setLooping(true);
        // Links the empty view to the list. refreshComment later switches it between ok() and
        // error().
        empty.setView(rv);
        tvCommentAllCount.setText(String.format("共%d条评论", postDetailBean.getCommentCount()));
        rv.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is built on each bind. The post author's id is passed to every comment row
        // holder.
        commentAdapter = getAdapter(postDetailBean.getUserId());
        rv.setAdapter(commentAdapter);
        commentAdapter.setDataList(postDetailBean.getCommentList());
        // Loads more top-level comments when the panel is scrolled down and lands exactly on the
        // bottom. It stops once the loaded count reaches getOneCommentTotal.
        scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        //加载更多
                        if (postDetailBean.getCommentList().size() >= postDetailBean.getOneCommentTotal()) {
                            return;
                        }
                        // Page size is taken to be 10. With 20 comments loaded, 20/10+1 asks for
                        // page 3; with 25 loaded, it asks for page 3 again.
                        int page = postDetailBean.getCommentList().size() / 10 + 1;
                        if (listener != null) {
                            listener.onOneCommentLoadMore(postDetailBean.getId(), page);
                        }
                    }
                }
            }
        });
        // A one-element array, so the lambda can change it. It starts as playing on every bind.
        final boolean[] isPlay = {true};
        //视频暂停/播放
        gsyVideoPlayer.setOnclickListener(() -> {
            //显示评论则点击关闭,如果有键盘 则关闭键盘
            if (layoutCommentDialog.getVisibility() == View.VISIBLE) {
                // While the comment panel is open, a tap on the video hides the keyboard, the
                // input bar and the panel instead of pausing or resuming.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSend.getWindowToken(), 0);
                if (isShowSend()) {
                    closeSend();
                }
                closeComment();
            } else {
                // Toggles between pause and resume, with the stop icon shown while paused.
                if (isPlay[0]) {
                    isPlay[0] = false;
                    gsyVideoPlayer.onVideoPause();
                    gsyVideoPlayer.showStop();
                } else {
                    isPlay[0] = true;
                    gsyVideoPlayer.onVideoResume();
                    gsyVideoPlayer.hideStop();
                }
            }
        });

        //点赞
        ivLike.setOnClickListener(view -> {
            if (listener != null) {
                // Passes the bean's current liked state. The holder changes nothing itself, so the
                // icon changes only when setLike is called back.
                listener.onClickLike(postDetailBean.isLiked(), postDetailBean.getId(), postDetailBean.getUserId(), position);
            }
        });
        //收藏
        ivCollect.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickCollect(postDetailBean.isCollected(), postDetailBean.getId(), postDetailBean.getUserId(), position);
            }
        });
        //评论
        ivComment.setOnClickListener(view -> showCommentLayout(postDetailBean, position));
        tvComment.setOnClickListener(view -> showCommentLayout(postDetailBean, position));

        // Both controls start a top-level comment, which clears any reply target.
        tvEdit.setOnClickListener(view -> addComment());
        tvAddComment.setOnClickListener(view -> addComment());
        // The input bar is hidden before the panel slides away.
        ivClose.setOnClickListener(v -> {
            if(isShowSend()){
                closeSend();
            }
            closeComment();
        });
        ivForward.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickForward(postDetailBean.getId(), isOwner);
            }
        });
        ivFollow.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickFollow(postDetailBean.isFollowed(), postDetailBean.getUserId(), position);
            }
        });
        ivHead.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickUser(postDetailBean.getUserId());
            }
        });

        ivSearch.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickSearch();
            }
        });

        ivBack.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickBack();
            }
        });
        // Sends the trimmed text with whatever reply target addComment or a comment tap set last.
        // The field is not cleared here; clearEditText does that.
        tvSend.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickAddComment(postDetailBean.getId(), parentId, replyToUid, replyToUname, etSend.getText().toString().trim(), replyToCommentId);
            }
        });
        // Inserts "@" at the cursor in the input.
        tvUser.setOnClickListener(view -> etSend.getText().insert(etSend.getSelectionStart(),"@"));
    }

    /**
     * Opens the comment panel. Comments are requested only when the post has none loaded yet, so
     * reopening reuses the list already loaded. The panel slides up over 200 ms. After the same
     * delay, the player shrinks to 200 dp, and the caption, counters and author views are hidden
     * until closeComment.
     */
    private void showCommentLayout(PostDetailBean postDetailBean, int position) {
        //监听key是否显示
        keyboardPatch.enable();

        if (listener != null) {
            listener.onClickShowComment();
            if (!StringUtil.listNotNull(postDetailBean.getCommentList())) {
                listener.onClickComment(postDetailBean.getId(), postDetailBean.getCommentCount(), position);
            }
        }
        layoutCommentDialog.setVisibility(View.VISIBLE);
        // 上移动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutCommentDialog,
                "translationY", layoutCommentDialog.getHeight(), 0);
        animator.setDuration(200);
        animator.start();
        // The delay matches the 200 ms animation, so the player shrinks once the panel is in
        // place.
        mHandler.postDelayed(() -> {
            ViewGroup.LayoutParams layoutParams = gsyVideoPlayer.getLayoutParams();
            layoutParams.height = (int) DisplayUtil.dp2px(context, 200);
            gsyVideoPlayer.setLayoutParams(layoutParams);
        }, 200);
        ivHead.setVisibility(View.GONE);
        ivFollow.setVisibility(View.GONE);
        tvLocation.setVisibility(View.GONE);
        tvUserInfo.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        gsyVideoPlayer.getVideoProgressBar().setVisibility(View.GONE);
        layoutLike.setVisibility(View.GONE);
        layoutComment.setVisibility(View.GONE);
        layoutCollect.setVisibility(View.GONE);
        ivForward.setVisibility(View.GONE);
    }

    /**
     * Asks for the soft keyboard on etSend. Callers request focus on etSend first.
     */
    private void showInputMethodManager() {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(etSend, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Builds the comment list adapter. Every row uses the same layout, and row callbacks go to
     * this holder's listener.
     */
    private RecyclerAdapter<CommentBean> getAdapter(String userId) {
        return new RecyclerAdapter<CommentBean>() {

            @Override
            protected int getItemViewType(int position, CommentBean commentBean) {
                return R.layout.item_detail_comment;
            }

            @Override
            protected ViewHolder<CommentBean> onCreateViewHolder(View root, int viewType) {
                return new DetailComment1Holder(root, new DetailComment1Holder.CallBack() {
                    @Override
                    public void onLikeClick(CommentBean bean, int position) {
                        // Only top-level comments (parentId "0") are toggled and redrawn here. A
                        // liked top-level comment with 5 likes becomes unliked with 4. Replies are
                        // only reported.
                        if (bean.getParentId().equals("0")) {
                            bean.setLiked(!bean.isLiked());
                            int likeCount = bean.getLikes();
                            if (bean.isLiked()) {
                                likeCount++;
                            } else {
                                likeCount--;
                            }
                            bean.setLikes(likeCount);
                            notifyItemChanged(position, bean);
                        }
                        if (listener != null) {
                            // isReply is always false from this path. isLiked is the new state for
                            // top-level comments and the unchanged state for replies.
                            listener.onClickCommentLike(bean.getId(), bean.getUserId(), false, bean.isLiked());
                        }
                    }

                    @Override
                    public void onMoreComment(String postId, String pid, String parentCommentId, int page, int position) {
                        if (listener != null) {
                            listener.onTwoCommentLoadMore(postId, pid, parentCommentId, page, position);
                        }
                    }

                    @Override
                    public void onItemClick(CommentBean bean) {
                        // Replying needs a non-empty token. Without one, the listener is asked to
                        // prompt the user and nothing else happens.
                        if (AccountInfo.getToken().isEmpty()) {
                            if (listener != null) {
                                listener.onTipUser();
                            }
                            return;
                        }
                        // A user name that is empty, or the literal string "null", is treated as a
                        // deleted user.
                        if (StringUtil.isNotNullOrEmpty(bean.getUserName()) && !"null".equals(bean.getUserName())) {
                            if ("1".equals(bean.getDelflag())) {
                                ToastUtil.showToast(context, "评论已删除");
                            } else {
                                etSend.setText("");
                                etSend.setHint("回复 @" + bean.getUserName() + ":");
                                // A reply to a top-level comment uses that comment's id as parent.
                                // A reply to a reply keeps the reply's parent: answering comment
                                // 42 whose parent is 7 sends parentId 7 and replyToCommentId 42.
                                parentId = bean.getParentId();
                                if (parentId.equals("0")) {//一级评论
                                    parentId = bean.getId();
                                }
                                replyToUid = bean.getUserId();
                                replyToCommentId = bean.getId();
                                if (StringUtil.isNotNullOrEmpty(bean.getUserName())) {
                                    replyToUname = bean.getUserName();
                                }
                                // Shows the input bar, makes the field focusable and requests
                                // focus before asking for the keyboard.
                                layoutSend.setVisibility(View.VISIBLE);
                                etSend.setFocusable(true);
                                etSend.setFocusableInTouchMode(true);
                                etSend.requestFocus();
                                showInputMethodManager();
                            }
                        } else {
                            ToastUtil.showToast(context, "用户已删除");
                        }
                    }

                    @Override
                    public void onItemHeadImgClick(CommentBean commentBean) {
                        if (StringUtil.isNotNullOrEmpty(commentBean.getUserName()) && !"null".equals(commentBean.getUserName())) {
                            IntentActivity.userMainActivity(context, commentBean.getUserId());
                        } else {
                            ToastUtil.showToast(context, "用户已删除");
                        }
                    }

                    @Override
                    public void onItemLongClick(CommentBean bean, int position, int twoCommentCount) {
                        if (listener != null) {
                            // isOwner 0 becomes isMyPost true. The adapter is passed so the
                            // receiver can change the list after a report or delete.
                            listener.onClickCommentReport(isOwner == 0, bean, position, twoCommentCount, commentAdapter);
                        }
                    }
                }, userId, -1);
            }

        };
    }

    /**
     * Needs a non-empty token like a comment reply. Resetting the four reply fields to empty
     * strings makes the next send a top-level comment.
     */
    private void addComment() {
        if (AccountInfo.getToken().isEmpty()) {
            if (listener != null) {
                listener.onTipUser();
            }
            return;
        }
        parentId = "";
        replyToUid = "";
        replyToUname = "";
        replyToCommentId = "";
        etSend.setHint("我有话要说...");
        layoutSend.setVisibility(View.VISIBLE);
        etSend.setFocusable(true);
        etSend.setFocusableInTouchMode(true);
        etSend.requestFocus();
        showInputMethodManager();
    }

    /**
     * Reverses showCommentLayout. The player height set to 200 dp is reset to 0 at once, while the
     * panel slides down over 200 ms.
     */
    public void closeComment() {
        ViewGroup.LayoutParams layoutParams = gsyVideoPlayer.getLayoutParams();
        layoutParams.height = 0;
        gsyVideoPlayer.setLayoutParams(layoutParams);
        // 下移动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutCommentDialog,
                "translationY", 0, layoutCommentDialog.getHeight());
        animator.setDuration(200);
        animator.start();
        // The panel is set to GONE only after the animation, so the slide-down stays visible.
        mHandler.postDelayed(() -> layoutCommentDialog.setVisibility(View.GONE), 200);
        ivHead.setVisibility(View.VISIBLE);
        // Only views that onBind or setFollow marked visible come back. The avatar, caption and
        // counters always return.
        if (isShowFollow) {
            ivFollow.setVisibility(View.VISIBLE);
        }
        if (isShowLocation) {
            tvLocation.setVisibility(View.VISIBLE);
        }
        if (isShowUser) {
            tvUserInfo.setVisibility(View.VISIBLE);
        }
        tvContent.setVisibility(View.VISIBLE);
        gsyVideoPlayer.getVideoProgressBar().setVisibility(View.VISIBLE);
        layoutLike.setVisibility(View.VISIBLE);
        layoutComment.setVisibility(View.VISIBLE);
        layoutCollect.setVisibility(View.VISIBLE);
        ivForward.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onClickCloseComment();
        }
        keyboardPatch.disable();
    }

    /**
     * Keeps isShowFollow in step with the button, so a later closeComment shows or hides follow to
     * match.
     */
    public void setFollow(Boolean isFollow) {
        if (isFollow) {
            ivFollow.setVisibility(View.GONE);
            isShowFollow=false;
        } else {
            ivFollow.setVisibility(View.VISIBLE);
            isShowFollow=true;
        }
    }

    /**
     * Liked state picks the icon. The count is formatted by getFormatNumber2, on bind and whenever
     * the listener reports a change.
     */
    public void setLike(boolean isLiked, int likeCount) {
        if (isLiked) {
            ivLike.setImageResource(R.mipmap.icon_video_like);
        } else {
            ivLike.setImageResource(R.mipmap.icon_video_unlike);
        }
        tvLike.setText(StringUtil.getFormatNumber2(likeCount));
    }

    public void setCollect(boolean isCollected, int collectCount) {
        if (isCollected) {
            ivCollect.setImageResource(R.mipmap.icon_video_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_video_uncollect);
        }
        tvCollect.setText(StringUtil.getFormatNumber2(collectCount));
    }

    /**
     * commentAdapter is created in onBind, so this must come after it. A non-empty list shows the
     * rows; an empty one shows the empty view's error state.
     */
    public void refreshComment(List<CommentBean> commentList) {
        commentAdapter.setDataList(commentList);
        commentAdapter.notifyDataSetChanged();
        if (!commentList.isEmpty()) {
            empty.ok();
        } else {
            empty.error();
        }
    }

    /**
     * Updates both the counter beside the icon and the header of the comment panel.
     */
    public void refreshCommentCount(int commentCount) {
        tvComment.setText(StringUtil.getFormatNumber2(commentCount));
        tvCommentAllCount.setText(String.format("共%d条评论", commentCount));
    }

    /**
     * Redraws one row using the bean as a payload. position is the adapter index of the top-level
     * comment.
     */
    public void refreshComment2(int position, CommentBean bean) {
        commentAdapter.notifyItemChanged(position, bean);
    }

    public boolean isShowComment() {
        return layoutCommentDialog.getVisibility() == View.VISIBLE;
    }

    public boolean isShowSend() {
        return layoutSend.getVisibility() == View.VISIBLE;
    }

    /**
     * Also hides the mention list, so it never stays on screen without the input bar.
     */
    public void closeSend() {
        rvUser.setVisibility(View.GONE);
        layoutSend.setVisibility(View.GONE);
    }

    public void clearEditText() {
        etSend.setText("");
    }


    /**
     * Callbacks for every action this holder does not handle itself. Post and comment ids come
     * from the bound bean, and position is the adapter position given to onBind.
     */
    public interface ItemOnClickListener {

        void onClickBack();

        void onClickUser(String userID);

        void onClickSearch();

        void onClickFollow(boolean isFollow, String userId, int position);

        void onClickLike(boolean isLiked, String postId, String userId, int position);

        void onClickCollect(boolean isCollected, String postId, String userId, int position);

        /**
         * Called only when the panel opens with no comments loaded, to fetch the first page.
         */
        void onClickComment(String postId, int commentCount, int position);

        void onClickShowComment();//展示评论

        void onClickCloseComment();//关闭评论

        /**
         * parentId, replyToUid, replyToUname and replyToCommentId are empty strings for a
         * top-level comment.
         */
        void onClickAddComment(String postId, String parentId, String replyToUid, String replyToUname, String content, String replyToCommentId);

        void onClickCommentReport(boolean isMyPost, CommentBean bean, int oneCommentPosition, int twoCommentCount, RecyclerAdapter<CommentBean> commentAdapter);

        void onClickForward(String postId, int isOwner);

        void onTipUser();

        void onClickCommentLike(String commentId, String userId, boolean isReply, boolean isLiked);

        void onTwoCommentLoadMore(String postId, String pid, String parentCommentId, int page, int position);

        /**
         * page is worked out from the comment count loaded so far, at 10 per page.
         */
        void onOneCommentLoadMore(String postId, int page);
    }


    /**
     * 收起展开文字
     *
     * @param context
     * @param tvContent
     * @param limitShowLine
     * @param richContent
     * @param endTextStr
     * @param endTextColorId
     * @param isHasTopic
     * @param topics
     * @param users
     */
    @SuppressLint({"NewApi", "CheckResult"})
    public void toggleEllipsize(final Context context, final TextView tvContent, final int limitShowLine,
                                final String richContent, final String endTextStr, final int endTextColorId, final boolean isHasTopic,
                                final List<NoteTagBean> topics, final List<NoteTagBean> users) {
        //如果内容是空的，直接返回
        if (!StringUtil.stringNotNull(richContent)) {
            // Null or empty content returns without touching the view, so the caller must clear
            // old text itself.
            return;
        }
        // Waits for a layout pass so getWidth returns the real width. The listener removes itself
        // after its first callback.
        tvContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //初始化富文本
                        getTopic(richContent, users);
                        // Fills mTopicList from the full text before any spans are built. Span
                        // positions therefore refer to the untruncated caption.
                        if (isHasTopic) {
                            SpannableStringBuilder ssb = new SpannableStringBuilder(richContent);
                            setTextColorAndClick(ssb, tvContent, topics, users, false);
                        } else {
                            int paddingLeft = tvContent.getPaddingLeft();
                            int paddingRight = tvContent.getPaddingRight();
                            TextPaint textPaint = tvContent.getPaint();
                            // Reserves room for the suffix as text size times character count.
                            // onBind passes an empty suffix, so this is 0 there.
                            float endTextSiz = tvContent.getTextSize() * endTextStr.length();
                            // Budget is the inner width times the line limit. With width 1000, 20
                            // px padding on each side and 2 lines, ellipsize gets 1920 px. Where
                            // lines actually wrap is not taken into account.
                            float allContainerWidth =
                                    (tvContent.getWidth() - paddingLeft - paddingRight) * limitShowLine - endTextSiz;
                            CharSequence contentDisplay = TextUtils.ellipsize(richContent, textPaint, allContainerWidth, TextUtils.TruncateAt.END);
                            // 如果内容超出限制行数，进展开操作，否则什么操作也不做
                            if (contentDisplay.length() < richContent.length()) {
                                contentDisplay = contentDisplay + endTextStr;
                                SpannableStringBuilder ssb = new SpannableStringBuilder(contentDisplay);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, endTextColorId));
                                // Colors only the appended suffix, the last endTextStr.length()
                                // characters.
                                ssb.setSpan(colorSpan, contentDisplay.length() - endTextStr.length(), contentDisplay.length(),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                // isEndsWith true makes the span code clip ranges short of the
                                // ellipsis at the end.
                                setTextColorAndClick(ssb, tvContent, topics, users, true);
                            } else {
                                SpannableStringBuilder ssb = new SpannableStringBuilder(richContent);
                                setTextColorAndClick(ssb, tvContent, topics, users, false);
                            }
                        }
                        // 为了避免重复监听，每次回调完，移除监听
                        tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * 富文本:话题和@用户设置颜色和点击
     *
     * @param ssb
     * @param tvContent
     * @param topics
     * @param users
     * @param isEndsWith
     */
    private void setTextColorAndClick(SpannableStringBuilder ssb, TextView tvContent,
                                      final List<NoteTagBean> topics, List<NoteTagBean> users, boolean isEndsWith) {
        // With no #topic or @user matches, the plain text is set and no movement method is
        // installed.
        if (!StringUtil.listNotNull(mTopicList)) {
            tvContent.setText(ssb);
        } else {
            // Entries are handled in mTopicList order: all #topics first, then @users, not by
            // position in the text.
            for (int i = 0; i < mTopicList.size(); i++) {
                int end = mTopicList.get(i).getEnd();
                // Ends past the text, or within its last two characters when truncated, are moved
                // to length-2. For a 50-character cut text, an entry ending at 52 now ends at 48.
                if (mTopicList.get(i).getEnd() > ssb.length() || (isEndsWith && end > ssb.length() - 2)) {
                    end = ssb.length() - 2;
                }
                // An entry that starts at or after its clipped end stops the whole loop. Later
                // entries, including any @users, get no styling.
                if (mTopicList.get(i).getStart() >= end) {
                    tvContent.setText(ssb);
                    return;
                }

                // 点击监听
                for (NoteTagBean topic : topics) {
                    // substring(1) drops the leading # or @, so the bare name is compared with the
                    // topic list. Only the first topic with that name gets a click span.
                    if (topic.getName().equals(mTopicList.get(i).getName().substring(1))) {
                        final int finalEnd = end;
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                IntentActivity.topicActivity(context, topic);
                            }
                        }, mTopicList.get(i).getStart(), finalEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvContent.setText(ssb);
                        break;
                    }
                }
                // A null user list is treated as empty. Both this loop and the topic loop test
                // every entry, whichever prefix it has.
                for (NoteTagBean user : users != null ? users : new ArrayList<NoteTagBean>()) {
                    if (user.getName().equals(mTopicList.get(i).getName().substring(1))) {
                        final int finalEnd = end;
                        ssb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (StringUtil.isNotNullOrEmpty(user.getId())) {
                                    IntentActivity.userMainActivity(context, user.getId());
                                }
                            }
                        }, mTopicList.get(i).getStart(), finalEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvContent.setText(ssb);
                        break;
                    }
                }

                // 设置颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#D91890FF"));
                ssb.setSpan(colorSpan, mTopicList.get(i).getStart(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 图文混合
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setText(ssb);
            }
        }
    }

    /**
     * Matches # followed by 1 to 30 characters other than @, # and whitespace, and only when the
     * next character is #, @, whitespace or the end. "#cat #dog" gives "#cat" at 0 to 4 and "#dog"
     * at 5 to 9. A # followed by 31 such characters at the end of the text gives no match.
     */
    String TOPIC_REGEX = "#([^@#\\s]){1,30}(?=[#@\\s]|$)";
    /**
     * Shared by getTopic and setTextColorAndClick. It is cleared and rebuilt on each layout
     * callback of the caption.
     */
    List<TopicBean> mTopicList = new ArrayList<>();

    private void getTopic(String tag, List<NoteTagBean> userList) {
        Pattern p = Pattern.compile(TOPIC_REGEX);
        Matcher m = p.matcher(tag);
        mTopicList.clear();
        while (m.find()) {
            String topic = m.group();
            int start = m.start();
            int end = m.end();
            // The stored name keeps its leading #. The end index is exclusive, which suits
            // setSpan.
            mTopicList.add(new TopicBean(topic, start, end, true));
        }
        if (StringUtil.listNotNull(userList)) {
            for (NoteTagBean user : userList) {
                String userName = "@" + user.getName();
                // Only the first occurrence of each @name is recorded. In "hi @bob and @bob", only
                // positions 3 to 7 are styled.
                int index = tag.indexOf(userName);
                if (index > -1) {
                    mTopicList.add(new TopicBean(userName, index, index + userName.length(), true));
                }
            }
        }
    }

    public EditText getEtSend() {
        return etSend;
    }

    /**
     * Lets outside code fill and show the mention list. closeSend hides it again.
     */
    public RecyclerView getRvUser() {
        return rvUser;
    }
    //更新时间
    private void updateTimer() {
        //必须做异常捕获
        try {
            if (mediaPlayer == null) return;
            int currentPosition = mediaPlayer.getCurrentPosition();
            int time = currentPosition / 1000;
            int minute = time / 60;
            int second = time % 60;
            progress.setProgress(currentPosition);
            tvCurProgress.setText(minute + ":" + second);
            if (mediaPlayer.getDuration() <= mediaPlayer.getCurrentPosition()) {
                progress.setProgress(progress.getMax());
                mHandler.removeCallbacks(runnable);
            }
        } catch (Exception e) {
            mHandler.removeCallbacks(runnable);
        }
    }
    //轮询--利用Handler发送一个Runnable--动态更新TextView的时间
    private final Handler mHandler = new Handler();
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updateTimer();
            mHandler.postDelayed(this, 1000);
        }
    };

    public SampleCoverVideo getPlayer() {
        return gsyVideoPlayer;
    }

    public SeekBar getProgress() {
        return progress;
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            progress.setProgress(0);
            mHandler.removeCallbacks(runnable);
        }
    }
}
