/*
 * Binds layout/activity_music_play: sets the click listener on the back and play/pause buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Ties the song player views to their slots and sets one click listener on two of them. The layout
 * has no includes, so a pass only touches this binding's own views.
 */
public class ActivityMusicPlayBindingImpl extends ActivityMusicPlayBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; slots 1 to 6 follow the parent's field order.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.gname, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.tv_current_total, 4);
        sViewsWithIds.put(R.id.tv_duration_total, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        // ic_back has no field in the parent; only mClickViews refers to it.
        sViewsWithIds.put(R.id.ic_back, 7);
    }

    /**
     * Views that get the listener on every pass: slot 7 (ic_back) and slot 6 (iv_play).
     */
    private final View[] mClickViews;
    /**
     * One flag for the one variable; every access locks this.
     */
    private boolean mDirty;

    public ActivityMusicPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots, the root plus seven views with ids; null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMusicPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must match the slot numbers above, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
                (SeekBar) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (ImageView) bindings[6]);
        // iv_play is both a public field and a click target, so callers can change its image while
        // clicks still reach the listener.
        mClickViews = new View[]{(View) bindings[7], (View) bindings[6]};
        // Clears the layout tag that mapBindings read, then stores this binding on the root so it
        // can be found from the view.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets a null listener on both views until one is given.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // With no include, only the flag decides.
        return false;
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
            // A null listener removes click handling from both views.
            view.setOnClickListener(mOnClickListener);
        }
    }
}
