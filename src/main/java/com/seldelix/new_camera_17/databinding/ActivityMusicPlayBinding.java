/*
 * Binding of the song player (layout/activity_music_play): song and singer names, the progress bar
 * with its elapsed and total times, and the back and play/pause buttons.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMusicPlayBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView gname;
    public final SeekBar seekBar;
    public final TextView tvCurrentTotal;
    public final TextView tvDurationTotal;
    public final ImageView ivPlay;
    protected View.OnClickListener mOnClickListener;

    protected ActivityMusicPlayBinding(Object bindingComponent, View root, TextView name,
            TextView gname, SeekBar seekBar, TextView tvCurrentTotal, TextView tvDurationTotal,
            ImageView ivPlay) {
        super(bindingComponent, root, 0);
        this.name = name;
        this.gname = gname;
        this.seekBar = seekBar;
        this.tvCurrentTotal = tvCurrentTotal;
        this.tvDurationTotal = tvDurationTotal;
        this.ivPlay = ivPlay;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
