/*
 * Stand-in for AndroidPdfViewer 2.8.x's OnDrawListener, which no registry serves; the PDFView
 * stand-in calls it after drawing a page, with the canvas placed on that page.
 */
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
