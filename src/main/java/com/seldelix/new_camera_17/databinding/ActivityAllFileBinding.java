/*
 * Binding of the document manager (layout/activity_all_file): title bar, search box, filter and
 * sort buttons, the pull-to-refresh file list and the empty-list notice.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract view holder for the document manager layout. Its implementation fills these fields from
 * slots 1 to 7 of the mapped views in parameter order. The filter and sort buttons also take
 * mOnClickListener when bindings run. Its handler must tell the views apart itself, because every
 * view receives the same listener.
 */
public abstract class ActivityAllFileBinding extends ViewDataBinding {
    public final LayoutTitleBinding include6;
    public final EditText etSearch;
    public final TextView tvFilter;
    public final TextView tvSord;
    public final TextView tvWarn;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvFiles;
    protected View.OnClickListener mOnClickListener;

    protected ActivityAllFileBinding(Object bindingComponent, View root,
            LayoutTitleBinding include6, EditText etSearch, TextView tvFilter, TextView tvSord,
            TextView tvWarn, SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvFiles) {
        // Zero observed local fields: no view state here is watched for changes.
        super(bindingComponent, root, 0);
        this.include6 = include6;
        // The included title bar is registered as a child, so rebinds of this binding can reach
        // it.
        setContainedBinding(include6);
        this.etSearch = etSearch;
        this.tvFilter = tvFilter;
        this.tvSord = tvSord;
        this.tvWarn = tvWarn;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvFiles = rvFiles;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
