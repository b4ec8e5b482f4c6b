/*
 * Renders a three-column task table in a recycler list. Adapter position 0 is a header row, and
 * later positions show SelectBean data as a task title, a chapter count and a fixed view action.
 * onBind first chooses header or data content, then applies alternating row colours, and last
 * wires a click listener that reports the adapter position to the CallBack.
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

public class TaskItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.lay_word)
    LinearLayout lay_word;

    private final CallBack callBack;

    public TaskItemHolder(View itemView,CallBack callBack) {
        super(itemView);
        this.callBack = callBack;
        ButterKnife.bind(this,itemView);
    }

    @Override
    protected void onBind(SelectBean bean) {
        // The same LayoutParams object is edited and reassigned in both branches, fixing every row
        // at 50 dp converted to pixels for the device's density.
        ViewGroup.LayoutParams lp = lay_word.getLayoutParams();
        // Position 0 ignores the bean and writes fixed headings (task name, chapter count, action)
        // on a light grey background.
        if(getAbsoluteAdapterPosition() == 0){
            lay_word.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.cF2F2F2));
            tv_title1.setText("任务名称");
            tv_title2.setText("章节数量");
            tv_title3.setText("操作");
            tv_title1.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
            tv_title2.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
            tv_title3.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
            lp.height = DisplayUtil.dp2px(mView.getContext(),50);
            lay_word.setLayoutParams(lp);
        }else{
            lp.height = DisplayUtil.dp2px(mView.getContext(),50);
            lay_word.setLayoutParams(lp);
            // Data rows force a normal typeface; the header branch leaves the typeface from the
            // layout untouched.
            tv_title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_title3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_title1.setText(bean.getTitle());
            // A chapter count of 5 shows as "5个"; a null count shows nothing.
            tv_title2.setText(bean.getContext() ==null ? "" : bean.getContext() +"个");
            tv_title3.setText("查看");
        }
        // Stripes data rows: odd positions such as 1 and 3 get the F9F9F9 colour, even ones such
        // as 2 get white, and position 0 skips both branches and keeps its header styling. The
        // action column is blue on every data row.
        if(getAbsoluteAdapterPosition() >0 && getAbsoluteAdapterPosition() % 2 !=0){
            lay_word.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.cF9F9F9));
            tv_title1.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
            tv_title2.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
            tv_title3.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));

        }else if(getAbsoluteAdapterPosition() > 0){
            lay_word.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.white));
            tv_title1.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
            tv_title2.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
            tv_title3.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
        }
        lay_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions include the header, so the first data row reports 1 and a tap on the
                // header reports 0.
                callBack.onClick(getAbsoluteAdapterPosition());
            }
        });

    }

    public interface CallBack{
        void onClick(int position);
    }
}
