/*
 * Binding of the second home tab (layout/fra_main_two): the storage card with its texts and bar,
 * the file tool buttons and the core content container.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    public final TextView text2;
    public final TextView nc;
    public final ProgressBar progressBar;
    public final FrameLayout container;
    protected View.OnClickListener mOnClickListener;

    protected FraMainTwoBinding(Object bindingComponent, View root, TextView text2, TextView nc,
            ProgressBar progressBar, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.text2 = text2;
        this.nc = nc;
        this.progressBar = progressBar;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
