// Stand-in for XXPermissions' IPermissionInterceptor (com.hjq.permissions; not served on Maven Central).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Hooks around a request; the defaults just pass the outcome on to the callback. */
public interface IPermissionInterceptor {

    /** Starts the system request; an interceptor may first explain why the permissions are needed. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                         OnPermissionCallback callback) {
        XXPermissions.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean all,
                                          OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, all);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean never,
                                         OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, never);
    }
}
