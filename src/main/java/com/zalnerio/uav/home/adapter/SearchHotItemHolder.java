/*
 * Binds one trending topic to a list row, showing its id as the rank number along with the topic
 * name and hot score. A row click passes the topic to the callback.
 */
package com.zalnerio.uav.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.HotBean;
import com.zalnerio.uav.util.StringUtil;

public class SearchHotItemHolder extends RecyclerAdapter.ViewHolder<HotBean> {

    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private CallBack callBack;

    public interface CallBack {
        void onItemClick(HotBean bean);
    }

    public SearchHotItemHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(HotBean item) {
        // Ids 1, 2 and 3 get bold text in three distinct colors, and any other id gets normal
        // weight in a black with alpha; each branch sets both color and typeface so that a
        // recycled row does not keep a previous style.
        if (1 == item.getId()) {
            tvNo.setTextColor(Color.parseColor("#FFFF1600"));
            tvNo.setTypeface(null, Typeface.BOLD);
        } else if (2 == item.getId()) {
            tvNo.setTextColor(Color.parseColor("#FFFF5A14"));
            tvNo.setTypeface(null, Typeface.BOLD);
        } else if (3 == item.getId()) {
            tvNo.setTextColor(Color.parseColor("#FFFF8C14"));
            tvNo.setTypeface(null, Typeface.BOLD);
        } else {
            tvNo.setTextColor(Color.parseColor("#D9000000"));
            tvNo.setTypeface(null, Typeface.NORMAL);
        }
        tvNo.setText(String.valueOf(item.getId()));
        // A null or empty topic name leaves the previous text in place instead of clearing it.
        if (StringUtil.isNotNullOrEmpty(item.getTopicName())) {
            tvText.setText(item.getTopicName());
        }
        // The hot score is shown as its plain decimal string, for example 1520 shows as 1520.
        tvCount.setText(String.valueOf(item.getHotScore()));
        layoutItem.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onItemClick(item);
            }
        });
    }
}
