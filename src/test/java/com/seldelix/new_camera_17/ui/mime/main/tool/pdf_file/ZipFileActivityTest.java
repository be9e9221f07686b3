/*
 * The archive manager as the home tab opens it: its scan of the same folder lists only ZIP files,
 * and a rescan on return that finds none empties the list and warns.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.seldelix.new_camera_17.common.App;

import con.juzxiung.nbsrqg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ZipFileActivityTest {
    @Test
    public void listShowsOnlyZipFilesAndEmptiesWhenNoneIsLeft() throws Exception {
        File dir = AllFileActivityTest.makeFiles();
        App app = ApplicationProvider.getApplicationContext();
        ActivityController<ZipFileActivity> controller = Robolectric.buildActivity(ZipFileActivity.class,
                new Intent(app, ZipFileActivity.class)).setup();
        ZipFileActivity activity = controller.get();
        AllFileActivityTest.awaitScan(null);
        assertEquals(Arrays.asList("pack.zip"), AllFileActivityTest.names(activity));

        new File(dir, "pack.zip").delete();
        Object before = app.files.getValue();
        controller.pause().resume();
        AllFileActivityTest.awaitScan(before);
        assertTrue(AllFileActivityTest.names(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warn).getVisibility());
    }
}
