/*
 * Draws a horizontal divider, taken from the theme's list divider attribute, under the items of a
 * RecyclerView and reserves room for it. getItemOffsets asks for the divider's intrinsic height
 * below each item, and onDrawOver paints the line into that gap across the padded width; both get
 * the drawable from the same lazily filled cache.
 */
package com.zalnerio.uav.view;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**********************************************
 * 类的描述：分割线进行自定义
 **********************************************/
public class ListViewDecoration extends RecyclerView.ItemDecoration{
    private Drawable mDrawable;

    /**
     * Reads the drawable once from the parent's theme and keeps it; if the theme has none, null is
     * returned and the lookup repeats on the next call.
     */
    private Drawable getDivider(View parent) {
        if (mDrawable == null) {
            TypedArray a = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            mDrawable = a.getDrawable(0);
            a.recycle();
        }
        return mDrawable;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (getDivider(parent) == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childSize = parent.getChildCount();
        // Stops one short of the child count, so with 5 visible children 4 lines are drawn and
        // none below the last one.
        for (int i = 0; i < childSize-1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            /* 获得child的下方坐标 */
            int top = child.getBottom() + layoutParams.bottomMargin;
            /* 为画出的分割线指定范围 */
            int bottom = top + mDrawable.getIntrinsicHeight();
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        /* 每个item下方空出分割线的高度 */
        Drawable divider = getDivider(parent);
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }
}
