/*
 * Binding of the music list screen (layout/activity_music_list): title bar and song list.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the music list views as public final fields, set once in the constructor, plus the click
 * listener the subclass forwards to the title bar.
 */
public abstract class ActivityMusicListBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final RecyclerView musicRec;
    /**
     * Listener last passed to setOnClickListener; null until one is set.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityMusicListBinding(Object bindingComponent, View root,
            LayoutTitleBinding include6, RecyclerView musicRec) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0);
        this.include6 = include6;
        // Links include6 to this binding, so its rebind requests go through this one.
        setContainedBinding(include6);
        this.musicRec = musicRec;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
