/*
 * The collage screen: one photo offers the three shapes and saves; three photos load as three
 * pieces, list the layouts for three, change layout on a tap and save; Back asks before leaving
 * unsaved work.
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
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.seldelix.new_camera_17.Photos;
import com.viterbi.common.utils.FileDirUtils;
import com.xiaopo.flying.puzzle.PuzzleUtils;

import con.juzxiung.nbsrqg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutJigsawActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private LayoutJigsawActivity open(int... colors) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            paths.add(Photos.png(app, "photo" + i, colors[i]));
        }
        Intent intent = new Intent(app, LayoutJigsawActivity.class).putStringArrayListExtra("pathList", paths);
        LayoutJigsawActivity activity = Robolectric.buildActivity(LayoutJigsawActivity.class, intent).setup().get();
        Photos.idleUntil(() -> true);
        return activity;
    }

    private static boolean shows(View view, float x, float y, int color) {
        Bitmap bitmap = Photos.draw(view);
        return Photos.near(color, bitmap.getPixel((int) (x * bitmap.getWidth()), (int) (y * bitmap.getHeight())));
    }

    private static void saveAndCheck(LayoutJigsawActivity activity) throws Exception {
        activity.findViewById(R.id.iv_title_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Photos.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File saved = new File(shadowOf(activity).getResultIntent().getStringExtra("image"));
        assertTrue(saved.length() > 0);
        assertEquals(FileDirUtils.getDirPath(activity, "dearxy"), saved.getParent());
    }

    @Test
    public void onePhotoOffersThreeShapesAndSaves() throws Exception {
        LayoutJigsawActivity activity = open(Color.RED);
        RecyclerView shapes = activity.findViewById(R.id.recycler_layout);
        View avatar = activity.findViewById(R.id.mMixtureAvatarView);
        assertEquals(3, shapes.getAdapter().getItemCount());
        Photos.idleUntil(() -> shows(avatar, 0.5f, 0.5f, Color.RED));
        // The circle (second shape) leaves the corners of the middle square empty.
        float side = 0.45f * Math.min(avatar.getWidth(), avatar.getHeight());
        float x = 0.5f - side / avatar.getWidth();
        float y = 0.5f - side / avatar.getHeight();
        assertTrue(shows(avatar, x, y, Color.RED));
        shapes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(shows(avatar, x, y, Color.RED));

        saveAndCheck(activity);
    }

    @Test
    public void threePhotosLoadAsPiecesChangeLayoutAndSave() throws Exception {
        LayoutJigsawActivity activity = open(Color.RED, Color.GREEN, Color.BLUE);
        View puzzle = activity.findViewById(R.id.puzzle_view);
        RecyclerView layouts = activity.findViewById(R.id.recycler_layout);
        assertEquals(PuzzleUtils.getPuzzleLayouts(3).size(), layouts.getAdapter().getItemCount());
        // The first layout stacks the three photos in rows.
        Photos.idleUntil(() -> shows(puzzle, 0.5f, 1 / 6f, Color.RED));
        assertTrue(shows(puzzle, 0.5f, 0.5f, Color.GREEN));
        assertTrue(shows(puzzle, 0.5f, 5 / 6f, Color.BLUE));

        // The second sets them side by side.
        layouts.findViewHolderForAdapterPosition(1).itemView.performClick();
        Photos.idleUntil(() -> true);
        assertTrue(shows(puzzle, 1 / 6f, 0.5f, Color.RED));
        assertTrue(shows(puzzle, 0.5f, 0.5f, Color.GREEN));
        assertTrue(shows(puzzle, 5 / 6f, 0.5f, Color.BLUE));

        saveAndCheck(activity);
    }

    @Test
    public void backAsksBeforeLeavingUnsavedWork() throws Exception {
        LayoutJigsawActivity activity = open(Color.RED);
        activity.findViewById(R.id.ic_back).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("编辑的内容还未保存,确认退出吗？", shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Photos.idleUntil(activity::isFinishing);
    }
}
