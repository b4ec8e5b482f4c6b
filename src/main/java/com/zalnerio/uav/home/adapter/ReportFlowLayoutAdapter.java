/*
 * Supplies report reason chips to a FlowLayout, each showing the reason's value, with at most one
 * chip drawn in the selected style. setSelectPosition stores the chosen index and asks the layout
 * to rebuild its views.
 */
package com.zalnerio.uav.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.ReportReasonBean;
import com.zalnerio.uav.view.FlowLayout;
import com.zalnerio.uav.view.FlowLayoutAdapter;

import java.util.List;

public class ReportFlowLayoutAdapter extends FlowLayoutAdapter {

    private List<ReportReasonBean> dataList;
    /**
     * The value -1 means no chip is selected, since no index can match it.
     */
    private int selectPosition = -1;

    public ReportFlowLayoutAdapter(List<ReportReasonBean> dataList) {
        this.dataList = dataList;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyChange();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    protected View createView(Context context, FlowLayout parent, int index) {

        View view = View.inflate(context, R.layout.item_report_note, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setText(dataList.get(index).getValue());

        if (index == selectPosition) {
            tvContent.setTextColor(context.getColor(R.color.white));
            tvContent.setBackgroundResource(R.drawable.shape_item_report_note_select_back);
        } else {
            tvContent.setTextColor(context.getColor(R.color.c65000000));
            tvContent.setBackgroundResource(R.drawable.shape_item_report_note_back);
        }

        return view;
    }
}
