/*
 * Binding of the document title bar (layout/include_titlebar_filename): back button, file name and
 * rename button.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitlebarFilenameBinding extends ViewDataBinding {
    protected String mFileName;
    protected View.OnClickListener mOnClickListener;

    protected IncludeTitlebarFilenameBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setFileName(String fileName);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
