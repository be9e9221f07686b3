/*
 * The rename dialog of the image manager (layout set_name_dialog): a name field with cancel and
 * confirm; the caller sets the text and the button actions.
 */
package com.seldelix.new_camera_17.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.seldelix.new_camera_17.databinding.SetNameDialogBinding;

public class RenameDialog extends Dialog {
    private final SetNameDialogBinding binding;

    public RenameDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = SetNameDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public EditText getNameEdit() {
        return binding.etName;
    }

    public View getConfirmButton() {
        return binding.tvConfirm;
    }

    public View getCancelButton() {
        return binding.tvCancel;
    }
}
