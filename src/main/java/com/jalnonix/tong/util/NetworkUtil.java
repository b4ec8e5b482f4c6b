/*
 * Asks the connectivity service for the active network. A missing service, no active network and a
 * network not yet connected all count as disconnected.
 */
package com.jalnonix.tong.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /** True when the device has no connected network. */
    public static boolean isNetDisconnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }
}
