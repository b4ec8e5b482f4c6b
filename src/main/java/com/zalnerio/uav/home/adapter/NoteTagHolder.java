/*
 * Binds one tag entry to a list row. Entries with a delflag of -1 or more show a head image loaded
 * with Glide, others hide it and get a # prefix on the name. A row click passes the entry to the
 * callback.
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
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.util.StringUtil;

public class NoteTagHolder extends RecyclerAdapter.ViewHolder<NoteTagBean> {

    @BindView(R.id.layout_item)
    LinearLayout layoutItem;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_driver)
    View viewDriver1;
    private CallBack callBack;

    public interface CallBack {
        void onItemClick(NoteTagBean bean);
    }

    public NoteTagHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(NoteTagBean item) {
        String str = "";
        if(item.getDelflag() > -1) {
            // Loads the path built by StringUtil.getImgPath and shows a default avatar if the load
            // fails.
            Glide.with(itemView.getContext()).load(StringUtil.getImgPath(item.getHeadimgurl())).error(R.mipmap.icon_touxiang).into(ivHeadImg);
            ivHeadImg.setVisibility(View.VISIBLE);
        } else {
            ivHeadImg.setVisibility(View.GONE);
            str = "# ";
        }
        // When the name is null or empty the text is not set at all, so the row keeps whatever
        // text the view had from a previous bind.
        if (StringUtil.isNotNullOrEmpty(item.getName())) {
            tvName.setText(str + item.getName());
        }
        layoutItem.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onItemClick(item);
            }
        });
    }
}
