/*
 * Text and media helpers shared by the screens: the permission explanation, picked-photo paths,
 * the package name, deleting images and videos with their media-store rows, durations as text.
 */
package com.seldelix.new_camera_17.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import con.juzxiung.nbsrqg.R;

import java.io.File;
import java.util.Locale;

/**
 * Stateless static helpers; none of them keeps anything between calls.
 */
public class VTBStringUtils {

    public static String getPermissionsPrompt(Context context) {
        return context.getString(R.string.permissions_prompt);
    }

    // 选中图片的真实文件路径
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    public static String getCurrentPkgName(Context context) {
        return context.getPackageName();
    }

    public static boolean deleteImage(Context context, String path) {
        return deleteMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static boolean deleteVideo(Context context, String path) {
        return deleteMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    /**
     * The media-store row is deleted first, by matching the DATA column to the path. The count the
     * resolver returns is not used, so the result speaks only for the file: true when the file is
     * already gone or File.delete succeeds, and false when it stays.
     */
    private static boolean deleteMedia(Context context, Uri table, String path) {
        context.getContentResolver().delete(table, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    // 毫秒转 "mm:ss"，例如 65000 -> "01:05"
    public static String durationToString(long ms) {
        // Integer division drops the milliseconds, and minutes are not wrapped into hours, so
        // 65999 gives "01:05" and 3723000 gives "62:03".
        long seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // 媒体文件时长（毫秒），读不出时为 0
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // A bad path or unreadable file throws from setDataSource, and a non-numeric duration
        // throws from parseInt; both are RuntimeExceptions and end as 0.
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release runs on every path, and its own failure is swallowed so it cannot replace
            // the value already being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
