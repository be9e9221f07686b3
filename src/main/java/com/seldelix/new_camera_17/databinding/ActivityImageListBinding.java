/*
 * Binding of the image manager (layout/activity_image_list): title bar and image list.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the image list layout as public final fields, set once in the constructor;
 * only the click listener changes later, through setOnClickListener.
 */
public abstract class ActivityImageListBinding extends ViewDataBinding {
    public final LayoutTitleBinding includeTitle;
    public final RecyclerView imageRec;
    /**
     * Last listener passed to setOnClickListener; the subclass reads it when it binds and it stays
     * null until one is set.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityImageListBinding(Object bindingComponent, View root,
            LayoutTitleBinding includeTitle, RecyclerView imageRec) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.includeTitle = includeTitle;
        // Links the included title binding to this one, so rebind requests from the title go
        // through this binding.
        setContainedBinding(includeTitle);
        this.imageRec = imageRec;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
