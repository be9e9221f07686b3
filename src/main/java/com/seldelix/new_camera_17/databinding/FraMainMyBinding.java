/*
 * Binding of the "mine" tab (layout/fra_main_my): the personalised-content switch and the rows
 * that open settings, feedback, about and the privacy texts.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
    public final Switch stGxh;
    public final TextView llYinsiSetting;
    protected View.OnClickListener mOnClickListener;

    protected FraMainMyBinding(Object bindingComponent, View root, Switch stGxh,
            TextView llYinsiSetting) {
        super(bindingComponent, root, 0);
        this.stGxh = stGxh;
        this.llYinsiSetting = llYinsiSetting;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
