/*
 * Stand-in for permission.core.request.PermissionCallbacks, a permission-request helper that no
 * registry serves: the shared handling of a denial, which notes the denied permissions in the log.
 */
package permission.core.request;

import android.util.Log;

import java.util.List;

public class PermissionCallbacks {

    public static void onDenied(PermissionResultCallback callback, List<String> denied, boolean allDenied) {
        Log.w("PermissionRequest", "denied: " + denied);
    }
}
