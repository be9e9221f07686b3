/*
 * Binds layout/item_file: shows the row's file, its name with the type icon, its size and its
 * modification date.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.seldelix.new_camera_17.BR;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.adapter.DrawableBindings;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.FileTypeHelper;
import com.viterbi.common.widget.view.SwipeLayout;

import con.juzxiung.nbsrqg.R;

import java.io.File;

/**
 * Every rebind redraws the whole row from mFile through showFile, whichever setter marked it
 * dirty.
 */
public class ItemFileBindingImpl extends ItemFileBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views mapped by id fill slots 3 to 7; slots 1 and 2 hold the name and info TextViews,
        // which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.tv_rename, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.layout_constraint, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.iv_swipe, 7);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;
    private boolean mDirty;

    public ItemFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the SwipeLayout root in 0, name and info in 1 and 2, and the five views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root view itself comes back in slot 0, which is why it can be handed on as
        // layoutSwipe.
        super(bindingComponent, root, (SwipeLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7]);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFile(File file) {
        mFile = file;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id; a value of the wrong type throws
        // ClassCastException at the cast.
        if (variableId == BR.file) {
            setFile((File) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        showFile(mFile, mboundView1, mboundView2);
    }

    /**
     * Puts the file's name with its type icon (40 x 40 dp) into name, and its size and modification
     * date into info; a null file clears both.
     */
    static void showFile(File file, TextView name, TextView info) {
        // The drawable is cleared along with the text, so a reused binding shows no icon from its
        // previous file.
        if (file == null) {
            name.setText(null);
            name.setCompoundDrawables(null, null, null, null);
            info.setText(null);
            return;
        }
        // For "report.pdf" the name shows "report.pdf" and the extension "pdf" chooses the icon
        // through FileTypeHelper.
        name.setText(file.getName());
        int icon = FileTypeHelper.getIconResId(FileUtils.getFileExtension(file));
        // Resource id 0 leaves the other three sides empty; the icon is placed before
        // DrawableBindings.setDrawableLeft is called with 40 and 40.
        name.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        DrawableBindings.setDrawableLeft(name, 40, 40);
        // File.length and File.lastModified return 0 for a file that no longer exists, so such a
        // row keeps its name but shows size 0 and time 0; two spaces separate the size from the
        // date.
        info.setText(ConvertUtils.byte2FitMemorySize(file.length()) + "  "
                + TimeUtils.millis2String(file.lastModified()));
    }
}
