/*
 * Shows toasts through the application context, so the toast does not keep the caller's Activity.
 * Unlike ToolUtil.showTip, these do not switch to the main thread, so they must be called from it.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts with the application context, so a toast shown while a screen closes
 * does not hold on to it.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
