/*
 * Routes a click to one of five static click handlers on PdfActivity, passing the activity and the
 * clicked view; the int fixed at construction chooses the handler.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import android.view.View;

public final class PdfActivityClickListener implements View.OnClickListener {

    // Selects which click handler of the activity is called.
    public final int id;

    public final PdfActivity activity;

    public PdfActivityClickListener(PdfActivity pdfActivity, int i) {
        this.id = i;
        this.activity = pdfActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        PdfActivity pdfActivity = this.activity;
        switch (i) {
            case 0:
                PdfActivity.onFirstViewClick(pdfActivity, view);
                return;
            case 1:
                PdfActivity.onSecondViewClick(pdfActivity, view);
                return;
            case 2:
                PdfActivity.onThirdViewClick(pdfActivity, view);
                return;
            case 3:
                PdfActivity.onFourthViewClick(pdfActivity, view);
                return;
            // Ids 0 to 3 reach the first four handlers; every other value, including negatives,
            // goes to the fifth.
            default:
                PdfActivity.onFifthViewClick(pdfActivity, view);
                return;
        }
    }
}
