/*
 * Keeps the state of the document reader plugin that WordReadView needs. Screens call
 * onActivityResume when they come to the front, which loads the plugin when it is not loaded yet;
 * isPluginReady tells whether it is. The plain reader in use needs no kernel download, so loading
 * completes at once.
 */
package com.seldelix.new_camera_17.helper;

public class AppLifecycleHelper {
    private static volatile boolean pluginReady;

    public static void onActivityResume() {
        if (!pluginReady) {
            pluginReady = true;
        }
    }

    public static boolean isPluginReady() {
        return pluginReady;
    }
}
