/*
 * Stand-in for the maker's com.viterbi.common.widget.dialog.DialogUtil (library not served
 * anywhere): shows a confirm dialog with a title, a message and the buttons 确定 and 取消. Leaving
 * the dialog with Back counts as 取消.
 */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {

    public static void showConfirmDialog(Context context, String title, String message, ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .setOnCancelListener(dialog -> listener.cancel())
                .show();
    }
}
