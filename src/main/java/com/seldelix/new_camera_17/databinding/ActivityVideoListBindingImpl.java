/*
 * Binds layout/activity_video_list: hands the click listener to the title bar.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * One dirty flag covers the single listener variable. Setting the listener or invalidating marks
 * it; executeBindings clears it, hands the listener to include6, then runs the title bar's own
 * bindings in the same pass.
 */
public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {
    /**
     * Size 3 matches the mapped array: slot 0 is the root, slot 1 the included title bar, slot 2
     * the RecyclerView.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits directly inside the view in slot 0 (the root), and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1},
                new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.video_rec, 2);
    }

    private boolean mDirty;

    public ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the three-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (LayoutTitleBinding) bindings[1], (RecyclerView) bindings[2]);
        // The root's plain tag is cleared once mapping is done; setRootTag then attaches this
        // binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind pushes the listener to the title bar, null
        // if none has been set by then.
        invalidateAll();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The field is written outside the lock; only the dirty flag is guarded. Views see the new
        // listener only after the scheduled rebind or an explicit executePendingBindings.
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the onClickListener id is accepted; any other id returns false and changes nothing.
        // A value of another type throws ClassCastException.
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
        // Cascades, so the title bar also rebinds all of its values.
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here too, even when this binding's own
        // flag is clear.
        return include6.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the listener is read, so a setOnClickListener call during
            // this pass sets it again and causes another rebind rather than being lost.
            mDirty = false;
        }
        include6.setOnClickListener(mOnClickListener);
        // Runs the title bar's bindings now, so it gets the listener in this pass instead of a
        // later one.
        executeBindingsOn(include6);
    }
}
