/*
 * Plain stand-in for the maker's com.viterbi.basecore.CoreManager, the facade of its ad service
 * (not served anywhere). It shows no ad: attaching, showing in a container, showing on resume and
 * page reports do nothing, and runAfterAd, the gate an ad may stand in front of before an action,
 * calls straight back. The user's "personalised" switch is kept in shared preferences.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String KEY_PERSONALIZED = "personalized";

    public interface AdCallback {
        void onAdFinished();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attachActivity(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showOnResume(Activity activity, ShowMode mode) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void runAfterAd(Activity activity, AdCallback callback) {
        callback.onAdFinished();
    }

    public boolean isPersonalizedEnabled(Activity activity) {
        return prefs(activity).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Activity activity, boolean enabled) {
        prefs(activity).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("basecore", Context.MODE_PRIVATE);
    }
}
