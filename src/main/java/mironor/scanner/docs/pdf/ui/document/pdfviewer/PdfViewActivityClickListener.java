/*
 * Routes a click to one of seven static click handlers on PdfViewActivity, passing the activity
 * and the clicked view; the int fixed at construction chooses which one.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import android.view.View;

public final class PdfViewActivityClickListener implements View.OnClickListener {

    // Selects which click handler of the activity is called.
    public final int id;

    public final PdfViewActivity activity;

    /**
     * The id is not range-checked here; an out-of-range value only shows in which handler runs.
     */
    public PdfViewActivityClickListener(PdfViewActivity pdfViewActivity, int i) {
        this.id = i;
        this.activity = pdfViewActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        PdfViewActivity pdfViewActivity = this.activity;
        switch (i) {
            case 0:
                PdfViewActivity.onFirstViewClick(pdfViewActivity, view);
                return;
            case 1:
                PdfViewActivity.onSecondViewClick(pdfViewActivity, view);
                return;
            case 2:
                PdfViewActivity.onThirdViewClick(pdfViewActivity, view);
                return;
            case 3:
                PdfViewActivity.onFourthViewClick(pdfViewActivity, view);
                return;
            case 4:
                PdfViewActivity.onFifthViewClick(pdfViewActivity, view);
                return;
            case 5:
                PdfViewActivity.onSixthViewClick(pdfViewActivity, view);
                return;
            // Ids 0 to 5 map to the first six handlers in order; any other value, such as 6, 9 or
            // -1, reaches the seventh.
            default:
                PdfViewActivity.onSeventhViewClick(pdfViewActivity, view);
                return;
        }
    }
}
