// Stand-in for com.github.barteksc:pdfium-android (not served by Maven Central): opens, measures and
// renders PDF pages with the platform's android.graphics.pdf.PdfRenderer. The platform renderer opens no
// password-protected file: such a file fails in newDocument with an IOException, as a wrong password does.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.SizeF;

import java.io.IOException;

public class PdfiumCore {
    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try {
            return new PdfDocument(fd, new PdfRenderer(fd));
        } catch (SecurityException e) {
            throw new IOException("Password required or incorrect password.", e);
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (doc) {
            return doc.renderer.getPageCount();
        }
    }

    /**
     * Opens nothing and gives back the page index as the handle, unlike pdfium-android, which
     * opens the page natively and returns a pointer to it.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    public SizeF getPageSize(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            PdfRenderer.Page page = doc.renderer.openPage(pageIndex);
            try {
                return new SizeF(page.getWidth(), page.getHeight());
            } finally {
                page.close();
            }
        }
    }

    /**
     * renderAnnot is ignored here, whereas pdfium-android uses it to choose whether annotations
     * are drawn.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        synchronized (doc) {
            PdfRenderer.Page page = doc.renderer.openPage(pageIndex);
            try {
                Matrix matrix = new Matrix();
                matrix.setScale(drawSizeX / (float) page.getWidth(), drawSizeY / (float) page.getHeight());
                matrix.postTranslate(startX, startY);
                page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            } finally {
                page.close();
            }
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            doc.renderer.close();
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
        }
    }
}
