/*
 * Binding of the music player list (layout/activity_music_list_play): title bar, song list, the
 * playing song's name and the previous, play/pause and next buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the player list's title, song list, song name text and play button as public final fields,
 * set once in the constructor. The subclass also binds two more buttons that have no field here.
 */
public abstract class ActivityMusicListPlayBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final RecyclerView musicRec;
    /**
     * Text view with the id paly_music_name, kept under that spelling.
     */
    public final TextView palyMusicName;
    /**
     * Exposed as a field and also given the click listener by the subclass, so callers can change
     * its image while clicks still reach the listener.
     */
    public final ImageView playMusic;
    /**
     * Listener last passed to setOnClickListener; null until one is set.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityMusicListPlayBinding(Object bindingComponent, View root,
            LayoutTitleBinding include6, RecyclerView musicRec, TextView palyMusicName,
            ImageView playMusic) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0);
        this.include6 = include6;
        // Links include6 to this binding, so its rebind requests go through this one.
        setContainedBinding(include6);
        this.musicRec = musicRec;
        this.palyMusicName = palyMusicName;
        this.playMusic = playMusic;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
