/*
 * Draws one icon per list position: positions below nanDuNum get one drawable and the rest get
 * another, with the pair chosen by type. The bound String is not read.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;

public class XingItemHolder extends RecyclerAdapter.ViewHolder<String> {
    public interface CallBack {
        public void onClick(String str);
    }

    @BindView(R.id.im_xing)
    ImageView im_xing;


    private CallBack callBack;
    /**
     * Count of leading positions that get the first drawable; with 3, positions 0, 1 and 2 get it
     * and position 3 onward gets the second.
     */
    int nanDuNum = 3;
    int type = 1;//1表示学生

    public XingItemHolder(View itemView, int type, int nandu, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.nanDuNum = nandu;
        this.type = type;
    }

    @Override
    protected void onBind(String profileBean) {
        if (type == 1) {
            if (this.getAdapterPosition() < nanDuNum) {
                im_xing.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_stu_bg29));
            } else {
                im_xing.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_stu_bg30));
            }
        } else {
            if (this.getAdapterPosition() < nanDuNum) {
                im_xing.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_sd_12));
            } else {
                im_xing.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_sd_11));
            }
        }


    }

}
