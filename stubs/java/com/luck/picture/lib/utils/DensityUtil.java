// Stand-in for PictureSelector's DensityUtil (com.luck.picture.lib; not served on Maven Central; a Kotlin object, hence INSTANCE).
package com.luck.picture.lib.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class DensityUtil {
    public static final DensityUtil INSTANCE = new DensityUtil();

    private DensityUtil() {}

    public int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Full screen width in px, system bars included. */
    public int getRealScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return context.getResources().getDisplayMetrics().widthPixels;
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.x;
    }
}
