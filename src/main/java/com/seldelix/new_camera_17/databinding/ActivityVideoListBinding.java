/*
 * Binding of the video list screen (layout/activity_video_list): title bar and video list.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds direct references to the title bar binding and the RecyclerView. The click listener is
 * only stored here; the subclass pushes it to the views when bindings run.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final RecyclerView videoRec;
    protected View.OnClickListener mOnClickListener;

    protected ActivityVideoListBinding(Object bindingComponent, View root,
            LayoutTitleBinding include6, RecyclerView videoRec) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so nothing here
        // rebinds on data changes, only on the listener variable.
        super(bindingComponent, root, 0);
        this.include6 = include6;
        // Makes this binding the container of include6, so rebind requests from the title bar are
        // routed through this binding.
        setContainedBinding(include6);
        this.videoRec = videoRec;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
