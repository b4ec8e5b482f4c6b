/*
 * Shows one selectable chip with the bean's title, highlighted when sel is set, in one of two
 * colour schemes picked by type. Unselected chips look the same whatever type is. Taps go out as
 * the adapter position through CallBack.onClick1.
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

public class TimeHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_text1)
    TextView tv_text1;


    int type=1;
    private CallBack callBack;

    public TimeHolder(View itemView, int type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack=callBack;
        this.type=type;
    }

    @Override
    protected void onBind(SelectBean selectBean) {

        // The listener is set on each bind and reads the position at tap time, so it stays correct
        // after rows move.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick1(getAdapterPosition());
            }
        });


            tv_text1.setText(selectBean.getTitle());
        // Only type 1 gets white1 text on ra4_blue_bg when selected; 0, 2 or any other value gets
        // c56D5CE text on ra4_lue1_bg.
        if (type==1) {
            if (selectBean.isSel()){
                tv_text1.setTextColor(mView.getResources().getColor(R.color.white1));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_blue_bg));
            }else{
                // Both states set text colour and background, so a recycled chip never keeps the
                // previous highlight.
                tv_text1.setTextColor(mView.getResources().getColor(R.color.c85000000));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_hui_bg));
            }
        }else{
            if (selectBean.isSel()){
                tv_text1.setTextColor(mView.getResources().getColor(R.color.c56D5CE));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_lue1_bg));
            }else{
                tv_text1.setTextColor(mView.getResources().getColor(R.color.c85000000));
                lay_item.setBackground(mView.getResources().getDrawable(R.drawable.ra4_hui_bg));
            }
        }

    }


    /**
     * Receives the tapped adapter position; it must be non-null because the click handler calls it
     * directly.
     */
    public interface CallBack {

        void onClick1(int position);

    }
}
