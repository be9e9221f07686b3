/*
 * Binds layout/layout_title: shows titleStr and sets the click listener on the back and right
 * buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * One dirty flag covers titleStr and the listener; a setter or invalidateAll queues a pass that
 * rewrites the title and both click listeners.
 */
public class LayoutTitleBindingImpl extends LayoutTitleBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The right button takes slot 2 and the back button slot 3; slot 2 is also passed to the
        // base class as ivTitleRight, so a screen that shows it gets the same view that receives
        // the listener.
        sViewsWithIds.put(R.id.iv_title_right, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
    }

    private final TextView mboundView1;
    private final View[] mClickViews;
    private boolean mDirty;

    public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the title TextView in slot 1 and the two buttons mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        // Back and right share one listener; their order in this array has no effect.
        mClickViews = new View[]{(View) bindings[3], (View) bindings[2]};
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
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

    /**
     * Returns false for any other variable id, which tells the caller this layout does not declare
     * it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.titleStr) {
            setTitleStr((String) variable);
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
        synchronized (this) {
            mDirty = false;
        }
        for (View view : mClickViews) {
            view.setOnClickListener(mOnClickListener);
        }
        // A null titleStr gives an empty title, replacing any text the layout had.
        mboundView1.setText(mTitleStr);
    }
}
