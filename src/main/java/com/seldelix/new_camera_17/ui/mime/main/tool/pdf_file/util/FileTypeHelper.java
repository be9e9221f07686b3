/*
 * Groups file extensions into uppercase type lists and maps an extension to a matching icon
 * resource. supportedTypes is officeAndTextTypes plus ZIP. The per-kind arrays split those names
 * into disjoint groups, so the order of checks in getIconResId does not change the result.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util;

import com.blankj.utilcode.util.ArrayUtils;

import con.juzxiung.nbsrqg.R;

public class FileTypeHelper {
    public final static String[] supportedTypes = new String[]{"DOC", "DOCX", "DOCM", "WPS", "XLS", "XLSX", "ET", "PPT", "PPTX", "DPS", "PDF", "TXT", "ZIP"};
    public final static String[] officeAndTextTypes = new String[]{"DOC", "DOCX", "DOCM", "WPS", "XLS", "XLSX", "ET", "PPT", "PPTX", "DPS", "PDF", "TXT"};
    public final static String[] wordTypes = new String[]{"DOC", "DOCX", "DOCM", "WPS"};
    public final static String[] excelTypes = new String[]{"XLS", "XLSX", "ET"};
    public final static String[] pptTypes = new String[]{"PPT", "PPTX", "DPS"};
    public final static String[] pdfTypes = new String[]{"PDF"};
    public final static String[] txtTypes = new String[]{"TXT"};
    public final static String[] zipTypes = new String[]{"ZIP"};

    /**
     * The input is uppercased before each lookup, so pdf, Pdf and PDF all give the PDF icon.
     * Anything outside the groups, including an empty string, gets the unknown icon, and a null
     * type throws NullPointerException. Pass the extension without its dot, since .pdf matches
     * nothing.
     */
    public static int getIconResId(String type) {
        int icon;
        if (ArrayUtils.contains(FileTypeHelper.wordTypes, type.toUpperCase())) {
            // word docs
            icon = R.mipmap.aa_yysb_btn_word;
        } else if (ArrayUtils.contains(FileTypeHelper.excelTypes, type.toUpperCase())) {
            // excel docs
            icon = R.mipmap.aa_yysb_btn_excel;
        } else if (ArrayUtils.contains(FileTypeHelper.pptTypes, type.toUpperCase())) {
            // ppt docs
            icon = R.mipmap.aa_yysb_btn_ppt;
        } else if (ArrayUtils.contains(FileTypeHelper.pdfTypes, type.toUpperCase())) {
            // pdf docs
            icon = R.mipmap.aa_yysb_btn_pdf;
        } else if (ArrayUtils.contains(FileTypeHelper.txtTypes, type.toUpperCase())) {
            // txt docs
            icon = R.mipmap.aa_yysb_btn_txt;
        } else if (ArrayUtils.contains(FileTypeHelper.zipTypes, type.toUpperCase())) {
            // zip docs
            icon = R.mipmap.aa_yysb_btn_zip;
        } else {
            // 未知类型
            icon = R.mipmap.aa_yysb_btn_unknown;
        }
        return icon;
    }
}
