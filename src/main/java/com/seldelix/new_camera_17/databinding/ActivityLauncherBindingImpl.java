/*
 * Binds layout/activity_launcher; the layout has no variables.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import con.juzxiung.nbsrqg.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the container and the mask take slots 1 and 2.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.masker, 2);
    }

    /**
     * Set by invalidateAll and cleared by executeBindings; every access locks this.
     */
    private boolean mDirty;

    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 slots are the root plus the two views with ids; this layout has no includes, so
        // null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (View) bindings[2]);
        // Clears the layout tag that mapBindings read, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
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
        // With no include, only the flag decides.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does; the views are used only through the fields.
            mDirty = false;
        }
    }
}
