/*
 * Shows a rename prompt for one file and renames it in place, keeping its directory and extension.
 * The caller must call setFile or initWithPath before showing the dialog, because that call stores
 * the path, inflates the layout and pre-fills the name field that onClick later reads. A failed
 * check writes into the error text and leaves the dialog open. Any rename attempt that gets past
 * the checks closes the dialog, and only a successful one notifies the listener.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.seldelix.new_camera_17.databinding.DialogRenameBinding;

import con.juzxiung.nbsrqg.R;

import java.io.File;

/**
 * @function: 重命名文件
 */
public class RenameDialog extends Dialog implements View.OnClickListener {
    private String filePath;
    private DialogRenameBinding binding;
    private OnRenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public void setListener(OnRenameListener listener) {
        this.listener = listener;
    }

    public RenameDialog setFile(File file) {
        return initWithPath(file.getPath());
    }

    /**
     * Inflates a new binding on every call and sizes the window to 80% of screen width with
     * wrapped height, so a 1080 px screen gives 864 px. It pre-fills the field with the base name,
     * so /sdcard/a/report.pdf shows report.
     */
    public RenameDialog initWithPath(String filepath) {
        this.filePath = filepath;
        setContentView((binding = DialogRenameBinding.inflate(LayoutInflater.from(getContext()), null, false)).getRoot());
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        lay.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lay);
        binding.setOnCLickListener(this);
        binding.etNewName.setText(FileUtils.getFileNameNoExtension(filepath));
        return this;
    }

    /**
     * On commit the checks run in this order: the source still exists, the name is not empty or
     * all whitespace, and no other file already holds the target name.
     */
    @Override
    public void onClick(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                Editable newname = binding.etNewName.getText();
                if (!FileUtils.isFileExists(this.filePath)) {
                    binding.tvErrorMessage.setText("原文件不存在！");
                } else if (ObjectUtils.isEmpty(newname) || StringUtils.isTrimEmpty(newname.toString()) || StringUtils.isSpace(newname.toString())) {
                    binding.tvErrorMessage.setText("文件名字不能为空!");
                } else {
                    // 根据.确定原文件后缀
                    String newNameWithExtend = newname + "." + FileUtils.getFileExtension(filePath);
                    // The target stays in the source's directory, so typing notes for
                    // /sdcard/a/report.pdf gives /sdcard/a/notes.pdf.
                    File destFile = new File(FileUtils.getDirName(filePath), newNameWithExtend);
                    // 已存在同名文件
                    if (FileUtils.isFileExists(destFile) && !StringUtils.equals(destFile.getPath(), filePath)) {
                        // Only reached when an existing target differs from the source path, so
                        // keeping the current name is not reported as a clash.
                        binding.tvErrorMessage.setText("文件名已存在！");
                    } else {
                        if (FileUtils.rename(filePath, newNameWithExtend)) {
                            if (listener != null) listener.reNameSucceed(destFile);
                        } else {
                            ToastUtils.showShort("文件重命名异常");
                        }
                        dismiss();
                    }
                }
                break;
        }
    }

    public interface OnRenameListener {
        void reNameSucceed(File newfile);
    }
}
