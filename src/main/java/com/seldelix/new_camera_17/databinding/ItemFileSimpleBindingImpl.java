/*
 * Binds layout/item_file_simple: shows the row's file as ItemFileBindingImpl does.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import java.io.File;

/**
 * Uses the same scheme as ItemFileBindingImpl: setFile marks the binding dirty, and the next pass
 * redraws name, icon and info together.
 */
public class ItemFileSimpleBindingImpl extends ItemFileSimpleBinding {
    /**
     * Left empty because this layout has no views looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final TextView mboundView1;
    private final TextView mboundView2;
    private boolean mDirty;

    public ItemFileSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, then the name in slot 1 and the info line in slot 2, the pair
        // that showFile expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFileSimpleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Forces a first pass, so a row whose file is never set still has its name, icon and info
        // cleared.
        invalidateAll();
    }

    @Override
    public void setFile(File file) {
        mFile = file;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.file) {
            setFile((File) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setFile triggers a rebind; changes on disk to
        // the same File object do not.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // Shares ItemFileBindingImpl.showFile, so both row layouts format the file the same way
        // and any change there affects both.
        ItemFileBindingImpl.showFile(mFile, mboundView1, mboundView2);
    }
}
