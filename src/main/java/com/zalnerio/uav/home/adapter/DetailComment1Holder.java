/*
 * Binds one comment row and, through a nested RecyclerView, its replies, which are bound by more
 * DetailComment1Holder instances built in getAdapter. onBind fills the avatar, name, author badge,
 * content, city, time and like count from a CommentBean. It styles the reply prefix and @mentions
 * as spans, then wires listeners that report taps, long presses and paging through the CallBack.
 * Nested rows flip their like state locally and relay every event to the parent holder's callback.
 * The position field is fixed when the holder is built, while getLayoutPosition() is read only
 * when a listener fires.
 */
package com.zalnerio.uav.home.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.bean.CommentBean;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.util.DateUtil;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.view.LinkMovementClickMethod;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DetailComment1Holder extends RecyclerAdapter.ViewHolder<CommentBean> {
    @BindView(R.id.layout)
    ConstraintLayout layout;
    @BindView(R.id.iv_author_head)
    ImageView ivAuthorHead;
    @BindView(R.id.bottom_space)
    View bottomSpace;
    @BindView(R.id.bottom_space2)
    View bottomSpace2;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    /**
     * Receives every user action from this row; when null, the taps do nothing.
     */
    private final CallBack callBack;
    /**
     * User id of the post's author; a comment whose user id matches it shows the ivAuthor badge.
     */
    private String postUserId = "";
    /**
     * Passed as the second argument of onItemLongClick; nested rows receive the parent row's
     * layout position here.
     */
    private int position = -1;

    public DetailComment1Holder(View itemView, CallBack callBack, String postUserId, int position) {
        super(itemView);
        // Binding has to run before anything else, because onBind and every listener use the
        // @BindView fields.
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.postUserId = postUserId;
        this.position = position;
    }

    @Override
    protected void onBind(CommentBean item) {
        if (item.isLiked()) {
            ivLike.setImageResource(R.mipmap.icon_detail_comment_like);
        } else {
            ivLike.setImageResource(R.mipmap.icon_detail_comment_unlike);
        }
        // A missing URL shows the default avatar at once; a failed load falls back to the same
        // icon through error().
        if (StringUtil.isNotNullOrEmpty(item.getHeadImgUrl())) {
            Glide.with(itemView.getContext())
                    .load(StringUtil.getImgPath(item.getHeadImgUrl()))
                    .error(R.mipmap.icon_touxiang)
                    .into(ivAuthorHead);
        } else {
            ivAuthorHead.setImageResource(R.mipmap.icon_touxiang);
        }
        // An empty name and the literal text "null" are both shown as a deleted user.
        if (StringUtil.isNotNullOrEmpty(item.getUserName()) && !"null".equals(item.getUserName())) {
            tvName.setText(item.getUserName());
        } else {
            tvName.setText("用户已删除");
        }
        // Delete flag "1" overwrites the bean's own content, so the replacement stays in the list
        // data and goes through the span logic below.
        if ("1".equals(item.getDelflag())) {
            item.setContent("评论已删除");
        }
        if (StringUtil.isNotNullOrEmpty(postUserId) && postUserId.equals(item.getUserId())) {
            ivAuthor.setVisibility(View.VISIBLE);
        } else {
            ivAuthor.setVisibility(View.GONE);
        }
        // tvContent is written only when there is content.
        if (StringUtil.isNotNullOrEmpty(item.getContent())) {
            if (StringUtil.isNotNullOrEmpty(item.getReplyToUid())) {
                String name = "用户已删除";
                if (StringUtil.isNotNullOrEmpty(item.getReplyToUname())) {
                    name = item.getReplyToUname();
                }
                // Example: name "Amy" and content "hi" give "回复 Amy：hi"; the prefix is three
                // characters, so the gray span from 3 to 3+3=6 covers exactly "Amy".
                String s = "回复 " + name + "：" + item.getContent();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(formartString(s));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#9CA4AB")), 3, 3 + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // With mentions, setTextColorAndClick sets the text; without them it is set here.
                if (StringUtil.listNotNull(item.getAtUsers())) {
                    setTextColorAndClick(spannableStringBuilder, item.getAtUsers(), item);
                } else {
                    tvContent.setText(spannableStringBuilder);
                }
            } else {
                if (StringUtil.listNotNull(item.getAtUsers())) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(formartString(item.getContent()));
                    setTextColorAndClick(spannableStringBuilder, item.getAtUsers(), item);
                } else {
                    tvContent.setText(formartString(item.getContent()));
                }
            }

        }
        if (StringUtil.isNotNullOrEmpty(item.getCityName())) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(item.getCityName());
        } else {
            tvAddress.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNullOrEmpty(item.getCreateDate())) {
            tvTime.setText(DateUtil.getDateString(item.getCreateDate()));
        }
        // 0 likes shows nothing, 1 to 999 shows the number, and anything larger, e.g. 1500, shows
        // "999+".
        String s = "";
        if (item.getLikes() == 0) {
            s = "";
        } else if (item.getLikes() <= 999) {
            s = item.getLikes() + "";
        } else {
            s = "999+";
        }
        tvLikeCount.setText(s);
        if (StringUtil.listNotNull(item.getSubComments())) {
            List<CommentBean> dataList = item.getSubComments();
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // This row's layout position is handed to every nested holder as its position field.
            RecyclerAdapter<CommentBean> adapter = getAdapter(getLayoutPosition());
            rv.setAdapter(adapter);
            // The page counter comes from the loaded replies counted in tens: 10 replies give 1,
            // so the first tap asks for page 2; 25 give 2, so the tap asks for page 3.
            // AtomicInteger lets the lambda change the counter, and the counter restarts at each
            // bind.
            AtomicInteger integer = new AtomicInteger(dataList.size() / 10);
            adapter.setDataList(dataList);

            tvMore.setText("展开更多回复");
            // The expander is hidden once the loaded replies reach the total in
            // getSubCommentCount.
            if (dataList.size() >= item.getSubCommentCount()) {
                tvMore.setVisibility(View.GONE);
            } else {
                tvMore.setVisibility(View.VISIBLE);
            }
            tvMore.setOnClickListener(v -> {
                integer.getAndIncrement();
                if (callBack != null) {
                    // Sends the note id, this comment's id, the first loaded reply's id, the
                    // incremented page and the row's current position.
                    callBack.onMoreComment(item.getNoteId(), item.getId(), dataList.get(0).getId(), integer.get(), getLayoutPosition());
                }
            });
        } else {
            rv.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }
        // With replies, bottomSpace2 gives the spacing; without them, bottomSpace does.
        if (StringUtil.listNotNull(item.getSubComments())) {
            bottomSpace.setVisibility(View.GONE);
            bottomSpace2.setVisibility(View.VISIBLE);
        } else {
            bottomSpace2.setVisibility(View.GONE);
            // tvMore was hidden above whenever there are no replies, so this branch shows
            // bottomSpace.
            if (tvMore.getVisibility() == View.VISIBLE) {
                bottomSpace.setVisibility(View.GONE);
            } else {
                bottomSpace.setVisibility(View.VISIBLE);
            }
        }
        // The icon and the count both report the same like tap.
        ivLike.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onLikeClick(item, getLayoutPosition());
            }
        });
        tvLikeCount.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onLikeClick(item, getLayoutPosition());
            }
        });
        layout.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemClick(item);
            }

        });
        // Returning true consumes the long press, so no click follows it.
        layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callBack != null) {
                    callBack.onItemLongClick(item, position, getLayoutPosition());
                }
                return true;
            }
        });
        ivAuthorHead.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemHeadImgClick(item);
            }
        });
        tvName.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemHeadImgClick(item);
            }
        });
        // The listener makes bottomSpace2 clickable, so taps on it end here instead of passing up
        // to parent views.
        bottomSpace2.setOnClickListener(v -> {
            return;
        });
    }

    private void setTextColorAndClick(SpannableStringBuilder
                                              spannableStringBuilder, List<NoteTagBean> atUsers, CommentBean item) {
        for (NoteTagBean user : atUsers) {
            String s = "@" + user.getName();
            // Only the first occurrence is spanned, and a mention that does not appear in the text
            // is skipped.
            int keywordStart = spannableStringBuilder.toString().indexOf(s);
            if (keywordStart > -1) {
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // A user without an id still gets the color, but tapping it does nothing.
                        if (StringUtil.isNotNullOrEmpty(user.getId())) {
                            IntentActivity.userMainActivity(widget.getContext(), user.getId());
                        }
                    }
                }, keywordStart, keywordStart + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(spannableStringBuilder);
                //设置关键字的颜色
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#D91890FF")), keywordStart, keywordStart + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(spannableStringBuilder);
            }
        }
        tvContent.setText(spannableStringBuilder);
        LinkMovementClickMethod instance = LinkMovementClickMethod.getInstance();
        // The instance is shared, so the touched row sets its own handler when a press starts.
        tvContent.setOnTouchListener((v, event) -> {
            // Returning false leaves the event to TextView, which passes it on to the movement
            // method set below.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                instance.setOnLongClick(() -> {
                    if (callBack != null) {
                        callBack.onItemLongClick(item, position, getLayoutPosition());
                    }
                });
            }
            return false;
        });
        // The movement method is what makes the ClickableSpans respond to taps.
        tvContent.setMovementMethod(instance);
    }

    /**
     * Builds the adapter for the reply list. The parameter is the parent row's layout position,
     * which each nested holder keeps and which its long presses report.
     */
    private RecyclerAdapter<CommentBean> getAdapter(int position) {
        RecyclerAdapter<CommentBean> adapter = new RecyclerAdapter<CommentBean>() {

            @Override
            protected ViewHolder<CommentBean> onCreateViewHolder(View root, int viewType) {
                return new DetailComment1Holder(root, new CallBack() {
                    @Override
                    public void onLikeClick(CommentBean item, int position) {
                        // Flips the like and moves the count by one, e.g. an unliked 4 becomes a
                        // liked 5. It then redraws the nested list and forwards the event with the
                        // reply's own position.
                        item.setLiked(!item.isLiked());
                        int i = item.getLikes();
                        if (item.isLiked()) {
                            i = i + 1;
                        } else {
                            i = i - 1;
                        }
                        item.setLikes(i);
                        notifyDataSetChanged();
                        if (DetailComment1Holder.this.callBack != null) {
                            DetailComment1Holder.this.callBack.onLikeClick(item, position);
                        }
                    }

                    @Override
                    public void onItemClick(CommentBean item) {
                        if (DetailComment1Holder.this.callBack != null) {
                            DetailComment1Holder.this.callBack.onItemClick(item);
                        }

                    }

                    @Override
                    public void onItemHeadImgClick(CommentBean item) {
                        if (DetailComment1Holder.this.callBack != null) {
                            DetailComment1Holder.this.callBack.onItemHeadImgClick(item);
                        }
                    }

                    @Override
                    public void onItemLongClick(CommentBean item, int longPosition, int layoutPosition) {
                        if (DetailComment1Holder.this.callBack != null) {
                            // Forwards getAdapter's position, which is the parent row's layout
                            // position, instead of longPosition, together with the reply's layout
                            // position.
                            DetailComment1Holder.this.callBack.onItemLongClick(item, position, layoutPosition);
                        }
                    }

                    @Override
                    public void onMoreComment(String noteId, String commentId, String PConmmentId, int page, int position) {

                    }
                }, DetailComment1Holder.this.postUserId, position);
            }

            @Override
            protected int getItemViewType(int position, CommentBean commentBean) {
                // Every reply uses the small comment layout id as its view type.
                return R.layout.item_detail_comment_samll;
            }
        };
        return adapter;
    }

    /**
     * Returns the text as given; all content passes through here before spans are added.
     */
    private String formartString(String s) {
        return s;
    }

    /**
     * Implemented by the owner of the list. onItemLongClick receives the holder's position field
     * first and then the row's current layout position.
     */
    public interface CallBack {
        void onLikeClick(CommentBean item, int position);

        void onItemLongClick(CommentBean item, int position, int longPosition);

        void onItemClick(CommentBean item);

        void onItemHeadImgClick(CommentBean item);

        void onMoreComment(String noteId, String commentId, String PConmmentId, int page, int position);
    }
}
