/*
 * Fills one exam-record row in a recycler list. It shows the formatted creation date, the score
 * with a "分" suffix, and a label for type codes "1", "8" and "9". It shows a certificate icon only
 * when isSimulation is "1", and styles the grade as pass or fail from isPass. It hides the divider
 * on the last row.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.MyScoreBean;
import com.zalnerio.uav.util.TimeUtils;

public class AnswerHolder extends RecyclerAdapter.ViewHolder<MyScoreBean.ExamInfoListDTO> {

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_defen)
    TextView tv_defen;
    @BindView(R.id.tv_grade)
    TextView tv_grade;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.im_zs)
    ImageView im_zs;

    public AnswerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    protected void onBind(MyScoreBean.ExamInfoListDTO order) {
        tv_time.setText(TimeUtils.formatDateTime(order.getCreateDate()));
        tv_defen.setText(order.getScore()+"分");

        // There is no default branch, so any other type code leaves tv_type with whatever text it
        // already had.
        switch(order.getType()) {
            case "1":
                tv_type.setText("考前密卷");
                break;
            case "8":
                tv_type.setText("综合问答");
                break;
            case "9":
                tv_type.setText("教员考试");
                break;
        }
        // Null or any value other than "1" hides the icon.
        if (order.getIsSimulation() != null && order.getIsSimulation().equals("1")){
            im_zs.setVisibility(View.VISIBLE);
        }else {
            im_zs.setVisibility(View.GONE);
        }
        // Null or any value other than "1" is shown as a fail, with red text and background.
        if (order.getIsPass() != null && order.getIsPass().equals("1")){
            tv_grade.setText("合格");
            tv_grade.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
            tv_grade.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_blue_20bg2));
        }else {
            tv_grade.setText("不合格");
            tv_grade.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.cFF3F4F));
            tv_grade.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_red_bg1));
        }

        // A row is last when its position plus one equals the list size; with five rows, position
        // 4 hides its divider.
        if (getAbsoluteAdapterPosition()+ 1 == mListsize.size()){
            line.setVisibility(View.GONE);
        }

    }
}
