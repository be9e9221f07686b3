/*
 * Binding of the rename dialog (layout/dialog_rename): name box and error text, with cancel and
 * confirm buttons.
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
 * etNewName and tvErrorMessage are exposed so the dialog can read the new name and show a message.
 * The buttons are reached only through mOnCLickListener.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
    public final EditText etNewName;
    public final TextView tvErrorMessage;
    /**
     * Bound through BR.onCLickListener, with a capital L in CLick, not through onClickListener.
     */
    protected View.OnClickListener mOnCLickListener;

    protected DialogRenameBinding(Object bindingComponent, View root, EditText etNewName,
            TextView tvErrorMessage) {
        // No observable fields are tracked, so the text is never filled by binding.
        super(bindingComponent, root, 0);
        this.etNewName = etNewName;
        this.tvErrorMessage = tvErrorMessage;
    }

    public abstract void setOnCLickListener(View.OnClickListener onCLickListener);

    /**
     * Inflates layout/dialog_rename with the default binding component. When attachToRoot is true,
     * the view is added to root.
     */
    public static DialogRenameBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
