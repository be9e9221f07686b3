/*
 * Binds layout/activity_picture: nothing to bind.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a layout with no views by id and no variables, so a pass only clears the dirty flag.
 */
public class ActivityPictureBindingImpl extends ActivityPictureBinding {

    /**
     * Set by invalidateAll and cleared by executeBindings; every access locks this.
     */
    private boolean mDirty;

    public ActivityPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, for the root alone; the two nulls mean no includes and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityPictureBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The mapped array is not used, since the parent takes no views.
        super(bindingComponent, root);
        // Clears the layout tag that mapBindings read, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout has none.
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
        // No observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
    }
}
