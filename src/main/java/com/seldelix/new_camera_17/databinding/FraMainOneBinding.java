/*
 * Binding of the first home tab (layout/fra_main_one): the photo tool buttons and the core content
 * container.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FraMainOneBinding extends ViewDataBinding {
    public final FrameLayout container5;
    protected View.OnClickListener mOnClickListener;

    protected FraMainOneBinding(Object bindingComponent, View root, FrameLayout container5) {
        super(bindingComponent, root, 0);
        this.container5 = container5;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
