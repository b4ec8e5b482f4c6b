/*
 * Shows one follow or fan record in a list row. onBind fills the avatar, the name, the relative
 * time and a tip line. It then picks the follow-button icon from the isFollow flag given to the
 * constructor and, in the fan case, from the record's mutual flag. Taps on the row and on the
 * button go to the CallBack passed in. Both listeners are set again on every bind, so a recycled
 * row reports the bean it currently shows.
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
import com.zalnerio.uav.home.bean.FollowFansBean;
import com.zalnerio.uav.util.DateUtil;
import com.zalnerio.uav.util.StringUtil;

public class FollowFansHolder extends RecyclerAdapter.ViewHolder<FollowFansBean> {

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.iv_author_head)
    ImageView ivAuthorHead;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Fixed for the life of the holder. True gives the cancel-follow icon and the first tip text.
     * False gives the second tip text and an icon that depends on isMutual.
     */
    private boolean isFollow;

    public interface CallBack {
        void onFollowClick(FollowFansBean bean);

        void onItemClick(FollowFansBean bean);
    }

    private CallBack callBack;

    public FollowFansHolder(View itemView, boolean isFollow, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.isFollow = isFollow;
        this.callBack = callBack;
    }

    @Override
    protected void onBind(FollowFansBean bean) {
        // The head image loads only when a URL is present; otherwise the view is cleared.
        if (StringUtil.isNotNullOrEmpty(bean.getHeadimgurl())) {
            Glide.with(itemView.getContext())
                    .load(StringUtil.getImgPath(bean.getHeadimgurl()))
                    .into(ivAuthorHead);
        } else {
            Glide.with(itemView.getContext())
                    .load((String) null)
                    .into(ivAuthorHead);
        }

        // An empty or null name shows a fixed placeholder label instead.
        if (StringUtil.isNotNullOrEmpty(bean.getName())) {
            tvName.setText(bean.getName());
        } else {
            tvName.setText("用户已删除");
        }

        // With no create date the time text is not touched, so a recycled row can keep the
        // previous bean's time.
        if (StringUtil.isNotNullOrEmpty(bean.getCreateDate())) {
            tvTime.setText(DateUtil.getDateString(bean.getCreateDate()));
        }

        if (isFollow) {
            ivFollow.setImageResource(R.mipmap.icon_follow_cancel_follow);
            tvTip.setText("开始关注他（她）了");
        } else {
            tvTip.setText("开始关注你了");
            // Only the exact string "0" shows the unfollow icon. Any other value, including null,
            // shows the mutual-follow icon.
            if ("0".equals(bean.getIsMutual())) {
                ivFollow.setImageResource(R.mipmap.icon_follow_unfollow);
            } else {
                ivFollow.setImageResource(R.mipmap.icon_follow_each_other_follow);
            }
        }

        // Each listener captures the bean from this bind. When callBack is null, taps do nothing.
        layoutItem.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemClick(bean);
            }
        });

        ivFollow.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onFollowClick(bean);
            }
        });
    }

}
