/*
 * The app's preferences: one named SharedPreferences file, opened once by the launcher, read and
 * written with typed getters and putters (the pattern lock keeps its pattern, its miss count and
 * its lock time here).
 */
package com.seldelix.new_camera_17.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPutils {
    private static final String KEY_LOCK_TIME = "lock_time";
    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static void clearLockTime() {
        sp.edit().remove(KEY_LOCK_TIME).apply();
    }
}
