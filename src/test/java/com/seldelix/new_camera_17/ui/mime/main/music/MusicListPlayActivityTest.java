/*
 * The in-screen music player: the play button starts the first track and then pauses and resumes,
 * previous and next wrap around the list, a finished track advances, and an empty library says so.
 */
package com.seldelix.new_camera_17.ui.mime.main.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.seldelix.new_camera_17.MediaStoreRows;

import con.juzxiung.nbsrqg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * Each test builds the screen over its own media rows, with matching durations given to the shadow
 * media player.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicListPlayActivityTest {
    private static final String[] PATHS = {"/sdcard/Music/a.mp3", "/sdcard/Music/b.mp3", "/sdcard/Music/c.mp3"};

    /**
     * Each track gets a 60000 ms audio row and shadow media info of the same length, with no
     * preparation delay, so the player can load it. Track i is titled with its index.
     */
    private MusicListPlayActivity open(int tracks) {
        MediaStoreRows rows = MediaStoreRows.register();
        for (int i = 0; i < tracks; i++) {
            rows.addAudio(PATHS[i], "歌" + i, "<unknown>", 60000);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATHS[i]), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        return Robolectric.buildActivity(MusicListPlayActivity.class).setup().get();
    }

    /**
     * Idles the main looper after the click so the player's callbacks have run before the asserts.
     */
    private void click(MusicListPlayActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPlaying(MusicListPlayActivity activity, int track) {
        // Checks the player's data source, the title shown and the playing state together.
        assertEquals(DataSource.toDataSource(PATHS[track]), shadowOf(activity.mediaPlayer).getDataSource());
        assertEquals("歌" + track, ((TextView) activity.findViewById(R.id.paly_music_name)).getText().toString());
        assertTrue(activity.isPlaying());
    }

    @Test
    public void playStartsFirstTrackThenPausesAndResumes() {
        MusicListPlayActivity activity = open(3);
        click(activity, R.id.play_music);
        assertPlaying(activity, 0);
        click(activity, R.id.play_music);
        assertFalse(activity.isPlaying());
        click(activity, R.id.play_music);
        assertPlaying(activity, 0);
    }

    @Test
    public void previousAndNextWrapAndCompletionAdvances() {
        MusicListPlayActivity activity = open(3);
        click(activity, R.id.play_music);
        // Previous from track 0 wraps to track 2, and next from track 2 wraps to track 0.
        click(activity, R.id.ic_syq);
        assertPlaying(activity, 2);
        click(activity, R.id.ic_xyq);
        assertPlaying(activity, 0);
        // Advancing 61 s runs past the 60 s track, so its completion fires and play moves to track
        // 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertPlaying(activity, 1);
    }

    @Test
    public void emptyLibraryShowsToastAndPlayDoesNothing() {
        MusicListPlayActivity activity = open(0);
        assertEquals("设备暂无音乐数据", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.play_music);
        // With no tracks, pressing play sets no data source.
        assertNull(shadowOf(activity.mediaPlayer).getDataSource());
        assertFalse(activity.isPlaying());
    }
}
