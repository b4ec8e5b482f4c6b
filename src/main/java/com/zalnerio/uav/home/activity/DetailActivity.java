/*
 * Shows one post's detail page: author header, title, a rich description with tappable hashtag and
 * @mention ranges, an image banner, like, collect and follow actions, and a paged comment list
 * with a reply composer. initData reads the intent extras, points the comment adapter at the
 * inherited commentList and starts the detail, comment, visit and points requests; the overridden
 * callbacks (bindData, commentComplete, refreshAddComment, delCommentSuccess and others) then
 * update the views. The reply-target fields (parentId, replyToUid, replyToUname, replyToCommentId)
 * are set by tapping a comment or cleared by the comment button before tv_send posts, and
 * refreshAddComment reads parentId to decide where the new comment goes. Scrolling to the bottom
 * loads further pages until commentList holds commentTotal items.
 */
package com.zalnerio.uav.home.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.util.DeviceUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityDetailBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.adapter.BannerImgAdapter;
import com.zalnerio.uav.home.adapter.DetailComment1Holder;
import com.zalnerio.uav.home.bean.CommentBean;
import com.zalnerio.uav.home.bean.DetailCommentDataBean;
import com.zalnerio.uav.home.bean.NoteImgBean;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.TopicBean;
import com.zalnerio.uav.util.Constant;
import com.zalnerio.uav.util.DateUtil;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetailActivity extends DetailBaseActivity<ActivityDetailBinding> {

    /**
     * maxScrollY is the child's height minus the viewport's height: content 3000 px tall in a 1800
     * px viewport gives 1200. A page load runs only on a downward scroll that lands exactly at
     * that value. Paging stops once commentList already holds commentTotal items. Otherwise
     * curPage is advanced before the request for the current post.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        int maxScrollY = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        if (scrollY > oldScrollY && scrollY == maxScrollY) {//滚动到底部
            if (commentList.size() >= commentTotal) {
                return;
            }
            curPage++;
            requestCommentList(detailBean.getId());
        }
    };
    /**
     * Set only by the like button tap in onClick. setLike plays the animation only while this is
     * true and resets it on every call, so setLike calls that don't come from the button never
     * animate.
     */
    private boolean isAnimation = false;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.scrollLayout.setOnScrollChangeListener(onScrollChangeListener);
        viewBinding.etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so the limit toast repeats for each edit made at or past
                // 100 characters. Nothing here trims the text.
                if (s.length() >= 100) {
                    ToastUtil.showToast(DetailActivity.this, "评论字数已达上限");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // The empty-state view switches against the comment list through ok() and error() in
        // commentComplete and refreshCommentLayout.
        viewBinding.empty.setView(viewBinding.rvComment);
        // Caps the banner height in bindData at 80% of the screen; a 2000 px screen gives 1600.
        screenHeight = (int) (DeviceUtil.getScreenHeight(this) * 0.8);
        userId = getIntent().getStringExtra("user_id");
        // With no item animator, the frequent notifyItemChanged calls for likes and replies redraw
        // rows without the default change animation.
        viewBinding.rvComment.setItemAnimator(null);
        viewBinding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = getAdapter();
        viewBinding.rvComment.setAdapter(commentAdapter);
        // commentList is the list that later methods change in place before they notify
        // commentAdapter.
        commentAdapter.setDataList(commentList);
        String postId = getIntent().getStringExtra("post_id");
        userName = getIntent().getStringExtra("user_name");
        // Shows the passed author name at once, before the detail response arrives.
        if (StringUtil.isNotNullOrEmpty(userName)) {
            viewBinding.tvAuthorName.setText(userName);
        }

        // A null name, or the literal text "null", is treated as a deleted user. The page closes
        // before any request is made.
        if (null == userName || "null".equals(userName)) {
            ToastUtil.showToast(this, "用户已删除");
            finish();
            return;
        }
        // The detail, first comment page, visit record and sign-in points are requested one after
        // another. A missing post id closes the page instead.
        if (StringUtil.isNotNullOrEmpty(postId)) {
            requestDetail(postId);
            // 获取评论列表
            requestCommentList(postId);
            //上传帖子浏览
            requestPostVisit(postId);
            // 获取签到积分
            requestReason();
        } else {
            ToastUtil.showToast(this, "笔记已删除");
            finish();
        }
        // These two calls run in both branches of the post id check above.
        bindRecyclerView(viewBinding.rvUser);
        bindEditText(viewBinding.etSend);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The banner plays only between onStart and onStop, so it cycles only while the page is
        // visible.
        viewBinding.banner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewBinding.banner.stop();
    }

    @Override
    public void onBackPressed() {
        // When the composer is open, back closes it and restores the bottom bar and divider. Only
        // a press made while it is closed leaves the page.
        if (viewBinding.layoutSend.getVisibility() == View.VISIBLE) {
            viewBinding.layoutSend.setVisibility(View.GONE);
            viewBinding.rvUser.setVisibility(View.GONE);
            viewBinding.layoutBottom.setVisibility(View.VISIBLE);
            viewBinding.viewDriver.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Forward, collect, comment and follow each treat an empty token as logged out and show the
     * login tip. Like runs the same check inside setLike.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: // 返回
                finish();
                break;
            case R.id.iv_forward: //转发
                if (AccountInfo.getToken().isEmpty()) {// 未登录
                    tipDialog();
                    return;
                }
                share();
                break;
            case R.id.iv_author_head: // 作者头像
            case R.id.tv_author_name:// 作者名
                if (StringUtil.isNotNullOrEmpty(detailBean.getUserId())) {
                    IntentActivity.userMainActivity(this, detailBean.getUserId());
                }
                break;
            case R.id.layout_like: // 点赞
                isAnimation = true;
                setLike();
                break;
            case R.id.layout_collect:// 收藏
                if (AccountInfo.getToken().isEmpty()) {// 未登录
                    tipDialog();
                    return;
                }
                // The collect toggle is optimistic: the icon and count change locally before
                // requestPostCollect sends the new state.
                isCollect = !isCollect;
                if (isCollect) {
                    viewBinding.ivCollect.setImageResource(R.mipmap.icon_detail_collect);
                    detailBean.setCollectCount(detailBean.getCollectCount() + 1);
                } else {
                    viewBinding.ivCollect.setImageResource(R.mipmap.icon_detail_uncollect);
                    detailBean.setCollectCount(detailBean.getCollectCount() - 1);
                }
                viewBinding.tvCollectCount.setText(StringUtil.getFormatNumber2(detailBean.getCollectCount()));
                if (detailBean != null && StringUtil.isNotNullOrEmpty(detailBean.getId())) {
                    requestPostCollect(detailBean.getId(), detailBean.getUserId(), isCollect);
                }

                break;
            case R.id.layout_comment:// 评论
            case R.id.tv_edit:
                if (AccountInfo.getToken().isEmpty()) {// 未登录
                    tipDialog();
                    return;
                }
                // Clearing every reply-target field makes the next send a first-level comment.
                // With parentId empty, refreshAddComment puts it at the top of commentList.
                parentId = "";
                replyToUid = "";
                replyToUname = "";
                replyToCommentId = "";
                viewBinding.etSend.setHint("我有话要说...");
                viewBinding.layoutSend.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE, so the bottom bar keeps its space while the composer
                // is shown.
                viewBinding.layoutBottom.setVisibility(View.INVISIBLE);
                // The location is requested only while cityName is empty.
                if (!StringUtil.isNotNullOrEmpty(cityName)) {
                    requestLocation();
                }
                // The edit text is made focusable before requestFocus so it can take focus and the
                // soft keyboard can attach to it.
                viewBinding.etSend.setFocusable(true);
                viewBinding.etSend.setFocusableInTouchMode(true);
                viewBinding.etSend.requestFocus();// 获取编辑框焦点
                showInputMethodManager();
                break;
            case R.id.tv_send:
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                requestAddComment(detailBean.getId());
                break;
            case R.id.tv_user:// 用户
                // Inserts "@" at the cursor position.
                viewBinding.etSend.getText().insert(viewBinding.etSend.getSelectionStart(), "@");
                break;
            case R.id.tv_follow:// 关注、取关

                if (AccountInfo.getToken().isEmpty()) {// 未登录
                    tipDialog();
                    return;
                }
                // The follow state is read from the button's label: "关注" sends "1" at once, "已关注"
                // asks for confirmation and then sends "0", and any other label does nothing.
                // refreshFollow sets the label.
                if (viewBinding.tvFollow.getText().toString().trim().equals("关注")) {
                    requestFollow("1", detailBean.getUserId());
                } else if (viewBinding.tvFollow.getText().toString().trim().equals("已关注")) {
                    showDialog("提示", "不再关注该作者？", "", "text", new BaseActivity.onDialogClick() {
                        @Override
                        public void onClick(String text) {
                        }

                        @Override
                        public void onClick() {
                            requestFollow("0", detailBean.getUserId());
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 弹出键盘
     */
    private void showInputMethodManager() {
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(viewBinding.etSend, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Builds the comment adapter; DetailComment1Holder reports likes, "more replies", taps, avatar
     * taps and long presses back through the callback.
     */
    private RecyclerAdapter<CommentBean> getAdapter() {
        return new RecyclerAdapter<CommentBean>() {
            @Override
            protected ViewHolder<CommentBean> onCreateViewHolder(View root, int viewType) {
                return new DetailComment1Holder(root, new DetailComment1Holder.CallBack() {
                    @Override
                    public void onLikeClick(CommentBean bean, int one) {
                        // Only first-level comments (parentId "0") flip the liked flag and count
                        // locally and redraw their row, with the bean as the payload.
                        if (bean.getParentId().equals("0")) {
                            bean.setLiked(!bean.isLiked());
                            int count = bean.getLikes();
                            if (bean.isLiked()) {
                                count = count + 1;
                            } else {
                                count = count - 1;
                            }
                            bean.setLikes(count);
                            notifyItemChanged(one, bean);
                        }
                        // The false argument marks this as a comment like; setLike passes true for
                        // the post itself.
                        requestPostLike(bean.getId(), bean.getUserId(), false, bean.isLiked());
                    }

                    @Override
                    public void onMoreComment(String commentId, String parentId, String userId, int page, int position) {
                        // Loads another page of replies for the row at position through the
                        // inherited request.
                        requestReplyList(commentId, parentId, userId, page, position);
                    }

                    @Override
                    public void onItemClick(CommentBean bean) {
                        if (AccountInfo.getToken().isEmpty()) {// 未登录
                            tipDialog();
                            return;
                        }
                        // An empty or "null" author name means the user was deleted, and delflag
                        // "1" means the comment was deleted; either stops the reply.
                        if (!StringUtil.isNotNullOrEmpty(bean.getUserName()) || "null".equals(bean.getUserName())) {
                            ToastUtil.showToast(DetailActivity.this, "用户已删除");
                            return;
                        }
                        if ("1".equals(bean.getDelflag())) {
                            ToastUtil.showToast(DetailActivity.this, "评论已删除");
                            return;
                        }
                        // Clears any draft so text typed for one reply target doesn't carry over
                        // to another.
                        viewBinding.etSend.setText("");
                        viewBinding.etSend.setHint("回复 @" + bean.getUserName() + ":");
                        // Replies stay one level deep. Replying to a first-level comment makes it
                        // the parent, while replying to reply 42 whose parent is 7 gives parentId
                        // 7 and replyToCommentId 42.
                        parentId = bean.getParentId();
                        if (parentId.equals("0")) {
                            parentId = bean.getId();
                        }
                        replyToUid = bean.getUserId();
                        replyToCommentId = bean.getId();
                        if (StringUtil.isNotNullOrEmpty(bean.getUserName())) {
                            replyToUname = bean.getUserName();
                        }
                        viewBinding.layoutSend.setVisibility(View.VISIBLE);
                        viewBinding.layoutBottom.setVisibility(View.INVISIBLE);
                        viewBinding.etSend.setFocusable(true);
                        viewBinding.etSend.setFocusableInTouchMode(true);
                        viewBinding.etSend.requestFocus();// 获取编辑框焦点
                        showInputMethodManager();
                        if (!StringUtil.isNotNullOrEmpty(cityName)) {
                            requestLocation();
                        }
                    }

                    @Override
                    public void onItemHeadImgClick(CommentBean bean) {
                        if (!StringUtil.isNotNullOrEmpty(bean.getUserName()) || "null".equals(bean.getUserName())) {
                            ToastUtil.showToast(DetailActivity.this, "用户已删除");
                            return;
                        }
                        IntentActivity.userMainActivity(DetailActivity.this, bean.getUserId());
                    }

                    @Override
                    public void onItemLongClick(CommentBean bean, int one, int tow) {
                        // isOwner is 0 when the current user wrote the post (set in bindData). Its
                        // result is passed as the flag to commentLongClick.
                        commentLongClick(isOwner == 0, bean, one, tow, null);
                    }

                }, userId, -1);
            }

            @Override
            protected int getItemViewType(int position, CommentBean t) {
                // Every row uses the same layout.
                return R.layout.item_detail_comment;
            }
        };
    }


    /**
     * 设置文本点击事件
     *
     * @param text
     * @param topics
     * @param atUsers
     */
    private void setTextColorAndClick(String text, List<NoteTagBean> topics, List<NoteTagBean> atUsers) {
        // getTopic fills mTopicList with hashtag matches and @mention ranges. With none found, the
        // description is set as plain text.
        getTopic(text, atUsers);
        if (!StringUtil.listNotNull(mTopicList)) {
            viewBinding.tvDesc.setText(text);
            return;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(text);
        // For each range, the first character is dropped before names are compared, so "@Ann" is
        // matched against "Ann". The first matching topic tag gets a span that opens the topic
        // page. The first matching at-user gets a span that opens that user's page.
        for (TopicBean t : mTopicList) {
            for (NoteTagBean noteTagBean : topics) {
                if (noteTagBean.getName().equals(t.getName().substring(1))) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            IntentActivity.topicActivity(DetailActivity.this, noteTagBean);
                        }
                    }, t.getStart(), t.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewBinding.tvDesc.setText(spannableString);
                    break;
                }
            }
            for (NoteTagBean atUser : atUsers != null ? atUsers : new ArrayList<NoteTagBean>()) {
                if (atUser.getName().equals(t.getName().substring(1))) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (StringUtil.isNotNullOrEmpty(atUser.getId())) {
                                IntentActivity.userMainActivity(DetailActivity.this, atUser.getId());
                            }
                        }
                    }, t.getStart(), t.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewBinding.tvDesc.setText(spannableString);
                    break;
                }
            }
            // Every range is coloured whether or not a tag matched. LinkMovementMethod is needed
            // for the ClickableSpans to receive taps.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D91890FF")),
                    t.getStart(), t.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
            viewBinding.tvDesc.setText(spannableString);
        }
    }

    /**
     * 获取话题正则
     */
    private void getTopic(String input, List<NoteTagBean> atUsers) {
        // mTopicList is cleared and refilled on each call. Hashtag matches come first, in text
        // order. Mentions follow and are located with indexOf, so only the first occurrence of
        // each counts: in "hi @Bo and @Bo" only characters 3 to 6 are marked.
        Pattern pattern = Pattern.compile(TOPIC_REGEX);
        Matcher matcher = pattern.matcher(input);
        // 查找匹配的话题标签
        mTopicList.clear();
        while (matcher.find()) {
            String group = matcher.group();//获取当前匹配的话题
            int start = matcher.start();
            int end = matcher.end();
            mTopicList.add(new TopicBean(group, start, end, true));
        }
        if (StringUtil.listNotNull(atUsers)) {
            for (NoteTagBean user : atUsers) {
                String atName = "@" + user.getName();
                int index = input.indexOf(atName);
                if (index > -1) {
                    int end = index + atName.length();
                    // 匹配用户
                    mTopicList.add(new TopicBean(atName, index, end, true));
                }
            }
        }
    }

    /**
     * 绑定帖子详情
     */
    @Override
    void bindData(PostDetailBean detailBean) {
        // The reading-points panel appears only for a post not yet viewed, with points enabled and
        // a user logged in. Its progress is then driven through setProgressBar and scoreFinish.
        if (!detailBean.isViewed() && Constant.usePoints && !AccountInfo.getToken().isEmpty()) {
            viewPoint();
            viewBinding.layoutScore.setVisibility(View.VISIBLE);
        }
        // userId now holds the post author's id instead of the intent extra.
        userId = detailBean.getUserId();
        this.detailBean = detailBean;
        // 作者头像
        if (StringUtil.isNotNullOrEmpty(this.detailBean.getHeadImgUrl())) {
            Glide.with(this).load(StringUtil.getImgPath(this.detailBean.getHeadImgUrl()))
                    .error(R.mipmap.icon_touxiang)
                    .into(viewBinding.ivAuthorHead);
        } else {
            viewBinding.ivAuthorHead.setImageResource(R.mipmap.icon_touxiang);
        }
        // 作者名
        if (StringUtil.isNotNullOrEmpty(detailBean.getUserName())) {
            viewBinding.tvAuthorName.setText(detailBean.getUserName());
        }
        // 标题
        if (StringUtil.isNotNullOrEmpty(detailBean.getTitle())) {
            viewBinding.tvTitle.setText(detailBean.getTitle());
        }
        if (StringUtil.isNotNullOrEmpty(detailBean.getRichContent())) {
            setTextColorAndClick(detailBean.getRichContent(), detailBean.getTopics(), detailBean.getAtUsers());
        }
        viewBinding.tvCommentAll.setText(String.format("评论（%s）", StringUtil.getFormatNumber2(detailBean.getCommentCount())));
        // isLike and isCollect are seeded from the response, so later toggles in setLike and
        // onClick start from the server state.
        isLike = detailBean.isLiked();
        if (detailBean.isLiked()) {
            viewBinding.ivLike.setImageResource(R.mipmap.icon_detail_like);
        } else {
            viewBinding.ivLike.setImageResource(R.mipmap.icon_detail_unlike);
        }
        viewBinding.tvLikeCount.setText(StringUtil.getFormatNumber2(detailBean.getLikeCount()));

        isCollect = detailBean.isCollected();
        if (detailBean.isCollected()) {
            viewBinding.ivCollect.setImageResource(R.mipmap.icon_detail_collect);
        } else {
            viewBinding.ivCollect.setImageResource(R.mipmap.icon_detail_uncollect);
        }
        viewBinding.tvCollectCount.setText(StringUtil.getFormatNumber2(detailBean.getCollectCount()));

        viewBinding.tvCommentCount.setText(StringUtil.getFormatNumber2(detailBean.getCommentCount()));

        // The date and city are joined with a space. Either may be missing, giving just the date,
        // or a leading space before the city.
        String dateStr = "";
        if (StringUtil.isNotNullOrEmpty(detailBean.getPublishDate())) {
            dateStr = DateUtil.getDateString(detailBean.getPublishDate());
        }
        if (StringUtil.isNotNullOrEmpty(detailBean.getCityName())) {
            dateStr = dateStr + " " + detailBean.getCityName();
        }
        viewBinding.tvTimeAddress.setText(dateStr);
        // 关注
        if (null != AccountInfo.getUserInfoBean() && null != AccountInfo.getUserInfoBean().getBean()
                && AccountInfo.getUserInfoBean().getBean().getId().equals(detailBean.getUserId())) {
            viewBinding.tvFollow.setVisibility(View.INVISIBLE);
            isOwner = 0;
        } else {
            isOwner = 1;
            viewBinding.tvFollow.setVisibility(View.VISIBLE);
            if (detailBean.isFollowed()) {
                viewBinding.tvFollow.setText("已关注");
            } else {
                viewBinding.tvFollow.setText("关注");
            }
        }
        // With no media the method returns here, and the banner keeps its layout height.
        if (!StringUtil.listNotNull(detailBean.getMedias())) {
            return;
        }
        List<String> imgList = new ArrayList<>();
        for (NoteImgBean noteImgBean : detailBean.getMedias()) {
            imgList.add(StringUtil.getImgPath(noteImgBean.getUrl()));
            // shareImg takes the first image URL, and only when it is still empty.
            if (!StringUtil.isNotNullOrEmpty(shareImg)) {
                shareImg = imgList.get(imgList.size() - 1);
            }
            // The banner height is the tallest scaled image height, capped at screenHeight.
            // Heights of 900 and 1800 with a cap of 1600 give 1600. maxImgHeight is a field, so
            // across calls it only grows.
            int h = StringUtil.getImgHeight(this, noteImgBean.getWidth(), noteImgBean.getHeight());
            if (h > maxImgHeight) {
                if (h > screenHeight) {
                    h = screenHeight;
                }
                maxImgHeight = h;
            }
        }
        ViewGroup.LayoutParams layoutParams = viewBinding.banner.getLayoutParams();
        layoutParams.height = maxImgHeight;
        viewBinding.banner.setLayoutParams(layoutParams);
        BannerImgAdapter bannerImgAdapter = new BannerImgAdapter(imgList);
        viewBinding.banner.setAdapter(bannerImgAdapter);
        // Slides advance every 3000 ms.
        viewBinding.banner.setIndicator(new CircleIndicator(this))
                .setIndicatorNormalColorRes(R.color.bg_blak2)
                .setIndicatorSelectedColorRes(R.color.c007CE7)
                .setLoopTime(3000).
                start();
    }

    /**
     * 评论加载完成
     */
    @Override
    void commentComplete() {
        if (!commentList.isEmpty()) {
            viewBinding.empty.ok();
        } else {
            viewBinding.empty.error();
        }
    }

    @Override
    String getCommentContent() {
        // The text is trimmed, so whitespace-only input comes back empty.
        return viewBinding.etSend.getText().toString().trim();
    }

    /**
     * 发布评论成功
     */
    @Override
    void addCommentSuccess() {
        // After a successful post, the draft is cleared and the layout returns to the state
        // onBackPressed restores.
        viewBinding.etSend.setText("");
        viewBinding.layoutSend.setVisibility(View.GONE);
        viewBinding.rvUser.setVisibility(View.GONE);
        viewBinding.layoutBottom.setVisibility(View.VISIBLE);
        viewBinding.viewDriver.setVisibility(View.VISIBLE);
    }

    /**
     * 评论数量处理
     */
    private void refreshCommentLayout() {
        // Resyncs the empty state and both comment count labels after a local add.
        if (!commentList.isEmpty()) {
            viewBinding.empty.ok();
        } else {
            viewBinding.empty.error();
        }
        viewBinding.tvCommentAll.setText(String.format("评论（%s）", StringUtil.getFormatNumber2(detailBean.getCommentCount())));
        viewBinding.tvCommentCount.setText(StringUtil.getFormatNumber2(detailBean.getCommentCount()));
    }

    @Override
    void refreshComment() {
        commentAdapter.notifyDataSetChanged();
    }


    /**
     * 刷新关注文本
     */
    @Override
    void refreshFollow(String isFollow) {
        // "0" means not following; any other value shows the followed label.
        if ("0".equals(isFollow)) {
            viewBinding.tvFollow.setText("关注");
        } else {
            viewBinding.tvFollow.setText("已关注");
        }
    }

    @Override
    View getView() {
        // Supplies the bottom bar view to the base class.
        return viewBinding.layoutBottom;
    }

    /**
     * 刷新评论
     */
    @Override
    void refreshAddComment(CommentBean data) {
        // With parentId set, the new reply goes to index 0 of the first-level comment whose id
        // equals its parent id, and a null reply list is created first. If no row matches, the
        // reply is not shown, but the count still rises. With parentId empty, the comment goes to
        // the top of commentList.
        if (StringUtil.isNotNullOrEmpty(parentId)) {
            for (int i = 0; i < commentList.size(); i++) {
                CommentBean listBean = commentList.get(i);
                if (listBean.getId().equals(data.getParentId())) {
                    List<CommentBean> subComments = listBean.getSubComments();
                    if (subComments == null) {
                        subComments = new ArrayList<>();
                    }
                    subComments.add(0, data);
                    listBean.setSubComments(subComments);
                    break;
                }
            }
        } else {
            commentList.add(0, data);
        }
        commentAdapter.notifyDataSetChanged();
        detailBean.setCommentCount(detailBean.getCommentCount() + 1);
        refreshCommentLayout();
    }

    /**
     * 刷新二级评论
     */
    @Override
    void refreshTwoComment(String parentId, DetailCommentDataBean data, int position) {
        // Appends a fetched page of replies to the row at position and redraws only that row.
        commentList.get(position).getSubComments().addAll(data.getRows());
        commentAdapter.notifyItemChanged(position, commentList.get(position));
    }

    @Override
    EditText getEditText() {
        return viewBinding.etSend;
    }


    /**
     * 点赞
     */
    @Override
    void setLike() {
        if (AccountInfo.getToken().isEmpty()) {// 未登录
            tipDialog();
            return;
        }
        // The like toggle is optimistic: the icon and count update before the request, and the
        // scale animation plays only for a tap on the like button.
        isLike = !isLike;
        if (isLike) {
            viewBinding.ivLike.setImageResource(R.mipmap.icon_detail_like);
            detailBean.setLikeCount(detailBean.getLikeCount() + 1);
            if (isAnimation) {
                likeScaleAnimation(viewBinding.ivLikeCenter, viewBinding.particleLikeView);
            }
        } else {
            viewBinding.ivLike.setImageResource(R.mipmap.icon_detail_unlike);
            detailBean.setLikeCount(detailBean.getLikeCount() - 1);
        }
        isAnimation = false;
        viewBinding.tvLikeCount.setText(StringUtil.getFormatNumber2(detailBean.getLikeCount()));
        if (detailBean != null && StringUtil.isNotNullOrEmpty(detailBean.getId())) {
            requestPostLike(detailBean.getId(), detailBean.getUserId(), true, isLike);
        }
    }


    @Override
    void setFollow() {
        // Resets the follow label to the not-following text.
        viewBinding.tvFollow.setText("关注");

    }

    @Override
    public void setProgressBar(int score) {
        viewBinding.progressBar.setProgress(score);
    }

    @Override
    public void scoreFinish() {
        // Swaps the tip texts, then hides the points panel 2000 ms later through the handler.
        viewBinding.tvScoreTip1.setVisibility(View.GONE);
        viewBinding.tvScoreTip2.setVisibility(View.VISIBLE);
        viewBinding.tvScoreTip3.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> {
            viewBinding.layoutScore.setVisibility(View.GONE);
        }, 2000);
    }

    /**
     * 刷新删除
     */
    @Override
    void delCommentSuccess(String s, int groupPosition, int childPosition, RecyclerAdapter<CommentBean> adapter, ArrayList<String> childIds) {
        // The total drops by one for the deleted comment. A first-level delete also subtracts that
        // comment's replies: a total of 20 minus a comment with 3 replies gives 16. Out-of-range
        // positions return before the count changes.
        super.delCommentSuccess(s, groupPosition, childPosition, adapter, childIds);
        int commentCount = detailBean.getCommentCount();
        commentCount = commentCount - 1;
        if (groupPosition == -1) {// 一级评论
            if (childPosition >= commentList.size()) {
                return;
            }
            commentCount = commentCount - commentList.get(childPosition).getSubCommentCount();
            commentList.remove(childPosition);
            commentAdapter.notifyItemRemoved(childPosition);
        } else {
            if (groupPosition >= commentList.size()) {
                return;
            }
            int subCommentCount = commentList.get(groupPosition).getSubCommentCount();
            // When childIds is given, every listed reply is removed and the reply count drops by
            // the list size. Otherwise only the reply whose id is s is removed, and the count
            // drops by one.
            if (StringUtil.listNotNull(childIds)) {
                commentList.get(groupPosition).getSubComments().removeIf(childComment -> childIds.contains(childComment.getId()));
                subCommentCount = subCommentCount - childIds.size();
            } else {
                commentList.get(groupPosition).getSubComments().removeIf(childComment -> childComment.getId().equals(s));
                subCommentCount = subCommentCount - 1;
            }
            commentList.get(groupPosition).setSubCommentCount(subCommentCount);
            commentAdapter.notifyItemChanged(groupPosition);
            // 一级评论数量大于0、二级评论为0
            if (commentList.get(groupPosition).getSubCommentCount() > 0 && commentList.get(groupPosition).getSubComments().isEmpty()) {
                requestOneComment = true;
                requestReplyList(detailBean.getId(), commentParentId, "", 1, groupPosition);
            }
        }
        detailBean.setCommentCount(commentCount);
        viewBinding.tvCommentAll.setText(String.format("评论（%s）", StringUtil.getFormatNumber2(detailBean.getCommentCount())));
        viewBinding.tvCommentCount.setText(StringUtil.getFormatNumber2(detailBean.getCommentCount()));
    }


}
