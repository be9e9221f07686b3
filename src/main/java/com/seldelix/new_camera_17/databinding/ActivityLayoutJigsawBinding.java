/*
 * Binding of the collage screen (layout/activity_layout_jigsaw): title bar, the puzzle and
 * single-photo areas under the sticker layer, and the list of layouts.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.MixtureAvatarView;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the collage screen's views as public final fields, set once in the constructor. The title
 * bar is an included binding; the rest are plain views from the layout.
 */
public abstract class ActivityLayoutJigsawBinding extends ViewDataBinding {
    /**
     * Binding of the included title layout; it receives the click listener from this binding's
     * subclass.
     */
    public final LayoutTitleBinding includeTitle;
    /**
     * Slot 2 in the subclass's array, as with the fields below.
     */
    public final ConstraintLayout conRoot;
    public final FrameLayout conMore;
    public final PuzzleView puzzleView;
    public final FrameLayout conOne;
    public final MixtureAvatarView mMixtureAvatarView;
    /**
     * Only the field order links each view to its slot; the constructor arguments must keep the
     * same order as the casts in the subclass.
     */
    public final StickerView sticker;
    public final RecyclerView recyclerLayout;
    /**
     * Listener last passed to setOnClickListener; null until one is set, and read only when the
     * subclass binds.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityLayoutJigsawBinding(Object bindingComponent, View root,
            LayoutTitleBinding includeTitle, ConstraintLayout conRoot,
            FrameLayout conMore, PuzzleView puzzleView, FrameLayout conOne,
            MixtureAvatarView mMixtureAvatarView, StickerView sticker,
            RecyclerView recyclerLayout) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0);
        this.includeTitle = includeTitle;
        // Links the title binding to this one, so rebind requests from the title go through this
        // binding.
        setContainedBinding(includeTitle);
        this.conRoot = conRoot;
        this.conMore = conMore;
        this.puzzleView = puzzleView;
        this.conOne = conOne;
        this.mMixtureAvatarView = mMixtureAvatarView;
        this.sticker = sticker;
        this.recyclerLayout = recyclerLayout;
    }

    /**
     * Replaces the listener and schedules a pass that hands it to the title bar.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
