/*
 * Shows one selectable chip with the bean's title, styled from its sel flag and then its enable
 * flag. Selection wins: a selected chip always gets ra4_blue_bg with white1 text, even when its
 * enable flag is "N". Every chip reports taps through CallBack.onClick1, including chips marked
 * "N"; the holder does not block them.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;

public class TimeHolder1 extends RecyclerAdapter.ViewHolder<SelectBean> {
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_text1)
    TextView tv_text1;


    int type=1;
    private CallBack callBack;

    public TimeHolder1(View itemView, int type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack=callBack;
        this.type=type;
    }

    @Override
    protected void onBind(SelectBean selectBean) {

        // The position is read at tap time, not captured at bind.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition());
            }
        });


            tv_text1.setText(selectBean.getTitle());



            if (selectBean.isSel()){
                tv_text1.setTextColor(mView.getResources().getColor(R.color.white1));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_blue_bg));

            }else{
                // The null test comes first, so a bean with no enable flag styles as enabled. Only
                // the exact string "N" gives ra4_hui_bg1; "n" or "" fall to the normal style.
                if (selectBean.getEnableFlag()!=null&&selectBean.getEnableFlag().equals("N")) {
                    tv_text1.setTextColor(mView.getResources().getColor(R.color.white1));
                    lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_hui_bg1));

                }else{
                    tv_text1.setTextColor(mView.getResources().getColor(R.color.c85000000));
                    lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_hui_bg));

                }
            }

    }


    public interface CallBack {

        void onClick1(int position);

    }
}
