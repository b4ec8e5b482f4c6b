/*
 * Binds one string to a text row in a list and reports taps on that text through CallBack with the
 * same string.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;

public class TimeItemHolder extends RecyclerAdapter.ViewHolder<String> {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.line)
    View line;

    CallBack callBack;

    public TimeItemHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack=callBack;
    }

    @Override
    protected void onBind(String order) {
        tv_name.setText(order);
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(order);
            }
        });

        // Hides the divider on the last row only. With five items, position 4 equals size minus
        // one, so the bottom item gets no line below it.
        if(mListsize.size() - 1 == getAbsoluteAdapterPosition()){
            line.setVisibility(View.GONE);
        }

    }

    public interface CallBack {
        void onClick(String name);
    }
}
