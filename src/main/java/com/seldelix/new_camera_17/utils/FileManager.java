/*
 * Reads the device's music and videos from the media store. Both lists are new on each call,
 * never null and changeable (VideoListActivity removes a deleted video from its list).
 */
package com.seldelix.new_camera_17.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.seldelix.new_camera_17.entitys.MusicBean;
import com.seldelix.new_camera_17.entitys.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A lazily made singleton that keeps only an application context and runs a fresh media store
 * query on each call.
 */
public class FileManager {
    private static FileManager instance;
    private Context context;

    /**
     * Synchronized so that two first calls do not make two instances.
     */
    public static synchronized FileManager getInstance(Context context) {
        if (instance == null) {
            instance = new FileManager();
        }
        // 只保留 Application，不持有界面
        instance.context = context.getApplicationContext();
        // Each call replaces the stored context with the application context of the one given, so
        // no screen is held.
        return instance;
    }

    public List<MusicBean> getMusics() {
        List<MusicBean> musics = new ArrayList<>();
        // Column order fixes the indexes read below: 0 path, 1 title, 2 artist, 3 duration.
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION};
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)) {
            // A null cursor from the resolver gives an empty list, not an exception.
            while (cursor != null && cursor.moveToNext()) {
                // A missing artist becomes the text "<unknown>", so MusicBean never holds a null
                // artist.
                String artist = cursor.getString(2);
                musics.add(new MusicBean(cursor.getString(0), cursor.getString(1),
                        artist == null ? "<unknown>" : artist, cursor.getLong(3)));
            }
        }
        return musics;
    }

    public List<VideoBean> getVideos() {
        List<VideoBean> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA};
        // Try-with-resources closes the cursor even if building a row throws, and it allows a null
        // cursor.
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Index 0 is the display name and index 1 the file path, in projection order.
                videos.add(new VideoBean(cursor.getString(0), cursor.getString(1)));
            }
        }
        return videos;
    }
}
