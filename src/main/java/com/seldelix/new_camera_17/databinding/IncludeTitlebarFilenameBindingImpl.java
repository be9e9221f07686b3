/*
 * Binds layout/include_titlebar_filename: shows fileName and sets the click listener on the back
 * and rename buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Keeps a single dirty flag for both variables, so a change to either one rebinds the file name
 * and both click targets together; views change only in executeBindings, never in the setters.
 */
public class IncludeTitlebarFilenameBindingImpl extends IncludeTitlebarFilenameBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id go to fixed slots of the array that mapBindings returns: the back
        // button to slot 2 and the rename button to slot 3.
        sViewsWithIds.put(R.id.iv_left_back, 2);
        sViewsWithIds.put(R.id.iv_rename, 3);
    }

    private final TextView mboundView1;
    private final View[] mClickViews;
    private boolean mDirty;

    public IncludeTitlebarFilenameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0, the name TextView in slot 1 and the two buttons mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IncludeTitlebarFilenameBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root);
        mboundView1 = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find this TextView.
        mboundView1.setTag(null);
        // Both buttons get the same listener, which must tell them apart by the clicked view.
        mClickViews = new View[]{(View) bindings[2], (View) bindings[3]};
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the starting values, a null name and no
        // listener, before any setter has run.
        invalidateAll();
    }

    @Override
    public void setFileName(String fileName) {
        mFileName = fileName;
        // The flag is written under the lock because a setter may run off the UI thread while
        // executeBindings reads it.
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.fileName) {
            setFileName((String) variable);
            return true;
        }
        if (variableId == BR.onClickListener) {
            setOnClickListener((View.OnClickListener) variable);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the fields are read, so a setter that runs during this pass
        // sets it again and queues another pass, and its value is not lost.
        synchronized (this) {
            mDirty = false;
        }
        for (View view : mClickViews) {
            view.setOnClickListener(mOnClickListener);
        }
        mboundView1.setText(mFileName);
    }
}
