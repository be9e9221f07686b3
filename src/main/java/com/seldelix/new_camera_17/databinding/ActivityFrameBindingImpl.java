/*
 * Binds layout/activity_frame: hands the click listener to the title bar and sets it on the
 * no-frame button.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_camera_17.BR;
import com.xiaopo.flying.puzzle.MixtureAvatarView;

import con.juzxiung.nbsrqg.R;

/**
 * Binding for the frame layout. The view scan fills seven slots: the title include at 1, then
 * views at 2 to 6. Slot 6, the no-frame button, is held only in mClickViews. Setting the listener
 * marks the binding dirty and requests a rebind. executeBindings sets the listener on the no-frame
 * button and in the title bar. It then runs the title binding immediately.
 */
public class ActivityFrameBindingImpl extends ActivityFrameBinding {
    /**
     * Seven slots: root, title include, and five views with ids.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include under slot 0 places the layout_title binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1},
                new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.con_one, 2);
        sViewsWithIds.put(R.id.img_pic, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        // noBk has no base field; it is mapped only so it can receive the listener.
        sViewsWithIds.put(R.id.noBk, 6);
    }

    private final View[] mClickViews;
    private boolean mDirty;

    public ActivityFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private ActivityFrameBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (LayoutTitleBinding) bindings[1], (ConstraintLayout) bindings[2],
                (MixtureAvatarView) bindings[3], (ImageView) bindings[4],
                (RecyclerView) bindings[5]);
        // Slot 6 is the only click view here; slots 2 to 5 get no binding applied.
        mClickViews = new View[]{(View) bindings[6]};
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame binds the listener, or null, even if it is never set.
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
        // Only BR.onClickListener (5) matches; other ids return false.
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
        // Invalidating the child too means a full rebind also refreshes the title bar.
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
        // Pending if this binding or the title binding has unapplied work.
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
            view.setOnClickListener(mOnClickListener);
        }
        // The child receives the listener before its pass runs on the next line.
        includeTitle.setOnClickListener(mOnClickListener);
        executeBindingsOn(includeTitle);
    }
}
