/*
 * Shows one saved draft in a list: its title, its cover image, a time taken from its id, and a
 * video badge. Taps on the row and on the delete icon go to the CallBack.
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
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.util.DateUtil;
import com.zalnerio.uav.util.StringUtil;

public class DraftItemHolder extends RecyclerAdapter.ViewHolder<PostDetailBean> {
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    /**
     * May be null, in which case the row and delete taps are ignored.
     */
    private CallBack callBack;

    public DraftItemHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(PostDetailBean item) {
        // An empty title or cover resets the view.
        if (StringUtil.isNotNullOrEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        } else {
            tvTitle.setText("");
        }
        if (StringUtil.isNotNullOrEmpty(item.getCoverImage())) {
            Glide.with(itemView.getContext())
                    .load(StringUtil.getImgPath(item.getCoverImage()))
                    .error(R.mipmap.icon_huadong2)
                    .into(ivImg);
        } else {
            // Cancels any Glide load still pending for this recycled view before blanking it, so
            // an earlier draft's cover cannot show up late.
            Glide.with(itemView.getContext()).clear(ivImg);
            ivImg.setImageDrawable(null);
        }
        if (StringUtil.isNotNullOrEmpty(item.getId())) {
            // The id itself is handed to DateUtil as the date value.
            tvTime.setText(DateUtil.getDateString(item.getId()));
        }
        // The badge shows only for a single media entry of type 1; two entries, or one entry of
        // another type, hide it.
        if (StringUtil.listNotNull(item.getMedias()) && item.getMedias().size() == 1 && item.getMedias().get(0).getType() == 1) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }
        // Both listeners capture the item of this bind, so a rebind replaces them with the new
        // draft.
        layoutItem.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemClick(item);
            }
        });
        ivDel.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onDelClick(item);
            }
        });
    }

    public interface CallBack {
        void onItemClick(PostDetailBean item);

        void onDelClick(PostDetailBean item);
    }
}
