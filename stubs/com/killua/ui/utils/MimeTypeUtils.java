/*
 * Stand-in for com.killua.ui.utils.MimeTypeUtils, a file helper that no registry serves: gives
 * the MIME type of a file from its extension, or the any-type when the system knows none.
 */
package com.killua.ui.utils;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class MimeTypeUtils {

    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return type != null ? type : "*/*";
    }
}
