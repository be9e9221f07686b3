/*
 * Binds layout/activity_document_preview: hands fileName and the click listener to the title bar.
 */
package com.seldelix.new_camera_17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewer.PDFView;
import com.seldelix.new_camera_17.BR;

import con.juzxiung.nbsrqg.R;

/**
 * Binding for the document viewer layout. The view scan fills four slots: the file-name title
 * include at 1, the PDF view at 2 and the reader holder at 3. The title binding is private and is
 * reached only through this binding's two variables. Either setter marks the binding dirty and
 * requests a rebind. executeBindings passes both values to the title binding and runs it in the
 * same pass.
 */
public class ActivityDocumentPreviewBindingImpl extends ActivityDocumentPreviewBinding {
    /**
     * Four slots: root, title include, PDF view and holder.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include under the root fills slot 1 with the include_titlebar_filename binding.
        sIncludes.setIncludes(0, new String[]{"include_titlebar_filename"}, new int[]{1},
                new int[]{R.layout.include_titlebar_filename});
        sViewsWithIds.put(R.id.pdf_view, 2);
        sViewsWithIds.put(R.id.root_view_parent, 3);
    }

    /**
     * Kept private, so callers must go through setFileName and setOnClickListener to change the
     * title bar.
     */
    private final IncludeTitlebarFilenameBinding includeTitlebarFilename;
    private boolean mDirty;

    public ActivityDocumentPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ActivityDocumentPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (PDFView) bindings[2], (FrameLayout) bindings[3]);
        includeTitlebarFilename = (IncludeTitlebarFilenameBinding) bindings[1];
        // Registered as a child so it is treated as part of this binding.
        setContainedBinding(includeTitlebarFilename);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFileName(String fileName) {
        mFileName = fileName;
        synchronized (this) {
            // One flag covers both variables, so any change makes the pass resend both values.
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 (fileName) and 5 (onClickListener) are handled; any other id returns false.
        if (variableId == BR.fileName) {
            setFileName((String) variable);
            return true;
        }
        if (variableId == BR.onClickListener) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Invalidating the child too makes a full rebind refresh the title bar.
        includeTitlebarFilename.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // Pending if this binding or the title binding still has unapplied changes.
        return includeTitlebarFilename.hasPendingBindings();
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
        includeTitlebarFilename.setOnClickListener(mOnClickListener);
        // A null fileName is passed through unchanged; how it shows depends on the title binding.
        includeTitlebarFilename.setFileName(mFileName);
        // Runs the child right away, so the new name and listener appear in the same frame.
        executeBindingsOn(includeTitlebarFilename);
    }
}
