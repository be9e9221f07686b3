/*
 * The preview as the document list opens it: a PDF shows its pages (a protected one with the
 * password the prompt took), the title bar renames the file, and a text document shows through
 * the reader once a screen's resume has loaded the reader plugin.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file;

import static com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.AllFileActivityTest.allText;
import static com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.AllFileActivityTest.click;
import static com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.AllFileActivityTest.commit;
import static com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.AllFileActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.github.barteksc.pdfviewer.PDFView;

import con.juzxiung.nbsrqg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DocumentPreviewActivityTest {
    /**
     * Folder from AllFileActivityTest.makeFiles, shared with the list screen's tests.
     */
    private File dir;
    /**
     * The list screen whose taps start the previews.
     */
    private AllFileActivity list;

    @Before
    public void setUp() throws Exception {
        dir = AllFileActivityTest.makeFiles();
        list = Robolectric.buildActivity(AllFileActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AllFileActivity.class)).setup().get();
        // Previews are only started once the list holds the scanned files.
        AllFileActivityTest.awaitScan(null);
    }

    /**
     * Builds the preview from the intent the list most recently started, so a tap or call that
     * starts one must come first.
     */
    private Activity preview() {
        return Robolectric.buildActivity(DocumentPreviewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pdfShowsItsPagesAndTheTitleBarRenamesIt() {
        click(row(list, "plain.pdf", R.id.layout_constraint));
        Activity activity = preview();
        // plain.pdf was made with two pages.
        assertEquals(2, ((PDFView) activity.findViewById(R.id.pdf_view)).getPageCount());

        // iv_rename opens the same rename dialog the list uses, so commit can fill it; the new
        // name must show somewhere in the window's text.
        click(activity.findViewById(R.id.iv_rename));
        commit("renamed");
        assertTrue(new File(dir, "renamed.pdf").exists());
        assertTrue(allText(activity.getWindow().getDecorView()).contains("renamed.pdf"));

        click(row(list, "secret.pdf", R.id.layout_constraint));
        // The tap on the protected file opens the password prompt, and "123" lets the preview open
        // its single page.
        commit("123");
        assertEquals(1, ((PDFView) preview().findViewById(R.id.pdf_view)).getPageCount());
    }

    @Test
    public void textDocumentShowsThroughTheReader() {
        // The static starter is called with the list as its context and no password, so preview()
        // picks up the intent it started.
        DocumentPreviewActivity.goDocumentPreviewActivity(list, new File(dir, "notes.txt").getPath(), null);
        String shown = allText(preview().findViewById(R.id.root_view_parent));
        // The collected text is passed as the failure message so a mismatch shows what the reader
        // displayed.
        assertTrue(shown, shown.contains("notes.txt") && shown.contains("hello 你好"));
    }
}
