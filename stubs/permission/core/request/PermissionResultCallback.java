/*
 * Stand-in for permission.core.request.PermissionResultCallback, a permission-request helper that
 * no registry serves: told which permissions were granted (and whether all were) and which were
 * denied (and whether all were).
 */
package permission.core.request;

import java.util.List;

public interface PermissionResultCallback {
    void onGranted(List<String> granted, boolean allGranted);

    default void onDenied(List<String> denied, boolean allDenied) {
        PermissionCallbacks.onDenied(this, denied, allDenied);
    }
}
