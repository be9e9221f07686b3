/*
 * Binds layout/activity_encrypt: sets the click listener on the back button.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Binding for the pattern setting layout. It has no includes, so the view scan gets a null include
 * table and fills four slots. The back button in slot 3 is kept only in mClickViews. A setter
 * marks the binding dirty and requests a rebind. executeBindings clears the flag and sets the
 * listener on the back button.
 */
public class ActivityEncryptBindingImpl extends ActivityEncryptBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slots in the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.text2, 1);
        sViewsWithIds.put(R.id.pattern_lock_view, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
    }

    /**
     * Views that receive mOnClickListener on each pass; fixed at construction.
     */
    private final View[] mClickViews;
    private boolean mDirty;

    public ActivityEncryptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots (root plus three ids); null because the layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityEncryptBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (PatternLockerView) bindings[2]);
        mClickViews = new View[]{(View) bindings[3]};
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame installs the listener, or null, on the back button.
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
        // Only id 5 is accepted; other ids return false.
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
        // No child binding, so only this binding's flag is raised.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // Only this binding's flag can be pending, since there is no child.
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
            // A null listener leaves the back button with no handler.
            view.setOnClickListener(mOnClickListener);
        }
    }
}
