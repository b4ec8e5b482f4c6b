/*
 * Binds a SelectBean to a numbered list row: the title goes to the name view, the bean's context
 * text to the phone view, and the row number comes from the adapter position.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;

public class ClassItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.lay_bg)
    LinearLayout lay_bg;

    public ClassItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    protected void onBind(SelectBean Bean) {

        tv_name.setText(Bean.getTitle());
        tv_phone.setText(Bean.getContext());
        // Positions are zero-based, so position 0 shows "1." and position 4 shows "5."; the number
        // follows the absolute adapter position, not any field of the bean.
        tv_num.setText((getAbsoluteAdapterPosition() + 1) + ".");

    }
}
