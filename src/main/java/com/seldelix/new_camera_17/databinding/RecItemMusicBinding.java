/*
 * Binding of a song row (layout/rec_item_music): name, singer and menu button, which the list
 * adapter fills by id.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecItemMusicBinding extends ViewDataBinding {

    protected RecItemMusicBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
