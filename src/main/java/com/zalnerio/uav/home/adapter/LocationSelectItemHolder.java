/*
 * Binds one location entry to a list row, showing its name, tag, address and a formatted distance,
 * and hands the entry back through the supplied callback when the whole row is clicked. The view
 * fields are filled by the ButterKnife binding made in the constructor, so they must be bound
 * before onBind runs.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.LocationSelectBean;
import com.zalnerio.uav.util.StringUtil;

public class LocationSelectItemHolder extends RecyclerAdapter.ViewHolder<LocationSelectBean> {

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    private CallBack callBack;

    public interface CallBack {
        void onItemClick(LocationSelectBean bean);
    }

    public LocationSelectItemHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(LocationSelectBean item) {
        // Each text field is set to empty when its value is null or empty, so a recycled row never
        // keeps text from the entry it showed before.
        if (StringUtil.isNotNullOrEmpty(item.getName())) {
            tvName.setText(item.getName());
        } else {
            tvName.setText("");
        }

        if (StringUtil.isNotNullOrEmpty(item.getTag())) {
            tvTag.setText(item.getTag());
        } else {
            tvTag.setText("");
        }

        if (StringUtil.isNotNullOrEmpty(item.getAddress())) {
            tvAddress.setText(item.getAddress());
        } else {
            tvAddress.setText("");
        }

        tvDistance.setText(StringUtil.getFormatDistance(item.getDistance()));

        // The listener is replaced on every bind so that a click reports the entry now shown; with
        // a null callback a click does nothing.
        layoutItem.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onItemClick(item);
            }
        });
    }
}
