// Stand-in for XXPermissions (com.hjq.permissions; not served on Maven Central): asks through the Android permission API.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static int nextKey;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (name != null && !permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Reports at once when every permission is already granted; otherwise asks the system (which needs an
     * Activity) and reports the grants and denials the user gave.
     */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {};
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        if (denied.isEmpty()) {
            hooks.grantedPermissionRequest(activity, all, all, true, callback);
        } else if (activity == null || activity.isFinishing()) {
            hooks.deniedPermissionRequest(activity, all, denied, false, callback);
        } else {
            hooks.launchPermissionRequest(activity, all, callback);
        }
    }

    /**
     * Asks the system through the activity's result registry; the activity hands the user's answer on from its
     * onRequestPermissionsResult. Activities without a registry cannot ask, so the permissions count as denied.
     */
    static void launch(Activity activity, List<String> allPermissions, IPermissionInterceptor hooks,
                       OnPermissionCallback callback) {
        if (!(activity instanceof ComponentActivity)) {
            hooks.deniedPermissionRequest(activity, allPermissions, allPermissions, false, callback);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "xxpermissions#" + nextKey++, new ActivityResultContracts.RequestMultiplePermissions(), answer -> {
                    launcher.get(0).unregister();
                    report(activity, allPermissions, hooks, callback);
                }));
        launcher.get(0).launch(allPermissions.toArray(new String[0]));
    }

    private static void report(Activity activity, List<String> allPermissions, IPermissionInterceptor hooks,
                               OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : allPermissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) granted.add(permission);
            else denied.add(permission);
        }
        if (!granted.isEmpty()) {
            hooks.grantedPermissionRequest(activity, allPermissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // Once the user chose "don't ask again" the system neither asks nor wants a rationale any more.
            boolean never = true;
            for (String permission : denied) {
                if (activity.shouldShowRequestPermissionRationale(permission)) never = false;
            }
            hooks.deniedPermissionRequest(activity, allPermissions, denied, never, callback);
        }
    }

    /** Opens the system settings page of this app, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored here: this always opens the app details page,
        // whereas XXPermissions picks a settings page that suits the permissions it is given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
