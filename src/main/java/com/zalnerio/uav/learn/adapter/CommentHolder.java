/*
 * Binds one comment-message row into a recycler item: the author avatar and name, the message text
 * with its date, the commented text, an optional linked text and a cover image. onBind fills the
 * views from the bean on each call. Two click targets hand the same bean back through the CallBack
 * given at construction: a tap on the whole row goes to onClick, and a tap on the avatar goes to
 * onClick1.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.CommentMessageBean;
import com.zalnerio.uav.util.DateUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentHolder extends RecyclerAdapter.ViewHolder<CommentMessageBean.RowsDTO> {
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text4)
    TextView tv_text4;

    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.iv_author_head)
    RoundedImageView iv_author_head;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Receives both click paths. It is stored once in the constructor and called from listeners
     * that are created anew on each bind.
     */
    private final CommentHolder.CallBack callBack;

    public CommentHolder(View view, CommentHolder.CallBack callBack) {
        super(view);
        // Injects the annotated view fields from the item view. The fields stay null until this
        // runs, so it must come before any use in onBind.
        ButterKnife.bind(this, view);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(final CommentMessageBean.RowsDTO order) {
        ToolUtil.setImg(mView.getContext(), iv_author_head, order.getHeadimgurl(), 1);
        // A null user id is read as a deleted user and shows a fixed label instead of the name. A
        // present id with a null user name shows an empty name.
        if (order.getUserId() == null) {
            tv_name.setText("用户已删除");
        } else {
            tv_name.setText(order.getUserName() == null ? "" : order.getUserName());
            tv_text1.setVisibility(View.VISIBLE);
            tv_text2.setVisibility(View.VISIBLE);

        }
        // Content, three spaces, then whatever DateUtil.getDateString returns for the create date.
        // A null content is concatenated as the text "null".
        tv_text1.setText(order.getContent()+"   "+DateUtil.getDateString(order.getCreateDate()) );
        tv_text2.setText(order.getCommentContent() == null ? "评论已删除" : order.getCommentContent());
        // Null and the empty string both hide the link line, so a recycled row does not keep
        // showing stale link text.
        if (order.getLinkContent() == null || order.getLinkContent().equals("")){
            tv_text4.setVisibility(View.GONE);
        }else {
            tv_text4.setText(order.getLinkContent());
            tv_text4.setVisibility(View.VISIBLE);

        }

        // Listeners are replaced on every bind, so each tap reports the bean now shown rather than
        // one from an earlier bind of this recycled holder.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(order);
            }
        });

        img.setVisibility(View.VISIBLE);
        // A non-empty cover path is appended to AppConfig.QINIUURL and loaded by Glide, which
        // shows the icon_yy_21 mipmap if the load fails. A null or empty path sets the cfff2f2f2
        // colour resource instead.
        if (order.getCoverImage() != null && !order.getCoverImage().equals("")) {
            Glide.with(MyApplocation.getContext())
                    .load(AppConfig.QINIUURL + order.getCoverImage())
                    .error(R.mipmap.icon_yy_21)
                    .into(img);
        }else {
            img.setImageResource(R.color.cfff2f2f2);
        }
        iv_author_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick1(order);
            }
        });


    }

    /**
     * Gets the bound bean: onClick for a tap on the row, onClick1 for a tap on the avatar.
     */
    public interface CallBack {

        void onClick(CommentMessageBean.RowsDTO order);

        void onClick1(CommentMessageBean.RowsDTO order);
    }
}
