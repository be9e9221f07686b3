/*
 * Plain stand-in for the maker's com.viterbi.basecore.SplashController, the splash ad of its ad
 * service (not served anywhere). init reports completion at once; showSplash shows no ad and
 * reports the end on the container's next frame, and isShowing is true in between.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashController {
    private static final SplashController INSTANCE = new SplashController();
    private boolean showing;

    public interface OnInitListener {
        void onInitComplete();
    }

    public interface OnSplashFinishListener {
        void onFinish();
    }

    public static SplashController getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return showing;
    }

    public void init(Activity activity, String channel, OnInitListener listener) {
        listener.onInitComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, OnSplashFinishListener listener) {
        showing = true;
        container.post(() -> {
            showing = false;
            listener.onFinish();
        });
    }
}
