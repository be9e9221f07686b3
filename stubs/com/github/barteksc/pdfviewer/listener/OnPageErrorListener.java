/*
 * Stand-in for AndroidPdfViewer 2.8.x's OnPageErrorListener, which no registry serves; the PDFView
 * stand-in calls it when one page cannot be rendered.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
