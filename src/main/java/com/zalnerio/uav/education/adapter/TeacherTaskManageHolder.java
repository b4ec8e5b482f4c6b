/*
 * Shows one teacher-task row in a recycler list. onBind copies fields of a
 * TeancherTaskBean.RowsDTO into the row's text views, styles a status label from the enable flag,
 * and passes taps on the row to the CallBack given to the constructor. The views are looked up
 * once, in the constructor, so onBind can run again each time the row is reused for another item.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.education.bean.TeancherTaskBean;

public class TeacherTaskManageHolder extends RecyclerAdapter.ViewHolder<TeancherTaskBean.RowsDTO> {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_battery)
    TextView tv_battery;
    @BindView(R.id.tv_positioning)
    TextView tv_positioning;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.tv_xs)
    TextView tv_xs;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    private final CallBack callBack;

    public TeacherTaskManageHolder(View itemView, CallBack callBack) {
        super(itemView);
        // Must run before onBind, because every @BindView field stays null until ButterKnife fills
        // it from itemView.
        ButterKnife.bind(this, itemView);
        this.callBack=callBack;
    }

    @Override
    protected void onBind(TeancherTaskBean.RowsDTO order) {
        tv_xs.setText(order.getTitle() == null ? "" : order.getTitle());
        tv_name.setText(order.getBankName() == null ? "" : order.getBankName());
        tv_remarks.setText(order.getRemark() == null ? "" : order.getRemark());
        // Shows how many description entries there are, followed by a unit suffix. For example,
        // three entries give "3个", and a null list gives an empty label.
        tv_battery.setText(order.getDescriptionList() == null ? "" : order.getDescriptionList().size()+"个");
        tv_positioning.setText(order.getDepartName() == null ? "" : order.getDepartName());
        tv_time.setText(order.getDueTime() == null ? "" :order.getDueTime());

        // Flag "2" marks the task as expired and "1" as in progress. Any other value leaves the
        // label's text and colours as the reused view last had them.
        if(order.getEnableFlag().equals("2")){
            tv_type.setText("已过期");
            tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.color.c0D000000));
            tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c35000000));
        }else if(order.getEnableFlag().equals("1")){
            tv_type.setText("进行中");
            tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.color.c101890FF));
            tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
        }
        // A new listener is set on every bind, so the callback receives the item bound now and not
        // one from an earlier use of the row.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(order);
            }
        });

    }

    public interface CallBack {
        void onClick(TeancherTaskBean.RowsDTO  order);
    }
}
