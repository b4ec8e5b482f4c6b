/*
 * Binds one class row from a ClassBean.RowsDTO into a recycler item and forwards taps to the
 * CallBack given to the constructor. The constructor attaches the views through ButterKnife.
 * onBind then fills the text fields, picks a status badge style from the enable flag and rewires
 * four click listeners so that each one reports the row now bound. Per-row state lives only in the
 * views and in the row captured by the listeners.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.education.bean.ClassBean;

public class TaskClassHolder extends RecyclerAdapter.ViewHolder<ClassBean.RowsDTO>{

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_battery)
    TextView tv_battery;
    @BindView(R.id.tv_positioning)
    TextView tv_positioning;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_xs)
    TextView tv_xs;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.im_release)
    ImageView im_release;

    /**
     * Receives all four tap events; it is fixed at construction and shared by every row this
     * holder is reused for.
     */
    private final CallBack callBack;

    public TaskClassHolder(View itemView,CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.callBack = callBack;
    }


    @Override
    protected void onBind(ClassBean.RowsDTO order) {
        // Each text field falls back to an empty string on null, so a recycled view does not keep
        // the previous row's text; counts get a unit suffix, e.g. a student count of 12 shows as
        // "12人".
        tv_xs.setText(order.getName() == null ? "" :order.getName());
        tv_name.setText(order.getTeacherName() == null ? "" :  order.getTeacherName());
        tv_battery.setText(order.getStudentNum()== null ? "" : order.getStudentNum()+"人");
        tv_positioning.setText(order.getTaskNum()== null ? "" : order.getTaskNum()+"个");
        tv_startTime.setText(order.getStartDate() == null ? "" :  order.getStartDate());
        tv_endTime.setText(order.getEndDate() == null ? "" :  order.getEndDate());
        // Hides the release icon first because only flag "1" turns it back on; without this reset,
        // a view recycled from an in-progress row would keep showing it.
        im_release.setVisibility(View.GONE);
        // Maps the flag to a badge: "1" is in progress with a blue style, while "2" is awaiting
        // start and "3" is finished, both in grey.
        switch (order.getEnableFlag()){
            case "1":
                im_release.setVisibility(View.VISIBLE);
                tv_type.setText("进行中");
                tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_blue_bg1));
                tv_type.setTextColor(ContextCompat.getColor(mView.getContext(),R.color.c1890FF));
                break;
            case "2":
                tv_type.setText("待开班");
                tv_type.setBackground( ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_hui_bg2));
                tv_type.setTextColor(ContextCompat.getColor(mView.getContext(),R.color.c35000000));

                break;
            case "3":
                tv_type.setText("已结业");
                tv_type.setBackground( ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_hui_bg2));
                tv_type.setTextColor(ContextCompat.getColor(mView.getContext(),R.color.c35000000));
                break;
        }
        // Listeners are set again on every bind so each captures this call's row: tv_battery
        // reports onStudenClick, tv_positioning onTaskClick, im_release onReleaseClick and the
        // whole item onItemClick.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onItemClick(order);
            }
        });
        tv_battery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onStudenClick(order);
            }
        });
        tv_positioning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onTaskClick(order);
            }
        });
        im_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onReleaseClick(order);
            }
        });
    }

    public interface CallBack{
        void onTaskClick(ClassBean.RowsDTO order);
        void onStudenClick(ClassBean.RowsDTO order);
        void onItemClick(ClassBean.RowsDTO order);
        void onReleaseClick(ClassBean.RowsDTO order);
    }

}
