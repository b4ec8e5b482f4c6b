/*
 * Shows one answer choice of a question as a lettered row and styles it by answer state. The
 * user's answer and the correct answer arrive through the constructor and stay fixed for the
 * holder. onBind takes the letter from the row position, then applies one of three looks: correct,
 * wrong or neutral. A tap reports the row position through CallBack.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;

public class ErrorItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
    @BindView(R.id.tv_zimu)
    TextView tv_zimu;
    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    /**
     * The user's answer. The empty string means the question was not answered, which makes onBind
     * mark only the correct choice. It must not be null, since onBind calls equals on it.
     */
    String Myanswer = "";
    /**
     * The correct answer as a letter. It is compared with the row's letter only when nothing was
     * answered.
     */
    String answer = "";


    private final CallBack callBack;

    public ErrorItemHolder(View view,String Myanswer,String answer, CallBack callBack) {
        super(view);
        ButterKnife.bind(this, view);
        this.callBack = callBack;
        this.Myanswer = Myanswer;
        this.answer = answer;

    }

    @Override
    protected void onBind(final SelectBean order) {
        tv_text.setText(order.getTitle());
        // Positions 0 to 3 map to A to D. Any other position leaves the letter text as it was, so
        // a fifth choice keeps the layout's text or the text from an earlier bind.
        switch (getAbsoluteAdapterPosition()) {
            case 0:
                tv_zimu.setText("A");
                break;
            case 1:
                tv_zimu.setText("B");
                break;
            case 2:
                tv_zimu.setText("C");
                break;
            case 3:
                tv_zimu.setText("D");
                break;
        }
        /**
         * 未作答时只标出正确答案
         */
        if (Myanswer.equals("")){
            // The comparison reads the letter the switch just set, so the switch must run first.
            // For answer "B", the row at position 1 gets the correct look and rows 0, 2 and 3 stay
            // neutral.
            if (answer.equals( tv_zimu.getText().toString())){
                lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_stu_bg69));//正确
                tv_zimu.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                tv_text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.c85000000));
                tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_dui_bg3));
            }else {
                // Every branch sets all four styles: row background, letter colour, text colour
                // and letter background. Nothing from an earlier bind of the recycled view is left
                // over.
                lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra4_hui_bg3));//其他
                tv_zimu.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.c85000000));
                tv_text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.c85000000));
                tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_94));
            }
        }else {
            // Once answered, the bean's flags decide and the answer strings are not used. isRight
            // is checked before isWrong, so a bean with both set shows as correct, and a bean with
            // neither set stays neutral.
            if (order.isRight()) {
                lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_stu_bg69));//正确
                tv_zimu.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                tv_text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.c85000000));
                tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_dui_bg3));
            } else if (order.isWrong()) {
                lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_stu_bg70));//错误
                tv_zimu.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                tv_text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.c85000000));
                tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_cuo_bg3));
            } else {
                lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra4_hui_bg3));//其他
                tv_zimu.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.c85000000));
                tv_text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.c85000000));
                tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_94));
            }
        }

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so it follows the row if items
                // have moved.
                callBack.onClick(getAdapterPosition());
            }
        });
    }

    /**
     * Gets the adapter position of the tapped row.
     */
    public interface CallBack {
        void onClick(int  position);
    }
}
