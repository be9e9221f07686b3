/*
 * Binding of the document viewer (layout/activity_document_preview): the file-name title bar, the
 * PDF view and the holder of the other documents' reader view.
 */
package com.seldelix.new_camera_17.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityDocumentPreviewBinding extends ViewDataBinding {
    public final PDFView pdfView;
    public final FrameLayout rootViewParent;
    protected String mFileName;
    protected View.OnClickListener mOnClickListener;

    protected ActivityDocumentPreviewBinding(Object bindingComponent, View root, PDFView pdfView,
            FrameLayout rootViewParent) {
        super(bindingComponent, root, 0);
        this.pdfView = pdfView;
        this.rootViewParent = rootViewParent;
    }

    public abstract void setFileName(String fileName);

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
