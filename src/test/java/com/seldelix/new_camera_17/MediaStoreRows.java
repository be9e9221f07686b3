/*
 * The device's media store for tests: a provider under the "media" authority whose image, audio and
 * video tables hold the rows a test adds, answered in the columns the query asks for (the path when
 * it asks for none).
 */
package com.seldelix.new_camera_17;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows live in three in-memory lists. insert and update do nothing, so rows only enter through the
 * add methods and only leave through delete.
 */
public class MediaStoreRows extends ContentProvider {
    private final List<ContentValues> images = new ArrayList<>();
    private final List<ContentValues> audio = new ArrayList<>();
    private final List<ContentValues> video = new ArrayList<>();

    public static MediaStoreRows register() {
        return Robolectric.buildContentProvider(MediaStoreRows.class).create("media").get();
    }

    public void addImage(String path) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, path);
        images.add(row);
    }

    /**
     * Paths come back in the order they were added and without deleted rows, so a test can check
     * that a delete removed its entry.
     */
    public List<String> imagePaths() {
        List<String> paths = new ArrayList<>();
        for (ContentValues row : images) {
            paths.add(row.getAsString(MediaStore.Images.Media.DATA));
        }
        return paths;
    }

    public void addAudio(String path, String title, String artist, long duration) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.DATA, path);
        row.put(MediaStore.Audio.Media.TITLE, title);
        row.put(MediaStore.Audio.Media.ARTIST, artist);
        row.put(MediaStore.Audio.Media.DURATION, duration);
        audio.add(row);
    }

    public void addVideo(String path, String name) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, path);
        row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        video.add(row);
    }

    /**
     * Routing goes by path segment alone: Images.Media.EXTERNAL_CONTENT_URI has the path
     * "/external/images/media" and selects images, "/audio/" selects audio, and any other Uri,
     * video's included, falls through to video.
     */
    private List<ContentValues> table(Uri uri) {
        String path = uri.getPath();
        return path.contains("/images/") ? images : path.contains("/audio/") ? audio : video;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Each row yields one value per requested column; a column the row never got, such as
        // TITLE for an image, comes back as null.
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : table(uri)) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // The selection text is ignored. args[0] is compared with each row's DATA value, as in a
        // "_data=?" delete, so every row with that path goes and the number removed is returned.
        int before = table(uri).size();
        table(uri).removeIf(row -> row.getAsString(MediaStore.MediaColumns.DATA).equals(args[0]));
        return before - table(uri).size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
