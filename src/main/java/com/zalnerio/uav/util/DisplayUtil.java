/*
 * Converts dp to pixels by screen density and adds 0.5 so that truncating rounds to nearest; 10 dp
 * at density 2.75 gives 28.0.
 */
package com.zalnerio.uav.util;

import android.content.Context;

public class DisplayUtil {
    // 将dp数值转换为px值
    public static double dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (dp * density + 0.5);
    }

}
