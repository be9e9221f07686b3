/*
 * Binds layout/dialog_delete_file: sets the dialog's click listener on the cancel and confirm
 * buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * One dirty flag covers the listener. Each rebind sets mOnCLickListener on tv_cancel and
 * tv_commit, so one listener handles both and has to tell them apart by view id.
 */
public class DialogDeleteFileBindingImpl extends DialogDeleteFileBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_commit, 2);
    }

    private final View[] mClickViews;
    private boolean mDirty;

    public DialogDeleteFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 tv_cancel, 2 tv_commit. There are no included layouts,
        // hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogDeleteFileBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root);
        // The order matches slots 1 and 2, and both views share the same listener.
        mClickViews = new View[]{(View) bindings[1], (View) bindings[2]};
        root.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which applies whatever listener is set by then, or null if
        // none is.
        invalidateAll();
    }

    @Override
    public void setOnCLickListener(View.OnClickListener onCLickListener) {
        // Applied to the buttons only when executeBindings runs.
        mOnCLickListener = onCLickListener;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the onCLickListener id. For BR.onClickListener this returns false and the
        // listener is not set.
        if (variableId == BR.onCLickListener) {
            setOnCLickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // There are no included layouts, so only this flag is marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // Nothing else can be pending, because there is no child binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the listener is read, so a change made during the pass marks the
            // binding dirty again.
            mDirty = false;
        }
        for (View view : mClickViews) {
            view.setOnClickListener(mOnCLickListener);
        }
    }
}
