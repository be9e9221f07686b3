/*
 * Stand-in for the maker's com.viterbi.common.widget.dialog.ConfirmDialog (library not served
 * anywhere). Only its listener is used: DialogUtil.showConfirmDialog calls confirm on 确定 and
 * cancel on 取消.
 */
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
