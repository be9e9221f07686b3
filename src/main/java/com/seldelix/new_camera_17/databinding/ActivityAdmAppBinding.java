/*
 * Binding of the installed-apps screen (layout/activity_adm_app): title bar and app list.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract view holder for the installed-apps layout: its implementation fills these final fields
 * from the mapped views and keeps the listener in mOnClickListener until the next binding pass
 * hands it to the title bar.
 */
public abstract class ActivityAdmAppBinding extends ViewDataBinding {
    public final LayoutTitleBinding includeTitle;
    public final RecyclerView recycler;
    protected View.OnClickListener mOnClickListener;

    protected ActivityAdmAppBinding(Object bindingComponent, View root,
            LayoutTitleBinding includeTitle, RecyclerView recycler) {
        // Zero observed local fields: nothing here is observable, so no field change ever triggers
        // a rebind.
        super(bindingComponent, root, 0);
        this.includeTitle = includeTitle;
        // Registers the included title binding as a child of this one rather than a standalone
        // binding.
        setContainedBinding(includeTitle);
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
