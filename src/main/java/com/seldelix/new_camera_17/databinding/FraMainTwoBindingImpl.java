/*
 * Binds layout/fra_main_two: sets the click listener on the storage card and every tool button.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Each rebind sets mOnClickListener on seven views: con1 and the six ic_ views in slots 5 to 11.
 * text2, nc, progressBar and container, in slots 1 to 4, are only exposed as fields for the screen
 * to fill.
 */
public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are the public fields, and slots 5 to 11 the click views.
        sViewsWithIds.put(R.id.text2, 1);
        sViewsWithIds.put(R.id.nc, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.con1, 5);
        sViewsWithIds.put(R.id.ic_wd, 6);
        sViewsWithIds.put(R.id.ic_zip, 7);
        sViewsWithIds.put(R.id.ic_tp, 8);
        sViewsWithIds.put(R.id.ic_yy, 9);
        sViewsWithIds.put(R.id.ic_sp, 10);
        sViewsWithIds.put(R.id.ic_apk, 11);
    }

    private final View[] mClickViews;
    private boolean mDirty;

    public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus eleven ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
                (ProgressBar) bindings[3], (FrameLayout) bindings[4]);
        // con1 in slot 5 leads the list. Slots 1 to 4, including the progress bar, get no
        // listener.
        mClickViews = new View[]{(View) bindings[5], (View) bindings[6], (View) bindings[7],
                (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11]};
        root.setTag(null);
        setRootTag(root);
        // The first rebind applies the listener set by then, or null if none is.
        invalidateAll();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Stored now, but the views get it only on the scheduled rebind or through
        // executePendingBindings.
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the onClickListener id is accepted; other ids return false. A value of the wrong
        // type throws ClassCastException.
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
        // There is no child binding, so only this flag is marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // Only this binding's own flag can be pending.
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
            // Cleared before the listener is read, so a change during the pass schedules another
            // rebind.
            mDirty = false;
        }
        for (View view : mClickViews) {
            // One listener serves the storage card and all six tool buttons, so it has to tell
            // them apart by view id to act differently.
            view.setOnClickListener(mOnClickListener);
        }
    }
}
