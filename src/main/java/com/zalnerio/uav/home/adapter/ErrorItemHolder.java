/*
 * Renders one answer option of a reviewed question: the option text, a letter taken from its
 * adapter position, and highlight styling. With an empty own answer, only the option whose letter
 * equals the correct answer is highlighted; otherwise the bean's right and wrong flags decide the
 * style. Taps report the current adapter position to the CallBack.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.SelectBean;

public class ErrorItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.tv_zimu)
    TextView tv_zimu;


    @BindView(R.id.lay_item)
    LinearLayout lay_item;


    private CallBack callBack;

    /**
     * The holder's own answer; an empty string selects the answer-key mode in onBind. Must be
     * non-null, because equals is called on it.
     */
    String Myanswer = "";
    /**
     * The correct answer, compared with the option letter; for example "B" matches the row at
     * position 1.
     */
    String answer = "";


    /**
     * Both answer strings stay fixed for the holder's lifetime, and every onBind reads them.
     */
    public ErrorItemHolder(View itemView, String myanswer, String answer, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.Myanswer = myanswer;
        this.answer = answer;
    }


    @Override
    protected void onBind(SelectBean selectBean) {


        tv_text.setText(selectBean.getTitle());

        // Positions 0 to 3 map to A to D. Any higher position leaves tv_zimu with its previous
        // text.
        switch (getAdapterPosition()) {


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

        // without an own answer, only the correct option is highlighted
        if (Myanswer.equals("")) {

            // Compares against the letter just set: at position 1 tv_zimu reads "B", so an answer
            // of "B" highlights this row.
            if (answer.equals(tv_zimu.getText().toString())) {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_bg69));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.drawable.ra20_dui_bg3));

            } else {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg3));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.mipmap.icon_s_94));
            }


        } else {
            // isIsdui is checked before isIscuo, so if both flags are true the correct style wins.
            if (selectBean.isIsdui()) {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_bg69));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.drawable.ra20_dui_bg3));

            } else if (selectBean.isIscuo()) {
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_bg70));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.drawable.ra20_cuo_bg3));
            } else {
                // Neither flag set gives the neutral grey background and the default letter icon.
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg3));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.mipmap.icon_s_94));
            }

        }


        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, so it matches the row's current place
                // rather than the place it had at bind time.
                callBack.onClick(getAdapterPosition());
            }
        });


    }

    /**
     * Receives the adapter position of the tapped option.
     */
    public interface CallBack {
        void onClick(int position);
    }
}
