/*
 * The type icon of a document row: each group of extensions has its icon whatever the letter case,
 * and an unknown or empty type gets the unknown icon.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util;

import static org.junit.Assert.assertEquals;

import con.juzxiung.nbsrqg.R;

import org.junit.Test;

public class FileTypeHelperTest {
    @Test
    public void eachGroupHasItsIconWhateverTheCase() {
        assertEquals(R.mipmap.aa_yysb_btn_word, FileTypeHelper.getIconResId("docx"));
        assertEquals(R.mipmap.aa_yysb_btn_word, FileTypeHelper.getIconResId("Wps"));
        assertEquals(R.mipmap.aa_yysb_btn_excel, FileTypeHelper.getIconResId("xls"));
        assertEquals(R.mipmap.aa_yysb_btn_ppt, FileTypeHelper.getIconResId("PPTX"));
        assertEquals(R.mipmap.aa_yysb_btn_pdf, FileTypeHelper.getIconResId("pdf"));
        assertEquals(R.mipmap.aa_yysb_btn_txt, FileTypeHelper.getIconResId("Txt"));
        assertEquals(R.mipmap.aa_yysb_btn_zip, FileTypeHelper.getIconResId("zip"));
    }

    @Test
    public void unknownOrEmptyTypeGetsTheUnknownIcon() {
        assertEquals(R.mipmap.aa_yysb_btn_unknown, FileTypeHelper.getIconResId("mp3"));
        assertEquals(R.mipmap.aa_yysb_btn_unknown, FileTypeHelper.getIconResId(""));
        assertEquals(R.mipmap.aa_yysb_btn_unknown, FileTypeHelper.getIconResId(".pdf"));
    }
}
