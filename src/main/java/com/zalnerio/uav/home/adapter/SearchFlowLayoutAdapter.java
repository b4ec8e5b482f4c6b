/*
 * Supplies search history entries to a FlowLayout as chips. setDel turns every chip's delete icon
 * on or off and asks the layout to rebuild its views.
 */
package com.zalnerio.uav.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.FlowLayout;
import com.zalnerio.uav.view.FlowLayoutAdapter;

import java.util.List;

public class SearchFlowLayoutAdapter extends FlowLayoutAdapter {

    private List<String> dataList;
    private boolean isDel;

    public void setDel(boolean del) {
        isDel = del;
        notifyChange();
    }

    public boolean getDel() {
        return isDel;
    }

    public SearchFlowLayoutAdapter(List<String> dataList) {
        this.dataList = dataList;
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
        View view = View.inflate(context, R.layout.item_search_history_flow_layout, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        ImageView ivDel = (ImageView) view.findViewById(R.id.iv_del);

        String text = dataList.get(index);
        // A text longer than 10 characters is cut to its first 10 characters plus an ellipsis, so
        // a 14-character entry shows 10 characters followed by "..."; shorter texts show in full.
        if (text.length() > 10) {
            text = text.substring(0, 10) + "...";
        }
        tvContent.setText(text);

        // All chips follow the same flag, so a change made through setDel applies to every chip
        // once the layout rebuilds.
        if (isDel) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }

        return view;
    }
}
