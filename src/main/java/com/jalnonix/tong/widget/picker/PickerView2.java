/*
 * Draws up to seven rows around selected, shifted by offset, the drag distance not yet turned into
 * a change of selection. Each move adds to offset; whenever offset passes half a row, moveBy
 * shifts selected and offset gives a row back, so the text follows the finger. Text shrinks and
 * fades with distance from the centre. Lifting the finger snaps offset to 0 and reports the entry.
 */
package com.jalnonix.tong.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings: the chosen one sits in the middle, its neighbours above and below. Dragging
 * moves the choice one row per row height; when the finger lifts, the listener gets the choice.
 * Without scroll loop the wheel stops at the first and last entries.
 */
public class PickerView2 extends View {

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> dataList = new ArrayList<>();
    private int selected;
    /**
     * Wheels loop unless told otherwise; WheelPanel turns looping off for every wheel it builds.
     */
    private boolean canScrollLoop = true;
    private OnSelectListener onSelectListener;
    private float lastY;
    /**
     * Pixels the rows are drawn below their resting place; positive while dragging down.
     */
    private float offset;

    public PickerView2(Context context) {
        this(context, null);
    }

    public PickerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<String> dataList) {
        // A null list becomes empty; selection and drag reset because the old index may not fit
        // the new list.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        // Out-of-range indexes, including the -1 of a failed indexOf, are ignored and the
        // selection stays; the listener is not called.
        if (index >= 0 && index < dataList.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    /** The index of the chosen entry. */
    public int getSelected() {
        return selected;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private float rowHeight() {
        float h = getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : 0;
        // Before layout the height is 0, so rows fall back to 40 dp, the same row size onMeasure
        // asks for.
        return h > 0 ? h : 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows of 40 dp make 200 dp, which is 600 px at density 3; resolveSize lets an exact
        // or smaller limit from the parent win.
        int wanted = (int) (VISIBLE_ROWS * 40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        if (size == 0) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        // i runs from -3 to 3: the centre row, two visible rows on each side, and one more on each
        // side that comes partly into view while dragging.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (canScrollLoop) {
                // Wraps into 0..size-1 even for negative values: with 5 entries, index -2 becomes
                // 3.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * row + offset;
            // 0 at the centre and 1 at two and a half rows away or more, so the outermost rows get
            // the smallest, faintest text.
            float distance = Math.min(1f, Math.abs(y - centerY) / (row * (VISIBLE_ROWS / 2f)));
            // Text height goes from half a row at the centre to 0.35 of a row at the edges.
            paint.setTextSize(row * (0.5f - 0.15f * distance));
            // The centre row is dark only while the drag is under half a row; the other rows are
            // grey, with alpha falling from 255 at the centre to 76 at the edges.
            paint.setColor(i == 0 && Math.abs(offset) < row / 2 ? Color.parseColor("#333333")
                    : Color.argb((int) (255 * (1 - 0.7f * distance)), 0x99, 0x99, 0x99));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting (ascent + descent) / 2 puts the text's vertical
            // middle on y.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // A wheel inside a scrolling page keeps the drag to itself.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on ACTION_DOWN is what makes the view receive the moves that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // The loops handle a fast move that passes several rows at once: with 80 px rows,
                // an offset of 100 moves one entry back and leaves 20, while 130 moves two and
                // leaves -30. Dragging down brings earlier entries in, hence -1.
                while (offset > row / 2 && moveBy(-1)) {
                    offset -= row;
                }
                while (offset < -row / 2 && moveBy(1)) {
                    offset += row;
                }
                if (!canScrollLoop) {
                    // At either end the wheel does not pull past the last entry.
                    if (selected == 0 && offset > 0 || selected == dataList.size() - 1 && offset < 0) {
                        offset = 0;
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener fires on every release or cancel, even when the selection did not
                // change.
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(this, dataList.get(selected));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Moves the choice by one row; false when the end is reached and the wheel does not loop. */
    private boolean moveBy(int step) {
        int next = selected + step;
        int size = dataList.size();
        if (next < 0 || next >= size) {
            if (!canScrollLoop) {
                return false;
            }
            // Reached only when looping: stepping past one end continues from the other.
            next = ((next % size) + size) % size;
        }
        selected = next;
        return true;
    }
}
