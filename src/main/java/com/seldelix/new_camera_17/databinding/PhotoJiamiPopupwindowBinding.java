/*
 * Binding of the row menu of the encrypted album (layout/photo_jiami_popupwindow): view,
 * unencrypt, delete.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import con.juzxiung.nbsrqg.R;

/**
 * The three entries are not exposed as fields; a caller can react to them only through the one
 * listener set with setOnClickListener.
 */
public abstract class PhotoJiamiPopupwindowBinding extends ViewDataBinding {
    protected View.OnClickListener mOnClickListener;

    protected PhotoJiamiPopupwindowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * Inflates with no parent and without attaching, which gives a detached view for popup
     * content; the root's layout attributes then have no parent to resolve against.
     */
    public static PhotoJiamiPopupwindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhotoJiamiPopupwindowBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.photo_jiami_popupwindow, root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
