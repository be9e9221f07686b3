/*
 * Stand-in for AndroidPdfViewer 2.8.x's OnTapListener, which no registry serves; the PDFView
 * stand-in calls it on a single tap; true means the tap was handled.
 */
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
