/*
 * Fills one exam-result row: it formats the creation time, shows the score with a 分 suffix, maps
 * the type code to a label and styles the pass/fail badge. ButterKnife injects the view fields in
 * the constructor, so onBind can rely on them being set.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.MyScoreBean;
import com.zalnerio.uav.util.TimeUtils;

public class AnswerHolder extends RecyclerAdapter.ViewHolder<MyScoreBean.ExamInfoListDTO> {

    @BindView(R.id.line)
    View line;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_defen)
    TextView tv_defen;

    @BindView(R.id.tv_chengji)
    TextView tv_chengji;


    @BindView(R.id.tv_type)
    TextView tv_type;
    private CallBack callBack;


    /**
     * ButterKnife.bind must run here, before any onBind call reads the annotated view fields.
     */
    public AnswerHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(MyScoreBean.ExamInfoListDTO myscore) {

        // The date value goes through TimeUtils.formatDateTime before display; the score is shown
        // as-is with the 分 unit appended.
        tv_time.setText(TimeUtils.formatDateTime(myscore.getCreateDate()));
        tv_defen.setText(myscore.getScore() + "分");

        // Codes "8" and "9" have their own labels, and any other code falls to the third label.
        // getType() must be non-null, because equals is called on it directly.
        if (myscore.getType().equals("8")) {

            tv_type.setText("综合问答");
        } else if (myscore.getType().equals("9")) {
            tv_type.setText("模拟考试");
        } else {
            tv_type.setText("考前密卷");
        }


        // A null isPass is treated like any value other than "1": it shows the fail label with the
        // orange colour and background.
        if (myscore.getIsPass() != null && myscore.getIsPass().equals("1")) {
            tv_chengji.setText("合格");
            tv_chengji.setTextColor(mView.getResources().getColor(R.color.c1890FF));

            tv_chengji.setBackground(mView.getResources().getDrawable(R.drawable.ra20_blue_20bg));
        } else {
            tv_chengji.setText("不合格");
            tv_chengji.setTextColor(mView.getResources().getColor(R.color.cF88A2C));

            tv_chengji.setBackground(mView.getResources().getDrawable(R.drawable.ra20_ju_20bg));
        }

        // Hides the divider when this row's position plus one equals the size of mListsize, which
        // is the last row.
        if (getAdapterPosition() + 1 == mListsize.size()) {
            line.setVisibility(View.GONE);
        }


    }


    /**
     * Listener handed in through the constructor and kept in callBack.
     */
    public interface CallBack {
        void onClick(MyScoreBean.ExamInfoListDTO collectBean);

    }
}
