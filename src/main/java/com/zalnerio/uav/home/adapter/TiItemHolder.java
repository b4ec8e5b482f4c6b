/*
 * Draws one option row with a letter A to D taken from adapter position and the bean's title, and
 * styles the row background, both text colours and the letter badge. While type is 2 and Myanswer
 * is empty, the style follows the sel flag. In every other case it follows isIsdui, then isIscuo,
 * with a neutral style when neither is set. Taps are reported as the adapter position through
 * CallBack.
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

public class TiItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_zimu)
    TextView tv_zimu;
    @BindView(R.id.tv_text)
    TextView tv_text;
    private CallBack callBack;


    /**
     * Because the && stops at type, Myanswer is only read when type is 2, so a null Myanswer fails
     * only in that mode.
     */
    String Myanswer = "";
    String answer = "";

    int type = 1;

    public TiItemHolder(View itemView, String Myanswer, String answer, int type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack=callBack;

        this.type = type;
        this.Myanswer = Myanswer;
        this.answer = answer;
    }

    @Override
    protected void onBind(SelectBean selectBean) {

          tv_text.setText(selectBean.getTitle());
        // Letters follow the position. A position above 3 keeps the letter from the recycled
        // view's previous bind.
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






        // Unlike TiHaoItemHolder, there is no tiType test, so any type other than 2 always gets
        // the result styling, even when nothing has been answered.
        if ((type==2)&&Myanswer.equals("")){

            if (selectBean.isSel()){

                // Every branch sets all four properties (row background, letter colour, text
                // colour, letter background), so a recycled row keeps nothing from its previous
                // option.
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_bg69));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.drawable.ra20_dui_bg3));
            }else{
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg3));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.mipmap.icon_s_94));
            }



        }else{
            // isIsdui is checked first, so an option with both flags set gets the icon_stu_bg69
            // and ra20_dui_bg3 styling.
            if (selectBean.isIsdui()){

                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_bg69));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.drawable.ra20_dui_bg3));
            }else if (selectBean.isIscuo()){
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_bg70));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.drawable.ra20_cuo_bg3));
            }else{
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg3));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_zimu.setBackground(mView.getResources().getDrawable(R.mipmap.icon_s_94));

            }
        }


        // The listener is replaced on every bind, and the position is read when the tap happens,
        // not when the row is bound.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.onClick(getAdapterPosition());
            }
        });
    }


    /**
     * Must be non-null, as the click handler calls onClick without a check.
     */
    public interface CallBack {

        void onClick(int position);

    }
}
