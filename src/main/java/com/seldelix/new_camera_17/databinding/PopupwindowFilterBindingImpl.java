/*
 * Binds layout/popupwindow_filter: sets the click listener on every row.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Binds only the shared listener; whichever setter or invalidateAll call marked it dirty, the next
 * pass sets the listener on all seven rows again.
 */
public class PopupwindowFilterBindingImpl extends PopupwindowFilterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 hold the seven format rows found by id, from tv_allFormat to tv_txtFormat;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tv_allFormat, 1);
        sViewsWithIds.put(R.id.tv_WordFormat, 2);
        sViewsWithIds.put(R.id.tv_PDFFormat, 3);
        sViewsWithIds.put(R.id.tv_PPTFormat, 4);
        sViewsWithIds.put(R.id.tv_excelFormat, 5);
        sViewsWithIds.put(R.id.tv_zipFormat, 6);
        sViewsWithIds.put(R.id.tv_txtFormat, 7);
    }

    private final View[] mClickViews;
    private boolean mDirty;

    public PopupwindowFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven rows mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PopupwindowFilterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root);
        // Every row shares one listener, which must choose the filter from the clicked view's id;
        // a row added to the layout needs a new slot, a larger count in the constructor and an
        // entry here.
        mClickViews = new View[]{(View) bindings[1], (View) bindings[2], (View) bindings[3],
                (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]};
        root.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the rows have no callback until a listener is set.
        invalidateAll();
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
        synchronized (this) {
            mDirty = false;
        }
        // A null listener removes the callback from all seven rows.
        for (View view : mClickViews) {
            view.setOnClickListener(mOnClickListener);
        }
    }
}
