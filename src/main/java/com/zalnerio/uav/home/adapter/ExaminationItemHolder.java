/*
 * Shows a lettered option box whose colours switch between an unselected and a selected look,
 * based on the bean's isSel flag. Row taps are forwarded through CallBack as positions.
 * ButterKnife fills tv_zimu and lay_item in the constructor, before any bind.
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

public class ExaminationItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {


    @BindView(R.id.tv_zimu)
    TextView tv_zimu;


    /**
     * 根的布局
     */
    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    String tiType="";

    String Myanswer="";

    private CallBack callBack;

    public ExaminationItemHolder(View itemView,String tiType,String myanswer,CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.tiType=tiType;
        this.Myanswer=myanswer;
    }

    @Override
    protected void onBind(SelectBean bean) {

        // Position maps to a letter: 0 gives A and 3 gives D. Later positions leave tv_zimu
        // unchanged.
        switch (getAdapterPosition()) {
            case 0:
                tv_zimu.setText("A");
                break;
            case 1:
                tv_zimu.setText("B");
                break;
            case 2:
                tv_zimu.setText("C");
                break;
            case 3:
                tv_zimu.setText("D");
                break;
        }

        // Both branches set the background and the text colour, so a recycled row that was
        // selected does not keep the blue look when it is bound to an unselected bean. Colour
        // resources passed to getDrawable come back as plain colour drawables.
        if (!bean.isSel()){
            lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.color.white1));
            tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
        }else {
            lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.color.c1890FF));
            tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.white1));
        }


        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position that is current at tap time. callBack must not be null.
                callBack.onClick(getAdapterPosition());
            }
        });
    }

    public interface CallBack {
        void onClick(int position);
    }
}
