/*
 * The frame screen on a picked photo: with no frame chosen the title button closes it without
 * saving; with a frame chosen and the save confirmed it writes the framed photo as a JPEG in the
 * dearxy folder and returns its path under "image".
 */
package com.seldelix.new_camera_17.ui.mime.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.seldelix.new_camera_17.Photos;
import com.viterbi.common.utils.FileDirUtils;

import con.juzxiung.nbsrqg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * NATIVE graphics mode gives real decoding and drawing, which the pixel checks on the saved JPEG
 * need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private FrameActivity activity;
    /**
     * The folder is where the saved result is expected to appear; the no-frame test requires it to
     * hold no files.
     */
    private File dearxy;

    @Before
    public void open() throws Exception {
        // Storage permissions are granted before the screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dearxy = new File(FileDirUtils.getDirPath(app, "dearxy"));
        // Photos.png makes a red photo, and its path is passed under "path".
        Intent intent = new Intent(app, FrameActivity.class).putExtra("path", Photos.png(app, "photo", Color.RED));
        activity = Robolectric.buildActivity(FrameActivity.class, intent).setup().get();
        Photos.idleUntil(() -> true);
    }

    @Test
    public void titleButtonWithNoFrameClosesWithoutSaving() {
        // No frame has been picked at this point.
        activity.findViewById(R.id.iv_title_right).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(0, dearxy.list().length);
    }

    @Test
    public void chosenFrameIsSavedAsJpegAndReturned() throws Exception {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Six frames are listed. Position 1 is picked because it is not the first entry.
        assertEquals(6, recycler.getAdapter().getItemCount());
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ImageView frame = activity.findViewById(R.id.image);
        // The test waits until the frame image has been loaded into the view before saving.
        Photos.idleUntil(() -> frame.getDrawable() != null);

        activity.findViewById(R.id.iv_title_right).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The save happens only after the dialog is confirmed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Photos.idleUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertEquals(dearxy, new File(path).getParentFile());
        assertTrue(path.endsWith(".jpg"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The photo shows in the middle, the frame's own colour at the edge.
        assertTrue(Photos.near(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
        assertFalse(Photos.near(Color.RED, saved.getPixel(2, saved.getHeight() / 2)));
    }
}
