/*
 * One static helper that reads the pixel height from the display metrics in the context's
 * resources.
 */
package com.jalnonix.tong.util;

import android.content.Context;

public class DeviceUtil {

    /** The screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
