/*
 * Holds four text views of a record row, bound by ButterKnife in the constructor. It also stores a
 * ProjectTypeBean and a CallBack whose onClick takes a string id.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.ProjectTypeBean;
import com.zalnerio.uav.home.bean.TrainBean;

public class RecordDetailsHolder extends RecyclerAdapter.ViewHolder<TrainBean> {


    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_fen)
    TextView tv_fen;

    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.tv_yuanlan)
    TextView tv_yuanlan;


    ProjectTypeBean typeBean=null;

    private CallBack callBack;

    /**
     * Both references are stored as given. typeBean holds whatever is passed, including null, and
     * callBack is kept without a null check.
     */
    public RecordDetailsHolder(View itemView,ProjectTypeBean projectTypeBean, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        typeBean=projectTypeBean;
    }

    @Override
    protected void onBind(TrainBean bean) {
    }

    public interface CallBack {
        void onClick(String exid);
    }
}
