/*
 * Shows a PostBean as a compact draft tile: a cover image and a text with the number of pending
 * drafts. Taps anywhere on the item go to the CallBack.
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
import com.zalnerio.uav.home.bean.PostBean;
import com.zalnerio.uav.util.StringUtil;

public class HomeItem2Holder extends RecyclerAdapter.ViewHolder<PostBean> {


    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_draft_count)
    TextView tvDraftCount;

    public interface CallBack {
        void onItemClick(PostBean bean);
    }

    private CallBack callBack;

    public HomeItem2Holder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(PostBean bean) {

        // There is no empty check here. Whatever getCoverImage returns goes to getImgPath, and if
        // the load fails the huadong2 drawable is shown.
        Glide.with(itemView.getContext())
                .load(StringUtil.getImgPath(bean.getCoverImage()))
                .error(R.mipmap.icon_huadong2)
                .into(ivImg);

        // The count is joined to a fixed suffix, so a draft count of 3 becomes "3篇待发布".
        tvDraftCount.setText(bean.getDraftCount() + "篇待发布");

        // The listener captures this bind's bean. When callBack is null, taps are ignored.
        layoutItem.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemClick(bean);
            }
        });
    }

}
