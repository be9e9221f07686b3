/*
 * Binding of a file row (layout/item_file): the row with type icon, name, size and date, its share
 * and menu buttons, and the swipe layer holding rename and delete.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.SwipeLayout;

import con.juzxiung.nbsrqg.R;

import java.io.File;

/**
 * Exposes the swipe layer and its buttons as public final fields so the adapter can wire them up
 * directly; only the file is a binding variable.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
    /**
     * The row's root view, which the implementation takes from slot 0 of the binding array.
     */
    public final SwipeLayout layoutSwipe;
    public final TextView tvRename;
    public final TextView tvDelete;
    public final LinearLayout layoutConstraint;
    public final TextView ivShare;
    public final TextView ivSwipe;
    protected File mFile;

    protected ItemFileBinding(Object bindingComponent, View root, SwipeLayout layoutSwipe,
            TextView tvRename, TextView tvDelete, LinearLayout layoutConstraint, TextView ivShare,
            TextView ivSwipe) {
        super(bindingComponent, root, 0);
        this.layoutSwipe = layoutSwipe;
        this.tvRename = tvRename;
        this.tvDelete = tvDelete;
        this.layoutConstraint = layoutConstraint;
        this.ivShare = ivShare;
        this.ivSwipe = ivSwipe;
    }

    public abstract void setFile(File file);

    /**
     * Inflates R.layout.item_file with the default binding component; with attachToRoot false,
     * root only supplies layout params and the row is not added to it.
     */
    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_file, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
