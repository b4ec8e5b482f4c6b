/*
 * Fills one chapter row in a recycler list. It shows the title, an "已完成 answered/total 题" line,
 * and a percentage drawn both as text and on a SeekBar that cannot be moved. It loads the chapter
 * icon with Glide from AppConfig.QINIUURL plus the item's icon path, with a fallback image.
 * Tapping the row hands the bound item to the CallBack passed to the constructor.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.bean.ChapterBean;

public class ChapterHolder extends RecyclerAdapter.ViewHolder<ChapterBean.DataBean> {
    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    @BindView(R.id.im_img)
    ImageView im_img;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_bfb)
    TextView tv_bfb;

    @BindView(R.id.pb_view)
    SeekBar pb_view;

    /**
     * Set once in the constructor and called on every row tap, so the creator must supply it.
     */
    private final CallBack callBack;

    public interface CallBack {
        void onClick(ChapterBean.DataBean dataBean);
    }

    public ChapterHolder(View itemView,CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.callBack =callBack;
    }

    @Override
    protected void onBind(ChapterBean.DataBean order) {
        // Removing the thumb leaves no drag handle, so the bar looks like a plain progress bar.
        pb_view.setThumb(null);
        tv_title.setText(order.getTitle());
        tv_num.setText("已完成"+order.getAnswerNum()+"/"+order.getTotalQuestions()+"题");
        // Compares the count as text, so only the exact string "0" takes the zero path.
        if (order.getAnswerNum().equals("0")){
            tv_bfb.setText("0%");
            pb_view.setProgress(0);
        }else {
            // Integer math rounds down: 3 of 40 gives 300/40 = 7%. 1 of 200 gives 0, which the
            // next check lifts to 1% so any progress is visible.
            int num = (Integer.parseInt(order.getAnswerNum()) * 100)/Integer.parseInt(order.getTotalQuestions());
            if (num == 0){
                num = 1;
            }
            tv_bfb.setText(num+"%");
            pb_view.setProgress(num);
        }
        // Disabling the bar and consuming every touch (returning true) keeps the user from
        // dragging it.
        pb_view.setEnabled(false);
        pb_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The error image is shown when the URL fails to load.
        Glide.with(mView.getContext()).load(AppConfig.QINIUURL + order.getIconUrl()).error(R.mipmap.icon_s_43).into(im_img);

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the holder's mData field, not the onBind parameter.
                callBack.onClick(mData);
            }
        });
    }
}
