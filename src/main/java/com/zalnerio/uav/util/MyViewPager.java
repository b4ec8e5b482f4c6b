/*
 * ViewPager that handles no touch itself and never intercepts its children's touches, so a swipe
 * cannot turn the page.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 类描述：自定义 ViewPager，禁用水平滑动功能
 */
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}
