/*
 * The main screen and its three tabs: switching by the radio buttons, the mine tab's switch and
 * rows, the storage figures and file-manager tile of the files tab, and every home and files
 * button opening its screen once its permission is granted (the gallery picker answered through
 * its result listener), or staying put when it is refused.
 */
package com.seldelix.new_camera_17.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelix.new_camera_17.ui.mime.main.camera.CameraActivity;
import com.seldelix.new_camera_17.ui.mime.main.image.FrameActivity;
import com.seldelix.new_camera_17.ui.mime.main.image.ImageListActivity;
import com.seldelix.new_camera_17.ui.mime.main.image.LayoutJigsawActivity;
import com.seldelix.new_camera_17.ui.mime.main.image.pwd.AgainActivity;
import com.seldelix.new_camera_17.ui.mime.main.image.pwd.EncryptActivity;
import com.seldelix.new_camera_17.ui.mime.main.music.MusicListPlayActivity;
import com.seldelix.new_camera_17.ui.mime.main.tool.AdmAppActivity;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.AllFileActivity;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.ZipFileActivity;
import com.seldelix.new_camera_17.ui.mime.main.video.VideoListActivity;
import com.seldelix.new_camera_17.utils.SPutils;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;

import con.juzxiung.nbsrqg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The storage figures and SPutils are set up in setUp before the activity is built, because the
 * files tab reads storage while the screen starts. Tests that rebuild the screen call start again
 * and reassign activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private MainActivity activity;

    @Before
    public void setUp() {
        // 64 GB, 20 GB of it free, in 4 KB blocks
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 5 * 1024 * 1024, 5 * 1024 * 1024);
        // SPutils gets its store before the screen starts; tests later write the "again" flag
        // through it.
        SPutils.init(app, "spname");
        activity = start();
    }

    /**
     * setup drives the new activity to resumed, and the idle lets the tabs' posted work finish.
     */
    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view is looked up in whatever activity is current, so after start() the taps reach the
     * new screen.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Without this call no permission is granted, which is what refusedPermissionStaysPut relies
     * on.
     */
    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // All-files access is looked up for the primary external storage.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** The last screen started, after any the taps before it started. */
    private Intent lastStarted() {
        // Started intents queue up. Draining the queue returns the newest and leaves the queue
        // empty, so a later check never sees an earlier start; null means nothing was started.
        Intent last = null;
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            last = next;
        }
        return last;
    }

    /**
     * Taps the view, then checks the newest started screen by its component's class name.
     */
    private void assertOpens(int id, Class<?> screen) {
        tap(id);
        assertEquals(screen.getName(), lastStarted().getComponent().getClassName());
    }

    /** Picks the given photos in the gallery picker the tap opened. */
    private Intent pick(int id, String... paths) {
        // The picker ignores a second tap within 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first lastStarted drops the picker's own start, so the call after the result holds
        // only the screen the picked photos lead to.
        tap(id);
        lastStarted();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath("content://media/external/images/media/" + picked.size());
            media.setRealPath(path);
            picked.add(media);
        }
        // The picker screen is never driven. Its result listener is called directly, as if these
        // photos had been confirmed.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
        return lastStarted();
    }

    @Test
    public void radioButtonsAndPagesStayInStep() {
        // The pager and the radio group are kept in step both ways: rb_one, rb_two and rb_my map
        // to pages 0, 1 and 2, a tap moves the page, and moving the page checks the matching
        // button.
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        tap(R.id.rb_two);
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        idle();
        assertTrue(((CompoundButton) activity.findViewById(R.id.rb_my)).isChecked());
        assertFalse(((CompoundButton) activity.findViewById(R.id.rb_two)).isChecked());

        tap(R.id.rb_one);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void mineTabKeepsItsSwitchAndOpensItsRows() {
        // The switch is clicked, then a brand-new MainActivity is built. Expecting the flipped
        // state there shows the choice is stored, not just held in the old view.
        CompoundButton personalized = activity.findViewById(R.id.st_gxh);
        boolean before = personalized.isChecked();
        personalized.performClick();
        activity = start();
        assertEquals(!before, ((CompoundButton) activity.findViewById(R.id.st_gxh)).isChecked());

        assertOpens(R.id.ll_mine_message, FeedbackActivity.class);
        assertOpens(R.id.ll_mine_about_us, AboutActivity.class);
        // The privacy and terms rows open the same screen and are told apart by the "type" extra.
        tap(R.id.ll_mine_yinsi);
        Intent privacy = lastStarted();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        tap(R.id.ll_mine_tiaokuan);
        assertEquals("agreement", lastStarted().getStringExtra("type"));
    }

    @Test
    public void filesTabShowsTheStorageFigures() {
        // Used space is total minus free: 64 GB - 20 GB = 44 GB, which bytes2kb writes as
        // "44.00GB". 44/64 is 68.75 percent, shown as 68 with the fraction dropped.
        assertEquals("已使用44.00GB", ((TextView) activity.findViewById(R.id.text2)).getText().toString());
        assertEquals("剩余20.00GB", ((TextView) activity.findViewById(R.id.nc)).getText().toString());
        assertEquals(68, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getSecondaryProgress());
    }

    @Test
    public void fileManagerTileOpensAKnownFileManagerOrTheChooser() throws Exception {
        grantStorage();
        // No activity answers the file-manager intent yet, so the tile shows the toast and falls
        // back to a plain ACTION_VIEW for any type.
        tap(R.id.con1);
        assertEquals("没有找到文件管理器应用,您可自行选择打开方式", ShadowToast.getTextOfLatestToast());
        Intent any = lastStarted();
        assertEquals(Intent.ACTION_VIEW, any.getAction());
        assertEquals("*/*", any.getType());

        // Registering an activity in com.android.filemanager that views "resource/folder" makes
        // the second tap target that package.
        ComponentName files = new ComponentName("com.android.filemanager", "com.android.filemanager.FileManagerActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(files);
        IntentFilter folders = new IntentFilter(Intent.ACTION_VIEW);
        folders.addCategory(Intent.CATEGORY_DEFAULT);
        folders.addDataType("resource/folder");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(files, folders);
        tap(R.id.con1);
        assertEquals("com.android.filemanager", lastStarted().getPackage());
    }

    @Test
    public void eachButtonOpensItsScreenOncePermitted() {
        grantStorage();
        assertOpens(R.id.ic_camera, CameraActivity.class);
        assertOpens(R.id.ic_music, MusicListPlayActivity.class);
        assertOpens(R.id.ic_jiami, EncryptActivity.class);
        // With the "again" flag set, the same button opens AgainActivity instead of
        // EncryptActivity.
        SPutils.putBoolean("again", true);
        assertOpens(R.id.ic_jiami, AgainActivity.class);

        assertOpens(R.id.ic_wd, AllFileActivity.class);
        assertOpens(R.id.ic_zip, ZipFileActivity.class);
        assertOpens(R.id.ic_tp, ImageListActivity.class);
        assertOpens(R.id.ic_yy, MusicListPlayActivity.class);
        assertOpens(R.id.ic_sp, VideoListActivity.class);
        assertOpens(R.id.ic_apk, AdmAppActivity.class);
    }

    @Test
    public void refusedPermissionStaysPut() {
        // With nothing granted, each of these taps first shows an AlertDialog. Its negative button
        // refuses, and no screen may start afterwards.
        for (int id : new int[]{R.id.ic_camera, R.id.ic_photo, R.id.ic_tp}) {
            tap(id);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            assertNull(lastStarted());
        }
    }

    @Test
    public void pickedPhotosReachTheFrameTheCollageAndTheEditors() {
        grantStorage();
        // A single picked photo reaches FrameActivity as its "path" extra.
        Intent frame = pick(R.id.ic_xk, "/sdcard/DCIM/a.jpg");
        assertEquals(FrameActivity.class.getName(), frame.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/a.jpg", frame.getStringExtra("path"));

        // The collage keeps the pick order, b before a before c, in "pathList".
        Intent collage = pick(R.id.ic_pt, "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg", "/sdcard/DCIM/c.jpg");
        assertEquals(LayoutJigsawActivity.class.getName(), collage.getComponent().getClassName());
        assertEquals(Arrays.asList("/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg", "/sdcard/DCIM/c.jpg"), collage.getStringArrayListExtra("pathList"));

        // ic_photo opens EditImageActivity and ic_mh opens EditImageTwoActivity. Both get the
        // source as "file_path" and, as "extra_output", a digits-only ".jpg" name in a dearxy
        // folder.
        for (int id : new int[]{R.id.ic_photo, R.id.ic_mh}) {
            Intent editor = pick(id, "/sdcard/DCIM/a.jpg");
            assertEquals((id == R.id.ic_photo ? EditImageActivity.class : EditImageTwoActivity.class).getName(), editor.getComponent().getClassName());
            assertEquals("/sdcard/DCIM/a.jpg", editor.getStringExtra("file_path"));
            assertTrue(editor.getStringExtra("extra_output").matches(".*/dearxy/\\d+\\.jpg"));
        }
    }
}
