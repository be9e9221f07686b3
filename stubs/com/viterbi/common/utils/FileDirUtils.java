/*
 * Stand-in for the maker's com.viterbi.common.utils.FileDirUtils (library not served anywhere):
 * gives the path of a named folder under the app's pictures folder, creating it when missing.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileDirUtils {

    public static String getDirPath(Context context, String dirName) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
