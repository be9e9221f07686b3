/*
 * Binds layout/activity_camera: hands the click listener to the title bar and sets it on the
 * shutter button.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Binding for the camera layout. It maps four slots: the title include at 1, the photo at 2 and
 * the shutter button at 3. The shutter button is held only in mClickViews. A listener change marks
 * the binding dirty and requests a rebind. executeBindings then sets the listener on the shutter
 * and in the title bar. Finally it runs the title binding at once so both take effect together.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {
    /**
     * Four slots: root, title include, photo view and shutter button.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include under slot 0 places the layout_title binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1},
                new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.btn_take, 3);
    }

    /**
     * Holds the shutter button; every pass sets mOnClickListener on each view here.
     */
    private final View[] mClickViews;
    private boolean mDirty;

    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (LayoutTitleBinding) bindings[1], (ImageView) bindings[2]);
        // Slot 3 has no base field, so this array is its only reference.
        mClickViews = new View[]{(View) bindings[3]};
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame installs the listener even if none is set.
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
        // Only BR.onClickListener (5) is accepted; other ids return false.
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
        // Also invalidates the title binding, so a full rebind reaches it.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // True if this binding or the title binding still has pending work.
        return includeTitle.hasPendingBindings();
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
            // With a null listener the shutter does nothing when pressed.
            view.setOnClickListener(mOnClickListener);
        }
        // The child gets the listener before its own pass runs on the next line.
        includeTitle.setOnClickListener(mOnClickListener);
        executeBindingsOn(includeTitle);
    }
}
