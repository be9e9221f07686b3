/*
 * Time helpers: the current date and time as one number, used to name saved pictures.
 */
package com.seldelix.new_camera_17.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    // 当前时间，格式 yyyyMMddHHmmssSSS，例如 20261218134501123
    public static long currentDateParserLong() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()));
    }
}
