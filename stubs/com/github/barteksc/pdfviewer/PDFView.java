// Stand-in for com.github.barteksc:android-pdf-viewer (not served by Maven Central): a small working
// viewer that shows one page at a time, fitted to the view's width, rendered with the PdfiumCore
// stand-in (the platform's PdfRenderer); a vertical fling turns the page. Zoom levels are kept but
// the page is drawn at zoom 1.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.SizeF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Does less than the library's viewer: it shows one page at a time, drawn from the top-left at the
 * view's width and always at zoom 1, with the zoom setters only storing their values, where the
 * library scrolls a zoomable run of pages; loading also runs on the calling thread instead of in
 * the background.
 */
public class PDFView extends RelativeLayout {
    private final PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;
    private int currentPage;
    private int pageCount;
    private float zoom = 1f;
    private float minZoom = 1f;
    private float midZoom = 1.75f;
    private float maxZoom = 3f;
    private Bitmap pageBitmap;
    private Configurator configurator;
    private final GestureDetector gestureDetector;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pdfiumCore = new PdfiumCore(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (configurator == null || !configurator.enableSwipe) return false;
                float velocity = configurator.swipeHorizontal ? velocityX : velocityY;
                jumpTo(velocity < 0 ? currentPage + 1 : currentPage - 1);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Copies the whole stream to a new file in the cache directory on the calling thread, while
     * the library reads the stream only when the document loads.
     */
    public Configurator fromStream(InputStream stream) {
        File file = new File(getContext().getCacheDir(), "pdfview-" + System.nanoTime() + ".pdf");
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public float getZoom() {
        return zoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setMidZoom(float midZoom) {
        this.midZoom = midZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMidZoom() {
        return midZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    /** The page's size fitted to the view's width (in points before the view is laid out). */
    public SizeF getPageSize(int pageIndex) {
        if (pdfDocument == null) return new SizeF(0, 0);
        SizeF size = pdfiumCore.getPageSize(pdfDocument, pageIndex);
        if (getWidth() == 0 || size.getWidth() == 0) return size;
        float scale = getWidth() / size.getWidth();
        return new SizeF(getWidth(), size.getHeight() * scale);
    }

    public void jumpTo(int page) {
        jumpTo(page, false);
    }

    /**
     * withAnimation is ignored; the library animates the move when it is true.
     */
    public void jumpTo(int page, boolean withAnimation) {
        if (pdfDocument == null || pageCount == 0) return;
        int target = Math.max(0, Math.min(page, pageCount - 1));
        if (target == currentPage && pageBitmap != null) return;
        currentPage = target;
        renderCurrentPage();
        if (configurator != null) {
            if (configurator.onPageScrollListener != null) {
                configurator.onPageScrollListener.onPageScrolled(currentPage, pageCount > 1 ? currentPage / (float) (pageCount - 1) : 0f);
            }
            if (configurator.onPageChangeListener != null) {
                configurator.onPageChangeListener.onPageChanged(currentPage, pageCount);
            }
        }
    }

    public void recycle() {
        if (pdfDocument != null) {
            pdfiumCore.closeDocument(pdfDocument);
            pdfDocument = null;
        }
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        pageCount = 0;
        currentPage = 0;
        configurator = null;
    }

    private void load(Configurator c) {
        recycle();
        configurator = c;
        try {
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfDocument = pdfiumCore.newDocument(fd, c.password);
        } catch (IOException e) {
            pdfDocument = null;
            return;
        }
        pageCount = pdfiumCore.getPageCount(pdfDocument);
        currentPage = Math.max(0, Math.min(c.defaultPage, pageCount - 1));
        if (c.onLoadCompleteListener != null) c.onLoadCompleteListener.loadComplete(pageCount);
        renderCurrentPage();
        if (c.onPageChangeListener != null) c.onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    private void renderCurrentPage() {
        if (pdfDocument == null || pageCount == 0) return;
        SizeF size = getPageSize(currentPage);
        int width = Math.max(1, (int) size.getWidth());
        int height = Math.max(1, (int) size.getHeight());
        if (pageBitmap != null) pageBitmap.recycle();
        pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pageBitmap.eraseColor(Color.WHITE);
        pdfiumCore.renderPageBitmap(pdfDocument, pageBitmap, currentPage, 0, 0, width, height,
                configurator != null && configurator.annotationRendering);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderCurrentPage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap == null) return;
        canvas.drawBitmap(pageBitmap, 0, 0, null);
        if (configurator != null && configurator.onDrawListener != null) {
            configurator.onDrawListener.onLayerDrawn(canvas, pageBitmap.getWidth(), pageBitmap.getHeight(), currentPage);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public class Configurator {
        private final File file;
        private String password;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean annotationRendering;
        private OnDrawListener onDrawListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageScrollListener onPageScrollListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /**
         * linkHandler, pageFitPolicy, fitEachPage, enableDoubletap, spacing and antialiasing only
         * return this; the library applies each of them.
         */
        public Configurator linkHandler(LinkHandler linkHandler) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            this.onPageScrollListener = onPageScrollListener;
            return this;
        }

        public Configurator antialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
