/*
 * The collage screen: one photo offers the three shapes and saves; three photos load as three
 * pieces, list the layouts for three, change layout on a tap (also while the photos still decode)
 * and save; Back asks before leaving unsaved work.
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
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * NATIVE graphics mode is needed because the checks read real pixels from the rendered views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutJigsawActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void grant() {
        // Storage permissions are granted before each screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Each colour becomes a photo named photo0, photo1 and so on, passed under "pathList" in the
     * same order, so the colours map to pieces in order.
     */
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

    /**
     * Renders the view and samples it at fractions of its size. For example, x 0.5 and y 1/6 on a
     * 600×600 bitmap reads the pixel at column 300, row 100.
     */
    private static boolean shows(View view, float x, float y, int color) {
        Bitmap bitmap = Photos.draw(view);
        return Photos.near(color, bitmap.getPixel((int) (x * bitmap.getWidth()), (int) (y * bitmap.getHeight())));
    }

    /**
     * Saves through the title button and its dialog, then requires RESULT_OK and a non-empty file
     * directly inside "dearxy" under the "image" extra.
     */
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
        // A single photo offers three shapes.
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
        // The list must hold exactly as many layouts as the puzzle library gives for three pieces.
        assertEquals(PuzzleUtils.getPuzzleLayouts(3).size(), layouts.getAdapter().getItemCount());
        // The first layout stacks the three photos in rows.
        Photos.idleUntil(() -> shows(puzzle, 0.5f, 1 / 6f, Color.RED));
        assertTrue(shows(puzzle, 0.5f, 0.5f, Color.GREEN));
        assertTrue(shows(puzzle, 0.5f, 5 / 6f, Color.BLUE));

        // The second sets them side by side.
        layouts.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Lets the new layout finish drawing before the pixels are sampled.
        Photos.idleUntil(() -> true);
        assertTrue(shows(puzzle, 1 / 6f, 0.5f, Color.RED));
        assertTrue(shows(puzzle, 0.5f, 0.5f, Color.GREEN));
        assertTrue(shows(puzzle, 5 / 6f, 0.5f, Color.BLUE));

        saveAndCheck(activity);
    }

    /** The app's file provider as this test sees it: it holds back the photo named "slow". */
    public static class SlowFiles extends ContentProvider {
        /**
         * Static, so the test thread and the provider's caller share them. Each counts down from 1
         * only once, so they serve a single test.
         */
        static final CountDownLatch reached = new CountDownLatch(1);
        static final CountDownLatch release = new CountDownLatch(1);

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            if (file.getName().startsWith("slow")) {
                reached.countDown();
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // An interruption is turned into FileNotFoundException, the only checked
                    // exception openFile is declared to throw.
                    throw new FileNotFoundException(e.toString());
                }
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Reports image/png for every URI, whatever file it names.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void layoutTappedWhilePhotosDecodeGetsEachPhotoOnce() throws Exception {
        // Registering under the file-provider authority routes the screen's photo reads through
        // SlowFiles.
        Robolectric.buildContentProvider(SlowFiles.class).create("con.juzxiung.nbsrqg.fileProvider");
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(Photos.png(app, "first", Color.RED),
                Photos.png(app, "slow", Color.GREEN), Photos.png(app, "last", Color.BLUE)));
        LayoutJigsawActivity activity = Robolectric.buildActivity(LayoutJigsawActivity.class,
                new Intent(app, LayoutJigsawActivity.class).putStringArrayListExtra("pathList", paths)).setup().get();
        // The test waits until the "slow" photo's read is blocked, so the layout tap lands while
        // the photos are still decoding.
        Photos.idleUntil(() -> SlowFiles.reached.getCount() == 0);
        RecyclerView layouts = activity.findViewById(R.id.recycler_layout);
        layouts.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The slow read is released only after the tap.
        SlowFiles.release.countDown();

        View puzzle = activity.findViewById(R.id.puzzle_view);
        // After the late photo arrives, the side-by-side layout must show red, green and blue in
        // order, each in one band.
        Photos.idleUntil(() -> shows(puzzle, 5 / 6f, 0.5f, Color.BLUE));
        assertTrue(shows(puzzle, 1 / 6f, 0.5f, Color.RED));
        assertTrue(shows(puzzle, 0.5f, 0.5f, Color.GREEN));
    }

    @Test
    public void backAsksBeforeLeavingUnsavedWork() throws Exception {
        LayoutJigsawActivity activity = open(Color.RED);
        // Back is pressed with no save made.
        activity.findViewById(R.id.ic_back).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("编辑的内容还未保存,确认退出吗？", shadowOf(dialog).getMessage().toString());
        // The screen stays open until the dialog is confirmed.
        assertFalse(activity.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Photos.idleUntil(activity::isFinishing);
    }
}
