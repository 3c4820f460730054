/*
 * Robolectric shadows that let PdfRenderer and its Page run on the JVM by handing the work to
 * PDFBox. The renderer's constructor loads one PDDocument from the descriptor. openPage builds a
 * real Page, whose shadow constructor takes that same document from the renderer's shadow and
 * keeps only the page index. Page size and rotation are read from that index's PDPage on every
 * call. Rendering copies the bitmap's pixels into a BufferedImage, draws the page over them and
 * copies them back. Pages share the renderer's document, which only the renderer's close closes.
 */
package app.scan.helpers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Test helper: the platform's PDF renderer (android.graphics.pdf.PdfRenderer and its Page), whose
 * pdfium natives Robolectric lacks, done with desktop PDFBox: the document is read from the
 * descriptor (a locked one fails with SecurityException, as Android's does), a page measures in
 * points with its rotation, and renders on white onto the bitmap through the transform (with none,
 * the page fills the clip or the bitmap). Registered for all tests and the start command in
 * robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The real renderer behind this shadow, handed to each new Page so the page can reach this
     * shadow's document.
     */
    @RealObject private PdfRenderer realRenderer;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        // The stream shares the descriptor's file offset, so it is moved back to the start so
        // PDFBox reads the whole file even if the descriptor was read past it.
        in.getChannel().position(0);
        try {
            document = PDDocument.load(in);
        } catch (InvalidPasswordException e) {
            throw new SecurityException(e);
        }
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Shadow.newInstance runs the Page constructor with these arguments, which Robolectric
        // routes to ShadowPage's __constructor__ below.
        return Shadow.newInstance(PdfRenderer.Page.class, new Class<?>[] {PdfRenderer.class, int.class},
                new Object[] {realRenderer, index});
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private PDDocument document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // The document is read straight from the renderer's shadow, so a page works only after
            // the renderer's constructor has loaded it.
            this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
        }

        private boolean turned() {
            // Rotations of 90 or 270 degrees swap the crop box's sides; 0 and 180 keep them.
            return document.getPage(index).getRotation() % 180 != 0;
        }

        @Implementation
        protected int getWidth() {
            PDPage page = document.getPage(index);
            // Sizes are in points, truncated to int: a 612x792 crop box turned by 90 degrees gives
            // width 792 and height 612.
            return (int) (turned() ? page.getCropBox().getHeight() : page.getCropBox().getWidth());
        }

        @Implementation
        protected int getHeight() {
            PDPage page = document.getPage(index);
            return (int) (turned() ? page.getCropBox().getWidth() : page.getCropBox().getHeight());
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            int width = destination.getWidth();
            int height = destination.getHeight();
            int[] pixels = new int[width * height];
            destination.getPixels(pixels, 0, width, 0, 0, width, height);
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            // The bitmap's current pixels are loaded first, so anything outside the clip comes
            // back unchanged.
            image.setRGB(0, 0, width, height, pixels, 0, width);
            Graphics2D graphics = image.createGraphics();
            Rect clip = destClip != null ? destClip : new Rect(0, 0, width, height);
            graphics.clipRect(clip.left, clip.top, clip.width(), clip.height());
            if (transform != null) {
                float[] m = new float[9];
                transform.getValues(m);
                // Android's Matrix values are row-major (scaleX, skewX, transX, skewY, scaleY,
                // transY, and so on), while AffineTransform takes m00, m10, m01, m11, m02, m12,
                // hence the reordered indices.
                graphics.transform(new AffineTransform(m[0], m[3], m[1], m[4], m[2], m[5]));
            } else {
                graphics.translate(clip.left, clip.top);
                // With no transform the page is stretched over the clip: a page 612 points wide
                // drawn into a 306-pixel clip scales by 0.5.
                graphics.scale(clip.width() / (double) getWidth(), clip.height() / (double) getHeight());
            }
            graphics.setBackground(Color.WHITE);
            try {
                new PDFRenderer(document).renderPageToGraphics(index, graphics);
            } catch (IOException e) {
                // render declares no IOException, so a PDFBox failure is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            graphics.dispose();
            // The drawn image is read back into the same array and written over the whole bitmap.
            image.getRGB(0, 0, width, height, pixels, 0, width);
            destination.setPixels(pixels, 0, width, 0, 0, width, height);
        }

        /**
         * Nothing is released here, since the page holds only a reference to the renderer's
         * document.
         */
        @Implementation
        protected void close() {
        }
    }
}
