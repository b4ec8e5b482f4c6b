/*
 * Shows one answer option in a list: the bean's title as text, plus a letter from A to D taken
 * from the row's position. Taps anywhere on the row are reported as a position to the CallBack
 * given to the constructor. ButterKnife fills the annotated view fields in the constructor, so
 * they are set before onBind can run.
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

public class ExaminationHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    /**
     * 标题
     */
    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.tv_zimu)
    TextView tv_zimu;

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

    String tiType="";

    String Myanswer="";

    int type=1;

    private CallBack callBack;

    /**
     * callBack must be non-null, since every tap on lay_item calls it without a check.
     */
    public ExaminationHolder(View itemView,String tiType,String myanswer,int type,CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.tiType=tiType;
        this.type=type;
        this.Myanswer=myanswer;
    }

    @Override
    protected void onBind(SelectBean bean) {
        tv_text.setText(bean.getTitle());

        // Letters follow adapter position, so position 2 gives C. Positions from 4 up match no
        // case, and tv_zimu then keeps whatever text it already had.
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

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than at bind time, so it follows moves.
                // It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                callBack.onClick(getAdapterPosition());
            }
        });
    }

    public interface CallBack {
        void onClick(int position);
    }
}
