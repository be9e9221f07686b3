/*
 * Binding of a frame row (layout/rec_item_frame); its adapter finds the views by id.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecItemFrameBinding extends ViewDataBinding {

    protected RecItemFrameBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
