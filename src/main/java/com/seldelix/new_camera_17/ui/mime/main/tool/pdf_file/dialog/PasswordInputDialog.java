/*
 * Collects a password for a PDF and tests it with Aspose's PdfFileInfo before handing the path and
 * password to a listener. setFile or initWithPath must be called first so that the path and
 * binding exist. A missing file or an empty field shows an inline error. Otherwise the PDF is
 * bound with the entered password, and the reported password type decides whether the dialog
 * notifies the listener and closes or stays open.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.seldelix.new_camera_17.databinding.DialogInputpasswordBinding;

import con.juzxiung.nbsrqg.R;

import java.io.File;

/**
 * @function: 输入PDF文件密码
 */
public class PasswordInputDialog extends Dialog implements View.OnClickListener {
    private String filePath;
    private DialogInputpasswordBinding binding;
    private OnPasswordListener listener;

    public PasswordInputDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public void setListener(OnPasswordListener listener) {
        this.listener = listener;
    }

    public PasswordInputDialog setFile(File file) {
        return initWithPath(file.getPath());
    }

    public PasswordInputDialog initWithPath(String filepath) {
        this.filePath = filepath;
        setContentView((binding = DialogInputpasswordBinding.inflate(LayoutInflater.from(getContext()), null, false)).getRoot());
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
                // The password is read from the field named etNewName in this layout's binding.
                Editable password = binding.etNewName.getText();
                if (!FileUtils.isFileExists(this.filePath)) {
                    binding.tvErrorMessage.setText("原文件不存在！");
                } else if (ObjectUtils.isEmpty(password)) {
                    binding.tvErrorMessage.setText("密码不能为空");
                } else {
                    PdfFileInfo pfi = new PdfFileInfo();
                    pfi.bindPdf(filePath, password.toString());
                    int passwordType = pfi.getPasswordType();
                    LogUtils.d(passwordType);
                    // Types 1 and 2 count as accepted: the listener is notified and the dialog
                    // closes. Type 3 shows the retry message and keeps the dialog open. Any other
                    // value changes nothing on screen and only leaves the log line.
                    switch (passwordType) {
                        case 1:
                        case 2:
                            if (listener != null) listener.onPasswordCorrect(filePath, password.toString());
                            dismiss();
                            break;
                        case 3:
                            // 密码错误
                            binding.tvErrorMessage.setText("密码错误，请重新输入");
                        default:
                            break;
                    }
                }
                break;
            default:
                // A click on any view other than cancel or commit throws. Any extra clickable view
                // wired through the binding needs its own case here.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    public interface OnPasswordListener {
        void onPasswordCorrect(String file, String password);
    }
}
