/*
 * Adapts a PdfActivity to four callback interfaces, forwarding each call to one of its static
 * handlers; only d reads the constructor's int.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import android.graphics.Canvas;

public final class PdfActivityCallbacks implements g.b_2, w4.b_2, w4.d_2, w4.e_2 {

    // Selects which result handler of the activity is called.
    public final int id;

    public final PdfActivity activity;

    public PdfActivityCallbacks(PdfActivity pdfActivity, int i) {
        this.id = i;
        this.activity = pdfActivity;
    }

    @Override
    public final void c(Canvas canvas, float f, float f2, int i) {
        PdfActivity.handleDraw(this.activity, canvas, f, f2, i);
    }

    @Override
    public final void d(Object obj) {
        int i = this.id;
        PdfActivity pdfActivity = this.activity;
        // Throws ClassCastException for a result that is not a g.a_2; id 0 takes the first
        // handler, any other id the second.
        g.a_2 result = (g.a_2) obj;
        switch (i) {
            case 0:
                PdfActivity.onFirstLauncherResult(pdfActivity, result);
                return;
            default:
                PdfActivity.onSecondLauncherResult(pdfActivity, result);
                return;
        }
    }

    @Override
    public final void b(int i, int i2) {
        PdfActivity.handlePageChange(this.activity, i, i2);
    }

    @Override
    public final void a(float f, int i) {
        // The two arguments reach handleScroll in swapped order, int first.
        PdfActivity.handleScroll(this.activity, i, f);
    }
}
