/*
 * Binds layout/activity_music_list_play: hands the click listener to the title bar and sets it on
 * the player buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Ties the player list views to their slots, gives one listener to three buttons and forwards it
 * to the title bar. setOnClickListener only marks the binding dirty; executeBindings applies the
 * change on a later pass.
 */
public class ActivityMusicListPlayBindingImpl extends ActivityMusicListPlayBinding {
    /**
     * 7 slots: 0 for the root, 1 for include6, and 2 to 6 for the five views with ids.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares that the root (slot 0) holds the layout_title include, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1},
                new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.music_rec, 2);
        sViewsWithIds.put(R.id.paly_music_name, 3);
        sViewsWithIds.put(R.id.play_music, 4);
        // Slots 5 and 6 have no field in the parent; they are reached only through mClickViews.
        sViewsWithIds.put(R.id.ic_syq, 5);
        sViewsWithIds.put(R.id.ic_xyq, 6);
    }

    /**
     * Every view that gets the click listener on each pass; fixed at construction.
     */
    private final View[] mClickViews;
    /**
     * One flag for the one variable; every access locks this.
     */
    private boolean mDirty;

    public ActivityMusicListPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns the 7-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private ActivityMusicListPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 1 to 4 are cast in the parent's field order; the casts must match the slot numbers
        // above.
        super(bindingComponent, root, (LayoutTitleBinding) bindings[1], (RecyclerView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4]);
        // Holds slot 5 (ic_syq), slot 4 (play_music) and slot 6 (ic_xyq) in that order; the order
        // only decides which view gets the listener first.
        mClickViews = new View[]{(View) bindings[5], (View) bindings[4], (View) bindings[6]};
        // Clears the layout tag that mapBindings read, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets a null listener on the buttons and the title until
        // one is given.
        invalidateAll();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The value is stored before the flag is set, so the scheduled pass sees the new listener.
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other value type fails the cast; other ids return false so the caller knows the
        // variable was not taken.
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
        // include6 is invalidated as well, so both bindings run again.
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
        // Pending if this flag is set, or if include6 still has bindings to run.
        return include6.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, so a listener set during the pass marks the binding dirty
            // again.
            mDirty = false;
        }
        for (View view : mClickViews) {
            // A null listener removes click handling from all three views.
            view.setOnClickListener(mOnClickListener);
        }
        include6.setOnClickListener(mOnClickListener);
        // Runs include6's pending bindings now, so the title gets the listener in this same pass.
        executeBindingsOn(include6);
    }
}
