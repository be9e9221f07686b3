/*
 * Stand-in for AndroidPdfViewer 2.8.x's OnRenderListener, which no registry serves; the PDFView
 * stand-in calls it after the first page is drawn, with the page count and the page size in
 * pixels.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
