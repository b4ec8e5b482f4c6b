/*
 * Binds one exam record to a list row. onBind writes the formatted creation time, the score with a
 * unit suffix, a type label chosen from the record's type code, and an icon shown only when the
 * simulation flag is "1". It also sets one of two grade labels with matching color and background.
 * Row backgrounds alternate by adapter position, and the divider view is hidden on every bind.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.education.bean.ExamRecordBean;
import com.zalnerio.uav.util.TimeUtils;

public class AnswerExamHolder extends RecyclerAdapter.ViewHolder<ExamRecordBean.RowsDTO> {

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
    private CallBack callBack;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    public AnswerExamHolder(View itemView, CallBack callBack) {
        super(itemView);
        // Fills the @BindView fields from itemView; it must run before onBind touches any of them.
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(ExamRecordBean.RowsDTO Bean) {
        tv_time.setText(TimeUtils.formatDateTime(Bean.getCreateDate()));
        tv_defen.setText(Bean.getScore() + "分");
        // Only the codes "1", "8" and "9" set a label; any other code leaves tv_type's text as it
        // was.
        switch (Bean.getType()) {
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
        // The null check comes first, so a missing flag hides the icon instead of throwing.
        if (Bean.getIsSimulation()!=null&&Bean.getIsSimulation().equals("1")) {
            im_zs.setVisibility(View.VISIBLE);
        } else {
            im_zs.setVisibility(View.GONE);
        }
        // getIsPass() is compared to exactly 1; any other value, including 0, takes the second
        // label with the red styling.
        if (Bean.getIsPass() == 1) {
            tv_grade.setText("合格");
            tv_grade.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
            tv_grade.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_blue_20bg2));
        } else {
            tv_grade.setText("不合格");
            tv_grade.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.cFF3F4F));
            tv_grade.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_red_bg1));
        }
        // Striping for positions 0 and up: 0 is white, odd positions get the light gray, even
        // positions above 0 are white. For example, positions 0, 1, 2, 3 give white, gray, white,
        // gray. A color is set in every case, so a recycled row never keeps an old background.
        if (getAbsoluteAdapterPosition() == 0) {
            lay_item.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.white));
        }
        if (getAbsoluteAdapterPosition() > 0 && getAbsoluteAdapterPosition() % 2 != 0) {
            lay_item.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.cF9F9F9));
        } else if (getAbsoluteAdapterPosition() > 0) {
            lay_item.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.white));
        }
        line.setVisibility(View.GONE);
    }

    public interface CallBack {

        void onClick(ExamRecordBean.RowsDTO Bean);
    }
}
