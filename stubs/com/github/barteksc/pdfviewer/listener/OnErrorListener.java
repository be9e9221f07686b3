/*
 * Stand-in for AndroidPdfViewer 2.8.x's OnErrorListener, which no registry serves; the PDFView
 * stand-in calls it when the document cannot be loaded.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
