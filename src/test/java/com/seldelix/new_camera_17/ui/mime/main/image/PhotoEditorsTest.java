/*
 * The photo editors the home tab hands a picked photo to: each shows the photo from "file_path",
 * writes it to "extra_output" on 保存 and returns that path under "image", the key the home tab
 * reads.
 */
package com.seldelix.new_camera_17.ui.mime.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.seldelix.new_camera_17.Photos;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void eachEditorWritesTheOutputAndReturnsIt() throws Exception {
        String photo = Photos.png(app, "photo", Color.GREEN);
        for (Class<? extends EditImageActivity> editor : Arrays.asList(EditImageActivity.class, EditImageTwoActivity.class)) {
            String output = new File(app.getExternalFilesDir(null), editor.getSimpleName() + "/1.jpg").getPath();
            Intent intent = new Intent(app, editor).putExtra("file_path", photo).putExtra("extra_output", output);
            Activity activity = Robolectric.buildActivity(editor, intent).setup().get();

            ArrayList<View> save = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(save, "保存", View.FIND_VIEWS_WITH_TEXT);
            save.get(0).performClick();

            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(output, shadowOf(activity).getResultIntent().getStringExtra("image"));
            Bitmap saved = BitmapFactory.decodeFile(output);
            assertTrue(Photos.near(Color.GREEN, saved.getPixel(10, 10)));
        }
    }
}
