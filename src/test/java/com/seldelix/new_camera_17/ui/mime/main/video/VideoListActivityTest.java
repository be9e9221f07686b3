/*
 * The video list: a tapped row opens the video in a video/* viewer through a readable content
 * uri, and the row menu deletes the confirmed video from the list and from the disk.
 */
package com.seldelix.new_camera_17.ui.mime.main.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_camera_17.MediaStoreRows;

import con.juzxiung.nbsrqg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @Test
    public void rowOpensViewerAndMenuDeletesConfirmedVideo() throws Exception {
        // Files go in the app's own external files directory. first.mp4 holds three known bytes,
        // so its content can be matched later; second.mp4 is empty.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        File first = new File(dir, "first.mp4");
        File second = new File(dir, "second.mp4");
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        assertTrue(second.createNewFile());
        MediaStoreRows rows = MediaStoreRows.register();
        // Both files are added as media-store video rows, which the list reads; row 0 is expected
        // to be first.mp4.
        rows.addVideo(first.getPath(), "first.mp4");
        rows.addVideo(second.getPath(), "second.mp4");

        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView rec = activity.findViewById(R.id.video_rec);
        // Layout creates the row views that getChildAt returns.
        rec.measure(0, 0);
        rec.layout(0, 0, 1080, 1920);
        rec.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        // The viewer can read the content URI only through this grant.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the URI back gives the bytes written to first.mp4, which shows the URI resolves
        // to that file.
        try (InputStream in = activity.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }

        // The more icon of the second row opens its popup; the looper is drained so the popup is
        // shown before its delete item is clicked.
        rec.getChildAt(1).findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.ic_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the delete; the looper is then drained so the removal runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(second.exists());
        assertTrue(first.exists());
        assertEquals(1, rec.getAdapter().getItemCount());
        // Laying out again rebinds the remaining child, so child 0 now shows the one video left.
        rec.layout(0, 0, 1080, 1920);
        assertEquals("first.mp4", ((TextView) rec.getChildAt(0).findViewById(R.id.videoName)).getText().toString());
    }
}
