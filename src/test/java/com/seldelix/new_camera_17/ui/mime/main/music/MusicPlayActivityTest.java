/*
 * The music list opens the tapped track in the single-track player, which shows its names, total
 * and elapsed time, moves the player when a seek ends and lets the player go when it closes.
 */
package com.seldelix.new_camera_17.ui.mime.main.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_camera_17.MediaStoreRows;

import con.juzxiung.nbsrqg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayActivityTest {
    private static final String PATH = "/sdcard/Music/song.mp3";

    /**
     * Finds the view by id in the player and returns its text as a String; it assumes the id
     * belongs to a TextView, else the cast fails.
     */
    private static String text(MusicPlayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listRowOpensPlayerWithNamesTimesAndSeek() throws Exception {
        // The list builds its rows from the media store, so this one audio row becomes the first
        // and only child tapped below; 180000 is its duration in milliseconds.
        MediaStoreRows.register().addAudio(PATH, "晴天", "歌手", 180000);
        // Gives Robolectric's shadow player a 180000 ms track at this path that prepares with zero
        // delay, so the player can load and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(180000, 0));
        // Registers the same 180000 ms duration for MediaMetadataRetriever at this path, so
        // reading the duration through the retriever agrees with the player.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(PATH),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");

        MusicListActivity list = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        RecyclerView rec = list.findViewById(R.id.music_rec);
        // Measuring and laying out the RecyclerView makes it create its row views; without this,
        // getChildAt(0) has nothing to return.
        rec.measure(0, 0);
        rec.layout(0, 0, 1080, 1920);
        rec.getChildAt(0).performClick();
        // The player is built from the very intent the list started, so whatever extras the list
        // put on it reach the player.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MusicPlayActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<MusicPlayActivity> controller = Robolectric.buildActivity(MusicPlayActivity.class, intent).setup();
        MusicPlayActivity player = controller.get();
        assertEquals("晴天", text(player, R.id.name));
        assertEquals("歌手", text(player, R.id.gname));
        // 180000 ms is 180 s, which is 3 minutes and 0 seconds, shown as "03:00".
        assertEquals("03:00", text(player, R.id.tv_duration_total));
        SeekBar seekBar = player.findViewById(R.id.seek_bar);
        // The seek bar works in milliseconds, so its maximum equals the track length.
        assertEquals(180000, seekBar.getMax());

        // 65 s of playback, then the io-thread timer's next tick shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // The timer ticks on another thread, so the wait is bounded by real time: up to 5 s,
        // sleeping 50 ms at a time and draining the main looper so updates it posted run. 65000 ms
        // reads as "01:05".
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (!"01:05".equals(text(player, R.id.tv_current_total)) && System.nanoTime() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("01:05", text(player, R.id.tv_current_total));
        // Dividing by 1000 compares whole seconds, so a progress anywhere from 65000 to 65999 ms
        // passes.
        assertEquals(65, seekBar.getProgress() / 1000);

        // setProgress alone does not end a drag, so the listener's onStopTrackingTouch is called
        // by hand as if the finger had lifted at 90000 ms.
        seekBar.setProgress(90000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(90000, player.mediaPlayer.getCurrentPosition());

        // Running the lifecycle to destroy must release the player; the shadow reports END only
        // after release().
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
    }
}
