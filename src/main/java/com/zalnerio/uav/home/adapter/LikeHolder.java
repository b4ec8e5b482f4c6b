/*
 * Shows one LikeBean as a notification row. It fills the avatar, the name, the time, a tip text
 * and a linked image. For link type "2" it also shows a comment line with a separator. Avatar taps
 * call onClick and row taps call onClick1. The callBack is final and used without a null check, so
 * it must be non-null.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.LikeBean;
import com.zalnerio.uav.util.DateUtil;
import com.zalnerio.uav.util.StringUtil;

public class LikeHolder extends RecyclerAdapter.ViewHolder<LikeBean> {


    @BindView(R.id.iv_author_head)
    ImageView ivAuthorHead;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ct_item)
    ConstraintLayout ct_item;
    private final CallBack callBack;
    String type;

    public interface CallBack {
        void onClick(LikeBean bean);

        void onClick1(LikeBean bean);
    }

    public LikeHolder(View itemView, String type, CallBack callBack) {
        super(itemView);
        this.type = type;
        this.callBack = callBack;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(LikeBean bean) {
        // With no head image URL, loading null clears the image left by the previous bean.
        if (StringUtil.isNotNullOrEmpty(bean.getHeadimgurl())) {
            Glide.with(itemView.getContext())
                    .load(StringUtil.getImgPath(bean.getHeadimgurl()))
                    .into(ivAuthorHead);
        } else {
            Glide.with(itemView.getContext())
                    .load((String) null)
                    .into(ivAuthorHead);
        }

        // An empty or null user name shows a fixed placeholder label.
        if (StringUtil.isNotNullOrEmpty(bean.getUserName())) {
            tvName.setText(bean.getUserName());
        } else {
            tvName.setText("用户已删除");
        }

        // The time and the tip are set only when their values are present. Otherwise a recycled
        // row keeps the previous text.
        if (StringUtil.isNotNullOrEmpty(bean.getCreateDate())) {
            tvTime.setText(DateUtil.getDateString(bean.getCreateDate()));
        }
        if (StringUtil.isNotNullOrEmpty(bean.getContent())) {
            tvTip.setText(bean.getContent());
        }
        // linkContent is treated as an image path. A missing value or a failed load both show the
        // light grey colour fill.
        if (StringUtil.isNotNullOrEmpty(bean.getLinkContent())) {
            Glide.with(itemView.getContext())
                    .load(StringUtil.getImgPath(bean.getLinkContent()))
                    .error(R.color.cfff2f2f2)
                    .into(ivImg);
        } else {
            ivImg.setImageResource(R.color.cfff2f2f2);
        }
        // Only the exact string "2" shows the comment area. A null comment gets fixed placeholder
        // text, while an empty one shows as empty.
        if ("2".equals(bean.getLinkType())) {
            viewLine.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(bean.getCommentContent() == null ? "评论已删除" : bean.getCommentContent());
        } else {
            viewLine.setVisibility(View.GONE);
            tvComment.setVisibility(View.GONE);
        }

        // The listeners are set on every bind with the current bean, and callBack is called
        // directly.
        ivAuthorHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick(bean);
            }
        });

        ct_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick1(bean);
            }
        });
    }

}
