/*
 * Binding of the delete confirmation dialog (layout/dialog_delete_file), with cancel and confirm
 * buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import con.juzxiung.nbsrqg.R;

/**
 * Has no public view fields. Dialog code reaches tv_cancel and tv_commit only through
 * mOnCLickListener, which the subclass sets on both.
 */
public abstract class DialogDeleteFileBinding extends ViewDataBinding {
    /**
     * Spelled with a capital L in CLick; the matching variable id is BR.onCLickListener, not
     * BR.onClickListener.
     */
    protected View.OnClickListener mOnCLickListener;

    protected DialogDeleteFileBinding(Object bindingComponent, View root) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public abstract void setOnCLickListener(View.OnClickListener onCLickListener);

    /**
     * Inflates layout/dialog_delete_file with the default binding component. As with
     * LayoutInflater, attachToRoot true adds the view to root.
     */
    public static DialogDeleteFileBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_file, root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
