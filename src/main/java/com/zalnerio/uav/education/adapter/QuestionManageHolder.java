/*
 * Binds one QuestionManageBean as a question-bank card showing the bank name, chapter count,
 * question count and a badge for its kind. Type 0 gets the official-bank badge with c29C6C8 text
 * on ra2_green_bg, and any other type gets the private-bank badge with c645AFF text on
 * ra2_purple_bg.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.QuestionManageBean;

public class QuestionManageHolder extends RecyclerAdapter.ViewHolder<QuestionManageBean> {


    private final CallBack callBack;

    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;

    @BindView(R.id.tv_type)
    TextView tv_type;


    public QuestionManageHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;

    }

    @Override
    protected void onBind(QuestionManageBean bean) {
        // A null bank name shows empty text; the counts are joined directly after their labels.
        tv_text1.setText(bean.getBankName() == null ?"": bean.getBankName());
        tv_text2.setText("章节数量："+bean.getChapterCount());
        tv_text3.setText("题目数量："+bean.getTotalQuestions());

        // Both branches set text, color and background, so a reused holder never keeps the
        // previous card's badge.
        if(bean.getType() == 0){
            tv_type.setText("官方题库");
            tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c29C6C8));
            tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_green_bg));
        }else{
            tv_type.setText("私有题库");
            tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c645AFF));
            tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_purple_bg));
        }

    }

    /**
     * Reports a tapped bank by passing its bean.
     */
    public interface CallBack{
        void onClick(QuestionManageBean bean);
    }
}
