/*
 * Draws one answer-option row: a letter A to D chosen by adapter position, the option title, and
 * colours picked from the mode fields and the bean's flags. While Myanswer is empty and either
 * type is 2 or tiType is "2", the row shows only whether the option is selected and hides the
 * icon. In all other cases it shows the result from isRight and isWrong, with a matching icon. A
 * tap only reports the adapter position through CallBack and changes no selection state itself.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;

public class TiHaoItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_zimu)
    TextView tv_zimu;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.im_img)
    ImageView im_img;
    private CallBack callBack;

    /**
     * These values are fixed at construction. Myanswer is dereferenced on every onBind and tiType
     * whenever the type test fails, so each must be non-null in those cases.
     */
    String tiType="";
    String Myanswer = "";
    int type = 1;

    public TiHaoItemHolder(View itemView, String tiType, String Myanswer, int type, CallBack callBack) {
        super(itemView);
        // Views are bound before the fields are stored; the item layout must contain all four
        // annotated ids.
        ButterKnife.bind(this, itemView);
        this.callBack=callBack;


        this.tiType=tiType;
        this.type = type;
        this.Myanswer = Myanswer;

    }

    @Override
    protected void onBind(SelectBean selectBean) {

          tv_text.setText(selectBean.getTitle());
        // The letter comes from the position, not the bean. A position above 3 matches no case and
        // leaves the letter the recycled view last showed.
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
        // Example: type 2 with Myanswer "" takes this branch; type 1, tiType "2" and Myanswer ""
        // reaches the same styling through the inner test; any non-empty Myanswer ends in the
        // result styling.
        if ((type==2)&&Myanswer.equals("")){
            // Hidden here because a recycled row may still show a result icon.
            im_img.setVisibility(View.GONE);
            if (selectBean.isSel()) {

                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_lv_bg));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
            }else{
                // The unselected style sets all three views too, so no green carries over from a
                // previously selected row.
                lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg));
                tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));

            }

        }else {
            if (tiType.equals("2") && Myanswer.equals("")) {
                im_img.setVisibility(View.GONE);
                if (selectBean.isSel()) {

                    lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_lv_bg));
                    tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                    tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                } else {
                    lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg));
                    tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                    tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));

                }

            } else {
                // Otherwise the row shows the result. isRight is checked before isWrong, so an
                // option with both flags gets the icon_stu_dui style. Icon visibility is set in
                // every branch because holders are recycled.
                if (selectBean.isRight()) {

                    lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_lv_bg));
                    tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                    tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c00D097));
                    im_img.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_dui));
                    im_img.setVisibility(View.VISIBLE);
                } else if (selectBean.isWrong()) {
                    lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_jun_bg));
                    tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.cFF6C00));
                    tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.cFF6C00));
                    im_img.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.icon_stu_cuo));
                    im_img.setVisibility(View.VISIBLE);
                } else {
                    lay_item.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.ra4_hui_bg));
                    tv_zimu.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                    tv_text.setTextColor(itemView.getContext().getResources().getColor(R.color.c85000000));
                    im_img.setVisibility(View.GONE);

                }
            }
        }

        // A fresh listener is attached on each bind. The position is read at tap time, so a row
        // that has moved since binding reports where it is now.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.onClick(getAdapterPosition());
            }
        });
    }


    /**
     * Supplied by whoever creates the holder; it must be non-null, since the click handler calls
     * it directly.
     */
    public interface CallBack {

        void onClick(int position);

    }
}
