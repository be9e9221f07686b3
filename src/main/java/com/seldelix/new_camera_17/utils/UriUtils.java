/*
 * Uri helpers: the Uri another app or loader can read a local file through.
 */
package com.seldelix.new_camera_17.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    // Android 7.0 起通过 FileProvider 分享，之前直接用文件 Uri
    public static Uri getUri(Context context, File file, String authority) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }
}
