/*
 * Binding of the shared title bar (layout/layout_title): back button, title text and the right
 * button, which stays hidden until a screen shows it. Screens include it and hand it their click
 * listener.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBinding extends ViewDataBinding {
    public final TextView ivTitleRight;
    protected String mTitleStr;
    protected View.OnClickListener mOnClickListener;

    protected LayoutTitleBinding(Object bindingComponent, View root, TextView ivTitleRight) {
        super(bindingComponent, root, 0);
        this.ivTitleRight = ivTitleRight;
    }

    public abstract void setTitleStr(String titleStr);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
