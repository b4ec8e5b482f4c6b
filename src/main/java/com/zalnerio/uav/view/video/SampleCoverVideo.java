package com.zalnerio.uav.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalnerio.uav.R;

/**
 * The feed's player (layout video_layout_cover): a tap goes to the OnclickListener, showStop and
 * hideStop show and hide the paused mark, and isStop tells whether it is shown.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public interface OnclickListener {
        void onClick();
    }

    private ImageView ivStop;
    private VideoProgressBar videoProgressBar;
    private boolean stop;

    public SampleCoverVideo(Context context) {
        super(context);
        init();
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ivStop = findViewById(R.id.iv_stop);
        videoProgressBar = findViewById(R.id.video_progress_bar);
        hideStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public void setOnclickListener(OnclickListener listener) {
        setOnClickListener(v -> listener.onClick());
    }

    public void showStop() {
        stop = true;
        if (ivStop != null) {
            ivStop.setVisibility(View.VISIBLE);
        }
    }

    public void hideStop() {
        stop = false;
        if (ivStop != null) {
            ivStop.setVisibility(View.GONE);
        }
    }

    public boolean isStop() {
        return stop;
    }

    public VideoProgressBar getVideoProgressBar() {
        return videoProgressBar;
    }
}
