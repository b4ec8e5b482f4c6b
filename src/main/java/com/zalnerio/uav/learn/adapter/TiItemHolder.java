/*
 * Renders one answer option of a question as a lettered row and reports taps through CallBack. The
 * values passed to the constructor, Myanswer and type, choose between two display modes. In type 2
 * with an empty Myanswer, the row only reflects whether it is selected. In every other case it
 * shows the right, wrong or neutral state carried by the SelectBean. Each bind sets the row
 * background and letter colours and backgrounds in every branch, so a recycled row keeps no style
 * from the previous option.
 */
package com.zalnerio.uav.learn.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;

public class TiItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
    @BindView(R.id.tv_zimu)
    TextView tv_zimu;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    private final CallBack callBack;
    /**
     * The empty string is the "no answer yet" marker tested in onBind; a non-empty value switches
     * type 2 rows to right/wrong display.
     */
    String Myanswer = "";
    String answer = "";

    /**
     * Display mode; only the value 2 changes behaviour in onBind, and any other value goes
     * straight to right/wrong colouring.
     */
    int type=1;

    public TiItemHolder(View view, String Myanswer, String answer, int type, CallBack callBack) {
        super(view);
        ButterKnife.bind(this, view);
        this.callBack = callBack;
        this.type=type;
        this.Myanswer = Myanswer;
        this.answer = answer;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    protected void onBind(SelectBean user) {
        // The option text comes from the bean, while the letter comes from the row's position and
        // not from the bean.
        tv_text.setText(user.getTitle());


        // Positions 0 to 3 map to A to D, so the third option (position 2) is labelled C.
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
        // Not answered yet in type 2: only show the current selection, not right/wrong
        if (type==2&&Myanswer.equals("")) {
            // The selected row reuses the same background and letter style that a right answer
            // gets later, and every other row gets the neutral grey style.
            if(user.isSel()){
                lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_stu_bg69));
                tv_zimu.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.white));
                tv_text.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.c85000000));

                tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_dui_bg3));


            }else{
                lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra4_hui_bg3));
                tv_zimu.setTextColor(ContextCompat.getColor(this.itemView.getContext(),R.color.c85000000));
                tv_text.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.c85000000));

                tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(),R.mipmap.icon_s_94));
            }
        }else{

        // isRight wins over isWrong when both are set; a row with neither flag falls through to
        // the neutral style.
        if (user.isRight()) {
            lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_stu_bg69));
            tv_zimu.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.white));
            tv_text.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.c85000000));

            tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_dui_bg3));
        } else {
            if (user.isWrong()) {
                lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_stu_bg70));
                tv_zimu.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.white));
                tv_text.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.c85000000));

                tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra20_cuo_bg3));
            } else {
                // Neutral style, identical to the unselected style of the unanswered type 2
                // branch.
                lay_item.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra4_hui_bg3));
                tv_zimu.setTextColor(ContextCompat.getColor(this.itemView.getContext(),R.color.c85000000));
                tv_text.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.c85000000));

                tv_zimu.setBackground(ContextCompat.getDrawable(mView.getContext(),R.mipmap.icon_s_94));

            }
        }
        }
        // A new listener is installed on every bind, replacing the one left by the previous option
        // bound to this row.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the row is tapped rather than captured at bind time,
                // so it follows later moves of the row in the adapter.
                callBack.onClick( getAdapterPosition());
            }
        });

    }


    /**
     * Receives the adapter position of the tapped option row.
     */
    public interface CallBack {
        void onClick(int position);
    }

}
