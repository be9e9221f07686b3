/*
 * Stand-in for the maker's com.viterbi.common.utils.BitmapSaveUtil (library not served anywhere):
 * writes a bitmap as a JPEG into a named folder of FileDirUtils, tells the media scanner about it
 * when asked, and returns the file's path, or "" when it could not be written.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaveUtil {

    public static String saveBitmap(Context context, Bitmap bitmap, String dirName, String fileName, boolean notifyMedia) {
        if (bitmap == null) {
            return "";
        }
        File file = new File(FileDirUtils.getDirPath(context, dirName), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        if (notifyMedia) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        return file.getAbsolutePath();
    }
}
