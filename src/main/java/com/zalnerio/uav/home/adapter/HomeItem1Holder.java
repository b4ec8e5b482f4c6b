/*
 * Shows a PostBean as a feed card: the like count and icon, a cover sized from the post's height,
 * the title, the author avatar and name, a video badge and an edit-mode check mark. Taps on the
 * item and on the like icon go to the CallBack. Whether the video badge shows depends on both
 * mediaType and state, so the order of those two blocks matters.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.util.DeviceUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.PostBean;
import com.zalnerio.uav.util.StringUtil;

public class HomeItem1Holder extends RecyclerAdapter.ViewHolder<PostBean> {

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_author_head)
    ImageView ivAuthorHead;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    /**
     * Upper limit for the cover height: 40% of the screen height, truncated to an int. For
     * example, a 2000-pixel screen gives 800. It is computed once per holder, right after
     * super(itemView) returns. Because it reads mView, that field must already be set by the
     * superclass constructor.
     */
    int screenHeight = (int) (DeviceUtil.getScreenHeight(mView.getContext()) * 0.4);

    public interface CallBack {
        void onItemClick(PostBean bean);

        void onLikeClick(PostBean bean);
    }

    private CallBack callBack;

    public HomeItem1Holder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(PostBean bean) {
        tvLikeCount.setText(StringUtil.getFormatNumber2(bean.getLikeCount()));
        if (StringUtil.isNotNullOrEmpty(bean.getCoverImage())) {
            ViewGroup.LayoutParams params = ivImg.getLayoutParams();
            // Half of the post's height is clamped first to at least 360 and then to at most
            // screenHeight. With screenHeight 800: height 1000 gives 500, height 400 gives 200 and
            // is raised to 360, height 3000 gives 1500 and is cut to 800. If screenHeight is below
            // 360, the cap wins.
            int height = bean.getHeight() / 2;
            if (height < 360) {
                height = 360;
            }
            params.height = height > screenHeight ? screenHeight : height;
            ivImg.setLayoutParams(params);

            Glide.with(itemView.getContext())
                    .load(StringUtil.getImgPath(bean.getCoverImage()))
                    .error(R.mipmap.icon_huadong2)
                    .into(ivImg);
        } else {
            // With no cover the image is cleared, but the layout height stays at whatever the last
            // bind set.
            Glide.with(itemView.getContext())
                    .load((String) null)
                    .into(ivImg);
        }
        tvTitle.setText(bean.getTitle());
        if (StringUtil.isNotNullOrEmpty(bean.getHeadImgUrl())) {
            Glide.with(itemView.getContext())
                    .load(StringUtil.getImgPath(bean.getHeadImgUrl()))
                    .error(R.mipmap.icon_touxiang)
                    .into(ivAuthorHead);
        } else {
            // With no avatar URL the default head drawable is loaded directly, not as an error
            // fallback.
            Glide.with(itemView.getContext())
                    .load(R.mipmap.icon_touxiang)
                    .into(ivAuthorHead);
        }

        // An empty or null user name shows a fixed placeholder label.
        if (StringUtil.isNotNullOrEmpty(bean.getUserName())) {
            tvAuthorName.setText(bean.getUserName());
        } else {
            tvAuthorName.setText("用户已删除");
        }

        if (bean.isLiked()) {
            ivLike.setImageResource(R.mipmap.icon_home_like);
        } else {
            ivLike.setImageResource(R.mipmap.icon_home_unlike);
        }

        if ("1".equals(bean.getMediaType())) { //视频资讯
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        if (bean.getState() == 0) { //查看状态 0-不编辑模式 1-编辑未选中 2-编辑已选中
            ivCheck.setVisibility(View.GONE);
        } else {
            // Any edit state hides the video badge and overrides the mediaType choice above, so
            // this block must stay after that one.
            ivVideo.setVisibility(View.GONE);
            ivCheck.setVisibility(View.VISIBLE);
            if (bean.getState() == 1) {
                ivCheck.setImageResource(R.mipmap.icon_visit_history_uncheck);
            } else {
                ivCheck.setImageResource(R.mipmap.icon_visit_history_check);
            }
        }

        // Listeners are set again on each bind and capture the current bean. When callBack is
        // null, taps are ignored.
        layoutItem.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemClick(bean);
            }
        });

        ivLike.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onLikeClick(bean);
            }
        });
    }

}
