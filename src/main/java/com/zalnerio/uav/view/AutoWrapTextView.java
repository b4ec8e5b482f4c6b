/*
 * Draws plain text broken into lines character by character so that each line fits the width
 * inside the padding. Text given to setText(String) is kept in content, and both onMeasure and
 * onDraw pass it to calculateLines. calculateLines refills the shared list field, so a returned
 * list holds only until the next call. Line spacing comes from offset, which initParams derives
 * from the paint's font metrics, so init must run before any measure or draw.
 */
package com.zalnerio.uav.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

public class AutoWrapTextView extends AppCompatTextView {

    /**
     * Kept so dip2px can read the display density.
     */
    private final Context mContext;
    /**
     * 绘图——画笔
     */
    private Paint mPaint = null;

    /**
     * 文本内容
     */
    private String content = "";
    /**
     * 行间距
     */
    private float linespace = 0;
    /**
     * 坐标系参数
     */
    private Paint.FontMetrics fm;

    /**
     * Distance between the baselines of consecutive lines; onDraw adds it after each line and
     * onMeasure multiplies it by the line count.
     */
    private float offset;

    /**
     * Shared by every calculateLines call and cleared at its start.
     */
    private final ArrayList<String> list = new ArrayList<>(0); //每行文字的缓存列表


    public AutoWrapTextView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public AutoWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.mContext = context;
        init();
    }

    public AutoWrapTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        //初始化定义对象
        mPaint = getPaint(); //使用父类的画笔
        //抗锯齿
        mPaint.setAntiAlias(true);
        mPaint.setColor(getCurrentTextColor());
        // Must follow the paint setup, since the font metrics are read from mPaint.
        initParams();
    }

    private void initParams() {
        fm = mPaint.getFontMetrics();
        // Only the else branch sets offset; linespace starts at 0, so that branch is taken.
        // Example: ascent -28, descent 7 and a density of 2 (leading 2) give offset = 7 + 28 + 2 =
        // 37 px.
        if (linespace > 8) {//设置了行间距了，就是我们设置的
            fm.leading = linespace;
        } else {
            //未设置行间距时使用1dp
            fm.leading = dip2px(1);
            //绝对偏移量=字体的descent-ascent+行间距
            offset = fm.descent - fm.ascent + fm.leading;
        }
    }

    /**
     * Rounds half up for positive values: 1dp at density 2.625 gives (int)(2.625 + 0.5) = 3 px.
     */
    public int dip2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY keeps the given size, AT_MOST caps the single-line text width plus padding at
        // the offered size, and UNSPECIFIED uses that width uncapped.
        if (widthMode == MeasureSpec.EXACTLY) {

        } else {
            if (widthMode == MeasureSpec.AT_MOST) {
                int width = (int) mPaint.measureText(content) + getPaddingLeft() + getPaddingRight();
                //wrap_content实际宽度
                measuredWidth = Math.min(width, measuredWidth);
            } else {
                measuredWidth = (int) mPaint.measureText(content) + getPaddingLeft() + getPaddingRight();
            }
        }

        if (heightMode == MeasureSpec.EXACTLY) {

        } else {
            if (heightMode == MeasureSpec.AT_MOST) {
                // Lines times the truncated offset, plus vertical padding, plus fm.bottom for the
                // last line's descenders: 3 lines at 37 with 10 px padding on each side and a
                // bottom of 8 give 111 + 20 + 8 = 139.
                int height = calculateLines(content, measuredWidth - getPaddingLeft() - getPaddingRight()).size() * (int) offset + getPaddingTop() + getPaddingBottom() + (int) fm.bottom;
                measuredHeight = Math.min(height, measuredHeight);
            } else {
                measuredHeight = calculateLines(content, measuredWidth - getPaddingLeft() - getPaddingRight()).size() * (int) offset + getPaddingTop() + getPaddingBottom() + (int) fm.bottom;
            }
        }
        /*
         * 最重要的一步：设置建议的宽度和高度
         */
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // fm.top is negative, so the first baseline sits below the top padding by the height of
        // the tallest glyphs.
        float yDistance = -fm.top + getPaddingTop();
        float xDistance = getPaddingLeft();
        for (String line : calculateLines(content, getWidth() - getPaddingLeft() - getPaddingRight())) {
            canvas.drawText(line, xDistance, yDistance, mPaint);
            yDistance += offset;
        }
    }

    /**
     * 按可用宽度把文本拆成多行
     */
    private ArrayList<String> calculateLines(String content, int avaialbeWidth) {
        list.clear();
        int len = content.length();
        int start = 0;
        int end = 1;
        float wantedWidth;
        // Fast path: if the whole text fits, it becomes a single line.
        if ((wantedWidth = mPaint.measureText(content)) <= avaialbeWidth) {
            list.add(content);
            return list;
        }
        while (start < len) {
            // Grows end by one character at a time. Once start..end overflows, the line stops one
            // character earlier. Example: width 100 with each character 40 wide overflows at end =
            // 3 (120), so "ab" is emitted and start becomes 2.
            if (mPaint.measureText(content, start, end) > avaialbeWidth) {
                // At least one character is taken, so a glyph wider than the line still advances
                // start and the loop ends.
                String s = content.substring(start, Math.max(end - 1, start + 1));
                list.add(s);
                start += s.length();
                end = start + 1;
            } else {
                // end stops at len; if the rest is still too wide, the next pass splits it.
                if (end < len) {
                    end++;
                }
            }
            // The remaining characters become the last line once they fit.
            if (end == len && mPaint.measureText(content, start, end) <= avaialbeWidth) {
                String s = content.subSequence(start, end).toString();
                list.add(s);
                break;
            }
        }
        return list;
    }

    /**
     * 设置文本内容
     */
    public void setText(String text) {
        // Null or whitespace-only text is stored as an empty string.
        if ((text == null) || (text.trim().length() == 0)) {
            this.content = "";
        } else {
            this.content = text;
        }
        //设定后重绘
        invalidate();
    }
}
