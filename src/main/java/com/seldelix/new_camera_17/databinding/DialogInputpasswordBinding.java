/*
 * Binding of the PDF password dialog (layout/dialog_inputpassword): password box and error text,
 * with cancel and confirm buttons.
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
 * Exposes etNewName, the password box in this layout, and tvErrorMessage, so dialog code can read
 * the input and show errors directly. The buttons are reached only through mOnCLickListener.
 */
public abstract class DialogInputpasswordBinding extends ViewDataBinding {
    public final EditText etNewName;
    public final TextView tvErrorMessage;
    /**
     * The variable id is BR.onCLickListener, with a capital L in CLick.
     */
    protected View.OnClickListener mOnCLickListener;

    protected DialogInputpasswordBinding(Object bindingComponent, View root, EditText etNewName,
            TextView tvErrorMessage) {
        // Zero observable fields: the text in etNewName and tvErrorMessage is not bound and has to
        // be read or set through the fields.
        super(bindingComponent, root, 0);
        this.etNewName = etNewName;
        this.tvErrorMessage = tvErrorMessage;
    }

    public abstract void setOnCLickListener(View.OnClickListener onCLickListener);

    /**
     * Inflates layout/dialog_inputpassword with the default binding component. With attachToRoot
     * true, the view is added to root.
     */
    public static DialogInputpasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_inputpassword, root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
