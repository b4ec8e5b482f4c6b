/*
 * Binds one task entry from a TaskManageBean into a list item and reports a tap to the CallBack
 * with the bean itself. onBind writes the text fields, derives a count from the description list
 * and styles a status label from the enable flag. It then replaces the click listener so that it
 * captures the current bean.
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
import com.zalnerio.uav.learn.bean.TaskManageBean;

public class TaskManageHolder extends RecyclerAdapter.ViewHolder<TaskManageBean>{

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

    public TaskManageHolder(View itemView,CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.callBack = callBack;
    }


    @Override
    protected void onBind(TaskManageBean order) {
        // Null fields become empty strings so a recycled item does not show text from a previous
        // bean.
        tv_xs.setText(order.getTitle() == null ? "" :order.getTitle());
        tv_name.setText(order.getBankName() == null ? "" :  order.getBankName());
        tv_remarks.setText(order.getRemark() == null ? "" :  order.getRemark());
        // Shows the number of entries in the description list, e.g. a list of 3 gives "3个"; a null
        // list shows nothing, while an empty list shows "0个".
        tv_battery.setText(order.getDescriptionList()== null ? "" : order.getDescriptionList().size()+"个");
        tv_positioning.setText(order.getDepartName()== null ? "" : order.getDepartName());
        tv_time.setText(order.getDueTime() == null ? "" :  order.getDueTime());
        // Flag "2" marks the task expired with a faint grey background and grey text, and flag "1"
        // marks it in progress in blue; the colour resources are loaded as drawables to serve as
        // flat backgrounds.
        if(order.getEnableFlag().equals("2")){
            tv_type.setText("已过期");
            tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.color.c0D000000));
            tv_type.setTextColor(ContextCompat.getColor(mView.getContext(),R.color.c35000000));
        }else if(order.getEnableFlag().equals("1")) {
            tv_type.setText("进行中");
            tv_type.setBackground( ContextCompat.getDrawable(mView.getContext(), R.color.c101890FF));
            tv_type.setTextColor(ContextCompat.getColor(mView.getContext(),R.color.c1890FF));
        }
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(order);
            }
        });

    }

    public interface CallBack {
        void onClick(TaskManageBean bean);
    }

}
