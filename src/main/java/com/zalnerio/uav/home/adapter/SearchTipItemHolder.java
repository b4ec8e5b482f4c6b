/*
 * A list row that shows one suggestion string and reports a click on it, with that same string, to
 * an optional callback.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;

public class SearchTipItemHolder extends RecyclerAdapter.ViewHolder<String> {
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.layout_item)
    ConstraintLayout layoutItem;

    private CallBack callBack;

    public SearchTipItemHolder(View itemView, CallBack callBack) {
        super(itemView);
        // Fills tvText and layoutItem from the row view, so it must run before onBind touches
        // them.
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(String data) {
        tvText.setText(data);
        // The listener is set again on each bind, so a reused row reports the string it shows now.
        // A null callback makes the click do nothing.
        layoutItem.setOnClickListener(v -> {
            if(callBack != null) {
                callBack.onItemClick(data);
            }
        });
    }

    public interface CallBack {
        void onItemClick(String name);
    }
}
