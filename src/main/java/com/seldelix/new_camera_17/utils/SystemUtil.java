/*
 * The phone's storage figures for the files tab: total and available bytes of the data partition,
 * and a size as readable text.
 */
package com.seldelix.new_camera_17.utils;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

public class SystemUtil {

    // 手机总空间，以字节为单位
    public static long getMemoryTotal() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    // 手机剩余空间，以字节为单位
    public static long getLeftMemory() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    // 例如 1536 -> "1.50KB"
    public static String bytes2kb(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + "B" : String.format(Locale.CHINA, "%.2f%s", size, units[unit]);
    }
}
