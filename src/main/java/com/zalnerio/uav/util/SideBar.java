/*
 * Draws a vertical column of index letters and reports which one the finger is over. The letters
 * come from setLetter when that list is non-empty, and otherwise from the built-in A to Z plus #.
 * onMeasure, onDraw and onTouchEvent all derive the same row height from the paint's font metrics
 * plus twice verticalPadding, so the drawn rows and the touch rows line up. While a touch is down
 * or moving, the listener gets the letter under it; on release or cancel it is told to hide it.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalnerio.uav.R;

import java.util.Arrays;
import java.util.List;

/**
 * 侧边栏
 */
public class SideBar extends View {

    // 填充字母
    private static final String[] DEFAULT_LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
    /**
     * Used for both measuring and drawing; its 12 dp text size sets the row height.
     */
    private Paint mPaint;
    /**
     * Extra pixels added to the measured width and left out of the centring area, so they end up
     * as blank space to the right of the letters.
     */
    private int letterSpace = 0;
    private OnCurrentLetterListener onCurrentLetterListener;
    /**
     * When true each letter is upper-cased before measuring and drawing, otherwise lower-cased;
     * custom letters are converted too.
     */
    private boolean isLetterUpper = true;

    /**
     * Field initialisers run after View's constructor, so getContext() is already set when dp2px
     * runs here.
     */
    private float verticalPadding = dp2px(4);

    /**
     * Null or empty means the default letters are used.
     */
    private List<String> customLetterList;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    /**
     * 初始化数据
     *
     * @param attrs
     * @param context
     */
    private void init(AttributeSet attrs, Context context) {
        if (null != attrs) {
            // Read only when attributes are given; without them letterSpace stays 0 and letters
            // are upper-case.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
            // 属性下标：1 字母间距，0 是否大写
            letterSpace = ta.getDimensionPixelSize(1, 0);
            isLetterUpper = ta.getBoolean(0, true);
            ta.recycle();
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(dp2px(12));
        mPaint.setColor(Color.BLACK);
    }

    /**
     * Passing null or an empty list switches back to the default letters.
     */
    public void setLetter(List<String> letter) {
        customLetterList = letter;
        invalidate();
    }

    private List<String> getEffectiveLetters() {
        if (customLetterList != null && !customLetterList.isEmpty()) {
            return customLetterList;
        } else {
            return Arrays.asList(DEFAULT_LETTERS);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        List<String> letterList = getEffectiveLetters();
        if(letterList.isEmpty()){
            setMeasuredDimension(0, 0);
            return;
        }
        FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Each row is the font height plus twice verticalPadding. With top −15 and bottom 4, a row
        // is 27 px, and 27 default letters give 729 px. The view's own top and bottom padding are
        // then added.
        int height = (int) ((fontMetrics.bottom - fontMetrics.top + 2 * verticalPadding) * letterList.size() + getPaddingTop() + getPaddingBottom() + 0.5f);
        // Width follows the widest letter after case conversion, so every letter fits in one
        // column.
        float maxLetterWidth = 0;
        for (String letter : letterList) {
            String lowOrUp = isLetterUpper ? letter.toUpperCase() : letter.toLowerCase();
            maxLetterWidth = Math.max(maxLetterWidth, mPaint.measureText(lowOrUp));
        }
        int width = (int) (maxLetterWidth + getPaddingLeft() + getPaddingRight() +letterSpace);
        // resolveSize lets the parent's measure spec cap or override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<String> letterList = getEffectiveLetters();
        if(letterList.isEmpty()){
            return;
        }
        FontMetrics fontMetrics = mPaint.getFontMetrics();
        // This row height must match the one used in onMeasure and onTouchEvent.
        float height = fontMetrics.bottom - fontMetrics.top + 2 * verticalPadding;
        for (int i = 0; i < letterList.size(); i++) {
            String letter = letterList.get(i);
            String lowOrUp = isLetterUpper ? letter.toUpperCase() : letter.toLowerCase();
            float letterWidth = mPaint.measureText(lowOrUp);
            // x centres each letter in the padded width minus letterSpace. y is the baseline: row
            // top plus verticalPadding minus fontMetrics.top, which is negative, so the text's top
            // sits verticalPadding below the row top. With 27 px rows, letter 2 has its row top at
            // 54.
            canvas.drawText(lowOrUp, (getWidth() - getPaddingLeft() - getPaddingRight() - letterSpace) / 2f + getPaddingLeft() - letterWidth / 2, height * i + verticalPadding - fontMetrics.top + getPaddingTop(), mPaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<String> letterList = getEffectiveLetters();
        if(letterList.isEmpty()){
            return true;
        }
        FontMetrics fontMetrics = mPaint.getFontMetrics();
        float height = fontMetrics.bottom - fontMetrics.top + 2 * verticalPadding;
        // Maps the touch y to a row: with 27 px rows and no top padding, y = 100 gives 100 / 27 =
        // 3, the letter D in the default list. A y above or below the column is clamped to the
        // first or last letter.
        int index = (int) ((event.getY() - getPaddingTop()) / height);
        index =index < 0 ? 0 : index;
        index =index >= letterList.size() ? letterList.size() -1 : index;
        // DOWN must return true so the view keeps getting the MOVE and UP events of the same
        // gesture.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
            if (onCurrentLetterListener != null) {
                onCurrentLetterListener.showCurrentLetter(letterList.get(index));
            }
            return true;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            if (onCurrentLetterListener != null) {
                onCurrentLetterListener.hideCurrentLetter();
            }
            return true;
        }
        // Other actions fall back to View's default handling.
        return super.onTouchEvent(event);
    }

    public void setOnCurrentLetterListener(OnCurrentLetterListener onCurrentListener) {
        this.onCurrentLetterListener = onCurrentListener;
    }

    /**
     * 返回当前对应的字母
     */
    public interface OnCurrentLetterListener {

        void showCurrentLetter(String letter);
        void hideCurrentLetter();
    }

    /**
     * Rounds to the nearest pixel: 4 dp at density 2.75 is 11 + 0.5, which the cast turns into 11.
     */
    private int dp2px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
