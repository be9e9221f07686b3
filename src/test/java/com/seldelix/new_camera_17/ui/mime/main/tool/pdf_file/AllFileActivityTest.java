/*
 * The document manager as the home tab opens it: the scan of external storage fills the list with
 * every supported type, the filter, search and sort narrow and order it, pull-to-refresh rescans
 * (an empty result empties the list), a row opens by its type (PDF preview, password prompt,
 * share chooser, system viewer), and the row menu renames and deletes. The static helpers make the
 * folder of files the other document tests use too.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.seldelix.new_camera_17.common.App;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.adapter.FileRecycleAdapter;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog.PasswordInputDialog;

import con.juzxiung.nbsrqg.R;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllFileActivityTest {
    /**
     * Folder made by makeFiles, which tests edit to change what a rescan finds.
     */
    private File dir;
    private AllFileActivity activity;

    /** plain.pdf (2 pages), secret.pdf (open password 123), Report.docx, notes.txt, pack.zip, photo.png. */
    static File makeFiles() throws Exception {
        // Storage permissions are granted up front so the scan of external storage can read the
        // folder.
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStorageDirectory(), "docs");
        dir.mkdirs();
        pdf(new File(dir, "plain.pdf"), null, 2);
        pdf(new File(dir, "secret.pdf"), "123", 1);
        // The sizes drive the size sort: Report.docx has 5000 bytes, pack.zip 3000, photo.png 10,
        // and notes.txt 12 in UTF-8 (five letters, a space and two 3-byte characters).
        Files.write(new File(dir, "Report.docx").toPath(), new byte[5000]);
        Files.write(new File(dir, "notes.txt").toPath(), "hello 你好".getBytes("UTF-8"));
        Files.write(new File(dir, "pack.zip").toPath(), new byte[3000]);
        Files.write(new File(dir, "photo.png").toPath(), new byte[10]);
        // Timestamps step back one hour (3600000 ms) each, so notes.txt is newest and secret.pdf
        // oldest; this is the default order the list shows. photo.png gets no timestamp and is
        // never listed.
        String[] byAge = {"notes.txt", "plain.pdf", "pack.zip", "Report.docx", "secret.pdf"};
        for (int i = 0; i < byAge.length; i++) {
            new File(dir, byAge[i]).setLastModified(1_700_000_000_000L - i * 3_600_000L);
        }
        return dir;
    }

    /**
     * Builds a PDF of the given number of blank pages with PDFBox; a non-null password becomes the
     * user (open) password and "owner" the owner password. protect must come before save for the
     * saved file to be encrypted, and try-with-resources closes the document.
     */
    static void pdf(File file, String password, int pages) throws Exception {
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            if (password != null) {
                document.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            }
            document.save(file);
        }
    }

    /** Lets the background scan post its result and the views bind. */
    static void awaitScan(Object before) throws InterruptedException {
        // Waits for a finished scan: the files LiveData must hold an object other than before
        // (compared by reference) and loading must be false. At most 500 rounds of 50 ms virtual
        // time plus 10 ms of sleep; passing null accepts the first value posted.
        App app = ApplicationProvider.getApplicationContext();
        for (int i = 0; i < 500; i++) {
            settle();
            if (app.files.getValue() != before && !app.loading.getValue()) {
                // One more settle lets observers of the new value bind the list before the caller
                // checks it.
                settle();
                return;
            }
            Thread.sleep(10);
        }
        fail("the scan did not finish");
    }

    static void settle() {
        // Runs every main-looper task due within the next 50 ms of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Reads names from the adapter's items rather than from views, so it needs no layout and also
     * counts rows off screen.
     */
    static List<String> names(Activity activity) {
        FileRecycleAdapter adapter = (FileRecycleAdapter) ((RecyclerView) activity.findViewById(R.id.rv_files)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        return names;
    }

    /**
     * Lays the list out 1080 by 5000 px exactly so every row has a view holder, then returns the
     * given child view of the named row. The name must be listed: indexOf gives -1 otherwise and
     * no holder is found.
     */
    static View row(Activity activity, String name, int viewId) {
        RecyclerView rv = activity.findViewById(R.id.rv_files);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(names(activity).indexOf(name)).itemView.findViewById(viewId);
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    /** Types into the latest dialog's field and commits; returns its error text. */
    static String commit(String text) {
        // Works for any dialog that has et_new_name, tv_commit and tv_error_message; both the
        // rename prompt and the password prompt are driven through it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_new_name)).setText(text);
        click(dialog.findViewById(R.id.tv_commit));
        return ((TextView) dialog.findViewById(R.id.tv_error_message)).getText().toString();
    }

    /**
     * Concatenates the text of every TextView under the view, depth first, each followed by a
     * newline; a view that is neither a TextView nor a ViewGroup adds nothing.
     */
    static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * Item of the most recently shown popup, used for the filter and sort menus.
     */
    private View popupItem(int id) {
        return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Before
    public void setUp() throws Exception {
        dir = makeFiles();
        App app = ApplicationProvider.getApplicationContext();
        activity = Robolectric.buildActivity(AllFileActivity.class, new Intent(app, AllFileActivity.class)).setup().get();
        // The first scan has no earlier value, so null is passed.
        awaitScan(null);
    }

    @Test
    public void listShowsEverySupportedTypeAndWarnsWhenNothingMatches() {
        assertEquals(Arrays.asList("notes.txt", "plain.pdf", "pack.zip", "Report.docx", "secret.pdf"), names(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_warn).getVisibility());

        ((EditText) activity.findViewById(R.id.et_search)).setText("nothing-like-this");
        // The assertion follows setText directly, so the list must narrow as the text changes.
        assertTrue(names(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void filterNarrowsToOneTypeAndSearchIgnoresCase() {
        click(activity.findViewById(R.id.tv_filter));
        // Picking PDF keeps the two PDFs and relabels the filter button with the PDF filter
        // string.
        click(popupItem(R.id.tv_PDFFormat));
        assertEquals(Arrays.asList("plain.pdf", "secret.pdf"), names(activity));
        assertEquals(activity.getString(R.string.filter_pdf_document),
                ((TextView) activity.findViewById(R.id.tv_filter)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_search)).setText("sEcReT");
        assertEquals(Arrays.asList("secret.pdf"), names(activity));

        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        click(activity.findViewById(R.id.tv_filter));
        click(popupItem(R.id.tv_PPTFormat));
        assertTrue(names(activity).isEmpty());
    }

    @Test
    public void eachSortEntryOrdersAndASecondTapInverts() {
        // Each entry pairs a sort menu id with the order its first tap gives. The name order puts
        // Report.docx before notes.txt, as a case-sensitive comparison does ('R' comes before
        // 'n'); date is newest first; size runs 5000, 3000, then the PDFs, then the 12-byte text
        // file.
        Object[][] taps = {
                {R.id.tv_sortByname, Arrays.asList("Report.docx", "notes.txt", "pack.zip", "plain.pdf", "secret.pdf")},
                {R.id.tv_sortBydate, Arrays.asList("notes.txt", "plain.pdf", "pack.zip", "Report.docx", "secret.pdf")},
                {R.id.tv_sortBysize, Arrays.asList("Report.docx", "pack.zip", "secret.pdf", "plain.pdf", "notes.txt")}};
        for (Object[] tap : taps) {
            // A copy is reversed in place so the table's own list is left as it was.
            List<String> expected = new ArrayList<>((List<String>) tap[1]);
            for (int i = 0; i < 2; i++) {
                // tv_sord opens the sort menu, which is reopened before each tap.
                click(activity.findViewById(R.id.tv_sord));
                click(popupItem((int) tap[0]));
                assertEquals(expected, names(activity));
                Collections.reverse(expected);
            }
        }
    }

    @Test
    public void pullToRefreshRescansAndAnEmptyScanEmptiesTheList() throws Exception {
        Files.write(new File(dir, "later.txt").toPath(), new byte[1]);
        App app = ApplicationProvider.getApplicationContext();
        // The current value is kept so awaitScan waits for the rescan's new list object rather
        // than accepting the old one.
        Object before = app.files.getValue();
        activity.onRefresh();
        awaitScan(before);
        assertTrue(names(activity).contains("later.txt"));

        // Emptying the folder makes the next scan find nothing, which must empty the list and show
        // the warning.
        for (File file : dir.listFiles()) {
            file.delete();
        }
        before = app.files.getValue();
        activity.onRefresh();
        awaitScan(before);
        assertTrue(names(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void plainPdfOpensThePreviewAndAProtectedOneAsksForItsPassword() {
        click(row(activity, "plain.pdf", R.id.layout_constraint));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(new File(dir, "plain.pdf").getPath(), preview.getStringExtra(DocumentPreviewActivity.INTENT_KEY_FILEPATH));
        // An unprotected PDF carries no password extra.
        assertNull(preview.getStringExtra(DocumentPreviewActivity.INTENT_KEY_PDF_PASSWORD));

        click(row(activity, "secret.pdf", R.id.layout_constraint));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PasswordInputDialog);
        // The empty and wrong entries each leave an error in the dialog and start nothing; only
        // "123", the password makeFiles used, closes it and opens the preview with the password as
        // an extra.
        assertEquals("密码不能为空", commit(""));
        assertEquals("密码错误，请重新输入", commit("999"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        commit("123");
        assertFalse(dialog.isShowing());
        preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(new File(dir, "secret.pdf").getPath(), preview.getStringExtra(DocumentPreviewActivity.INTENT_KEY_FILEPATH));
        assertEquals("123", preview.getStringExtra(DocumentPreviewActivity.INTENT_KEY_PDF_PASSWORD));
    }

    @Test
    public void zipGoesToTheShareChooserAndWordToTheSystemViewer() {
        // A ZIP is not previewed: it goes to a chooser wrapping ACTION_SEND with the ZIP MIME
        // type.
        click(row(activity, "pack.zip", R.id.layout_constraint));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/zip", send.getType());

        click(row(activity, "Report.docx", R.id.layout_constraint));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/msword", view.getType());
        // The Word file is handed to a viewer as a content URI under the app's FileProvider
        // authority.
        assertEquals("con.juzxiung.nbsrqg.fileProvider", view.getData().getAuthority());
    }

    @Test
    public void missingOrDamagedFilesDoNotOpen() throws Exception {
        // The file is deleted on disk while its row is still listed; tapping that row must drop it
        // from the list.
        new File(dir, "notes.txt").delete();
        click(row(activity, "notes.txt", R.id.layout_constraint));
        assertFalse(names(activity).contains("notes.txt"));

        // A file that is no longer a valid PDF keeps its row, but opening it must start no
        // activity.
        Files.write(new File(dir, "plain.pdf").toPath(), "not a pdf".getBytes("UTF-8"));
        click(row(activity, "plain.pdf", R.id.layout_constraint));
        assertTrue(names(activity).contains("plain.pdf"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void renameRefusesEmptyAndExistingNamesThenRenamesRowAndFile() {
        click(row(activity, "plain.pdf", R.id.tv_rename));
        // A name of only a space counts as empty.
        assertEquals("文件名字不能为空!", commit(" "));
        // "secret" clashes because secret.pdf exists; the extension is kept when checking, which
        // is also why "renamed" gives renamed.pdf.
        assertEquals("文件名已存在！", commit("secret"));
        commit("renamed");
        assertTrue(names(activity).contains("renamed.pdf"));
        assertFalse(names(activity).contains("plain.pdf"));
        assertTrue(new File(dir, "renamed.pdf").exists());
        assertFalse(new File(dir, "plain.pdf").exists());
    }

    @Test
    public void deleteRemovesRowAndFile() {
        click(row(activity, "notes.txt", R.id.tv_delete));
        // Deleting asks for confirmation first; tv_commit in that dialog confirms.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit));
        assertFalse(names(activity).contains("notes.txt"));
        assertFalse(new File(dir, "notes.txt").exists());
    }
}
