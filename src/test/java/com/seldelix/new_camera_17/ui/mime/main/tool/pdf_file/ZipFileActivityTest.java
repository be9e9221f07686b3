/*
 * The archive manager as the home tab opens it: its scan of the same folder lists only ZIP files.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ZipFileActivityTest {
    @Test
    public void listShowsOnlyZipFiles() throws Exception {
        AllFileActivityTest.makeFiles();
        ZipFileActivity activity = Robolectric.buildActivity(ZipFileActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ZipFileActivity.class)).setup().get();
        AllFileActivityTest.awaitScan(null);
        assertEquals(Arrays.asList("pack.zip"), AllFileActivityTest.names(activity));
    }
}
