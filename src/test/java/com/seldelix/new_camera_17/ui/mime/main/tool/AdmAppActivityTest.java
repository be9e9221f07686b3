/*
 * The app manager lists the user-installed apps only; a row's menu opens the app's details page
 * and shares its APK through the app's FileProvider.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import con.juzxiung.nbsrqg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Installs packages through the shadow PackageManager, then reads the list the app manager shows
 * and the intents its row menu starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmAppActivityTest {
    /**
     * Holds the APK files the installed packages point to, and deletes them after each test.
     */
    @Rule
    public TemporaryFolder appDir = new TemporaryFolder();

    /**
     * Writes a small file named after the package (its bytes are the package name) so the APK
     * exists to share, then registers a PackageInfo for it. The system flag sets FLAG_SYSTEM;
     * otherwise flags are 0.
     */
    private void install(String pkg, String label, boolean system) throws Exception {
        File apk = appDir.newFile(pkg + ".apk");
        Files.write(apk.toPath(), pkg.getBytes(StandardCharsets.UTF_8));
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel is the label read back from each row's tv_name.
        info.applicationInfo.nonLocalizedLabel = label;
        // The share URI is built from this path, which is why it later ends with
        // "/com.example.notes.apk".
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsUserAppsAndMenuOpensDetailsAndSharesApk() throws Exception {
        // One system app and two user apps; only the user apps should appear.
        install("com.example.settings", "系统设置", true);
        install("com.example.notes", "笔记", false);
        install("com.example.maps", "地图", false);
        AdmAppActivity activity = Robolectric.buildActivity(AdmAppActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The app list loads in the background, so this polls for up to 10 s of real time until
        // the adapter has items, draining the main looper between 50 ms sleeps.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (recycler.getAdapter().getItemCount() == 0 && System.nanoTime() < deadline) {
            Thread.sleep(50);
            idle();
        }
        // Layout is needed before the rows exist as child views.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);

        // Each row is keyed by its label, a space and tv_01's text, e.g. "笔记 com.example.notes",
        // so one key checks both fields. Only rows that were laid out are indexed.
        Map<String, View> rows = new HashMap<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            String label = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
            rows.put(label + " " + ((TextView) row.findViewById(R.id.tv_01)).getText(), row);
        }
        assertTrue(rows.containsKey("笔记 com.example.notes"));
        assertTrue(rows.containsKey("地图 com.example.maps"));
        assertFalse(rows.containsKey("系统设置 com.example.settings"));

        View notesMore = rows.get("笔记 com.example.notes").findViewById(R.id.iv_more);
        // The more icon opens a popup menu; tv_xx on its content view is the details entry.
        notesMore.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_xx).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        // The action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the
        // data is a package: URI naming the app.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals(Uri.parse("package:com.example.notes"), details.getData());

        // The menu is opened again so its share entry can be clicked.
        notesMore.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the APK travels as
        // EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri apk = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", apk.getScheme());
        assertEquals("con.juzxiung.nbsrqg.fileProvider", apk.getAuthority());
        assertTrue(apk.getPath().endsWith("/com.example.notes.apk"));
    }
}
