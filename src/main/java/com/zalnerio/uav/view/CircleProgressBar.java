/*
 * Draws a round progress ring: a full circle in one paint, with an arc on top swept clockwise from
 * the top by _angle degrees. The two-argument constructor reads colours, stroke widths, the text
 * size and a starting value from the CircleProgressBar styleable. init then applies these fields
 * to the three paints, so the fields must be set before init runs. setProgress clamps its input to
 * 0..maxNum and converts it to degrees. For wrap_content, onMeasure falls back to a 100 by 100
 * pixel default.
 */
package com.zalnerio.uav.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zalnerio.uav.R;

import java.text.DecimalFormat;

public class CircleProgressBar extends View {
    private Paint paintCircleBottom = new Paint(); //底部的环
    private Paint paintArcTop = new Paint(); //顶部的环
    private Paint paintText = new Paint();
    private int DEFAULT_WIDTH = 100; //默认的宽度
    private int DEFAULT_HEIGHT = 100; //默认的高度
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.##");

    private int DEFAULT_RADIUS = 50; //默认的半径
    //define value
    int maxNum = 100;
    /**
     * These style values are filled only by the two-argument constructor; otherwise init applies
     * their Java defaults.
     */
    int textColor;
    float textSize;
    int circleColor;
    float circleWidth;
    int arcColor;
    float arcWidth;
    /**
     * Starting value from the initProgress attribute; init copies it directly into _angle.
     */
    int progress;
    //angle
    private float _angle;

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        textColor = ta.getColor(R.styleable.CircleProgressBar_textColor, Color.BLACK);
        textSize = ta.getFloat(R.styleable.CircleProgressBar_textSize, 30);
        circleColor = ta.getColor(R.styleable.CircleProgressBar_circleColor, Color.LTGRAY);
        circleWidth = ta.getFloat(R.styleable.CircleProgressBar_circleWidth, 18);
        arcColor = ta.getColor(R.styleable.CircleProgressBar_arcColor, Color.MAGENTA);
        arcWidth = ta.getFloat(R.styleable.CircleProgressBar_arcWidth, 18);
        progress = ta.getInt(R.styleable.CircleProgressBar_initProgress, 0);

        // Recycled only after every attribute has been read.
        ta.recycle();

        // Runs after the attributes are read so the paints pick up these values.
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        paintText.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setColor(textColor);
        paintText.setTextAlign(Paint.Align.CENTER); //居中对齐
        paintText.setTextSize(textSize);

        //circle bottom(大圆)
        paintCircleBottom.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintCircleBottom.setStrokeCap(Paint.Cap.ROUND); //设置弧线的头为圆点
        paintCircleBottom.setStyle(Paint.Style.STROKE);
        paintCircleBottom.setColor(circleColor);
        paintCircleBottom.setStrokeWidth(circleWidth);

        //circle top(进度条的弧)
        paintArcTop.setFlags(Paint.ANTI_ALIAS_FLAG);
        paintArcTop.setStrokeCap(Paint.Cap.ROUND); //设置弧线的头为圆点
        paintArcTop.setStyle(Paint.Style.STROKE);
        paintArcTop.setColor(arcColor);
        paintArcTop.setStrokeWidth(arcWidth);
        _angle = progress;
    }

    /**
     * 1.如果宽度和高度为match_parent或精确值，使用父类测量的结果
     * <p>
     * 2.如果宽度和高度为wrap_content: 此时相应的mode为MeasureSpec.AT_MOST,
     * 将DEFAULT_WIDTH 和DEFAULT_HEIGHT设置为view的宽度和高度
     */

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first so that getMeasuredWidth and getMeasuredHeight hold the parent-derived size
        // for any side that is not wrap_content.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        // Only AT_MOST sides get the fixed default; EXACTLY and UNSPECIFIED keep the super result.
        if (widthModel == MeasureSpec.AT_MOST && heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        } else if (widthModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DEFAULT_WIDTH, getMeasuredHeight());
        } else if (heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(getMeasuredWidth(), DEFAULT_HEIGHT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centreX = getWidth() / 2;
        int centreY = getHeight() / 2;
        // Pulled in by half the thicker stroke so the stroke stays inside the view: a 100x100 view
        // with 18 px strokes gives 50 - 9 = 41.
        float radius = Math.min(centreX, centreY) - Math.max(paintCircleBottom.getStrokeWidth(), paintArcTop.getStrokeWidth()) / 2f;

        canvas.drawCircle(centreX, centreY, radius, paintCircleBottom);

        // A start angle of 270 is the top of the circle, and a positive sweep runs clockwise.
        canvas.drawArc(centreX - radius, centreY - radius, centreX + radius, centreY + radius, 270, _angle, false, paintArcTop);
        Paint.FontMetrics fm = paintText.getFontMetrics();
        //在中间写字
        String text = "";
        // Shifts the baseline so the text's top-to-bottom box is centred on centreY.
        canvas.drawText(text, centreX, centreY + ((fm.bottom - fm.top) / 2f - fm.bottom), paintText);
    }

    /**
     * 设置进度，并不断重绘View
     */

    public void setProgress(int progress) {
        // Clamping keeps the sweep between zero and a full turn.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > maxNum) {
            progress = maxNum;
        }

        // Float math keeps fractions: with maxNum 100, a progress of 25 gives 90 degrees; with
        // maxNum 3, a progress of 1 gives 120.
        _angle = progress * 360f / maxNum;
        invalidate();
    }

    public void setMaxNum(int num) {
        // Only redraws; _angle keeps its old value until the next setProgress.
        maxNum = num;
        invalidate();
    }

}
