package com.zalnerio.uav.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zalnerio.uav.R;

/**
 * Lays its adapter's chips left to right and wraps them onto new rows, with the given spacing
 * between chips and rows, at most flow_max_row_count rows (0: no limit). A tap on a chip reaches
 * the OnItemClickListener with the chip's position.
 */
public class FlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(FlowLayout parent, FlowLayoutAdapter adapter, View view, int position);
    }

    private int horizontalSpacing;
    private int verticalSpacing;
    private int maxRowCount;
    private int gravity;
    private FlowLayoutAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyleAttr, 0);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_flow_horizontal_spacing,
                a.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0));
        verticalSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_flow_vertical_spacing,
                a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0));
        maxRowCount = a.getInt(R.styleable.FlowLayout_flow_max_row_count, 0);
        gravity = a.getInt(R.styleable.FlowLayout_flow_horizontal_gravity, Gravity.LEFT);
        a.recycle();
    }

    public void setAdapter(FlowLayoutAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    public FlowLayoutAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View chip = adapter.createView(getContext(), this, i);
            final int position = i;
            chip.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, adapter, v, position);
                }
            });
            addView(chip);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int rows = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (rows == 0 || rowWidth > 0 && rowWidth + horizontalSpacing + w > maxWidth) {
                if (maxRowCount > 0 && rows == maxRowCount) {
                    break;
                }
                height += rows == 0 ? 0 : rowHeight + verticalSpacing;
                rows++;
                rowWidth = w;
                rowHeight = child.getMeasuredHeight();
            } else {
                rowWidth += horizontalSpacing + w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int rows = 0;
        int start = 0;
        while (start < getChildCount()) {
            // One row: the chips that fit, at least one.
            int end = start;
            int rowWidth = 0;
            int rowHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                if (child.getVisibility() != GONE) {
                    int w = child.getMeasuredWidth();
                    if (rowWidth > 0 && rowWidth + horizontalSpacing + w > maxWidth) {
                        break;
                    }
                    rowWidth += (rowWidth > 0 ? horizontalSpacing : 0) + w;
                    rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                }
                end++;
            }
            boolean shown = maxRowCount <= 0 || rows < maxRowCount;
            int left = getPaddingLeft();
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                left += (maxWidth - rowWidth) / 2;
            } else if (gravity == Gravity.RIGHT) {
                left += maxWidth - rowWidth;
            }
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (shown) {
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    left += child.getMeasuredWidth() + horizontalSpacing;
                } else {
                    child.layout(0, 0, 0, 0);
                }
            }
            top += rowHeight + verticalSpacing;
            rows++;
            start = end;
        }
    }
}
