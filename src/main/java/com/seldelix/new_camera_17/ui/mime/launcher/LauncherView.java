/*
 * View contract through which launch code tells the screen to move on to the main flow.
 */
package com.seldelix.new_camera_17.ui.mime.launcher;

public interface LauncherView extends com.viterbi.common.base.BaseView {

    void toMain();
}
