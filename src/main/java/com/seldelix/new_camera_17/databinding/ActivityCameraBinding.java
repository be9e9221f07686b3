/*
 * Binding of the camera screen (layout/activity_camera): title bar and the photo taken.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract view holder for the camera layout. Its implementation supplies the title binding and
 * photo view. The shutter button is not exposed as a field. It only gets mOnClickListener when
 * bindings run.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final LayoutTitleBinding includeTitle;
    public final ImageView ivPhoto;
    protected View.OnClickListener mOnClickListener;

    protected ActivityCameraBinding(Object bindingComponent, View root,
            LayoutTitleBinding includeTitle, ImageView ivPhoto) {
        // Zero observed local fields, so no observable change can trigger a rebind.
        super(bindingComponent, root, 0);
        this.includeTitle = includeTitle;
        // Marks the title binding as contained in this one.
        setContainedBinding(includeTitle);
        this.ivPhoto = ivPhoto;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
