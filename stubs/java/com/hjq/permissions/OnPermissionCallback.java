// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions; not served on Maven Central).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: the granted ones; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the denied ones; never: whether the system will no longer ask for them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
