/*
 * Binding of the rename dialog (layout/set_name_dialog): name field, cancel and confirm.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import con.juzxiung.nbsrqg.R;

/**
 * Exposes the three views of the dialog as public final fields; the Impl subclass fills them from
 * the bound view slots.
 */
public abstract class SetNameDialogBinding extends ViewDataBinding {
    /**
     * The name input; callers read its text and may preset it.
     */
    public final EditText etName;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    protected SetNameDialogBinding(Object bindingComponent, View root,
            EditText etName, TextView tvCancel, TextView tvConfirm) {
        super(bindingComponent, root, 0);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public static SetNameDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root itself, as
        // RenameDialog does with setContentView.
        return inflate(inflater, null, false);
    }

    public static SetNameDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component, so any adapters bound through it apply to this
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.set_name_dialog, root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
