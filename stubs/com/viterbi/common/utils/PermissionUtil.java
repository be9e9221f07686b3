/*
 * Stand-in for the maker's com.viterbi.common.utils.PermissionUtil (library not served anywhere).
 * Calls back true at once when every permission asked for is granted. Otherwise it explains the
 * need with the caller's title and message, and on 确定 asks for the permissions: all-files access
 * (MANAGE_EXTERNAL_STORAGE) through its settings page, the others through the system prompt. It
 * calls back true only when all are granted, and shows the caller's prompt when some are not.
 */
package com.viterbi.common.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtil {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionCallback {
        void onResult(boolean isSuccess);
    }

    public static void requestFromActivity(ComponentActivity activity, boolean b1, boolean b2, String title, String message,
                                           boolean b3, String prompt, PermissionCallback callback, String... permissions) {
        request(activity, title, message, prompt, callback, permissions);
    }

    public static void requestFromFragment(Fragment fragment, boolean b1, boolean b2, String title, String message,
                                           boolean b3, String prompt, PermissionCallback callback, String... permissions) {
        request(fragment.requireActivity(), title, message, prompt, callback, permissions);
    }

    private static void request(ComponentActivity activity, String title, String message, String prompt,
                                PermissionCallback callback, String[] permissions) {
        if (missing(activity, permissions).isEmpty()) {
            callback.onResult(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> askAllFilesAccess(activity, prompt, callback, permissions))
                .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                .show();
    }

    private static void askAllFilesAccess(ComponentActivity activity, String prompt, PermissionCallback callback, String[] permissions) {
        if (!missing(activity, permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            askRuntime(activity, prompt, callback, permissions);
            return;
        }
        List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("permission_util_" + nextKey.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get(0).unregister();
                    askRuntime(activity, prompt, callback, permissions);
                }));
        launcher.get(0).launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    private static void askRuntime(ComponentActivity activity, String prompt, PermissionCallback callback, String[] permissions) {
        List<String> runtime = missing(activity, permissions);
        runtime.remove(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (runtime.isEmpty()) {
            finish(activity, prompt, callback, permissions);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("permission_util_" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    finish(activity, prompt, callback, permissions);
                }));
        launcher.get(0).launch(runtime.toArray(new String[0]));
    }

    private static void finish(ComponentActivity activity, String prompt, PermissionCallback callback, String[] permissions) {
        boolean granted = missing(activity, permissions).isEmpty();
        if (!granted && prompt != null && !prompt.isEmpty()) {
            ToastUtils.showShort(prompt);
        }
        callback.onResult(granted);
    }

    private static List<String> missing(ComponentActivity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted;
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                // All-files access exists from Android 11 on; before it, there is nothing to ask.
                granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
            } else {
                granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
