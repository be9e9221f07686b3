/*
 * The camera screen hands the shot to the system camera app: a kept photo stays as a JPEG in the
 * dearxy folder, goes to the media store and comes back under "image"; a cancelled one leaves
 * nothing behind.
 */
package com.seldelix.new_camera_17.ui.mime.main.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.seldelix.new_camera_17.Photos;
import com.viterbi.common.utils.FileDirUtils;

import con.juzxiung.nbsrqg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.OutputStream;

/**
 * Both tests count the files in dearxy, so they assume the folder starts empty in each test's
 * fresh Robolectric file system.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final File dearxy = new File(FileDirUtils.getDirPath(app, "dearxy"));

    /** Taps 拍照 and, as the camera app would, writes a photo where the capture intent says. */
    private Intent shoot(CameraActivity activity) throws Exception {
        // The tap must start the capture for a result. The test then plays the camera app, writing
        // a 40×30 JPEG through the content resolver to the Uri in EXTRA_OUTPUT.
        activity.findViewById(R.id.btn_take).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Exactly one file in dearxy after the write shows that the output Uri points into that
        // folder.
        assertEquals(1, dearxy.list().length);
        return capture;
    }

    @Test
    public void keptPhotoStaysInDearxyAndIsReturned() throws Exception {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The capture intent goes back with RESULT_OK and no data, since the photo is already at
        // EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(shoot(activity), Activity.RESULT_OK, null);
        // With an always-true condition, idleUntil idles the main looper for one 60 ms step and
        // returns, letting the posted work of the result handling finish.
        Photos.idleUntil(() -> true);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("image");
        File photo = new File(path);
        assertEquals(dearxy, photo.getParentFile());
        assertTrue(path.endsWith(".jpg") && photo.length() > 0);
        // The kept path must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
    }

    @Test
    public void cancelledPhotoLeavesNoFile() throws Exception {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // A cancelled capture must leave dearxy empty, so the file written during the shoot has to
        // be removed, and no OK result may be set.
        shadowOf(activity).receiveResult(shoot(activity), Activity.RESULT_CANCELED, null);
        Photos.idleUntil(() -> true);

        assertEquals(0, dearxy.list().length);
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
