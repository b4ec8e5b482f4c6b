/*
 * Draws one icon in a row of level markers. A holder at an adapter position below nanDuNum gets
 * the first icon of its pair and the rest get the second. type 1 picks one icon pair and any other
 * value picks the other. The bound String is not read.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;

public class DifficultyItemHolder extends RecyclerAdapter.ViewHolder<String> {
    @BindView(R.id.im_xing)
    ImageView im_xing;

    /**
     * The number of leading positions that get the first icon; e.g. 3 marks positions 0, 1 and 2.
     */
    int nanDuNum = 3;
    int type = 1;

    public DifficultyItemHolder(View itemView, int type, int nanduNum) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.nanDuNum = nanduNum;
        this.type = type;
    }

    @Override
    protected void onBind(String item) {
        if (type == 1) {
            // The absolute adapter position is used, so the count runs across the whole list.
            if (getAbsoluteAdapterPosition() < nanDuNum) {
                im_xing.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_stu_bg29));
            } else {
                im_xing.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_stu_bg30));
            }
        } else {
            if (getAbsoluteAdapterPosition() < nanDuNum) {
                im_xing.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_sd_12));
            } else {
                im_xing.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_sd_11));
            }
        }
    }

    public interface CallBack {
        void onClick(String item);
    }
}
