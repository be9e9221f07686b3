/*
 * Binds layout/activity_layout_jigsaw: hands the click listener to the title bar.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_camera_17.BR;
import com.xiaopo.flying.puzzle.MixtureAvatarView;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.sticker.StickerView;

import con.juzxiung.nbsrqg.R;

/**
 * Ties the collage views to their slots and forwards the click listener to the title bar. A call
 * to setOnClickListener only marks the binding dirty; executeBindings applies the change on a
 * later pass.
 */
public class ActivityLayoutJigsawBindingImpl extends ActivityLayoutJigsawBinding {
    /**
     * 9 slots: 0 for the root, 1 for the title binding, and 2 to 8 for the seven views with ids.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares that the root (slot 0) holds the layout_title include, whose binding fills slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1},
                new int[]{R.layout.layout_title});
        // Each id's slot here must match the casts in the private constructor; a mismatch shows up
        // as a ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.con_root, 2);
        sViewsWithIds.put(R.id.con_more, 3);
        sViewsWithIds.put(R.id.puzzle_view, 4);
        sViewsWithIds.put(R.id.con_one, 5);
        sViewsWithIds.put(R.id.mMixtureAvatarView, 6);
        sViewsWithIds.put(R.id.sticker, 7);
        sViewsWithIds.put(R.id.recycler_layout, 8);
    }

    /**
     * One flag for the single variable; every access locks this.
     */
    private boolean mDirty;

    public ActivityLayoutJigsawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns the 9-slot array described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    private ActivityLayoutJigsawBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 1 to 8 are cast in the field order of the parent constructor.
        super(bindingComponent, root,
                (LayoutTitleBinding) bindings[1], (ConstraintLayout) bindings[2],
                (FrameLayout) bindings[3], (PuzzleView) bindings[4],
                (FrameLayout) bindings[5], (MixtureAvatarView) bindings[6],
                (StickerView) bindings[7], (RecyclerView) bindings[8]);
        // Clears the layout tag that mapBindings read, then stores this binding on the root so it
        // can be found from the view.
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which hands the title a null listener until one is set.
        invalidateAll();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The value is stored before the flag is set, so the scheduled pass reads the new
        // listener.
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
        // The title is invalidated as well, so both bindings run again.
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
        // Work is pending if this flag is set, or if the title still has bindings to run.
        return includeTitle.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the push, so a listener set during it marks the binding
            // dirty again.
            mDirty = false;
        }
        includeTitle.setOnClickListener(mOnClickListener);
        // Runs the title's pending bindings now, so its views get the listener in this pass.
        executeBindingsOn(includeTitle);
    }
}
