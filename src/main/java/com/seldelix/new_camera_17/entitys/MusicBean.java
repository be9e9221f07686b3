/*
 * One audio file of the device as FileManager reads it from the media store: its path, name,
 * artist and duration in milliseconds (long, read back by MusicPlayActivity with getLongExtra).
 */
package com.seldelix.new_camera_17.entitys;

public class MusicBean {
    private final String path;
    private final String name;
    private final String artist;
    private final long duration;

    public MusicBean(String path, String name, String artist, long duration) {
        this.path = path;
        this.name = name;
        this.artist = artist;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public long getDuration() {
        return duration;
    }
}
