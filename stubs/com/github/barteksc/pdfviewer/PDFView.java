/*
 * Stand-in for AndroidPdfViewer 2.8.x's PDFView. That version is not served by any registry (a 3.x
 * fork is, with other listener signatures, and its pdfium renderer has no JVM library). This view
 * opens the document with PDFBox (with the password, if any), lays its pages out one under another
 * at the view's width with the chosen spacing, renders the visible pages through PDFBox's renderer
 * and scrolls them vertically; a double tap toggles a two-times zoom. It reports the page count,
 * load, page changes, scrolling, load errors, page errors, the first render, draws and taps to the
 * listeners the caller sets.
 * The configurator has the library's member names; swipeHorizontal is accepted but only vertical
 * layout is drawn, and no scroll handle is drawn.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class PDFView extends View {
    private final Paint paint = new Paint();
    private final LruCache<Integer, Bitmap> cache = new LruCache<>(4);
    private final Set<Integer> failedPages = new HashSet<>();
    private final GestureDetector gestures;
    private Configurator config;
    private PDDocument document;
    private PDFRenderer renderer;
    /** Page sizes in PDF points, rotation applied. */
    private float[] pageWidths = new float[0];
    private float[] pageHeights = new float[0];
    private float zoom = 1f;
    private float scrollX;
    private float scrollY;
    private int currentPage = -1;
    private boolean rendered;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only scroll, single-tap and double-tap gestures are handled in this stub; there is no
        // pinch zoom and no fling, both of which the library supports.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return document != null;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!config.swipe) {
                    return false;
                }
                scrollTo(scrollX + dx, scrollY + dy);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return config.onTap != null && config.onTap.onTap(e);
            }

            // A double tap only toggles between 1x and 2x zoom around the tapped point; the
            // library instead steps through a middle and a maximum zoom level.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!config.doubletap) {
                    return false;
                }
                float factor = zoom == 1f ? 2f : 0.5f;
                zoom *= factor;
                cache.evictAll();
                scrollTo((scrollX + e.getX()) * factor - e.getX(),
                        (scrollY + e.getY()) * factor - e.getY());
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageWidths.length;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Loads and measures the document on the calling thread, and calls onLoad or onError before
     * returning; the library decodes the document in a background task and reports the outcome
     * later.
     */
    private void open(Configurator configurator) {
        recycle();
        config = configurator;
        try {
            String password = configurator.password == null ? "" : configurator.password;
            document = PDDocument.load(configurator.file, password);
        } catch (IOException | RuntimeException e) {
            if (configurator.onError != null) {
                configurator.onError.onError(e);
            }
            return;
        }
        renderer = new PDFRenderer(document);
        renderer.setAnnotationsFilter(annotation -> configurator.annotationRendering);
        int count = document.getNumberOfPages();
        pageWidths = new float[count];
        pageHeights = new float[count];
        for (int i = 0; i < count; i++) {
            PDPage page = document.getPage(i);
            PDRectangle box = page.getCropBox();
            boolean turned = page.getRotation() % 180 != 0;
            pageWidths[i] = turned ? box.getHeight() : box.getWidth();
            pageHeights[i] = turned ? box.getWidth() : box.getHeight();
        }
        paint.setFilterBitmap(configurator.antialiasing);
        paint.setAntiAlias(configurator.antialiasing);
        if (configurator.onLoad != null) {
            configurator.onLoad.loadComplete(count);
        }
        if (count > 0) {
            int page = Math.max(0, Math.min(configurator.defaultPage, count - 1));
            if (getWidth() > 0) {
                scrollTo(0, pageTop(page));
            }
            setCurrentPage(page);
        }
        invalidate();
    }

    /** Closes the document and forgets every rendered page. */
    public void recycle() {
        cache.evictAll();
        failedPages.clear();
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }
        document = null;
        renderer = null;
        pageWidths = new float[0];
        pageHeights = new float[0];
        zoom = 1f;
        scrollX = scrollY = 0;
        currentPage = -1;
        rendered = false;
    }

    private float scale(int page) {
        return getWidth() * zoom / pageWidths[page];
    }

    private float spacingPx() {
        return config.spacing * getResources().getDisplayMetrics().density;
    }

    private float pageTop(int page) {
        float top = 0;
        for (int i = 0; i < page; i++) {
            top += pageHeights[i] * scale(i) + spacingPx();
        }
        return top;
    }

    private void scrollTo(float x, float y) {
        int count = getPageCount();
        float contentHeight = count == 0 ? 0
                : pageTop(count - 1) + pageHeights[count - 1] * scale(count - 1);
        float maxY = Math.max(0, contentHeight - getHeight());
        scrollX = Math.max(0, Math.min(x, getWidth() * zoom - getWidth()));
        scrollY = Math.max(0, Math.min(y, maxY));
        int page = 0;
        while (page < count - 1 && pageTop(page + 1) <= scrollY + getHeight() / 2f) {
            page++;
        }
        setCurrentPage(page);
        if (config.onPageScroll != null) {
            config.onPageScroll.onPageScrolled(currentPage, maxY == 0 ? 0 : scrollY / maxY);
        }
        invalidate();
    }

    private void setCurrentPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (config.onPageChange != null) {
                config.onPageChange.onPageChanged(page, getPageCount());
            }
        }
    }

    /** Renders a page at its on-screen size; null if PDFBox cannot render it. */
    private Bitmap pageBitmap(int page) {
        Bitmap bitmap = cache.get(page);
        if (bitmap == null && !failedPages.contains(page)) {
            try {
                BufferedImage image = renderer.renderImage(page, scale(page), ImageType.ARGB);
                int w = image.getWidth();
                int h = image.getHeight();
                int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
                bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
                cache.put(page, bitmap);
            } catch (IOException | RuntimeException | LinkageError e) {
                failedPages.add(page);
                if (config.onPageError != null) {
                    config.onPageError.onPageError(page, e);
                }
            }
        }
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cache.evictAll();
        if (document != null && getPageCount() > 0) {
            scrollTo(0, oldw == 0 ? pageTop(currentPage) : scrollY * w / oldw);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (document == null || getWidth() == 0) {
            return;
        }
        float top = -scrollY;
        for (int page = 0; page < getPageCount() && top < getHeight(); page++) {
            float width = pageWidths[page] * scale(page);
            float height = pageHeights[page] * scale(page);
            if (top + height > 0) {
                RectF area = new RectF(-scrollX, top, width - scrollX, top + height);
                Bitmap bitmap = pageBitmap(page);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, null, area, paint);
                } else {
                    paint.setColor(Color.WHITE);
                    canvas.drawRect(area, paint);
                }
                canvas.save();
                canvas.translate(area.left, area.top);
                if (config.onDrawAll != null) {
                    config.onDrawAll.onLayerDrawn(canvas, width, height, page);
                }
                if (page == currentPage && config.onDraw != null) {
                    config.onDraw.onLayerDrawn(canvas, width, height, page);
                }
                canvas.restore();
                if (!rendered && bitmap != null) {
                    rendered = true;
                    if (config.onRender != null) {
                        config.onRender.onInitiallyRendered(getPageCount(), width, height);
                    }
                }
            }
            top += height + spacingPx();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return document != null && gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    public class Configurator {
        private final File file;
        private boolean swipe = true;
        private boolean doubletap = true;
        private int defaultPage;
        private OnDrawListener onDraw;
        private OnDrawListener onDrawAll;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageScrollListener onPageScroll;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;
        private OnRenderListener onRender;
        private OnTapListener onTap;
        private boolean annotationRendering;
        private String password;
        private boolean antialiasing = true;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            swipe = enableSwipe;
            return this;
        }

        /**
         * The argument is ignored in this stub, so pages are always stacked vertically; the
         * library lays them out side by side when it is true.
         */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            doubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            onDraw = listener;
            return this;
        }

        public Configurator onDrawAll(OnDrawListener listener) {
            onDrawAll = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            onPageScroll = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageError = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            onTap = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            annotationRendering = enableAnnotationRendering;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /**
         * The handle is ignored and nothing is drawn for it, unlike the library, which attaches
         * and shows the given scroll handle.
         */
        public Configurator scrollHandle(View scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            antialiasing = enableAntialiasing;
            return this;
        }

        public Configurator spacing(int spacingDp) {
            spacing = spacingDp;
            return this;
        }

        public void load() {
            open(this);
        }
    }
}
