/*
 * Binds layout/fra_main_my: sets the click listener on every row.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Every rebind sets mOnClickListener on the five rows in slots 2 to 6. The stGxh switch in slot 1
 * is left out, so its changes do not reach this listener.
 */
public class FraMainMyBindingImpl extends FraMainMyBinding {
    /**
     * Slots 1 and 2 also become the public fields stGxh and llYinsiSetting.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.st_gxh, 1);
        sViewsWithIds.put(R.id.ll_yinsi_setting, 2);
        sViewsWithIds.put(R.id.ll_mine_message, 3);
        sViewsWithIds.put(R.id.ll_mine_about_us, 4);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 5);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 6);
    }

    private final View[] mClickViews;
    private boolean mDirty;

    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (Switch) bindings[1], (TextView) bindings[2]);
        // Slot 2 is both llYinsiSetting and a click view. Slot 1, the switch, is not in the list.
        mClickViews = new View[]{(View) bindings[2], (View) bindings[3], (View) bindings[4],
                (View) bindings[5], (View) bindings[6]};
        root.setTag(null);
        setRootTag(root);
        // The first rebind applies the listener set by then, or null if none is.
        invalidateAll();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Stored now, but the rows get it only when executeBindings runs.
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the onClickListener id is accepted; any other id returns false. A wrong value type
        // throws ClassCastException.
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
            // Cleared before the listener is read, so a change during the pass triggers another
            // rebind.
            mDirty = false;
        }
        for (View view : mClickViews) {
            // One listener serves all five rows, so to act differently it has to tell them apart
            // by view id.
            view.setOnClickListener(mOnClickListener);
        }
    }
}
