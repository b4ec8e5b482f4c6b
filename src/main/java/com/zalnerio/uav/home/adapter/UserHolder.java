/*
 * Shows one NoteTagBean as an avatar and a name, and sends taps on the row to an optional callback
 * with the bound item. The fields are filled by ButterKnife in the constructor, and onBind then
 * sets every view on each call.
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
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.util.StringUtil;

public class UserHolder extends RecyclerAdapter.ViewHolder<NoteTagBean> {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_item)
    ConstraintLayout layout;

    private CallBack callBack;

    public UserHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.callBack = callBack;
        // The order against the callBack assignment does not matter, because neither step reads
        // the other's result.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(NoteTagBean data) {

        // A non-empty URL is loaded through Glide after StringUtil.getImgPath maps it, falling
        // back to the default icon on error. An empty or null URL sets the icon directly, so the
        // image view never keeps an earlier picture.
        if (StringUtil.isNotNullOrEmpty(data.getHeadimgurl())) {
            Glide.with(itemView.getContext()).load(StringUtil.getImgPath(data.getHeadimgurl())).error(R.mipmap.icon_touxiang).into(ivHead);
        } else {
            ivHead.setImageResource(R.mipmap.icon_touxiang);
        }

        // When the name fails this check, tvName is cleared.
        if (StringUtil.stringNotNull(data.getName())) {
            tvName.setText(data.getName());
        } else {
            tvName.setText("");
        }

        // A new listener on each bind captures the current data, so a tap reports the item shown
        // now rather than an earlier one.
        layout.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemClick(data);
            }
        });
    }

    public interface CallBack {
        void onItemClick(NoteTagBean data);
    }
}
