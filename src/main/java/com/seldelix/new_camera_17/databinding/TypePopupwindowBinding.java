/*
 * Binding of the video row menu (layout/type_popupwindow): the delete entry.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import con.juzxiung.nbsrqg.R;

/**
 * Holds the click listener that the generated Impl applies to the delete entry on each rebind.
 */
public abstract class TypePopupwindowBinding extends ViewDataBinding {
    /**
     * Kept here so executeBindings in the subclass can read it; it is null until
     * setOnClickListener is called.
     */
    protected View.OnClickListener mOnClickListener;

    protected TypePopupwindowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Implemented by the Impl, which stores the listener and schedules a rebind.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public static TypePopupwindowBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent; the caller supplies the root to the popup.
        return inflate(inflater, null, false);
    }

    public static TypePopupwindowBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.type_popupwindow, root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
