/*
 * Wraps ViewPager's two touch entry points in try/catch, so an IllegalArgumentException thrown
 * inside the parent's touch handling is dropped instead of ending the app.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that drops the "pointerIndex out of range" errors a plain ViewPager throws when
 * a multi-touch gesture ends while its pages (answer screens with zoomable pictures) change.
 */
public class SafeViewPager extends ViewPager {

    public SafeViewPager(@NonNull Context context) {
        super(context);
    }

    public SafeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not take over the gesture, so the child page
            // goes on receiving it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports only this event as not handled; later events still go through super as
            // usual.
            return false;
        }
    }
}
