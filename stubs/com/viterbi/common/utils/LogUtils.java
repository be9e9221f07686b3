/*
 * Stand-in for the maker's com.viterbi.common.utils.LogUtils (library not served anywhere):
 * writes a debug line to the system log.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
