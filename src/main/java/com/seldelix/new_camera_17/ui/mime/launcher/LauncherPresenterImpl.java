/*
 * Launch presenter: starting the launch tells the screen to move on to the main flow.
 */
package com.seldelix.new_camera_17.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void startLaunch() {
        view.toMain();
    }
}
