/*
 * Binds one TaskChapterBean as a chapter progress row with a title, an icon, and the number
 * answered out of the total. The percentage is shown both as text and on a SeekBar that serves as
 * a read-only progress bar. Answered means wrong plus correct answers. Tapping the row passes the
 * bound bean to the CallBack.
 */
package com.zalnerio.uav.education.adapter;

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
import com.zalnerio.uav.education.bean.TaskChapterBean;

public class TaskChapterHolder extends RecyclerAdapter.ViewHolder<TaskChapterBean> {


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


    private final CallBack callBack;

    public TaskChapterHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }


    @Override
    protected void onBind(TaskChapterBean bean) {
        // Removing the thumb makes the SeekBar look like a plain bar.
        pb_view.setThumb(null);
        tv_title.setText(bean.getTitle());


        // Answered counts both wrong and correct answers; for example, 3 wrong and 5 correct give
        // 8.
        int doneNum = (bean.getWrongCount()+bean.getCorrectCount());
        tv_num.setText("已完成" + doneNum + "/" + bean.getCount() + "题");

        // Zero answered shows 0% whatever the total. A zero total with some answers shows 0% text
        // but a full bar, and never divides by zero.
        if(doneNum == 0){
            tv_bfb.setText(0 + "%");
            pb_view.setProgress(0);
        }else if(bean.getCount() == 0){
            tv_bfb.setText(0 + "%");
            pb_view.setProgress(100);
        }else{

            // The integer percent rounds down, and any nonzero progress under 1% is raised to 1%:
            // 7 of 20 gives 35, while 1 of 300 gives 0 and becomes 1.
            int sum =  doneNum * 100 / bean.getCount();
            if(sum==0){
              sum =   1;
            }
            tv_bfb.setText(sum + "%");
            pb_view.setProgress(sum);
        }

        // 进度条仅用于展示，屏蔽拖动
        pb_view.setEnabled(false);
        // Consuming every touch stops the bar from moving even if it were enabled again.
        pb_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The icon URL is the AppConfig.QINIUURL prefix followed by the bean's icon path;
        // icon_s_43 is shown if loading fails.
        Glide.with(mView.getContext()).load(AppConfig.QINIUURL + bean.getIcon()).error(R.mipmap.icon_s_43).into(im_img);

        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // mData is read when the tap happens, not captured during this bind.
               callBack.onClick(mData);
            }
        });



    }

    /**
     * Receives the chapter bean of a tapped row.
     */
    public interface CallBack{
        void onClick(TaskChapterBean bean);
    }
}
