/*
 * Binds one option row that hides its title view. It passes the bean's title string to
 * ToolUtil.setImg, together with the context, im_img and the value 2. Taps on the row go to the
 * CallBack's onClick1 as the current adapter position, so a non-null CallBack is needed before the
 * first tap.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.zalnerio.uav.util.ToolUtil;

public class ImgHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * 图片
     */
    @BindView(R.id.im_img)
    ImageView im_img;

    /**
     * 根的布局
     */
    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    private CallBack callBack;

    public ImgHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(SelectBean bean) {

        // The listener is replaced on each bind and reads the position only when tapped. It can
        // therefore be -1 (RecyclerView.NO_POSITION) for a row that is being removed.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick1(getAdapterPosition());
            }
        });

        ToolUtil.setImg(mView.getContext(),im_img,bean.getTitle(),2);
        tv_title.setVisibility(View.GONE);
    }

    public interface CallBack {
        void onClick1(int position);
    }
}
