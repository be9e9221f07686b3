/*
 * Stand-in for AndroidPdfViewer 2.8.x's OnLoadCompleteListener, which no registry serves; the
 * PDFView stand-in calls it once the document is loaded, with its page count.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
