/*
 * Asks for confirmation before deleting one file and reports the outcome to an optional listener.
 * setFile or initWithPath must run before the dialog is shown, because it stores the path and
 * inflates the binding that onClick relies on. Cancel just closes the dialog.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.seldelix.new_camera_17.databinding.DialogDeleteFileBinding;

import con.juzxiung.nbsrqg.R;

import java.io.File;

/**
 * @function: 删除文件确认操作
 */
public class DeleteFileDialog extends Dialog implements View.OnClickListener {
    private String filePath;
    private DialogDeleteFileBinding binding;
    private OnDeleteListener listener;

    public DeleteFileDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public DeleteFileDialog setFile(File file) {
        return initWithPath(file.getPath());
    }

    public DeleteFileDialog initWithPath(String filepath) {
        this.filePath = filepath;
        // A new binding is inflated on each call, and the window is sized to 80% of screen width
        // with wrapped height.
        setContentView((binding = DialogDeleteFileBinding.inflate(LayoutInflater.from(getContext()), null, false)).getRoot());
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        lay.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lay);
        binding.setOnCLickListener(this);
        return this;
    }

    @Override
    public void onClick(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                // Commit deletes at once, with no existence check. The listener gets the boolean
                // result whether it is true or false, and the dialog closes in both cases.
                boolean res = FileUtils.delete(filePath);
                if (listener != null) listener.onDeleteResult(res);
                dismiss();
                break;
        }
    }

    public interface OnDeleteListener {
        void onDeleteResult(boolean res);
    }
}
