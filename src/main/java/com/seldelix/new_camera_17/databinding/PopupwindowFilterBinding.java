/*
 * Binding of the file-type filter menu (layout/popupwindow_filter): one row per document kind.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import con.juzxiung.nbsrqg.R;

/**
 * No row views are exposed; a click on any row reaches the caller only through the listener.
 */
public abstract class PopupwindowFilterBinding extends ViewDataBinding {
    protected View.OnClickListener mOnClickListener;

    protected PopupwindowFilterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * Inflates with no parent and no attach, so the view stays detached for use as popup content
     * and its root layout attributes have no parent to resolve against.
     */
    public static PopupwindowFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupwindowFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_filter, root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
