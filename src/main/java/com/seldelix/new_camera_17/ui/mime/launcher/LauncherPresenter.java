/*
 * Presenter contract whose single call begins the launch sequence.
 */
package com.seldelix.new_camera_17.ui.mime.launcher;

public interface LauncherPresenter extends com.viterbi.common.base.BasePresenter {

    /**
     * 开启启动
     */
    void startLaunch();
}
