/*
 * Builds a chooser intent, ready to start, that sends one file typed by its MIME type and passed
 * as a stream URI.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.killua.ui.utils.MimeTypeUtils;

import java.io.File;

/**
 * @function: 分享文件
 */
public class FileShareHelper {
    public static Intent createShareIntent(File file) {
        String mimeType = MimeTypeUtils.getMimeType(file);
        Uri fileUri = UriUtils.file2Uri(file);
        Intent intent_share = new Intent(Intent.ACTION_SEND);
        intent_share.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent_share.setType(mimeType);
        // The flags below go on the chooser wrapper, not on the inner send intent, because the
        // chooser is the intent that is returned.
        intent_share = Intent.createChooser(intent_share, "分享文件");
        intent_share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// FLAG_ACTIVITY_NEW_TASK 需要在非Activity中启动Intent
        intent_share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent_share;
    }
}
