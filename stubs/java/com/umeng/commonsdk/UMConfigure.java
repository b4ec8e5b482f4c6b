// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk; not served on Maven Central): the SDK start-up call.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;

    /** Starts the SDK for an app key; there is no analytics service behind the stand-in. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
    }

    public static boolean isInit() {
        return appKey != null;
    }
}
