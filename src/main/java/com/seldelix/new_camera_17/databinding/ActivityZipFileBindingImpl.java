/*
 * Binds layout/activity_zip_file: hands the click listener to the title bar and sets it on the
 * sort button.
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
 * One dirty flag covers the single listener variable. Each rebind sets mOnClickListener on tvSord,
 * passes it to the title bar, then runs the title bar's bindings in the same pass.
 */
public class ActivityZipFileBindingImpl extends ActivityZipFileBinding {
    /**
     * Seven slots: 0 is the root, 1 the included title bar, and 2 to 6 the views listed below, in
     * that order.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title bar is included directly under the root (slot 0), and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1},
                new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_sord, 3);
        sViewsWithIds.put(R.id.tv_warn, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_files, 6);
    }

    /**
     * Views that receive mOnClickListener on each rebind. Here that is only slot 3, tvSord, so the
     * listener sees clicks from it and from the title bar's views.
     */
    private final View[] mClickViews;
    private boolean mDirty;

    public ActivityZipFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private ActivityZipFileBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (LayoutTitleBinding) bindings[1], (EditText) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (SwipeRefreshLayout) bindings[5],
                (RecyclerView) bindings[6]);
        // Slot 3 is both the public tvSord field and the sole click view.
        mClickViews = new View[]{(View) bindings[3]};
        root.setTag(null);
        setRootTag(root);
        // The first rebind applies a null listener unless setOnClickListener is called before that
        // pending rebind runs.
        invalidateAll();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Stored at once but applied only when executeBindings runs, either on the scheduled
        // rebind or through executePendingBindings.
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than onClickListener returns false. A value that is not a
        // View.OnClickListener throws ClassCastException.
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
        // Cascades to include6, so the title bar rebinds too.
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
        // A pending rebind in the title bar also counts as pending here.
        return include6.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a listener change that arrives mid-pass marks the binding dirty
            // again and is not lost.
            mDirty = false;
        }
        // With a null listener, taps on tvSord call no handler.
        for (View view : mClickViews) {
            view.setOnClickListener(mOnClickListener);
        }
        // The listener goes into the title bar before executeBindingsOn runs it, so both are
        // updated in one pass.
        include6.setOnClickListener(mOnClickListener);
        executeBindingsOn(include6);
    }
}
