/*
 * Binding of the encrypted album (layout/activity_private): title bar, image list and the text
 * shown when it is empty.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the encrypted album's title, image list and empty-state text as public final fields, set
 * once in the constructor. The click listener is kept here for the subclass to forward to the
 * title bar.
 */
public abstract class ActivityPrivateBinding extends ViewDataBinding {
    public final LayoutTitleBinding includeTitle;
    public final RecyclerView imageRec;
    /**
     * The text shown when the album has no images; only the shown fields refer to it.
     */
    public final TextView zwtit;
    /**
     * Listener last passed to setOnClickListener; null until one is set.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityPrivateBinding(Object bindingComponent, View root,
            LayoutTitleBinding includeTitle, RecyclerView imageRec, TextView zwtit) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0);
        this.includeTitle = includeTitle;
        // Links the title binding to this one, so rebind requests from the title go through this
        // binding.
        setContainedBinding(includeTitle);
        this.imageRec = imageRec;
        this.zwtit = zwtit;
    }

    /**
     * Replaces the listener and schedules a pass that hands it to the title bar.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
