/*
 * The document list's sort rule: each of the six modes orders a folder's files, the inverted modes
 * reverse it, and an unknown mode keeps the order it was given.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.sort;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileSortComparatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Ten bytes, oldest timestamp (1000000 ms), named b.pdf.
     */
    private File oldSmall;
    /**
     * 300 bytes, middle timestamp, named c.txt.
     */
    private File middleLarge;
    /**
     * 100 bytes, newest timestamp, named a.docx.
     */
    private File newMedium;

    @Before
    public void setUp() throws IOException {
        oldSmall = file("b.pdf", 10, 1_000_000L);
        middleLarge = file("c.txt", 300, 2_000_000L);
        newMedium = file("a.docx", 100, 3_000_000L);
    }

    /**
     * Writes size zero bytes into a new file in the temporary folder and sets its modification
     * time in milliseconds.
     */
    private File file(String name, int size, long modified) throws IOException {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Always starts from the order c.txt, b.pdf, a.docx so each mode's result can be compared
     * against the same input.
     */
    private List<File> sorted(int mode) {
        List<File> files = new ArrayList<>(Arrays.asList(middleLarge, oldSmall, newMedium));
        files.sort(new FileSortComparator(mode));
        return files;
    }

    @Test
    public void eachModeOrdersAndTheInvertedModesReverse() {
        // The six modes in turn: 1 newest first, 2 by name a-b-c, 3 largest first (300, 100, 10),
        // 4 oldest first, 5 by name c-b-a, 6 smallest first; each of 4 to 6 is the reverse of 1 to
        // 3.
        assertEquals(Arrays.asList(newMedium, middleLarge, oldSmall), sorted(1));
        assertEquals(Arrays.asList(newMedium, oldSmall, middleLarge), sorted(2));
        assertEquals(Arrays.asList(middleLarge, newMedium, oldSmall), sorted(3));
        assertEquals(Arrays.asList(oldSmall, middleLarge, newMedium), sorted(4));
        assertEquals(Arrays.asList(middleLarge, oldSmall, newMedium), sorted(5));
        assertEquals(Arrays.asList(oldSmall, newMedium, middleLarge), sorted(6));
    }

    @Test
    public void unknownModeKeepsTheGivenOrder() {
        // List.sort is stable, so the input order survives only if every comparison under mode 0
        // ties.
        assertEquals(Arrays.asList(middleLarge, oldSmall, newMedium), sorted(0));
    }
}
