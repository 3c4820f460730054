// Stand-in for com.github.barteksc:pdfium-android (not served by Maven Central): an open PDF, read here
// with the platform's android.graphics.pdf.PdfRenderer instead of the native pdfium library.
package com.shockwave.pdfium;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

public class PdfDocument {
    final ParcelFileDescriptor parcelFileDescriptor;
    final PdfRenderer renderer;

    PdfDocument(ParcelFileDescriptor parcelFileDescriptor, PdfRenderer renderer) {
        this.parcelFileDescriptor = parcelFileDescriptor;
        this.renderer = renderer;
    }
}
