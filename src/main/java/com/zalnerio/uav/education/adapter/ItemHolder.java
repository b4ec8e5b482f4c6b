/*
 * Binds one row of a two-column table of SelectBean entries: adapter position 0 is drawn as a
 * header and later positions as data rows. The header ignores the bean and shows fixed captions in
 * white on a c1890FF background at 30dp height. Data rows show the title and a question count at
 * 50dp height. After that, data rows alternate their background by position parity.
 */
package com.zalnerio.uav.education.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.util.DisplayUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;

public class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.tv_title1)
    TextView tv_title1;

    @BindView(R.id.tv_title2)
    TextView tv_title2;


    @BindView(R.id.lay_word)
    LinearLayout lay_word;



    public ItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    protected void onBind(SelectBean bean) {

        // The height is changed on the existing params object and then passed back through
        // setLayoutParams so the new height takes effect.
        ViewGroup.LayoutParams params = lay_word.getLayoutParams();

        // Position 0 shows the captions "chapter name" and "question count" instead of bean data.
        if(getAbsoluteAdapterPosition() == 0){

            lay_word.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
            tv_title1.setText("章节名称");

            tv_title2.setText("题目数量");
            tv_title1.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.white));
            tv_title2.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.white));

            params.height = DisplayUtil.dp2px(mView.getContext(), 30);
            lay_word.setLayoutParams(params);
        }else{

            // Data rows are set to the normal typeface.
            tv_title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


            tv_title1.setText(bean.getTitle());
            // The context value is followed by the question suffix; for example, a context of 12
            // displays as 12题.
            tv_title2.setText(bean.getContext() +"题");


            params.height = DisplayUtil.dp2px(mView.getContext(), 50);
            lay_word.setLayoutParams(params);
        }
        // Stripe colors: odd positions such as 1 or 3 get cF9F9F9 and even positions such as 2 or
        // 4 get white. Position 0 matches neither branch and keeps the header colors set above.
        if(getAbsoluteAdapterPosition() > 0  && getAbsoluteAdapterPosition() % 2 !=0){

            lay_word.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.cF9F9F9));
            tv_title1.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
            tv_title2.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));

        }else if(getAbsoluteAdapterPosition() > 0){

            lay_word.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.white));
            tv_title1.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
            tv_title2.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
        }





    }

}
