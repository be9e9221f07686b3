/*
 * Binding of the picture screen (layout/activity_picture), an empty page nothing starts.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPictureBinding extends ViewDataBinding {

    protected ActivityPictureBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
