/*
 * Binds layout/activity_all_file: hands the click listener to the title bar and sets it on the
 * filter and sort buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Binding for the document manager layout. The view scan fills eight slots: the title include at
 * 1, then the views at 2 to 7. Setting the listener marks the binding dirty and requests a rebind.
 * executeBindings puts that one listener on the filter and sort buttons and in the title bar. The
 * title bar is then bound at once so the listener takes effect in the same pass.
 */
public class ActivityAllFileBindingImpl extends ActivityAllFileBinding {
    /**
     * Eight slots: the root, the title include, and six views with ids.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include under the root fills slot 1 with the layout_title binding.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1},
                new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_filter, 3);
        sViewsWithIds.put(R.id.tv_sord, 4);
        sViewsWithIds.put(R.id.tv_warn, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        // The search box, warning text, refresh layout and list are mapped only so the base fields
        // can hold them; no binding is applied to them.
        sViewsWithIds.put(R.id.rv_files, 7);
    }

    private final View[] mClickViews;
    private boolean mDirty;

    public ActivityAllFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private ActivityAllFileBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (LayoutTitleBinding) bindings[1], (EditText) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (SwipeRefreshLayout) bindings[6], (RecyclerView) bindings[7]);
        // Slots 3 and 4 are the filter and sort buttons; they share one listener.
        mClickViews = new View[]{(View) bindings[3], (View) bindings[4]};
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass installs the listener, or null, on all three targets.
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
        // Only BR.onClickListener (5) is handled; other ids return false.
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
        // Also invalidates the child, so the title bar is rebound too.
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
        // Pending if this binding or the title binding still has unapplied changes.
        return include6.hasPendingBindings();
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
        // Set before executeBindingsOn, so the child's pass sees this listener.
        include6.setOnClickListener(mOnClickListener);
        executeBindingsOn(include6);
    }
}
