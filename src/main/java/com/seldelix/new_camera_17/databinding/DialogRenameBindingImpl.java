/*
 * Binds layout/dialog_rename: sets the dialog's click listener on the cancel and confirm buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Binds only the listener. Each rebind sets mOnCLickListener on tv_cancel and tv_commit; etNewName
 * and tvErrorMessage are read and written by dialog code.
 */
public class DialogRenameBindingImpl extends DialogRenameBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 become the public fields, and slots 3 and 4 the click views.
        sViewsWithIds.put(R.id.et_new_name, 1);
        sViewsWithIds.put(R.id.tv_error_message, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
    }

    private final View[] mClickViews;
    private boolean mDirty;

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids. There are no includes, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (TextView) bindings[2]);
        // Only slots 3 and 4 receive the listener, so one handler serves both buttons.
        mClickViews = new View[]{(View) bindings[3], (View) bindings[4]};
        root.setTag(null);
        setRootTag(root);
        // The first rebind applies the listener set by then, or null if none is.
        invalidateAll();
    }

    @Override
    public void setOnCLickListener(View.OnClickListener onCLickListener) {
        // Reaches the buttons only on the next rebind or through executePendingBindings.
        mOnCLickListener = onCLickListener;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.onCLickListener is accepted; BR.onClickListener returns false. A wrong value
        // type throws ClassCastException.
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
        // There is no child binding to cascade to.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // Only this binding's own flag can make a rebind pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the listener is read, so a change during the pass is picked up by
            // another rebind.
            mDirty = false;
        }
        for (View view : mClickViews) {
            view.setOnClickListener(mOnCLickListener);
        }
    }
}
