/*
 * Binding of an image row (layout/rec_item_image); its adapter finds the views by id.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecItemImageBinding extends ViewDataBinding {

    protected RecItemImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
