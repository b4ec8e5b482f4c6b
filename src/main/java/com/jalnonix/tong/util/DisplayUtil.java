/*
 * Scales dp by the display density and rounds: 10 dp at density 2.625 gives (int) 26.75 = 26.
 */
package com.jalnonix.tong.util;

import android.content.Context;

public class DisplayUtil {

    /** dp to whole pixels for this screen, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
