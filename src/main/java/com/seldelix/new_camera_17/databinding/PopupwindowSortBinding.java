/*
 * Binding of the sort menu (layout/popupwindow_sort): sort by name, date or size.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import con.juzxiung.nbsrqg.R;

/**
 * No row views are exposed; the caller learns of a choice only through the listener.
 */
public abstract class PopupwindowSortBinding extends ViewDataBinding {
    protected View.OnClickListener mOnClickListener;

    protected PopupwindowSortBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * Inflates with no parent and no attach, giving a detached popup content view whose root
     * layout attributes have no parent to apply to.
     */
    public static PopupwindowSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupwindowSortBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_sort, root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
