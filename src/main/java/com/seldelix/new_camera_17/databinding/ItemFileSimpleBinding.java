/*
 * Binding of a plain file row (layout/item_file_simple): type icon, name, size and date.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import con.juzxiung.nbsrqg.R;

import java.io.File;

/**
 * Unlike ItemFileBinding it exposes no views, so callers can only set the file.
 */
public abstract class ItemFileSimpleBinding extends ViewDataBinding {
    protected File mFile;

    protected ItemFileSimpleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setFile(File file);

    /**
     * Inflates R.layout.item_file_simple with the default binding component; the row is added to
     * root only when attachToRoot is true.
     */
    public static ItemFileSimpleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_file_simple, root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
