/*
 * Shows one comment message: an avatar set through ToolUtil, the author name or a deleted-user
 * label, the content with its formatted date, the comment text, optional linked text and an
 * optional cover image. Row taps go to the CallBack's onClick and avatar taps to onClick1, each
 * with the bound item.
 */
package com.zalnerio.uav.home.adapter;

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

    private CallBack callBack;


    public CommentHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(CommentMessageBean.RowsDTO order) {


        ToolUtil.setImg(mView.getContext(), iv_author_head, order.getHeadimgurl(), 1);

        // A null userId shows the deleted-user label. tv_text1 and tv_text2 are made visible only
        // in the other branch, so here they keep whatever visibility the layout or an earlier bind
        // gave them.
        if (order.getUserId() == null) {
            tv_name.setText("用户已删除");
        } else {
            tv_name.setText(order.getUserName() == null ? "" : order.getUserName());
            tv_text1.setVisibility(View.VISIBLE);
            tv_text2.setVisibility(View.VISIBLE);
        }

        // Content and date share one line, with three spaces between them; the date goes through
        // DateUtil.getDateString.
        tv_text1.setText(order.getContent() + "   " + DateUtil.getDateString(order.getCreateDate()));
        tv_text2.setText(order.getCommentContent() == null ? "" : order.getCommentContent());

        // A null or empty link content hides tv_text4 with GONE, so it takes no space.
        if (order.getLinkContent() != null && !order.getLinkContent().equals("")) {
            tv_text4.setText(order.getLinkContent());
            tv_text4.setVisibility(View.VISIBLE);
        } else {
            tv_text4.setVisibility(View.GONE);
        }

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick(order);
            }
        });

        // A cover image is shown only when its path is non-null and non-empty; otherwise the view
        // is set to GONE.
        if (order.getCoverImage() != null && !order.getCoverImage().equals("")) {
            img.setVisibility(View.VISIBLE);
            // Loads AppConfig.QINIUURL plus the cover path using the application context, and
            // falls back to icon_yy_21 if loading fails.
            Glide.with(MyApplocation.getContext()).load(AppConfig.QINIUURL+order.getCoverImage())
                    .error(R.mipmap.icon_yy_21).into(img);
        } else {
            img.setVisibility(View.GONE);
        }

        iv_author_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick1(order);
            }
        });



    }


    /**
     * onClick handles taps on the whole row, and onClick1 handles taps on the author avatar.
     */
    public interface CallBack {

        void onClick(CommentMessageBean.RowsDTO collectBean);

        void onClick1(CommentMessageBean.RowsDTO collectBean);

    }
}
