/*
 * One video file of the device as FileManager reads it from the media store: its name and path.
 */
package com.seldelix.new_camera_17.entitys;

public class VideoBean {
    private final String name;
    private final String path;

    public VideoBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
