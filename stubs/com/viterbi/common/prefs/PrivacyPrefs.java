/*
 * Stand-in for the maker's com.viterbi.common.prefs.PrivacyPrefs (library not served anywhere):
 * keeps whether the user agreed to the privacy terms in shared preferences.
 */
package com.viterbi.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyPrefs {
    private static final String PREFS = "privacy_prefs";
    private static final String KEY_AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
