/*
 * Opens a local file in another app through an ACTION_VIEW intent whose MIME type is picked from
 * the file's extension group. A null or empty path returns silently. Otherwise the URI is built
 * first, then the type is matched and the activity is started.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * @function: 调用系统组件打开文件
 */
public class FileOpenHelper {
    public static void openFile(Context context, String path) {
        if (!StringUtils.isEmpty(path)) {
            Uri uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // From API 24 the file goes through FileProvider with the package name plus
            // .fileProvider as authority, and read permission is granted. Older versions use a
            // plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", new File(path));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(path));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // Each group gets one generic MIME type, so report.docx is sent as
                // application/msword. PDF and ZIP files fall through to the unsupported-type
                // toast.
                if (ArrayUtils.contains(FileTypeHelper.wordTypes, FileUtils.getFileExtension(path).toUpperCase())) {
                    intent.setDataAndType(uri, "application/msword");
                    context.startActivity(intent);
                } else if (ArrayUtils.contains(FileTypeHelper.excelTypes, FileUtils.getFileExtension(path).toUpperCase())) {
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    context.startActivity(intent);
                } else if (ArrayUtils.contains(FileTypeHelper.pptTypes, FileUtils.getFileExtension(path).toUpperCase())) {
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                    context.startActivity(intent);
                } else if (ArrayUtils.contains(FileTypeHelper.txtTypes, FileUtils.getFileExtension(path).toUpperCase())) {
                    intent.setDataAndType(uri, "text/plain");
                    context.startActivity(intent);
                } else {
                    ToastUtils.showShort("暂不支持此类型文件查看");
                }
            } catch (Exception e) {
                ToastUtils.showShort("没有找到打开该文件的应用程序");
                e.printStackTrace();
            }
        }
    }
}
