/*
 * Binds layout/set_name_dialog: keeps the name field and the two buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import con.juzxiung.nbsrqg.R;

/**
 * Maps the three child ids to fixed slots in the bindings array; the superclass constructor then
 * takes each view from its slot.
 */
public class SetNameDialogBindingImpl extends SetNameDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the name field, cancel and confirm, and slot 0 is left for the root,
        // so these numbers must match the indexes read in the constructor.
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    private boolean mDirty;

    public SetNameDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 covers the root slot plus the three id slots; a smaller size would
        // leave out a mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SetNameDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must fit the view type in the layout: slot 1 an EditText, slots 2 and 3
        // TextViews. A mismatch throws ClassCastException.
        super(bindingComponent, root,
                (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false because the layout has no variables to set.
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
        synchronized (this) {
            // Nothing is bound, so rebinding only clears the dirty flag.
            mDirty = false;
        }
    }
}
