package com.zalnerio.uav.view.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zalnerio.uav.R;

/**
 * A thin bar across the player: the part played (out of 100) in the progress colour over the
 * background colour, with a round thumb at its end.
 */
public class VideoProgressBar extends View {
    private static final int MAX = 100;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private int progress;

    public VideoProgressBar(Context context) {
        this(context, null);
    }

    public VideoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoProgressBar);
        bgPaint.setColor(a.getColor(R.styleable.VideoProgressBar_dp_bg_color, Color.argb(80, 255, 255, 255)));
        progressPaint.setColor(a.getColor(R.styleable.VideoProgressBar_dp_progress_color, Color.WHITE));
        thumbPaint.setColor(a.getColor(R.styleable.VideoProgressBar_dp_thumb_color, Color.WHITE));
        barHeight = a.getDimension(R.styleable.VideoProgressBar_dp_progress_height,
                2 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float top = cy - barHeight / 2;
        float end = getWidth() * progress / (float) MAX;
        canvas.drawRect(0, top, getWidth(), top + barHeight, bgPaint);
        canvas.drawRect(0, top, end, top + barHeight, progressPaint);
        canvas.drawCircle(end, cy, barHeight * 1.5f, thumbPaint);
    }
}
