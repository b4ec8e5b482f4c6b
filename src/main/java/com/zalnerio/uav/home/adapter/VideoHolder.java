/*
 * Row holder for a String item whose value onBind ignores. Each bind only adjusts the text size of
 * three text views and hides parts of the row according to the type given to the constructor.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.util.ToolUtil;

public class VideoHolder extends RecyclerAdapter.ViewHolder<String> {
    public interface CallBack {
        public void onClick(String str);
    }

    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.lay_anniu)
    LinearLayout lay_anniu;

    /**
     * Type "2" hides lay_anniu, and "3" also hides tv_text3; any other value leaves the row as
     * laid out. It must not be null, since equals is called on it.
     */
    String type = "1";
    private CallBack callBack;

    public VideoHolder(View itemView, String type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    protected void onBind(String str) {
        setTextSize();
    }

    public void setTextSize() {
        ToolUtil.textSize(tv_text1);
        ToolUtil.textSize(tv_text2);
        ToolUtil.textSize(tv_text3);

        if (type.equals("2")) {
            lay_anniu.setVisibility(View.GONE);
        } else if (type.equals("3")) {
            lay_anniu.setVisibility(View.GONE);
            tv_text3.setVisibility(View.GONE);
        }

    }

}
