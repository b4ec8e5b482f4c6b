/*
 * Binds a DataTypeBean device row: name, voltage in millivolts, a master status value, an
 * online-status badge and an end time. The badge is shown, hidden or restyled according to the
 * online status string. An OFFLINE status replaces the voltage and status texts with placeholder
 * text.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.DataTypeBean;

public class EquipmentHolder extends RecyclerAdapter.ViewHolder<DataTypeBean> {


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
    private CallBack callBack;

    public EquipmentHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(DataTypeBean Bean) {
        // A null name and a null end time are both shown as an empty string.
        tv_name.setText(Bean.getName() == null ? "" : Bean.getName());
        // Made visible on every bind before the status check, because a recycled row may have been
        // hidden by an earlier null status.
        tv_type.setVisibility(View.VISIBLE);
        tv_battery.setText(Bean.getVoltage() + "mV");
        tv_positioning.setText("" + Bean.getMasterStatus());
        // Status strings are matched exactly and case-sensitively against ONLINE and OFFLINE;
        // other values leave the badge visible without restyling.
        if (Bean.getOnlineStatus() == null) {
            tv_type.setVisibility(View.GONE);
        } else if (Bean.getOnlineStatus().equals("ONLINE")) {
            tv_type.setText("在线");
            tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_blue_bg1));
            tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
        } else if (Bean.getOnlineStatus().equals("OFFLINE")) {
            tv_type.setText("离线");
            tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_hui_bg2));
            tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c35000000));
            // These overwrite the voltage and status text set above, so they must stay after those
            // writes.
            tv_battery.setText("未知");
            tv_positioning.setText("未知");
        }
        tv_time.setText(Bean.getValidEndTime() != null ? Bean.getValidEndTime() : "");

    }

    public interface CallBack {

        void onClick(DataTypeBean Bean);
    }
}
