/*
 * Binding of the launch screen (layout/activity_launcher): the splash container and the mask laid
 * over it.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View masker;

    protected ActivityLauncherBinding(Object bindingComponent, View root, FrameLayout container,
            View masker) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.masker = masker;
    }
}
