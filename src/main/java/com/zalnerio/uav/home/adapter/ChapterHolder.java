/*
 * Shows a chapter row with its title, an answered/total count, a percent figure on a read-only
 * SeekBar, and an icon loaded through Glide from AppConfig.QINIUURL plus the icon path. Tapping
 * the row reports the bound item through the CallBack passed to the constructor.
 */
package com.zalnerio.uav.home.adapter;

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

    @BindView(R.id.im_img)
    ImageView im_img;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_bfb)
    TextView tv_bfb;


    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    @BindView(R.id.pb_view)
    SeekBar pb_view;

    private CallBack callBack;


    public ChapterHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }


    @Override
    protected void onBind(ChapterBean.DataBean tiankongBean) {

        // Removing the thumb makes the SeekBar look like a plain progress bar.
        pb_view.setThumb(null);
        tv_title.setText(tiankongBean.getTitle());

        // Both counts are strings from the bean and are joined as they are, e.g. "已完成3/10题".
        tv_num.setText("已完成" + tiankongBean.getAnswerNum() + "/" + tiankongBean.getTotal_questions() + "题");

        // An answer count of exactly "0" goes straight to 0% and skips parsing.
        if (tiankongBean.getAnswerNum().equals("0")) {
            tv_bfb.setText("0%");

            pb_view.setProgress(0);

        } else {
            // Integer division truncates: 3 answered of 10 gives 30, and 1 of 300 gives 0. Both
            // strings must parse as ints.
            int a = Integer.parseInt(tiankongBean.getAnswerNum()) * 100 / Integer.parseInt(tiankongBean.getTotal_questions());
            // A nonzero answer count never shows 0%: 1 of 300 computes 0 and is raised to 1%.
            if (a == 0) a = 1;
            tv_bfb.setText(a + "%");
            pb_view.setProgress(a);
        }


        // Disabling the bar and consuming its touches together keep the user from changing the
        // progress.
        pb_view.setEnabled(false);

        // consume touches so the progress bar cannot be dragged
        pb_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // If the icon fails to load, Glide shows icon_s_43 instead.
        Glide.with(mView.getContext()).load(AppConfig.QINIUURL + tiankongBean.getIcon_url())
                .error(R.mipmap.icon_s_43).into(im_img);

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick(mData);
            }
        });

    }


    /**
     * Tap contract for chapter rows; it receives the tapped item.
     */
    public interface CallBack {

        void onClick(ChapterBean.DataBean courseBean);

    }
}
