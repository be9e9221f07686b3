/*
 * Stand-in for AndroidPdfViewer 2.8.x's OnPageChangeListener, which no registry serves; the
 * PDFView stand-in calls it when another page becomes the current one.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
