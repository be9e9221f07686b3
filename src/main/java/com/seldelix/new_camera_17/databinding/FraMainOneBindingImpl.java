/*
 * Binds layout/fra_main_one: sets the click listener on every tool button.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Each rebind sets mOnClickListener on the seven tool views in slots 2 to 8. container5, in slot
 * 1, is only exposed as a field.
 */
public class FraMainOneBindingImpl extends FraMainOneBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 becomes container5, and slots 2 to 8 become click views in this order.
        sViewsWithIds.put(R.id.container5, 1);
        sViewsWithIds.put(R.id.ic_camera, 2);
        sViewsWithIds.put(R.id.ic_photo, 3);
        sViewsWithIds.put(R.id.ic_xk, 4);
        sViewsWithIds.put(R.id.ic_pt, 5);
        sViewsWithIds.put(R.id.ic_mh, 6);
        sViewsWithIds.put(R.id.ic_jiami, 7);
        sViewsWithIds.put(R.id.ic_music, 8);
    }

    private final View[] mClickViews;
    private boolean mDirty;

    public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        // Seven views, slots 2 to 8. container5 gets no listener from this binding.
        mClickViews = new View[]{(View) bindings[2], (View) bindings[3], (View) bindings[4],
                (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8]};
        root.setTag(null);
        setRootTag(root);
        // The first rebind applies the listener set by then, or null if none is.
        invalidateAll();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Stored now, but the tool views get it only after the scheduled rebind or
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
            // Cleared before the listener is applied, so a listener change mid-pass marks the
            // binding dirty again and is not lost.
            mDirty = false;
        }
        for (View view : mClickViews) {
            // All seven views share one listener, which has to tell them apart by view id to act
            // differently.
            view.setOnClickListener(mOnClickListener);
        }
    }
}
