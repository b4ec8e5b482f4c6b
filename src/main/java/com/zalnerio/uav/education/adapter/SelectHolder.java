/*
 * Binds one selectable SelectBean row whose layout depends on a type code fixed for each holder at
 * construction. Types 1 to 5 show the bean's context, with 0 when it is null. Types 3 and 5 also
 * show a status badge driven by the enable flag, and types 4 and 5 hide the radio button. Every
 * type shows the title, sets the radio button to match isSel, and has both the row and the radio
 * button report the holder's current adapter position to the CallBack.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;

public class SelectHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.rb_sel)
    RadioButton rb_sel;

    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    /**
     * Type code from the constructor; values outside 1 to 5 match no case and get only the title,
     * the checked state and the click handling.
     */
    String type = "";
    private final CallBack callBack;

    public SelectHolder(View itemView, String type, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.type = type;
        this.callBack = callBack;

    }

    @Override
    protected void onBind(SelectBean bean) {

        // A null title shows empty text rather than the text null.
        tv_name.setText(bean.getTitle() == null ? "" : bean.getTitle());

        // A switch on a String compares with equals, so type must not be null; the empty default
        // matches no case.
        switch (type) {
            case "1":
                // A null context is displayed as 0.
                tv_context.setText((bean.getContext() == null? "0" :bean.getContext()) + "");

                break;
            case "2":
                tv_context.setText((bean.getContext() == null? "0" :bean.getContext()));

                break;
            case "3":
                tv_context.setText((bean.getContext() == null? "0" :bean.getContext()) + "");

                // Badge: flag 2 shows "expired" with c35000000 text on ra2_hui_bg2, and flag 1
                // shows "in progress" with c1890FF text on ra2_blue_bg1. Any other flag leaves the
                // badge visible with its earlier text and style.
                tv_type.setVisibility(View.VISIBLE);
                if (bean.getEnableFlag().equals("2")) {
                    tv_type.setText("已过期");
                    tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_hui_bg2));
                    tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c35000000));
                } else if (bean.getEnableFlag().equals("1")) {
                    tv_type.setText("进行中");
                    tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_blue_bg1));
                    tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
                }

                break;
            case "4":
                // Visibility is only ever set to GONE here, and a holder's type never changes, so
                // rows built with type 4 or 5 never show the radio button.
                rb_sel.setVisibility(View.GONE);
                tv_context.setText((bean.getContext() == null? "0" :bean.getContext()) );

                break;
            case "5":
                rb_sel.setVisibility(View.GONE);
                tv_context.setText((bean.getContext() == null? "0" :bean.getContext()) + "");

                tv_type.setVisibility(View.VISIBLE);
                if (bean.getEnableFlag().equals("2")) {
                    tv_type.setText("已过期");
                    tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_hui_bg2));
                    tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c35000000));
                } else if (bean.getEnableFlag().equals("1")) {
                    tv_type.setText("进行中");
                    tv_type.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_blue_bg1));
                    tv_type.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
                }

                break;
        }


        // The checked state comes from the bean, so selection lives in the data and survives view
        // reuse.
        rb_sel.setChecked(bean.isSel());
        // The position is read at click time through getAbsoluteAdapterPosition, so it follows
        // moved rows; it can be RecyclerView.NO_POSITION (-1) while a row is being removed.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(getAbsoluteAdapterPosition());
            }
        });

        // The radio button reports the same position as the row, so both taps reach one handler.
        rb_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(getAbsoluteAdapterPosition());
            }
        });


    }

    /**
     * Receives the adapter position of a tapped row or radio button.
     */
    public interface CallBack{
        void onClick(int pos);
    }
}
