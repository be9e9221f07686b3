/*
 * Binding of a video row (layout/rec_item_video): thumbnail, name and menu button, which the list
 * adapter fills by id.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecItemVideoBinding extends ViewDataBinding {

    protected RecItemVideoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
