/*
 * The image manager and the encrypted album: the device's images come in through a media provider
 * registered for the test, over files made in the test; the rows go through the app's database.
 */
package com.seldelix.new_camera_17.ui.mime.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_camera_17.MediaStoreRows;
import com.seldelix.new_camera_17.dao.DataBaseManager;
import com.seldelix.new_camera_17.dao.ImageDao;
import com.seldelix.new_camera_17.entitys.ImageEntity;
import com.seldelix.new_camera_17.ui.mime.main.image.pwd.PrivateActivity;
import com.seldelix.new_camera_17.utils.SPutils;

import con.juzxiung.nbsrqg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Each test starts with freshly opened preferences, a media provider set up for the test and the
 * image DAO from the app's database. After each test the database is closed and its static holder
 * is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * Rows added here are the device images that the list screens load.
     */
    private MediaStoreRows media;
    /**
     * Reads back the rows that the screens write, so each test can check stored state and not only
     * what the list shows.
     */
    private ImageDao dao;

    @Before
    public void setUp() {
        // Preferences are opened under "spname" before the provider and database are set up, so
        // they are ready before any screen in the test is built.
        SPutils.init(RuntimeEnvironment.getApplication(), "spname");
        media = MediaStoreRows.register();
        dao = DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication()).getImageDao();
    }

    @After
    public void closeDatabase() throws Exception {
        // `database` is a private static field of DataBaseManager, so reflection is the only way
        // to reach it from the test.
        Field field = DataBaseManager.class.getDeclaredField("database");
        field.setAccessible(true);
        // The instance is fetched and closed while the field still holds it, and only then
        // cleared. Because the field is static, null is passed as the target object to `set`.
        DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication()).close();
        field.set(null, null);
    }

    /**
     * Writes a file into the public DCIM directory whose content is the bytes of its own name, so
     * each test image is non-empty and distinct. `mkdirs` is needed because the directory may not
     * yet exist in a fresh test sandbox.
     */
    private static File image(String name) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    /**
     * Polls at most 500 times, sleeping 10 ms and then draining the main looper each round, for
     * roughly five seconds in all. The sleep lets background threads run, and the idle then runs
     * whatever they posted. A condition that is already true passes at once; one that never
     * becomes true fails on the final assert.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts a list screen and waits for its first load. */
    private static <T extends Activity> RecyclerView open(Class<T> screen, int rows) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.image_rec);
        // The test waits on both the adapter count and the child count, so the rows are laid out
        // before it goes on; menu() and direct taps then find a view holder at each position.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Opens a row's menu, picks an entry and confirms its dialog. */
    private static void menu(RecyclerView list, int position, int entry) {
        // Taps the row's `seeMore` view, which opens a popup. The looper is drained after each
        // step so the next popup or dialog exists before it is looked up.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.seeMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is reached through the application shadow's latest popup window, and `entry`
        // is the id of a view inside it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the latest alert dialog, which is the one the chosen menu entry opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the rows' order, so comparing the result with List.of checks order as well as content.
     */
    private static List<String> paths(List<ImageEntity> rows) {
        List<String> paths = new ArrayList<>();
        for (ImageEntity row : rows) {
            paths.add(row.getPath());
        }
        return paths;
    }

    @Test
    public void managerKeepsDeviceImagesOnceEncryptsAndDeletes() throws Exception {
        File a = image("a.jpg");
        File b = image("b.png");
        media.addImage(a.getPath());
        media.addImage(b.getPath());
        // The first load stores rows for a and b.
        open(ImageListActivity.class, 2);
        // A second load adds only the image that is new since the first.
        File c = image("c.gif");
        media.addImage(c.getPath());
        // A second screen is opened after c was added. A count of 3 rather than 5 shows that a and
        // b were not stored twice.
        RecyclerView list = open(ImageListActivity.class, 3);
        assertEquals(3, dao.getCount());
        // The test expects getAll to return rows in the order they were stored, so row 0 is a.
        ImageEntity first = dao.getAll().get(0);
        assertEquals(a.getPath(), first.getPath());
        assertEquals("a.jpg", first.getName());

        // Encrypting row 0 flags only a.
        menu(list, 0, R.id.ic_jiami);
        assertEquals(List.of(a.getPath()), paths(dao.queryEncryptedImages()));

        // Deleting row 1 (b) removes the file, the database row and the media row, and shrinks the
        // list from 3 to 2.
        menu(list, 1, R.id.ic_delete);
        assertFalse(b.exists());
        assertEquals(List.of(a.getPath(), c.getPath()), paths(dao.getAll()));
        assertEquals(List.of(a.getPath(), c.getPath()), media.imagePaths());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void renameMovesTheRowWithItsFlagToTheNewFile() throws Exception {
        File a = image("a.jpg");
        media.addImage(a.getPath());
        RecyclerView list = open(ImageListActivity.class, 1);
        // The row is encrypted before the rename, so the test can check that the flag moves with
        // it.
        menu(list, 0, R.id.ic_jiami);
        ImageListActivity activity = (ImageListActivity) list.getContext();
        activity.showRenameDialog();
        // Only "b" is typed, and the ".jpg" extension of a.jpg is kept, which gives b.jpg in the
        // same folder.
        activity.setNameDialog.getNameEdit().setText("b");
        activity.setNameDialog.getConfirmButton().performClick();
        File b = new File(a.getParent(), "b.jpg");
        // Polled rather than checked once, since the renamed row and the list may settle only
        // after the click's work completes.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && paths(dao.getAll()).equals(List.of(b.getPath())));
        assertTrue(b.exists());
        ImageEntity row = dao.getAll().get(0);
        assertEquals("b.jpg", row.getName());
        // As asserted, getFileName holds the parent directory, not the file name.
        assertEquals(a.getParent(), row.getFileName());
        assertEquals(List.of(b.getPath()), paths(dao.queryEncryptedImages()));
    }

    /** A media store that refuses every query, as one does without storage permission. */
    public static class RefusingMediaStore extends MediaStoreRows {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            throw new SecurityException("storage permission denied");
        }
    }

    @Test
    public void aRefusedMediaQueryEndsTheLoad() throws Exception {
        // Registers the refusing store under the "media" authority for this test only.
        Robolectric.buildContentProvider(RefusingMediaStore.class).create("media");
        Activity activity = Robolectric.buildActivity(ImageListActivity.class).setup().get();
        // Taken straight after setup, the latest dialog is the loading dialog. The test requires
        // that the refused query dismisses it without finishing the screen.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void albumListsEncryptedRowsAndUpdatesOnDeleteAndUnencrypt() throws Exception {
        List<File> files = new ArrayList<>();
        // Three rows are inserted directly, without going through the media provider.
        for (String name : new String[]{"p.jpg", "q.jpg", "r.jpg"}) {
            files.add(image(name));
            ImageEntity row = new ImageEntity();
            row.setPath(files.get(files.size() - 1).getPath());
            row.setName(name);
            // p and q get the flag 1 and r gets 0, so the album lists 2 of the 3 rows.
            row.setJiami(name.equals("r.jpg") ? 0 : 1);
            dao.insert(row);
        }
        RecyclerView list = open(PrivateActivity.class, 2);
        View empty = ((Activity) list.getContext()).findViewById(R.id.zwtit);
        // The empty-state view stays invisible while the album has rows.
        assertEquals(View.INVISIBLE, empty.getVisibility());

        // Deleting p removes its file, leaving q as the only encrypted row.
        menu(list, 0, R.id.ic_delete);
        assertFalse(files.get(0).exists());
        assertEquals(List.of(files.get(1).getPath()), paths(dao.queryEncryptedImages()));
        assertEquals(1, list.getAdapter().getItemCount());

        // In the album the same menu entry clears the flag. The list empties, the empty-state view
        // shows, and the q and r rows remain in the database.
        menu(list, 0, R.id.ic_jiami);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(List.of(), dao.queryEncryptedImages());
        assertEquals(2, dao.getCount());
    }

    @Test
    public void viewingHandsTheFileToTheSystemViewer() throws Exception {
        File a = image("a.jpg");
        media.addImage(a.getPath());
        RecyclerView list = open(ImageListActivity.class, 1);
        // A tap on the row itself, not its menu, starts the viewer.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("image/*", viewer.getType());
        // The data is a content URI under the file-provider authority, and the intent carries a
        // read grant so the viewer can open it.
        assertEquals("con.juzxiung.nbsrqg.fileProvider", viewer.getData().getAuthority());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The app's provider finds the file behind the URI.
        try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver()
                .query(viewer.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("a.jpg", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(a.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
