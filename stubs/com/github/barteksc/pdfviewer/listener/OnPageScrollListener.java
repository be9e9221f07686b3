/*
 * Stand-in for AndroidPdfViewer 2.8.x's OnPageScrollListener, which no registry serves; the
 * PDFView stand-in calls it on each scroll, with the current page and the scrolled share (0 to 1).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
