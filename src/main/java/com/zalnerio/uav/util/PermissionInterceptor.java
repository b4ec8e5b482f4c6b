/*
 * Shows the app's permission description as a short toast, then lets the library's default request
 * run with the same activity, permissions and callback.
 */
package com.zalnerio.uav.util;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.zalnerio.uav.R;

import java.util.List;

/**
 * The XXPermissions interceptor of the app: it says why permissions are asked for before the
 * system asks, and passes grants and denials on to the caller's callback.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        Toast.makeText(activity, R.string.common_permission_description, Toast.LENGTH_SHORT).show();
        // The toast does not wait for anything, so the default request starts at once and the
        // system dialog can appear while the toast is still showing.
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }
}
